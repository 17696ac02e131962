/*
 * Binds a web layout: a ConstraintLayout root holding a progress bar, a nested-scrolling web view,
 * a placeholder view and a pull-to-refresh container. inflate creates the view detached, attaches
 * it to the given parent only on request, and passes it to bind. bind resolves the four children
 * by ID in order. If one is absent, it throws a NullPointerException with that resource name, so a
 * binding is built only when every field is non-null.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.NestedScrollWebView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;

public final class BaseFragmentScrollWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar baseWebProgressBar;

    /**
     * Because this field is typed as NestedScrollWebView, the view carrying this ID must be that
     * class or a subclass. Otherwise the assignment from findChildViewById throws
     * ClassCastException.
     */
    @NonNull
    public final NestedScrollWebView baseWebView;

    @NonNull
    public final PlaceholderView placeholderWeb;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private BaseFragmentScrollWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar baseWebProgressBar, @NonNull NestedScrollWebView baseWebView,
            @NonNull PlaceholderView placeholderWeb,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.baseWebProgressBar = baseWebProgressBar;
        this.baseWebView = baseWebView;
        this.placeholderWeb = placeholderWeb;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentScrollWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentScrollWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only to shape layout params. Attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.base_fragment_scroll_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentScrollWebBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives all lookups a single exit. Any null result breaks to the error
        // path below, with id still holding the ID that failed.
        missingId: {
            id = R.id.baseWebProgressBar;
            ProgressBar baseWebProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (baseWebProgressBar == null) {
                break missingId;
            }

            id = R.id.baseWebView;
            NestedScrollWebView baseWebView = ViewBindings.findChildViewById(rootView, id);
            if (baseWebView == null) {
                break missingId;
            }

            id = R.id.placeholder_web;
            PlaceholderView placeholderWeb = ViewBindings.findChildViewById(rootView, id);
            if (placeholderWeb == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new BaseFragmentScrollWebBinding((ConstraintLayout) rootView, baseWebProgressBar,
                    baseWebView, placeholderWeb, smartRefreshLayout);
        }
        // Example: if baseWebView is found but placeholder_web is not, id equals
        // R.id.placeholder_web and the message ends with that full resource name. The later lookup
        // of smartRefreshLayout is never attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
