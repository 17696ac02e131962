/*
 * Opens the match library detail screen through ARouter, passing the params as a serializable
 * extra; a null activity or params does nothing.
 */
package com.belnevio.sports;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;

public class MatchDetailNavigator {
    public static void navigateToMatchDetail(Activity activity, MatchLibDetailParams item) {
        if (activity == null || item == null) {
            return;
        }
        ARouter.getInstance().build("/SCORE/MatchLibDetailActivity").withSerializable("params", item).navigation(activity);
    }
}
