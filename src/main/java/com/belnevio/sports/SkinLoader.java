package com.belnevio.sports;

/**
 * 换肤入口（应用层用的名字）：getInstance 即换肤管理 SkinManager；LoadCallback 与 LoaderStrategy 是它的
 * 加载回调与加载策略接口。
 */
public final class SkinLoader {

    private SkinLoader() {
    }

    public static SkinManager getInstance() {
        return SkinManager.getInstance();
    }

    /** 换肤加载的回调 */
    public interface LoadCallback extends SkinManager.LoadCallback {
    }

    /** 一种皮肤加载策略 */
    public interface LoaderStrategy extends SkinManager.SkinLoader {
    }
}
