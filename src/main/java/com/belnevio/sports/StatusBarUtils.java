/*
 * Static helpers that read an activity's window flags and content root, and resize a view to a
 * target height. adjustViewHeight returns true only when it actually set a new height. It skips
 * edit mode, a height already equal to the target, and a gap equal to the navigation bar height.
 */
package com.belnevio.sports;

import android.annotation.TargetApi;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class StatusBarUtils {

    @TargetApi(16)
    static boolean hasFitsSystemWindowsContent(Activity activity) {
        // Requires the content container to have a child; getChildAt(0) returns null otherwise.
        ViewGroup contentParent = (ViewGroup) activity.findViewById(android.R.id.content);
        View rootWindowContent = contentParent.getChildAt(0);
        return rootWindowContent.getFitsSystemWindows();
    }
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    @TargetApi(19)
    public static boolean isTranslucentStatus(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    public static boolean adjustViewHeight(final View view, final int targetHeight) {
        if (view.isInEditMode()) return false;//none in Edit Mode

        if(view.getHeight() == targetHeight) return false;//already been adjusted

        // E.g. a height of 1920, a target of 2040 and a bar height of 120 give a gap of 120, so
        // nothing changes.
        if (Math.abs(view.getHeight() - targetHeight) == NavigationBarUtils.getNavigationBarHeight(view.getContext())) {
            return false;// differs exactly by the navigation bar height
        }

        int orgHeight = targetHeight;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // With no layout params, new ones with MATCH_PARENT width are created, and setLayoutParams
        // itself requests a layout pass.
        if(lp == null){
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, orgHeight);
            view.setLayoutParams(lp);
        } else {
            lp.height = orgHeight;
            view.requestLayout();
        }
        return true;
    }

}
