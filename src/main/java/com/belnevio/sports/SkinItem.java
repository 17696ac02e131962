package com.belnevio.sports;

/**
 * 登记到换肤管理里的一项皮肤扩展（SkinManager.addSkin）；同时实现 SkinContextHook 的还会参与视图创建。
 */
public interface SkinItem {
}
