/*
 * Binds the install-permission layout, whose root LinearLayout is also exposed as layoutContainer,
 * so both fields point at the same view. Both inflate overloads inflate the layout and pass its
 * root to bind. Callers can also call bind directly on a view already inflated from this layout.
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

public final class ActivityInstallPermissionLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutContainer;

    private ActivityInstallPermissionLayoutBinding(@NonNull LinearLayout rootView,
                                                   @NonNull LinearLayout layoutContainer) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstallPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params from it. Attaching happens by hand
        // below, so attachToParent true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_install_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInstallPermissionLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as layoutContainer; a root of any other type makes this cast
        // throw ClassCastException.
        LinearLayout layoutContainer = (LinearLayout) rootView;

        return new ActivityInstallPermissionLayoutBinding((LinearLayout) rootView, layoutContainer);
    }
}
