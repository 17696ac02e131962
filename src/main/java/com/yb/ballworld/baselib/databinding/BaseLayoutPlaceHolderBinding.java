/*
 * Binds a placeholder layout with a FrameLayout root. It exposes ten child views found by ID:
 * three LinearLayout containers, three images and four text views. The root itself is also exposed
 * under a second public field. inflate creates the view detached, adds it to a parent only on
 * request, then calls bind. bind searches the IDs in a fixed order and stops at the first miss,
 * throwing a NullPointerException that names that ID. So a binding exists only when all eleven
 * view fields are non-null.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class BaseLayoutPlaceHolderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Looked up as a TextView, so a Button or any other TextView subclass carrying this ID
     * satisfies it.
     */
    @NonNull
    public final TextView btnPlaceHolderEmpty;

    @NonNull
    public final ImageView ivPlaceHolderEmpty;

    @NonNull
    public final ImageView ivPlaceHolderError;

    @NonNull
    public final ImageView ivPlaceHolderLoading;

    @NonNull
    public final LinearLayout llPlaceHolderEmptyContainer;

    @NonNull
    public final LinearLayout llPlaceHolderErrorContainer;

    @NonNull
    public final LinearLayout llPlaceHolderLoadingContainer;

    /**
     * Refers to the same FrameLayout as rootView. It is taken from the root, not found by ID.
     */
    @NonNull
    public final FrameLayout placeholderLayout;

    @NonNull
    public final TextView tvPlaceHolderEmpty;

    @NonNull
    public final TextView tvPlaceHolderError;

    @NonNull
    public final TextView tvPlaceHolderRetry;

    /**
     * The parameter order must match the single call in bind. Several neighbouring parameters
     * share a type, so swapping two of them would still compile but would bind the wrong views.
     */
    private BaseLayoutPlaceHolderBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnPlaceHolderEmpty, @NonNull ImageView ivPlaceHolderEmpty,
            @NonNull ImageView ivPlaceHolderError, @NonNull ImageView ivPlaceHolderLoading,
            @NonNull LinearLayout llPlaceHolderEmptyContainer,
            @NonNull LinearLayout llPlaceHolderErrorContainer,
            @NonNull LinearLayout llPlaceHolderLoadingContainer,
            @NonNull FrameLayout placeholderLayout, @NonNull TextView tvPlaceHolderEmpty,
            @NonNull TextView tvPlaceHolderError, @NonNull TextView tvPlaceHolderRetry) {
        this.rootView = rootView;
        this.btnPlaceHolderEmpty = btnPlaceHolderEmpty;
        this.ivPlaceHolderEmpty = ivPlaceHolderEmpty;
        this.ivPlaceHolderError = ivPlaceHolderError;
        this.ivPlaceHolderLoading = ivPlaceHolderLoading;
        this.llPlaceHolderEmptyContainer = llPlaceHolderEmptyContainer;
        this.llPlaceHolderErrorContainer = llPlaceHolderErrorContainer;
        this.llPlaceHolderLoadingContainer = llPlaceHolderLoadingContainer;
        this.placeholderLayout = placeholderLayout;
        this.tvPlaceHolderEmpty = tvPlaceHolderEmpty;
        this.tvPlaceHolderError = tvPlaceHolderError;
        this.tvPlaceHolderRetry = tvPlaceHolderRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseLayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseLayoutPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attaching happens through addView, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.base_layout_place_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseLayoutPlaceHolderBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first sets id, then searches. For example, suppose every view up to and
        // including the error container is found, but the loading container is absent. Control
        // then breaks out with id equal to R.id.ll_place_holder_loading_container, and the three
        // trailing text views are never searched.
        missingId: {
            id = R.id.btn_place_holder_empty;
            TextView btnPlaceHolderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (btnPlaceHolderEmpty == null) {
                break missingId;
            }

            id = R.id.iv_place_holder_empty;
            ImageView ivPlaceHolderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceHolderEmpty == null) {
                break missingId;
            }

            id = R.id.iv_place_holder_error;
            ImageView ivPlaceHolderError = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceHolderError == null) {
                break missingId;
            }

            id = R.id.iv_place_holder_loading;
            ImageView ivPlaceHolderLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivPlaceHolderLoading == null) {
                break missingId;
            }

            id = R.id.ll_place_holder_empty_container;
            LinearLayout llPlaceHolderEmptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceHolderEmptyContainer == null) {
                break missingId;
            }

            id = R.id.ll_place_holder_error_container;
            LinearLayout llPlaceHolderErrorContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceHolderErrorContainer == null) {
                break missingId;
            }

            id = R.id.ll_place_holder_loading_container;
            LinearLayout llPlaceHolderLoadingContainer = ViewBindings.findChildViewById(rootView, id);
            if (llPlaceHolderLoadingContainer == null) {
                break missingId;
            }

            // This step sits between lookups without changing id, so it can never be the view
            // named in the error. A root that is not a FrameLayout throws ClassCastException here,
            // before the remaining text views are checked.
            FrameLayout placeholderLayout = (FrameLayout) rootView;

            id = R.id.tv_place_holder_empty;
            TextView tvPlaceHolderEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceHolderEmpty == null) {
                break missingId;
            }

            id = R.id.tv_place_holder_error;
            TextView tvPlaceHolderError = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceHolderError == null) {
                break missingId;
            }

            id = R.id.tv_place_holder_retry;
            TextView tvPlaceHolderRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceHolderRetry == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as placeholderLayout, so both
            // fields end up holding the same view.
            return new BaseLayoutPlaceHolderBinding((FrameLayout) rootView, btnPlaceHolderEmpty,
                    ivPlaceHolderEmpty, ivPlaceHolderError, ivPlaceHolderLoading,
                    llPlaceHolderEmptyContainer, llPlaceHolderErrorContainer,
                    llPlaceHolderLoadingContainer, placeholderLayout, tvPlaceHolderEmpty,
                    tvPlaceHolderError, tvPlaceHolderRetry);
        }
        // The message carries the full resource name of the missing ID rather than its raw integer
        // value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
