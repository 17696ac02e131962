/*
 * Lets a view apply a skin attribute supplied by a SkinBaseManager.
 */
package com.belnevio.sports;

/**
 * 支持换肤拓展接口
 */
public interface SkinUpdatable {
    void updateSkin(SkinBaseManager manager, Object attr);
}
