package com.belnevio.sports;

public class CornerTransformation {
}
