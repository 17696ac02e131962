/*
 * Listener wrapper that cross-fades from the drawable a view already shows to the newly arrived
 * one. When the view shows nothing, it hands the new drawable to the wrapped listener instead.
 */
package com.belnevio.sports;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;

public class CrossFadeTransition<T extends Drawable> implements ResourceReadyListener<T>
{
    private final ResourceReadyListener<T> target;
    private final int durationMillis;

    public CrossFadeTransition(ResourceReadyListener<T> target, int durationMillis)
    {
        this.target = target;
        this.durationMillis = durationMillis;
    }

    @Override
    public boolean onResourceReady(T current,ResourceReadyListener.ViewHolder2 viewHolder2)
    {

    //有当前图片时淡入淡出，否则交给默认动画处理
        Drawable previous = viewHolder2.getCurrentDrawable();
        if(previous != null){
            TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] { previous, current });
            // Cross-fade mode also fades the old layer out, so it does not show through beneath
            // the new one.
            transitionDrawable.setCrossFadeEnabled(true);
            transitionDrawable.startTransition(durationMillis);
            viewHolder2.setDrawable(transitionDrawable);
            return true;
        }else{

            target.onResourceReady(current, viewHolder2);
        }

        // Reached only after delegating, and false is returned whatever the wrapped listener's own
        // result was.
        return false;
    }  
}
