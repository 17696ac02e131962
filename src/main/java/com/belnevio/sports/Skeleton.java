package com.belnevio.sports;

public class Skeleton {
}
