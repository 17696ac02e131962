/*
 * Produces the animated Lottie shape path for drawing and caches it until the shape animation or a
 * linked trim path changes. The constructor builds a keyframe animation from the shape data,
 * registers it with the layer and listens to it. setContents links the preceding SIMULTANEOUSLY
 * trim paths and listens to them as well. Any update calls invalidate, which clears pathValid and
 * asks the drawable to redraw, and the next getPath call rebuilds the path.
 */
package com.belnevio.sports;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class TrimPathContent2 implements PathContent, AnimatableValue.UpdateListener {

    private final String name;
    private final LottieDrawable drawable;
    private final Path path = new Path();
    private final BaseKeyframeAnimation<?, Path> pathAnimation;
    private final boolean hidden;

    private boolean pathValid;
    private CompoundTrimPathContent trimPaths = new CompoundTrimPathContent();

    public TrimPathContent2(LottieDrawable drawable, BaseLayer layer, ShapePath shapePath) {
        this.name = shapePath.getName();
        this.hidden = shapePath.isHidden();
        this.drawable = drawable;

        this.pathAnimation = shapePath.getShapePath().createAnimation();
        layer.addAnimation(pathAnimation);
        pathAnimation.addUpdateListener(this);
    }

    private void invalidate() {
        pathValid = false;
        drawable.invalidateSelf();
    }

    @Override
    public void onValueChanged() {
        invalidate();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);

            if (content instanceof TrimPathContent) {
                TrimPathContent trimPath = (TrimPathContent) content;
                if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    trimPaths.addTrimPath(trimPath);
                    trimPath.addUpdateListener(this);
                }
            }
        }
    }

    @Override
    public Path getPath() {
        if (pathValid) {
            return path;
        }

        // The path is reset before the hidden check, so a hidden shape caches an empty path.
        path.reset();

        if (hidden) {
            pathValid = true;
            return path;
        }

        // Copies the current animated shape, then trims it in place with the collected trim paths.
        path.set(pathAnimation.getValue());
        path.setFillType(Path.FillType.EVEN_ODD);
        trimPaths.apply(path);

        pathValid = true;
        return path;
    }
}
