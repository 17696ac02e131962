/*
 * Interface that builds a TreeNode for a Lottie drawable and layer, or returns null.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;

public interface LayerContentFactory {
    @Nullable
    TreeNode createContent(com.airbnb.lottie.LottieDrawable drawable, com.airbnb.lottie.model.layer.BaseLayer layer);
}
