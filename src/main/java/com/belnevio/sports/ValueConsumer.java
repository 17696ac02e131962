package com.belnevio.sports;

public interface ValueConsumer<T> {
}
