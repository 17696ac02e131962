package com.belnevio.sports;

public interface NewsListView {
}
