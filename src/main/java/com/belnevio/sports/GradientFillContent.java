/*
 * Paints a Lottie gradient through the inherited paint, choosing a linear or a radial shader by
 * gradient type. The constructor takes cap, join and the other settings from the stroke model. It
 * also registers the colour, start-point and end-point animations with the layer, with this object
 * as their listener. Each draw measures the bounds, then fetches a shader from one of two caches
 * keyed by the animations' quantised progress, building and storing one only on a miss. A
 * gradient-colour value callback, when set, replaces the animated colours.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.model.content.GradientType;

public class GradientFillContent extends BaseContentLayer {

    private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray<>();
    private final RectF gradientBounds = new RectF();

    private final String name;
    private final boolean hidden;
    private final com.airbnb.lottie.model.content.GradientType gradientType;
    private final int cacheSteps;

    private final AnimatableValue<GradientColor, GradientColor> colorsAnimation;
    private final AnimatableValue<PointF, PointF> startPointAnimation;
    private final AnimatableValue<PointF, PointF> endPointAnimation;
    @Nullable private ConstantKeyframeAnimation colorCallback;

    public GradientFillContent(
            com.airbnb.lottie.a_2 drawable, com.airbnb.lottie.model.layer.a_2 layer, com.airbnb.lottie.model.content.a_2 stroke) {
        super(drawable, layer, stroke.b().toPaintCap(), stroke.g().toPaintJoin(),
                stroke.i(), stroke.k(), stroke.m(), stroke.h(), stroke.c());
        name = stroke.j();
        gradientType = stroke.f();
        hidden = stroke.n();

        // cacheSteps sets how finely progress is quantised in computeCacheKey; more steps mean
        // more distinct cached shaders.
        cacheSteps = (int) (drawable.l().d() / 32f);
        colorsAnimation = stroke.e().a();
        colorsAnimation.addUpdateListener(this);
        layer.h(colorsAnimation);

        startPointAnimation = stroke.l().a();
        startPointAnimation.addUpdateListener(this);
        layer.h(startPointAnimation);

        endPointAnimation = stroke.d().a();
        endPointAnimation.addUpdateListener(this);
        layer.h(endPointAnimation);
    }

    @Override public String getName() {
        return name;
    }

    @Override public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // A hidden gradient draws nothing and leaves the paint's shader untouched.
        if (hidden) {
            return;
        }
        // The bounds must be filled first, because both create methods read gradientBounds to
        // centre the gradient.
        getBounds(gradientBounds, matrix, false);

        Shader shader;
        if (gradientType == com.airbnb.lottie.model.content.GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }
        paint.setShader(shader);
        super.draw(canvas, matrix, parentAlpha);
    }


    /**
     * Returns colors untouched when there is no callback. With a callback, the returned array
     * holds the callback's Integer values unboxed, so callers must use the return value, which may
     * be a new array.
     */
    private int[] resolveColors(int[] colors) {
        if (colorCallback != null) {
            Integer[] callbackColors = (Integer[]) colorCallback.getValue();
            // Use the callback's colors, reallocating when the count differs.
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    /**
     * Each progress is scaled by cacheSteps and rounded; every non-zero step multiplies the hash
     * by 31 and by the step, and zero steps are skipped. With cacheSteps 10 and progresses 0.5, 0
     * and 0.25, the steps are 5, 0 and 3, giving 17*31*5 = 2635 and then 2635*31*3 = 245055.
     * All-zero progress gives 17.
     */
    private int computeCacheKey() {
        int startPointProgress = Math.round(startPointAnimation.getProgress() * cacheSteps);
        int endPointProgress = Math.round(endPointAnimation.getProgress() * cacheSteps);
        int colorProgress = Math.round(colorsAnimation.getProgress() * cacheSteps);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    /**
     * Returns the cached shader for the current key when one exists; otherwise it builds a shader
     * and stores it under that key.
     */
    private LinearGradient createLinearGradient() {
        int gradientHash = computeCacheKey();
        LinearGradient gradient = linearGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorsAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        // Points are offsets from the centre of the bounds, truncated to int. Bounds at 0,0 sized
        // 100x50, with start (-20,0) and end (30,0), give a line from (30,25) to (80,25).
        gradient =
                new LinearGradient(
                        (int) (gradientBounds.left + (gradientBounds.width() / 2) + startPoint.x),
                        (int) (gradientBounds.top + (gradientBounds.height() / 2) + startPoint.y),
                        (int) (gradientBounds.left + (gradientBounds.width() / 2) + endPoint.x),
                        (int) (gradientBounds.top + (gradientBounds.height() / 2) + endPoint.y), colors,
                        positions,
                        Shader.TileMode.CLAMP);
        linearGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    private RadialGradient createRadialGradient() {
        int gradientHash = computeCacheKey();
        RadialGradient gradient = radialGradientCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        GradientColor gradientColor = colorsAnimation.getValue();
        int[] colors = resolveColors(gradientColor.getColors());
        float[] positions = gradientColor.getPositions();
        int startX = (int) (gradientBounds.left + (gradientBounds.width() / 2) + startPoint.x);
        int startY = (int) (gradientBounds.top + (gradientBounds.height() / 2) + startPoint.y);
        int endX = (int) (gradientBounds.left + (gradientBounds.width() / 2) + endPoint.x);
        int endY = (int) (gradientBounds.top + (gradientBounds.height() / 2) + endPoint.y);
        // The centre is the start point and the radius is the distance from start to end, which is
        // 50 in the same example.
        float r = (float) Math.hypot(endX - startX, endY - startY);
        // RadialGradient rejects a radius that is not positive, so coincident points fall back to
        // a tiny radius.
        if (r <= 0) {
            r = 0.001f;
        }
        gradient =
                new RadialGradient(startX, startY, r, colors, positions, Shader.TileMode.CLAMP);
        radialGradientCache.put(gradientHash, gradient);
        return gradient;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable LottieValueCallback<T> callback) {
        super.addValueCallback(property, callback);
        // Only GRADIENT_COLOR gets extra handling here; other properties go to the base class
        // alone.
        if (property == AnimationProperty.GRADIENT_COLOR) {
            if (callback == null) {
                if (colorCallback != null) {
                    layer.A(colorCallback);
                }
                colorCallback = null;
            } else {
                // Any previous colour callback is passed to layer.A before it is replaced or
                // cleared. A new one listens through this object and is passed to layer.h, the
                // same call the constructor uses for its three animations.
                if (colorCallback != null) {
                    layer.A(colorCallback);
                }
                colorCallback = new ConstantKeyframeAnimation<>(callback);
                colorCallback.addUpdateListener(this);
                layer.h(colorCallback);
            }
        }
    }
}
