/*
 * Draws a Lottie gradient fill. The child shape paths gathered by attachChildren are merged into
 * one Path on each draw and painted with a linear or radial shader built from four keyframe
 * animations: colors, start point, end point and opacity. Shaders are cached under a key built
 * from rounded animation progress, so frames whose progress rounds alike reuse one shader. Each
 * animation this class adds to the layer reports changes through onValueChanged, which invalidates
 * the drawable. notifyValue lets callers override opacity, add a color filter or substitute
 * gradient colors at run time.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent2 implements MatrixRenderer, AnimatableValue.Listener,
        ServiceApi {
    /**
     * Keyed by getCacheKey. Entries are removed only when the gradient-color override is set or
     * removed; otherwise there is one shader per distinct key.
     */
    private final LongSparseArray<LinearGradient> linearGradientCache = new LongSparseArray();
    /**
     * Holds the radial shaders, keyed and cleared the same way as linearGradientCache.
     */
    private final LongSparseArray<RadialGradient> radialGradientCache = new LongSparseArray();
    /**
     * Reused on every draw to copy the incoming matrix before it is applied as the shader's local
     * matrix.
     */
    private final Matrix localMatrix = new Matrix();
    private final Path path = new Path();
    private final Paint paint = new AntiAliasPaint(1);
    private final RectF boundsRect = new RectF();
    /**
     * Filled by attachChildren; their paths are re-merged into path on every draw and bounds
     * query.
     */
    private final List<ShapeContent> pathContents = new ArrayList();
    @NonNull
    private final String name;
    private final boolean hidden;
    private final LottieDrawable lottieDrawable;
    private final BaseLayer layer;
    private final GradientType gradientType;
    private final AnimatableValue<GradientColor, GradientColor> colorAnimation;
    private final AnimatableValue<PointF, PointF> startPointAnimation;
    private final AnimatableValue<PointF, PointF> endPointAnimation;
    private final AnimatableValue<Integer, Integer> opacityAnimation;
    /**
     * Number of buckets per unit of animation progress used by getCacheKey. It is the
     * composition's d() value divided by 32, truncated, so a small value collapses many frames
     * onto one key.
     */
    private final int cacheSteps;
    @Nullable
    private AnimatableValue<ColorFilter, ColorFilter> colorFilterAnimation;
    @Nullable
    private ConstantKeyframeAnimation colorCallbackAnimation;

    /**
     * Each of the four animations gets this object as its update listener and is added to the
     * layer. The layer advances their progress, and every change invalidates the drawable through
     * onValueChanged.
     */
    public GradientFillContent2(LottieDrawable lottieDrawable, BaseLayer layer, GradientFillData fill) {
        this.layer = layer;
        this.name = fill.getName();
        this.hidden = fill.isHidden();
        this.lottieDrawable = lottieDrawable;
        this.gradientType = fill.getGradientType();
        this.path.setFillType(fill.getFillType());
        this.cacheSteps = (int) (lottieDrawable.getComposition().d() / 32.0F);
        this.colorAnimation = fill.getColors().createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
        this.opacityAnimation = fill.getOpacity().createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        layer.addAnimation(this.opacityAnimation);
        this.startPointAnimation = fill.getStartPoint().createAnimation();
        this.startPointAnimation.addUpdateListener(this);
        layer.addAnimation(this.startPointAnimation);
        this.endPointAnimation = fill.getEndPoint().createAnimation();
        this.endPointAnimation.addUpdateListener(this);
        layer.addAnimation(this.endPointAnimation);
    }

    /**
     * Without an override, returns colors as given. With one of equal length, it copies the
     * override into the same array. With a different length, for example 3 keyframe colors against
     * 2 overrides, it returns a new 2-element array; the positions taken later from GradientColor
     * are not adjusted.
     */
    private int[] resolveColors(int[] colors) {
        ConstantKeyframeAnimation callbackAnimation = this.colorCallbackAnimation;
        if (callbackAnimation != null) {
            Integer[] overrideColors = (Integer[]) callbackAnimation.getValue();
            byte start = 0;
            int index;
            if (colors.length == overrideColors.length) {
                for (index = 0; index < colors.length; ++index) {
                    colors[index] = overrideColors[index];
                }
            } else {
                colors = new int[overrideColors.length];

                for (index = start; index < overrideColors.length; ++index) {
                    colors[index] = overrideColors[index];
                }
            }
        }

        return colors;
    }

    /**
     * Rounds each animation's progress times cacheSteps and folds the non-zero results into a
     * hash; a zero factor is skipped rather than multiplied. For example, with cacheSteps 10,
     * start 0.26 rounds to 3 (hash 527*3 = 1581), end 0 is skipped, and color 0.5 rounds to 5,
     * giving 1581*31*5 = 245055.
     */
    private int getCacheKey() {
        int startRound = Math.round(this.startPointAnimation.getFloatValue() * (float) this.cacheSteps);
        int endRound = Math.round(this.endPointAnimation.getFloatValue() * (float) this.cacheSteps);
        int colorRound = Math.round(this.colorAnimation.getFloatValue() * (float) this.cacheSteps);
        int hash;
        if (startRound != 0) {
            hash = 527 * startRound;
        } else {
            hash = 17;
        }

        int result = hash;
        if (endRound != 0) {
            result = hash * 31 * endRound;
        }

        hash = result;
        if (colorRound != 0) {
            hash = result * 31 * colorRound;
        }

        return hash;
    }

    /**
     * On a cache miss, builds a CLAMP linear shader from the current start and end points and the
     * resolved colors and positions, then stores it under the key. Later frames with the same key
     * reuse it without reading the animations again.
     */
    private LinearGradient getLinearGradient() {
        int cacheKey = this.getCacheKey();
        LongSparseArray cache = this.linearGradientCache;
        long key = (long) cacheKey;
        LinearGradient cached = (LinearGradient) cache.get(key);
        if (cached != null) {
            return cached;
        } else {
            PointF startPoint = (PointF) this.startPointAnimation.getValue();
            PointF endPoint = (PointF) this.endPointAnimation.getValue();
            GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
            int[] colors = this.resolveColors(gradientColor.getColors());
            float[] positions = gradientColor.getPositions();
            LinearGradient gradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
            this.linearGradientCache.put(key, gradient);
            return gradient;
        }
    }

    /**
     * Centers the radial shader on the start point, with the radius equal to the distance to the
     * end point. Coincident points would give radius 0, which RadialGradient rejects, so 0.001 is
     * used instead. The result is cached like the linear shader.
     */
    private RadialGradient getRadialGradient() {
        int cacheKey = this.getCacheKey();
        LongSparseArray cache = this.radialGradientCache;
        long key = (long) cacheKey;
        RadialGradient gradient = (RadialGradient) cache.get(key);
        if (gradient != null) {
            return gradient;
        } else {
            PointF startPoint = (PointF) this.startPointAnimation.getValue();
            PointF endPoint = (PointF) this.endPointAnimation.getValue();
            GradientColor gradientColor = (GradientColor) this.colorAnimation.getValue();
            int[] colors = this.resolveColors(gradientColor.getColors());
            float[] positions = gradientColor.getPositions();
            float centerX = startPoint.x;
            float centerY = startPoint.y;
            float distance = (float) Math.hypot((double) (endPoint.x - centerX), (double) (endPoint.y - centerY));
            float radius = distance;
            if (distance <= 0.0F) {
                radius = 0.001F;
            }

            gradient = new RadialGradient(centerX, centerY, radius, colors, positions, Shader.TileMode.CLAMP);
            this.radialGradientCache.put(key, gradient);
            return gradient;
        }
    }

    /**
     * Runs for each animation registered with this listener, asking the LottieDrawable to redraw.
     */
    @Override
    public void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public void attachChildren(List<TreeNode> contentsBefore, List<TreeNode> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); ++i) {
            TreeNode content = contentsAfter.get(i);
            if (content instanceof ShapeContent) {
                this.pathContents.add((ShapeContent) content);
            }
        }

    }

    @Override
    public void notifyChange(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath1) {
        GeometryUtils.collectIfMatches(keyPath, i, list, keyPath1, this);
    }

    @Override
    public <T> void notifyValue(T property, @Nullable ValueHolder<T> valueHolder) {
        if (property == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback((ValueHolder<Integer>) valueHolder);

        } else {
            if (property == LottieProperty.COLOR_FILTER) {
                if (this.colorFilterAnimation != null) {
                    this.layer.removeAnimation(this.colorFilterAnimation);
                }
                if (valueHolder == null) {
                    this.colorFilterAnimation = null;
                } else {
                    this.colorFilterAnimation = new ConstantKeyframeAnimation<>((ValueHolder<ColorFilter>) valueHolder);
                    this.colorFilterAnimation.addUpdateListener(this);
                    this.layer.addAnimation(this.colorFilterAnimation);
                }
            } else if (property == LottieProperty.GRADIENT_COLOR){
                this.linearGradientCache.clear();
                this.radialGradientCache.clear();
                if (valueHolder == null) {
                    if (this.colorCallbackAnimation != null) {
                        this.layer.removeAnimation(this.colorCallbackAnimation);
                    }
                    this.colorCallbackAnimation = null;
                } else {
                    if (this.colorCallbackAnimation != null) {
                        this.layer.removeAnimation(this.colorCallbackAnimation);
                    }
                    this.colorCallbackAnimation = new ConstantKeyframeAnimation<>((ValueHolder<Integer[]>) valueHolder);
                    this.colorCallbackAnimation.addUpdateListener(this);
                    this.layer.addAnimation(this.colorCallbackAnimation);
                }
            }
        }
    }

    @Override
    public void mapBounds(RectF rectF, Matrix matrix, boolean b) {
        this.path.reset();

        for (int i = 0; i < this.pathContents.size(); ++i) {
            this.path.addPath((this.pathContents.get(i)).getPath(), matrix);
        }

        this.path.computeBounds(rectF, false);
        rectF.set(rectF.left - 1.0F, rectF.top - 1.0F, rectF.right + 1.0F,
                rectF.bottom + 1.0F);
    }

    @Override
    public void drawOn(Canvas canvas, Matrix matrix, int parentAlpha) {
        if (!this.hidden) {
            TraceSections.beginSection("GradientFillContent#draw");
            this.path.reset();

            for (int index = 0; index < this.pathContents.size(); ++index) {
                this.path.addPath((this.pathContents.get(index)).getPath(), matrix);
            }

            this.path.computeBounds(this.boundsRect, false);
            Shader shader = this.gradientType == GradientType.LINEAR ? this.getLinearGradient() : this.getRadialGradient();
            this.localMatrix.set(matrix);
            shader.setLocalMatrix(this.localMatrix);
            this.paint.setShader(shader);
            AnimatableValue filterAnimation = this.colorFilterAnimation;
            if (filterAnimation != null) {
                this.paint.setColorFilter((ColorFilter) filterAnimation.getValue());
            } else {
                this.paint.setColorFilter(null);
            }

            // Scales parentAlpha by opacity percent; for example, 255/255 * 50/100 * 255 = 127.5,
            // truncated to 127. The result is then clamped to 0..255.
            int alpha = (int) ((float) parentAlpha / 255.0F
                    * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0F
                    * 255.0F);
            this.paint.setAlpha(GeometryUtils.clampInt(alpha, 0, 255));
            canvas.drawPath(this.path, this.paint);
            TraceSections.endSectionMillis("GradientFillContent#draw");
        }
    }

    @Override
    public String getName() {
        return this.name;
    }
}
