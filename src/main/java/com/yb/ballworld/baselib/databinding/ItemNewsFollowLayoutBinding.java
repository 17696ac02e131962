/*
 * Gives typed access to the views of the item_news_follow_layout layout, with the same structure
 * as the layout1 variant: a LinearLayout root holding an image and a SelectorTextView. inflate
 * builds the tree and passes its root to bind. bind resolves the children by id and wraps them
 * together with the root. llRoot is the root itself, so getRoot() and llRoot refer to one view. If
 * any required child is missing, bind throws instead of returning a binding with null fields.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.SelectorTextView;

public final class ItemNewsFollowLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SelectorTextView tvFollow;

    private ItemNewsFollowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
            @NonNull LinearLayout llRoot, @NonNull SelectorTextView tvFollow) {
        this.rootView = rootView;
        this.ivFollow = ivFollow;
        this.llRoot = llRoot;
        this.tvFollow = tvFollow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params here; the root is returned unattached so that
        // bind sees the layout's own top view, and the optional addView attaches it afterwards.
        View root = inflater.inflate(R.layout.item_news_follow_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsFollowLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the error path reports the last id tried, which is the
        // one that came back null.
        int id;
        missingId: {
            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            // A LinearLayout cast of the root with no id search; any other root type fails with
            // ClassCastException.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_follow;
            SelectorTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            // The root reaches the constructor twice, once as rootView and once as llRoot.
            return new ItemNewsFollowLayoutBinding((LinearLayout) rootView, ivFollow, llRoot, tvFollow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
