/*
 * Binds the item_video_twitch layout, a RelativeLayout with a check image and a text label.
 * inflate creates the tree and passes its root to bind. bind looks up both children by id and
 * wraps them with the root. A missing child makes bind throw a NullPointerException naming that
 * child's id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemVideoTwitchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgItemChecked;

    @NonNull
    public final TextView txtItem;

    private ItemVideoTwitchBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgItemChecked, @NonNull TextView txtItem) {
        this.rootView = rootView;
        this.imgItemChecked = imgItemChecked;
        this.txtItem = txtItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoTwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Any parent given is used for layout params; the root is attached to it only when
     * attachToParent is true, and only after inflation.
     */
    @NonNull
    public static ItemVideoTwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the layout root that bind expects, not the
        // parent.
        View root = inflater.inflate(R.layout.item_video_twitch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoTwitchBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the error path can name the view that came back null.
        int id;
        missingId: {
            // The check image is required before the label is looked up; if it is absent, the
            // error names imgItemChecked and txtItem is not searched.
            id = R.id.imgItemChecked;
            ImageView imgItemChecked = ViewBindings.findChildViewById(rootView, id);
            if (imgItemChecked == null) {
                break missingId;
            }

            id = R.id.txtItem;
            TextView txtItem = ViewBindings.findChildViewById(rootView, id);
            if (txtItem == null) {
                break missingId;
            }

            // The cast needs a RelativeLayout root; any other root type throws ClassCastException
            // here.
            return new ItemVideoTwitchBinding((RelativeLayout) rootView, imgItemChecked, txtItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
