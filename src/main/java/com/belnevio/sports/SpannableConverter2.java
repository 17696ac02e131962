package com.belnevio.sports;

public interface SpannableConverter2 {
}
