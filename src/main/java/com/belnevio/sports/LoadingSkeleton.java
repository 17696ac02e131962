package com.belnevio.sports;

public class LoadingSkeleton {
}
