/*
 * Holds the fixed settings of a Lottie stroke: a name, opacity and width values, a line-cap shape
 * value and a hidden flag. For a given drawable and layer it turns them into a StrokeContent node.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class StrokeDescriptor implements LayerContentFactory {
    private final String name;
    private final AnimatableFloatValue opacity;
    private final AnimatableFloatValue width;
    private final AnimatableShapeValue lineCap;
    private final boolean hidden;


    public StrokeDescriptor(String name, AnimatableFloatValue opacity, AnimatableFloatValue width, AnimatableShapeValue lineCap, boolean hidden) {
        this.name = name;
        this.opacity = opacity;
        this.width = width;
        this.lineCap = lineCap;
        this.hidden = hidden;

    }


    /**
     * Passes this descriptor so the new node can read the settings; each call builds a separate
     * StrokeContent.
     */
    @Nullable @Override
    public TreeNode createContent(LottieDrawable drawable, BaseLayer layer) {
        return new StrokeContent(drawable, layer, this);
    }

    public AnimatableFloatValue getOpacity() {
        return opacity;
    }

    public String getName() {
        return name;
    }

    public AnimatableFloatValue getWidth() {
        return width;
    }

    public AnimatableShapeValue getLineCap() {
        return lineCap;
    }

    public boolean isHidden() {
        return hidden;
    }
}
