/*
 * Immutable description of a named group of child content factories with a hidden flag.
 * createContent builds a ContentGroup for this group on the given Lottie drawable and layer, and
 * toString lists the children.
 */
package com.belnevio.sports;

import java.util.Arrays;
import java.util.List;

public class ShapeGroup implements LayerContentFactory {

    private final String name;
    private final List<LayerContentFactory> items;
    private final boolean hidden;

    public ShapeGroup(String name, List<LayerContentFactory> items, boolean hidden) {
        this.name = name;
        this.items = items;
        this.hidden = hidden;
    }

    @Override
    public TreeNode createContent(com.airbnb.lottie.LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.BaseLayer layer) {
        return new ContentGroup(lottieDrawable, layer, this);
    }

    /**
     * Returns the list passed to the constructor, not a copy.
     */
    public List<LayerContentFactory> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override public String toString() {
        return "ShapeGroup{" +
                "name='" + name + '\'' +
                " Shapes: " + Arrays.toString(items.toArray()) +
                '}';
    }
}
