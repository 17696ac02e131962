package com.belnevio.sports;

/**
 * 侧滑菜单的创建者：SwipeRecyclerView 为每种 viewType 的行调用 onCreateMenu(左菜单, 右菜单, viewType)，在里面往菜单加项。
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
