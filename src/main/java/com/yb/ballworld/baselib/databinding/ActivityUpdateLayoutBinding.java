/*
 * Binds the update layout, which exposes only its LinearLayout root and no child views. The
 * inflate overloads inflate the layout and pass the root to bind, which null-checks and casts it.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class ActivityUpdateLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private ActivityUpdateLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done below, not by the inflater, so a true attachToParent requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.activity_update_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUpdateLayoutBinding bind(@NonNull View rootView) {
        // Fails with a message naming the argument when the view is null, ahead of the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires a LinearLayout root; any other root type throws ClassCastException.
        return new ActivityUpdateLayoutBinding((LinearLayout) rootView);
    }
}
