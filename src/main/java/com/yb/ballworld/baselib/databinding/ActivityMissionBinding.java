/*
 * Binds the mission layout, which exposes only its ConstraintLayout root and no child views. The
 * inflate overloads inflate the layout and pass the root to bind, which checks for null and wraps
 * the cast root.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class ActivityMissionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    private ActivityMissionBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMissionBinding bind(@NonNull View rootView) {
        // Fails with a message naming the argument when the view is null, before the cast could be
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a ConstraintLayout; any other root type throws ClassCastException.
        return new ActivityMissionBinding((ConstraintLayout) rootView);
    }
}
