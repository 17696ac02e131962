/*
 * Binds a loading layout whose FrameLayout root holds an image and a text view. inflate creates
 * the view detached, adds it to a parent only on request, then calls bind. bind looks up both
 * children by ID in a fixed order and builds the binding only when both exist.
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

public final class BaseDialogLoadingNewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivCommonDialogLoading;

    @NonNull
    public final TextView tvCommonDialogText;

    private BaseDialogLoadingNewBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivCommonDialogLoading, @NonNull TextView tvCommonDialogText) {
        this.rootView = rootView;
        this.ivCommonDialogLoading = ivCommonDialogLoading;
        this.tvCommonDialogText = tvCommonDialogText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseDialogLoadingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseDialogLoadingNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. With attachToParent true, a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.base_dialog_loading_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BaseDialogLoadingNewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it on the view that was missing. For
        // example, if the image is found but the text view is not, id equals
        // R.id.tv_common_dialog_text when the message is built.
        missingId: {
            id = R.id.iv_common_dialog_loading;
            ImageView ivCommonDialogLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonDialogLoading == null) {
                break missingId;
            }

            id = R.id.tv_common_dialog_text;
            TextView tvCommonDialogText = ViewBindings.findChildViewById(rootView, id);
            if (tvCommonDialogText == null) {
                break missingId;
            }

            // The root is cast, not looked up. A root that is not a FrameLayout throws
            // ClassCastException even after both children were found.
            return new BaseDialogLoadingNewBinding((FrameLayout) rootView, ivCommonDialogLoading,
                    tvCommonDialogText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
