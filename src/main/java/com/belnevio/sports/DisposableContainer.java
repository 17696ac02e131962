package com.belnevio.sports;

public class DisposableContainer {
}
