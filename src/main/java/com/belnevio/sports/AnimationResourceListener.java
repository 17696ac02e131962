/*
 * When a resource becomes ready, replays a freshly built animation from the AnimationFactory on
 * the holder's view, skipping null views, and always returns false.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.animation.Animation;

public class AnimationResourceListener<R> implements ResourceReadyListener<R> {
    private final AnimationFactory builder;

    AnimationResourceListener(AnimationFactory builder) {
        this.builder = builder;
    }

    @Override
    public boolean onResourceReady(R resource, ResourceReadyListener.ViewHolder2 viewHolder) {
        View view = viewHolder.getView();
        if (view != null) {
            // Cancels any running animation first so the new one starts from its beginning.
            view.clearAnimation();
            view.startAnimation(builder.build());
        }
        return false;
    }

    interface AnimationFactory {
        Animation build();
    }
}
