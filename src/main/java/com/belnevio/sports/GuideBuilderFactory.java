/*
 * Builds guide Builder objects bound to either an Activity or a Fragment, creating a new Builder
 * on each call.
 */
package com.belnevio.sports;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.core.Builder;

public class GuideBuilderFactory {

    public static Builder forActivity(Activity activity){
        return new Builder(activity);
    }

    public static Builder forFragment(Fragment fragment){
        return new Builder(fragment);
    }
}
