/*
 * Immutable description of a named Lottie shape path that holds an index, shape data and a hidden
 * flag. As a layer content factory it builds a TrimPathContent2 from the drawable, the layer and
 * itself. toString shows only the name and the index.
 */
package com.belnevio.sports;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public class ShapePath implements LayerContentFactory {
    private final String name;
    /**
     * Read only by toString in the code shown.
     */
    private final int index;
    private final ShapeValue shapeData;
    private final boolean hidden;


    public ShapePath(String name, int index, ShapeValue shapeData,  boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapeData = shapeData;
        this.hidden = hidden;
    }

    @Override
    public TreeNode createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new TrimPathContent2(lottieDrawable, layer, this);
    }

    public String getName() {
        return name;
    }

    public ShapeValue getShapeData() {
        return shapeData;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        return "ShapePath{" + "name=" + name + ", index=" + index +'}';
    }
}
