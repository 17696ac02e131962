/*
 * Wraps the item_tip_off_layout layout, a RelativeLayout holding a reason label and a line view.
 * inflate builds the tree and passes its root to bind. bind finds both children by id and fails
 * with a message naming any that is absent.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemTipOffLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvReason;

    /**
     * Declared as a plain View, so the lookup accepts an element of any view type with this id.
     */
    @NonNull
    public final View tvReasonLine;

    private ItemTipOffLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvReason,
            @NonNull View tvReasonLine) {
        this.rootView = rootView;
        this.tvReason = tvReason;
        this.tvReasonLine = tvReasonLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTipOffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTipOffLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params while attach stays false, so the layout root, not the
        // parent, is what bind receives.
        View root = inflater.inflate(R.layout.item_tip_off_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTipOffLayoutBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it at the id that was not found.
        int id;
        missingId: {
            // If tv_reason is missing, the line lookup is skipped and the error names tv_reason.
            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_reason_line;
            View tvReasonLine = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonLine == null) {
                break missingId;
            }

            // The root is cast only here, after both children are found; a root that is not a
            // RelativeLayout throws ClassCastException.
            return new ItemTipOffLayoutBinding((RelativeLayout) rootView, tvReason, tvReasonLine);
        }
        // Resolves the stored id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
