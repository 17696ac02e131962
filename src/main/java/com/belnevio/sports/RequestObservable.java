package com.belnevio.sports;

public class RequestObservable<T> {
}
