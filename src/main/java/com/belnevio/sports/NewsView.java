package com.belnevio.sports;

public interface NewsView {
}
