package com.belnevio.sports;

public interface OnShareOrLikeClickListener {
}
