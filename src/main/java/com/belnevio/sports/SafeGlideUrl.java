package com.belnevio.sports;

public class SafeGlideUrl {
}
