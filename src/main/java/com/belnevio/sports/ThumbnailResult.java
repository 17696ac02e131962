package com.belnevio.sports;

/**
 * ThumbnailLoader 为一个相册条目生成的缩略结果。
 */
public class ThumbnailResult {
}
