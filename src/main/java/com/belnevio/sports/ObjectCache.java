package com.belnevio.sports;

public class ObjectCache {
}
