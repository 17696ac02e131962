/*
 * Binds the predict text item layout, a ConstraintLayout root holding a top container, two logos
 * and four text views, to typed public fields. inflate builds the view tree and hands it to bind,
 * which looks up each child by ID. The binding is constructed only once all seven children are
 * found; otherwise bind throws, naming the first missing ID. Callers then read the final fields
 * directly.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ViewPredictTextItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopView;

    @NonNull
    public final ImageView ivAwayLogo;

    @NonNull
    public final ImageView ivHomeLogo;

    @NonNull
    public final TextView tvLeftV;

    @NonNull
    public final TextView tvMinM;

    @NonNull
    public final TextView tvRightV;

    @NonNull
    public final TextView tvTopTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ViewPredictTextItemBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ConstraintLayout clTopView, @NonNull ImageView ivAwayLogo,
                                       @NonNull ImageView ivHomeLogo, @NonNull TextView tvLeftV,
                                       @NonNull TextView tvMinM, @NonNull TextView tvRightV,
                                       @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.clTopView = clTopView;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.tvLeftV = tvLeftV;
        this.tvMinM = tvMinM;
        this.tvRightV = tvRightV;
        this.tvTopTitle = tvTopTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPredictTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPredictTextItemBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards makes this call return the inflated view
        // rather than parent. parent, when given, still supplies the layout params, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.view_predict_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPredictTextItemBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so that, after a break, the message names exactly
        // the child that was not found.
        int id;
        // Any failed lookup breaks out to the throw below; the only normal exit from the block is
        // the return at its end.
        missingId: {
            // Lookups run in field order, so if clTopView and tvMinM are both absent, the error
            // reports clTopView.
            id = R.id.clTopView;
            ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
            if (clTopView == null) {
                break missingId;
            }

            id = R.id.ivAwayLogo;
            ImageView ivAwayLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivAwayLogo == null) {
                break missingId;
            }

            id = R.id.ivHomeLogo;
            ImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }

            id = R.id.tvLeftV;
            TextView tvLeftV = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftV == null) {
                break missingId;
            }

            id = R.id.tvMinM;
            TextView tvMinM = ViewBindings.findChildViewById(rootView, id);
            if (tvMinM == null) {
                break missingId;
            }

            id = R.id.tvRightV;
            TextView tvRightV = ViewBindings.findChildViewById(rootView, id);
            if (tvRightV == null) {
                break missingId;
            }

            id = R.id.tvTopTitle;
            TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // fails here with ClassCastException.
            return new ViewPredictTextItemBinding((ConstraintLayout) rootView, clTopView, ivAwayLogo,
                    ivHomeLogo, tvLeftV, tvMinM, tvRightV, tvTopTitle);
        }
        // getResourceName returns the full name in package:type/entry form, so a missing
        // tvTopTitle yields a message ending in id/tvTopTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
