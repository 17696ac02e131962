package com.belnevio.sports;

/**
 * Tab 选择监听.
 */
public interface OnTabSelectListener2 {

    /**
     * 当tab选中的回调接口
     * @param position 被选中的tab位置
     */
    void onTabSelect(int position);

    /**
     * 当tab重新被选中的回调接口
     * @param position 哪个Position被重新选中
     */
    void onTabReselect(int position);

}
