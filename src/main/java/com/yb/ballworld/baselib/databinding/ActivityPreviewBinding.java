/*
 * Binds the image-preview layout: a RelativeLayout root holding a page-indicator TextView and a
 * HackyViewPager. The root is stored twice, privately as rootLayout, which getRoot returns, and
 * publicly as rootView. The inflate overloads inflate the layout and delegate to bind. Bind
 * resolves the two children by id and reports the first missing one through a NullPointerException
 * carrying its resource name.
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
import com.yb.ballworld.common.widget.multiview.HackyViewPager;

public final class ActivityPreviewBinding implements ViewBinding {

    /**
     * Backs getRoot; it is the same object as the public rootView field.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Public alias of the root, set from the same cast value as rootLayout, so both fields always
     * refer to one view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvPager;

    @NonNull
    public final HackyViewPager viewPager;

    private ActivityPreviewBinding(@NonNull RelativeLayout rootLayout,
                                   @NonNull RelativeLayout rootView,
                                   @NonNull TextView tvPager,
                                   @NonNull HackyViewPager viewPager) {
        this.rootLayout = rootLayout;
        this.rootView = rootView;
        this.tvPager = tvPager;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; attachToParent true requires a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.activity_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreviewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        missingId:
        {
            // The layout's root is itself the "rootView" view.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            // The root is already cast above, so a wrong root type throws ClassCastException
            // before any child lookup runs.
            id = R.id.tv_pager;
            TextView tvPager = ViewBindings.findChildViewById(rootView, id);
            if (tvPager == null) {
                break missingId;
            }

            id = R.id.viewPager;
            HackyViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Passing rootLayout for both root parameters keeps getRoot() and the public rootView
            // field identical.
            return new ActivityPreviewBinding(rootLayout, rootLayout, tvPager,
                    viewPager);
        }
        // Only reachable by a break, after id was assigned to the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
