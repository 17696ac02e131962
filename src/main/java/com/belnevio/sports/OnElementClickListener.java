package com.belnevio.sports;

import java.util.List;

/**
 * 正文或条目里的元素被点：链接（类型 1）或图片（类型 2，带图片列表与序号）。
 * 两种写法：只带元素，或带着元素所在的条目 T。
 */
public interface OnElementClickListener<T> {

    default void onElementClick(String content, int elementKey, int position, List<String> images) {
    }

    default void onElementClick(T item, String content, int elementKey, int position, List<String> images) {
    }
}
