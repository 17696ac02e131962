/*
 * Shows an anchor's fan count and adjusts it locally when the follow state changes. Callers seed
 * it with setFansCount and setLastFollowState; setFollow then adds or removes one only on a real
 * state change, clamps at zero, and redraws the formatted count.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.belnevio.sports.TextFormat;

public class LiveFansTextView extends AppCompatTextView {
    private boolean lastFollowState;
    private long fansCount;

    public LiveFansTextView(Context context) {
        super(context);
    }

    public LiveFansTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveFansTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLastFollowState(boolean isFollow) {
        lastFollowState = isFollow;
    }

    public void setFollow(boolean isFollow, boolean showToast) {
        // Repeating the same state changes nothing but still redraws. Example: count 0 and an
        // unfollow gives -1, which is clamped back to 0.
        if (lastFollowState != isFollow) {
            fansCount = isFollow ? fansCount + 1 : fansCount - 1;
            if (fansCount < 0) {
                fansCount = 0;
            }
            lastFollowState = isFollow;
        }

        String fans = TextFormat.formatCount("" + fansCount);
        setText(fans);
    }

    public void setFansCount(long fans) {
        this.fansCount = fans;
    }
}
