/*
 * Binds a loading layout that is inflated directly into a caller's container. inflate requires a
 * non-null parent, inflates into it and then binds against that same parent. getRoot therefore
 * returns the container, and the three child fields are found beneath it. bind throws a
 * NullPointerException naming the first required ID it cannot find.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class BaseDialogLoadingLayoutBinding implements ViewBinding {
    /**
     * Holds whatever view bind received. After inflate this is the caller's parent, not a view
     * created from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCommonDialogLoading;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvCommonDialogText;

    private BaseDialogLoadingLayoutBinding(@NonNull View rootView,
            @NonNull ImageView ivCommonDialogLoading, @NonNull LinearLayout root,
            @NonNull TextView tvCommonDialogText) {
        this.rootView = rootView;
        this.ivCommonDialogLoading = ivCommonDialogLoading;
        this.root = root;
        this.tvCommonDialogText = tvCommonDialogText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the content to parent. That is why there is no
        // overload without a parent and no separate addView call.
        inflater.inflate(R.layout.base_dialog_loading_layout, parent);
        return bind(parent);
    }

    @NonNull
    public static BaseDialogLoadingLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up at each step, so after a break it names the missing view.
        // Views found before the failure are discarded.
        int id;
        missingId: {
            id = R.id.iv_common_dialog_loading;
            ImageView ivCommonDialogLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonDialogLoading == null) {
                break missingId;
            }

            id = R.id.root;
            LinearLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_text;
            TextView tvCommonDialogText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonDialogText == null) {
                break missingId;
            }

            return new BaseDialogLoadingLayoutBinding(rootView, ivCommonDialogLoading, root, tvCommonDialogText);
        }
        // Turns the int ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
