package com.belnevio.sports;

public class ImageGridAdapter {
}
