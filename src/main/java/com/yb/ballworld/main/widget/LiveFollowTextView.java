/*
 * Text button that shows follow state: setFollow either hides it or shows it with a follow or
 * already-followed label, disabling it once followed so it stops taking clicks. The fan count and
 * last state setters only store their values.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class LiveFollowTextView extends AppCompatTextView {

    private boolean lastFollowState;
    private long fansCount;

    public LiveFollowTextView(Context context) {
        super(context);
    }

    public LiveFollowTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveFollowTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFansCount(long fansCount) {
        this.fansCount = fansCount;
    }

    /**
     * shouldHide wins over isFollow: when true the view is gone, and its text and enabled state
     * are left as they were.
     */
    public void setFollow(boolean isFollow, boolean shouldHide) {
        if (shouldHide) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            String text;
            // The followed state disables the view and shows the followed label; otherwise the
            // view is enabled with the plain follow label.
            if (isFollow) {
                setEnabled(false);
                text = "已关注";
            } else {
                setEnabled(true);
                text = "关注";
            }
            setText(text);
        }
    }

    public void setLastFollowState(boolean lastFollowState) {
        this.lastFollowState = lastFollowState;
    }
}
