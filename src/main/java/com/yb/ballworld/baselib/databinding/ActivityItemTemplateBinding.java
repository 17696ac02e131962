/*
 * Holds typed references to the item-template layout: a LinearLayout root containing a title bar,
 * a top layout, an item layout, a placeholder view and a SmartRefreshLayout. Both inflate
 * overloads inflate the layout and hand the root to bind. Bind looks up each child by id in a
 * fixed order and builds the binding only if all five are found. Otherwise the first missing id is
 * reported by resource name in a NullPointerException, so removing or renaming an id in the layout
 * fails at bind time instead of at first use.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;

public final class ActivityItemTemplateBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBar commonTitleBar;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final PlaceholderView placeholder;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final LinearLayout topLayout;

    private ActivityItemTemplateBinding(@NonNull LinearLayout rootView,
                                        @NonNull CommonTitleBar commonTitleBar,
                                        @NonNull LinearLayout itemLayout,
                                        @NonNull PlaceholderView placeholder,
                                        @NonNull SmartRefreshLayout smartRefreshLayout,
                                        @NonNull LinearLayout topLayout) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.itemLayout = itemLayout;
        this.placeholder = placeholder;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topLayout = topLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached;
        // the caller adds getRoot() to its own hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItemTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; it is done explicitly below, so a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_item_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItemTemplateBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the error path, with id
        // still naming the view that was absent. Reaching the return inside the block means every
        // lookup succeeded. For example, if placeholder is missing, commonTitleBar and itemLayout
        // were found, id equals R.id.placeholder at the break, and the message names that id.
        missingId:
        {
            id = R.id.commonTitleBar;
            CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }

            id = R.id.itemLayout;
            LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.placeholder;
            PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topLayout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a different root type throws ClassCastException
            // here rather than the missing-view error.
            return new ActivityItemTemplateBinding((LinearLayout) rootView, commonTitleBar,
                    itemLayout, placeholder, smartRefreshLayout, topLayout);
        }
        // getResourceName converts the numeric id into its package:type/entry name so the message
        // identifies the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
