package com.belnevio.sports;

public interface PraiseCallback {
}
