/*
 * Fills a single PickerOptions object, created with argument 1, through chained setters and passes
 * that same object to a new Gallery on build.
 */
package com.belnevio.sports;

import android.content.Context;

/**
 * 照片选择 Builder
 */
public class GalleryBuilder {
    private PickerOptions config;

    public GalleryBuilder(Context context, ImageLoader imageLoader) {
        // The context and the image loader go into the options' context and timeSelectListener
        // fields.
        config = new PickerOptions(1);
        config.context = context;
        config.timeSelectListener = imageLoader;
    }

    /**
     * 给每项Item设置间距
     */

    public GalleryBuilder setSpacing(int spacing) {
        // The spacing value is stored in titleColor.
        config.titleColor = spacing;
        return this;
    }

    /**
     * 需要展示的列数
     */

    public GalleryBuilder setColumnCount(int columnCount) {
        // The column count is stored in cancelColor.
        config.cancelColor = columnCount;
        return this;
    }

    /**
     * @param maxCount 设置最多可选择的图片的数量
     */

    public GalleryBuilder setMaxCount(int maxCount) {
        // The maximum count is stored in submitColor.
        config.submitColor = maxCount;
        return this;
    }

    public GalleryBuilder setListener(IntTripleCallback listener) {
        config.optionsSelectListener = listener;
        return this;
    }

    public <T> Gallery<T> build() {
        return new Gallery<T>(config);
    }
}
