package com.belnevio.sports;

/**
 * 详情页正文（WebView）的滚动条显示/隐藏监听：滚动时显示，停下后隐藏。
 */
public interface OnScrollBarShowListener {
}
