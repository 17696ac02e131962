/*
 * Maps the item_share_item_info layout to typed fields for one share entry: an icon, a type label
 * and the LinearLayout root. inflate creates the views from the layout and passes the root to
 * bind. bind finds the children by id and wraps them together with the root. llShareRootView is
 * not a separate child but the root itself, cast in place. A required child that cannot be found
 * makes bind throw and name that id, so a binding that exists never has a null field.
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

public final class ItemShareItemInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivInfoShareIcon;

    /**
     * Same instance as rootView, so changes made through either reference affect one view.
     */
    @NonNull
    public final LinearLayout llShareRootView;

    @NonNull
    public final TextView tvInfoShareType;

    private ItemShareItemInfoBinding(@NonNull LinearLayout rootView,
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
    public static ItemShareItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareItemInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation, so it is the view returned and bound; when
        // attachToParent is true, it is added to the parent right after.
        View root = inflater.inflate(R.layout.item_share_item_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareItemInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The icon is checked first; if it is missing, the text lookup never runs and the
            // error names iv_info_share_icon.
            id = R.id.iv_info_share_icon;
            ImageView ivInfoShareIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoShareIcon == null) {
                break missingId;
            }

            // A cast of the root, not a lookup, so a non-LinearLayout root throws
            // ClassCastException rather than the missing-view error.
            LinearLayout llShareRootView = (LinearLayout) rootView;

            id = R.id.tv_info_share_type;
            TextView tvInfoShareType = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoShareType == null) {
                break missingId;
            }

            return new ItemShareItemInfoBinding((LinearLayout) rootView, ivInfoShareIcon,
                    llShareRootView, tvInfoShareType);
        }
        // The id left in id after the break is resolved to its resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
