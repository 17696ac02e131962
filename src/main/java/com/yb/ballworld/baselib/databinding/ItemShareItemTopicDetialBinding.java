/*
 * Binds the item_share_item_topic_detial layout with the same shape as the share-info item: a
 * LinearLayout root holding an icon image and a type label. inflate builds the tree and passes its
 * root to bind. bind resolves the two children by id, reuses the root as llShareRootView, and
 * returns a holder whose fields are all non-null. The lookup order is icon then label, and the
 * first child that cannot be found ends bind with a NullPointerException naming its resource id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemShareItemTopicDetialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivInfoShareIcon;

    /**
     * The root itself, exposed under a second name; getRoot() returns the same object.
     */
    @NonNull
    public final LinearLayout llShareRootView;

    @NonNull
    public final TextView tvInfoShareType;

    private ItemShareItemTopicDetialBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivInfoShareIcon, @NonNull LinearLayout llShareRootView,
            @NonNull TextView tvInfoShareType) {
        this.rootView = rootView;
        this.ivInfoShareIcon = ivInfoShareIcon;
        this.llShareRootView = llShareRootView;
        this.tvInfoShareType = tvInfoShareType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareItemTopicDetialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareItemTopicDetialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root instead of the parent; any
        // attaching happens after that in addView.
        View root = inflater.inflate(R.layout.item_share_item_topic_detial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareItemTopicDetialBinding bind(@NonNull View rootView) {
        // Each lookup stores its id here first, so the exception always reports the child whose
        // lookup returned null.
        int id;
        missingId: {
            id = R.id.iv_info_share_icon;
            ImageView ivInfoShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoShareIcon == null) {
                break missingId;
            }

            // Cast of the root, not a search, so the root must be a LinearLayout or a
            // ClassCastException is thrown.
            LinearLayout llShareRootView = (LinearLayout) rootView;

            id = R.id.tv_info_share_type;
            TextView tvInfoShareType = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoShareType == null) {
                break missingId;
            }

            // Passing the root twice keeps getRoot() and llShareRootView pointing at one view.
            return new ItemShareItemTopicDetialBinding((LinearLayout) rootView, ivInfoShareIcon,
                    llShareRootView, tvInfoShareType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
