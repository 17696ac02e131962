/*
 * Pairs each Lottie Mask with values taken from it for its path and opacity animations. The
 * constructor fills all three lists in mask order, so index i refers to the same mask in each. The
 * getters return the stored lists directly. An empty mask list gives empty lists.
 */
package com.belnevio.sports;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskKeyframes {
    private final List<Mask> masks;
    private final List<AnimatableValue<ShapeData, Path>> maskPaths;
    private final List<AnimatableValue<Integer, Integer>> maskOpacities;

    public MaskKeyframes(List<Mask> masks) {
        this.masks = masks;
        // Both lists are presized to the mask count, since exactly one entry per mask is added.
        maskPaths = new ArrayList<>(masks.size());
        maskOpacities = new ArrayList<>(masks.size());

        for (int i = 0; i < masks.size(); i++) {
            maskPaths.add(masks.get(i).b().a());
            maskOpacities.add(masks.get(i).c().a());
        }
    }

    public List<AnimatableValue<ShapeData, Path>> getMaskPaths() {
        return maskPaths;
    }

    public List<Mask> getMasks() {
        return masks;
    }

    public List<AnimatableValue<Integer, Integer>> getMaskOpacities() {
        return maskOpacities;
    }
}
