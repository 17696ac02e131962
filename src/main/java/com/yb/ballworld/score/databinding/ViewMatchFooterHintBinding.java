/*
 * Wraps an inflated footer-hint layout whose root is a FlexboxLayout, and holds only that root.
 * Both inflate overloads end in bind, which rejects null and casts, so every instance comes from a
 * view that passed those checks.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.yb.ballworld.score.R;

public final class ViewMatchFooterHintBinding implements ViewBinding {
    @NonNull
    private final FlexboxLayout rootView;

    private ViewMatchFooterHintBinding(@NonNull FlexboxLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMatchFooterHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMatchFooterHintBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new view itself rather than parent, and the manual
        // addView then attaches it; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_match_footer_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMatchFooterHintBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewMatchFooterHintBinding((FlexboxLayout) rootView);
    }
}
