package com.belnevio.sports;

public interface OnFaceClickListener {
}
