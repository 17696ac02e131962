package com.belnevio.sports;

import androidx.annotation.Nullable;

/**
 * The items are nullable, so check each one before use. The indexes are plain ints.
 */
public interface OnOptionsSelectListener<T> {
    /**
     * 滚轮选择完毕后的回调
     *
     * @param options1 选项1的index
     * @param item1    选项1的数据
     * @param options2 选项2的index
     * @param item2    选项2的数据
     * @param options3 选项3的index
     * @param item3    选项3的数据
     */
    void onOptionsSelected(int options1, @Nullable T item1,
                           int options2, @Nullable T item2,
                           int options3, @Nullable T item3);
}
