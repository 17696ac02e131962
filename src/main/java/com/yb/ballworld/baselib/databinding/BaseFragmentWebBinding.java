/*
 * Binds a web layout whose ConstraintLayout root holds a progress bar, a plain WebView, a
 * placeholder view, a pull-to-refresh container and a status view. inflate creates the view
 * without attaching it, adds it to a parent only on request, then delegates to bind. bind looks up
 * the five children by ID one after another and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;

public final class BaseFragmentWebBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar baseWebProgressBar;

    @NonNull
    public final WebView baseWebView;

    @NonNull
    public final PlaceholderView placeholderWeb;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Typed as plain View, so a view of any class may carry this ID.
     */
    @NonNull
    public final View statusView;

    private BaseFragmentWebBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar baseWebProgressBar, @NonNull WebView baseWebView,
            @NonNull PlaceholderView placeholderWeb,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull View statusView) {
        this.rootView = rootView;
        this.baseWebProgressBar = baseWebProgressBar;
        this.baseWebView = baseWebView;
        this.placeholderWeb = placeholderWeb;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseFragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseFragmentWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent shapes the layout params only. With attachToParent true, a null parent fails at
        // the addView call.
        View root = inflater.inflate(R.layout.base_fragment_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseFragmentWebBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a break leaves this block it identifies
        // exactly which view was missing. Lookups after that point are never attempted.
        missingId: {
            id = R.id.baseWebProgressBar;
            ProgressBar baseWebProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (baseWebProgressBar == null) {
                break missingId;
            }

            id = R.id.baseWebView;
            WebView baseWebView = ViewBindings.findChildViewById(rootView, id);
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

            // This check runs last. A layout lacking only this view still fails, and the message
            // names the statusView resource.
            id = R.id.statusView;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root of another type throws ClassCastException
            // here even when every child was found.
            return new BaseFragmentWebBinding((ConstraintLayout) rootView, baseWebProgressBar,
                    baseWebView, placeholderWeb, smartRefreshLayout, statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
