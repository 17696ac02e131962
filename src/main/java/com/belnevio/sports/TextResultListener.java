package com.belnevio.sports;

public interface TextResultListener {
}
