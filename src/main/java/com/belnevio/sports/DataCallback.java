package com.belnevio.sports;

/**
 * DataCallback接口，继承自BaseCallback接口。
 */
public interface DataCallback extends BaseCallback {
    /**
     * 处理数据结果的方法。
     *
     * @param i 第一个整型参数。
     * @param s 第二个整型参数。
     * @param zData ColumnValue类型的数据。
     */
    void dispatchResult(int i, int s, ColumnValue zData);
}
