package com.belnevio.sports;

public class NewsImageAdapter {
}
