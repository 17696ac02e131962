package com.belnevio.sports;

public final class EmptyHolderV2 {}
