/*
 * A LinearLayout that, whichever of its three constructors runs, passes itself to a new
 * ViewHolderBase stored in viewHolder.
 */
package com.yb.ballworld.common.utils.softkey;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belnevio.sports.ViewHolderBase;

public class KPSwitchFSPanelLinearLayout extends LinearLayout {
    /**
     * Created once per instance in init; no other member of this class reads it.
     */
    private ViewHolderBase viewHolder;

    public KPSwitchFSPanelLinearLayout(Context context) {
        super(context);
        init();
    }

    public KPSwitchFSPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Marked for HONEYCOMB and later, matching the three-argument LinearLayout constructor it
     * calls.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public KPSwitchFSPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.viewHolder = new ViewHolderBase(this);
    }
}
