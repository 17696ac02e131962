package com.belnevio.sports;

public interface OnFunctionClickListener {
}
