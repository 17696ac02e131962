package com.belnevio.sports;

/**
 * 列表条目里一张图片被点：position 为图片在本条目图片中的序号。
 */
public interface OnFaceClickListener {
    void onFaceClick(int position);
}
