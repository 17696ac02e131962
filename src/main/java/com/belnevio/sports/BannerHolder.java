package com.belnevio.sports;

public class BannerHolder<T> {
}
