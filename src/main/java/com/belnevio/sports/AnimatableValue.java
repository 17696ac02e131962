/*
 * Keeps one progress value clamped to the span of its keyframes and finds the keyframe covering
 * it, using a one-entry cache. It turns that into progress within the frame, reshaped by the
 * keyframe's interpolator when one is set. Subclasses map the keyframe plus that progress to a
 * value in getValue. setProgress notifies listeners only when the clamped value actually changes,
 * and setValueHolder keeps the holder's back reference in step.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 关键帧动画的基类（即 Lottie 的 BaseKeyframeAnimation）：按进度找出当前关键帧，
 * 算出帧内的线性/插值进度，由子类把关键帧的起止值换算成当前值；进度变化时通知监听者。
 *
 * @param <K> 关键帧里存的值的类型
 * @param <A> 动画给出的值的类型
 */
public abstract class AnimatableValue<K, A> {

    public interface UpdateListener {
        void onValueChanged();
    }

    /**
     * Listeners are called in registration order; duplicates are not filtered, so a listener added
     * twice is notified twice.
     */
    final List<UpdateListener> listeners = new ArrayList<>(1);
    private final List<? extends Keyframe<K>> keyframes;
    private float progress = 0f;
    /** 值回调：非空时由它给出（或改写）当前值。 */
    @Nullable
    protected ValueHolder<A> valueCallback;

    /**
     * Last keyframe found; it is reused while it still contains the progress, so most calls skip
     * the search.
     */
    @Nullable
    private Keyframe<K> cachedKeyframe;

    AnimatableValue(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(UpdateListener listener) {
        listeners.add(listener);
    }

    /**
     * Example: keyframes span 0.2 to 0.8. setProgress(0.9) stores 0.8 and notifies. A following
     * setProgress(1.0) also clamps to 0.8, matches the stored value and notifies nobody. With an
     * empty keyframe list the call is ignored and progress stays 0.
     */
    public void setProgress(float progress) {
        if (keyframes.isEmpty()) {
            return;
        }
        // 进度夹在第一帧开始与最后一帧结束之间
        if (progress < getStartProgress()) {
            progress = getStartProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onValueChanged();
        }
    }

    /** 当前进度所在的关键帧（进度过了最后一帧时取最后一帧）。 */
    protected Keyframe<K> getCurrentKeyframe() {
        // Callers need at least one keyframe, because the fallback below reads the last element.
        if (cachedKeyframe != null && cachedKeyframe.containsProgress(progress)) {
            return cachedKeyframe;
        }
        // Progress at or after the last frame's start takes the last frame without a search.
        // Otherwise frames are scanned backwards, and if none contains the progress the loop ends
        // on the first frame.
        Keyframe<K> keyframe = keyframes.get(keyframes.size() - 1);
        if (progress < keyframe.getStartProgress()) {
            for (int i = keyframes.size() - 1; i >= 0; i--) {
                keyframe = keyframes.get(i);
                if (keyframe.containsProgress(progress)) {
                    break;
                }
            }
        }
        cachedKeyframe = keyframe;
        return keyframe;
    }

    /** 当前关键帧内的线性进度（0..1），静止的帧为 0。 */
    float getLinearProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0f;
        }
        // Example: a frame from 0.2 to 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25.
        return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    /** 线性进度经当前关键帧的插值器换算后的进度；没有插值器时即线性进度。 */
    protected float getInterpolatedProgress() {
        Keyframe<K> keyframe = getCurrentKeyframe();
        if (keyframe.isStatic() || keyframe.interpolator == null) {
            return getLinearProgress();
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    float getStartProgress() {
        return keyframes.isEmpty() ? 0f : keyframes.get(0).getStartProgress();
    }

    float getEndProgress() {
        return keyframes.isEmpty() ? 1f : keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    public A getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }

    public float getProgress() {
        return progress;
    }

    /** 整段动画的进度，即 {@link #getProgress()}。 */
    float getOverallProgress() {
        return getProgress();
    }

    /**
     * The previous holder's back reference is cleared before the new holder is linked, so only the
     * current holder points at this animation.
     */
    public void setValueHolder(@Nullable ValueHolder<A> valueHolder) {
        if (valueCallback != null) {
            valueCallback.setLayerRef(null);
        }
        valueCallback = valueHolder;
        if (valueHolder != null) {
            valueHolder.setLayerRef(this);
        }
    }

    /**
     * 关键帧在给定帧内进度下的值。
     */
    abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);
}
