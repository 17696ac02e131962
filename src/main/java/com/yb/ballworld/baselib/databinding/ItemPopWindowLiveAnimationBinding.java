/*
 * Binds the item_pop_window_live_animation layout, which has a FrameLayout root and three required
 * children: ivIcon, ivLine and tvText. inflate creates the view tree and delegates to bind. bind
 * looks up the children in a fixed order and builds one holder with final references. The first
 * absent child stops the search and turns into a NullPointerException that names its resource id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemPopWindowLiveAnimationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final TextView tvText;

    private ItemPopWindowLiveAnimationBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivIcon, @NonNull ImageView ivLine, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivLine = ivLine;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPopWindowLiveAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPopWindowLiveAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets its layout params apply while the root stays
        // separate, so bind gets the layout's top view rather than the parent.
        View root = inflater.inflate(R.layout.item_pop_window_live_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPopWindowLiveAnimationBinding bind(@NonNull View rootView) {
        // Tracks the id of the current lookup; the break below leaves it pointing at the missing
        // view.
        int id;
        missingId: {
            // Children are checked in the order icon, line, text; for example, with iv_icon
            // present and iv_line absent, id holds R.id.iv_line when the block is left, and
            // tv_text is never looked up.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_line;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException at this cast, even after
            // every child was found.
            return new ItemPopWindowLiveAnimationBinding((FrameLayout) rootView, ivIcon, ivLine,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
