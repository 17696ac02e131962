/*
 * Single-method contract; implementers recolor themselves whenever applySkin is called.
 */
package com.belnevio.sports;

/**
 * 跟随皮肤（日间/夜间）切换重新着色的视图
 */
public interface SkinSupportable {
    void applySkin();
}
