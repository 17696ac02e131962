package com.belnevio.sports;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A {@link Drawable} that displays an animated image.
 */
public abstract class AbstractAnimatedDrawable extends Drawable
        implements Animatable {

    public abstract void setLoopCount(int loopCount);

    /**
     * Reports whether decoding of the animation has finished.
     */
    public abstract boolean isDecodeComplete();
}
