/*
 * Gives SkinPathLoader a resolver that maps every name to SkinManager's current skin file path.
 */
package com.belnevio.sports;

import android.content.Context;

import com.yb.ballworld.skin.SkinManager;

/**
 * 路径解析类
 *
 */
public class SkinResolver extends SkinPathLoader {
    //路径解析类，将对应key的本地地址进行解析
    @Override
    protected String resolve(Context context, String name) {
        // Context and name are not used, so every key gets the same path.
        return SkinManager.getInstance().getSkinFilePath();
    }

    @Override
    public int getType() {
        return Integer.MAX_VALUE;
    }

}
