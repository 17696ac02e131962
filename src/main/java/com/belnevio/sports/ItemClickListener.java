package com.belnevio.sports;

public interface ItemClickListener<T> {
}
