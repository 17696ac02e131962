/*
 * Single callback; SkinInitializer calls it on registered activities after each skin update.
 */
package com.belnevio.sports;

/**
 * 换肤后需要重新着色的视图。
 */
public interface Skinnable {
    void applySkin();
}
