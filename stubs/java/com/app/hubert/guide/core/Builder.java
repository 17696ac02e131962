// Stand-in for NewbieGuide (not served): the guide builder, bound to the activity or fragment whose window the guide layer covers.
package com.app.hubert.guide.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class Builder {

    final Activity activity;
    final Fragment fragment;

    public Builder(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public Builder(Fragment fragment) {
        this.activity = fragment.getActivity();
        this.fragment = fragment;
    }
}
