/*
 * Draws, bounds and builds paths for a group of child contents under one optional animated
 * transform. The constructor builds the children from the group's items, takes the first transform
 * item as the group transform and listens to it so that changes invalidate the drawable. Children
 * are iterated from last to first when drawing, mapping bounds and building paths, while key-path
 * searches walk them in order. One Matrix field is reused as scratch by drawOn, mapBounds, getPath
 * and getTransformMatrix, so its contents are only valid until the next of these calls.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.a_2;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of contents.
 */
public class ContentGroup implements MatrixRenderer, PathProvider, AnimatableValue.Listener, ItemChangeListener {

    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final RectF bounds = new RectF();
    private final String name;
    private final LottieDrawable lottieDrawable;
    private final List<TreeNode> contents;
    private final boolean hidden;

    @Nullable
    private List<PathProvider> pathContents;
    @Nullable
    private TransformAnimation transform;

    public ContentGroup(LottieDrawable lottieDrawable, a_2 layer, ShapeGroup group) {
        this(lottieDrawable, layer, group.getName(), group.isHidden(),
                createContents(lottieDrawable, layer, group.getItems()), findTransform(group.getItems()));
    }

    ContentGroup(LottieDrawable lottieDrawable, a_2 layer, String name, boolean hidden,
                 List<TreeNode> contents, @Nullable AnimatableShapeValue transform) {
        this.name = name;
        this.lottieDrawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        // The transform's animations are added to the layer, and registering this group as
        // listener routes their changes to onValueChanged.
        if (transform != null) {
            this.transform = transform.createAnimation();
            this.transform.addAnimationsToLayer(layer);
            this.transform.addListener(this);
        }

        // Repeater-like children are collected from the end backwards, and the loop below visits
        // that list from its end, which is their original content order; each receives an iterator
        // positioned after the final content.
        List<ItemIteratorVisitor> repeaters = new ArrayList<>();
        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            if (content instanceof ItemIteratorVisitor) {
                repeaters.add((ItemIteratorVisitor) content);
            }
        }
        for (int i = repeaters.size() - 1; i >= 0; i--) {
            repeaters.get(i).visitItems(contents.listIterator(contents.size()));
        }
    }

    /**
     * Items whose factory returns null are skipped, so contents can be shorter than the item list.
     */
    private static List<TreeNode> createContents(
            LottieDrawable drawable, a_2 layer, List<LayerContentFactory> contentModels) {
        List<TreeNode> contents = new ArrayList<>(contentModels.size());
        for (int i = 0; i < contentModels.size(); i++) {
            TreeNode content = contentModels.get(i).createContent(drawable, layer);
            if (content != null) {
                contents.add(content);
            }
        }
        return contents;
    }

    /**
     * Returns the first AnimatableShapeValue among the items, or null if there is none.
     */
    @Nullable
    static AnimatableShapeValue findTransform(List<LayerContentFactory> contents) {
        for (int i = 0; i < contents.size(); i++) {
            LayerContentFactory content = contents.get(i);
            if (content instanceof AnimatableShapeValue) {
                return (AnimatableShapeValue) content;
            }
        }
        return null;
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public void attachChildren(List<TreeNode> forParent, List<TreeNode> kept) {
        // Walks children from last to first, handing each the parent's list plus the later
        // siblings already added, and the earlier siblings as a sublist. For contents [A, B, C]: C
        // gets parent+[] and [A, B], B gets parent+[C] and [A], A gets parent+[C, B] and []. The
        // same growing list object is passed to every child.
        List<TreeNode> myChildren = new ArrayList<>(forParent.size() + contents.size());
        myChildren.addAll(forParent);
        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            content.attachChildren(myChildren, contents.subList(0, i));
            myChildren.add(content);
        }
    }

    @Override
    public void notifyChange(KeyPathResolver keyPath, int depth, List<KeyPathResolver> accumulator, KeyPathResolver currentPartialKeyPath) {
        // A name that does not match stops the search for this whole subtree, unless it is
        // "__container".
        if (!keyPath.matches(getName(), depth) && !"__container".equals(getName())) {
            return;
        }
        // A group named "__container" adds no key to the partial path and is never itself a match,
        // but its children are still searched.
        if (!"__container".equals(getName())) {
            currentPartialKeyPath = currentPartialKeyPath.addKey(getName());

            if (keyPath.fullyResolvesTo(getName(), depth)) {
                accumulator.add(currentPartialKeyPath.resolve(this));
            }
        }

        if (keyPath.propagateToChildren(getName(), depth)) {
            int newDepth = depth + keyPath.incrementDepthBy(getName(), depth);
            for (int i = 0; i < contents.size(); i++) {
                TreeNode content = contents.get(i);
                if (content instanceof ItemChangeListener) {
                    ((ItemChangeListener) content)
                            .notifyChange(keyPath, newDepth, accumulator, currentPartialKeyPath);
                }
            }
        }
    }


    @Override
    public <T> void notifyValue(T property, @Nullable ValueHolder<T> callback) {
        if (transform != null) {
            transform.applyValueCallback(property, callback);
        }
    }

    @Override
    public void mapBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
        }

        // bounds is a scratch rectangle; each child's mapped bounds are unioned into outBounds,
        // which is not cleared here.
        bounds.set(0, 0, 0, 0);
        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            if (content instanceof MatrixRenderer) {
                ((MatrixRenderer) content).mapBounds(bounds, matrix, applyParents);
                outBounds.union(bounds);
            }
        }
    }

    @Override
    public void drawOn(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        matrix.set(parentMatrix);
        if (transform != null) {
            matrix.preConcat(transform.getMatrix());
            // Group opacity is a percentage scaling the parent's alpha: opacity 50 with
            // parentAlpha 200 gives 50/100*200/255*255 = 100; a null opacity leaves the alpha
            // unchanged, and the result is truncated to int.
            parentAlpha = (int) ((transform.getOpacity() == null ? 100 : transform.getOpacity().getValue()) / 100f
                    * parentAlpha / 255f * 255);
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            if (content instanceof MatrixRenderer) {
                MatrixRenderer matrixContent = (MatrixRenderer) content;
                matrixContent.drawOn(canvas, matrix, parentAlpha);
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // Builds the path in the group's own space: only this group's transform is applied, not
        // any parent matrix, and a hidden group yields an empty path.
        matrix.reset();

        if (transform != null) {
            matrix.set(transform.getMatrix());
        }
        path.reset();

        if (hidden) {
            return path;
        }

        for (int i = contents.size() - 1; i >= 0; i--) {
            TreeNode content = contents.get(i);
            if (content instanceof PathProvider) {
                path.addPath(((PathProvider) content).getPath(), matrix);
            }
        }

        return path;
    }

    List<PathProvider> getPathContents() {
        // Built once on the first call and cached, keeping the children's original order.
        if (pathContents == null) {
            pathContents = new ArrayList<>();
            for (int i = 0; i < contents.size(); i++) {
                TreeNode content = contents.get(i);
                if (content instanceof PathProvider) {
                    pathContents.add((PathProvider) content);
                }
            }
        }
        return pathContents;
    }

    Matrix getTransformMatrix() {
        if (transform != null) {
            return transform.getMatrix();
        }
        // Without a transform this returns the reset scratch matrix, which later drawing, bounds
        // or path calls overwrite.
        matrix.reset();
        return matrix;
    }

}
