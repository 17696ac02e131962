package com.belnevio.sports;

public class BorderDrawable {
}
