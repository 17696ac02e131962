/*
 * Wraps the item_news_follow_layout1 layout in an object that holds typed references to its views.
 * Both inflate methods build the view tree from the layout resource and pass its root to bind.
 * bind looks up each required child by id and fails fast if one is absent, so a binding that
 * exists always has every field set. The root must be a LinearLayout, and it is stored twice:
 * getRoot() and llRoot return the same view.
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

public final class ItemNewsFollowLayout1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivFollow;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final SelectorTextView tvFollow;

    private ItemNewsFollowLayout1Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivFollow, @NonNull LinearLayout llRoot,
            @NonNull SelectorTextView tvFollow) {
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
    public static ItemNewsFollowLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to build layout params from, so the root's
        // layout_* attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsFollowLayout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below because an inflater told to attach returns the
        // parent, not the layout's root, and bind needs the layout's root.
        View root = inflater.inflate(R.layout.item_news_follow_layout1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsFollowLayout1Binding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it names exactly the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.iv_follow;
            ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
            if (ivFollow == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of any other type throws
            // ClassCastException here.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_follow;
            SelectorTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            return new ItemNewsFollowLayout1Binding((LinearLayout) rootView, ivFollow, llRoot,
                    tvFollow);
        }
        // Turns the numeric id into its full resource name, so the exception message identifies
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
