/*
 * Describes the fill of a shape layer: its name, fill rule, optional color and opacity sources,
 * and whether it is hidden. createContent turns this description into a FillContent bound to the
 * given drawable and layer, passing this object along. Fields are final and set once in the
 * constructor.
 */
package com.belnevio.sports;

import android.graphics.Path;

import androidx.annotation.Nullable;

public class ShapeFill implements LayerContentFactory {
    private final String name;
    private final boolean fillEnabled;
    /**
     * The Android path fill rule used when the shape is filled.
     */
    private final Path.FillType fillType;
    @Nullable private final IntegerDataSourceFactory color;
    @Nullable private final OpacityValue opacity;
    private final boolean hidden;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable IntegerDataSourceFactory color, @Nullable OpacityValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    @Override
    public TreeNode createContent(com.airbnb.lottie.LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
        // A new FillContent is made on each call, so each layer gets its own instance.
        return new FillContent(lottieDrawable, layer, this);
    }

    @Nullable public IntegerDataSourceFactory getColor()
    {
        return this.color;
    }

    public Path.FillType getFillType() {
        return this.fillType;
    }

    public String getName() {
        return this.name;
    }

    @Nullable public OpacityValue getOpacity()
    {
        return this.opacity;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    @Override
    public String toString() {
        // Only fillEnabled is printed; the color part is empty text.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
