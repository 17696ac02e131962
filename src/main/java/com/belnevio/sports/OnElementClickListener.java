package com.belnevio.sports;

public interface OnElementClickListener<T> {
}
