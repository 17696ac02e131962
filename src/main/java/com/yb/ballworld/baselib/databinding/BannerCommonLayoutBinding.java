/*
 * Wraps a layout whose root view is itself the banner widget, so no child lookups take place. Both
 * inflate overloads end in bind, which casts the root. As a result, the private root and
 * convenientBanner hold the same MZBannerView instance.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.banner.MZBannerView;

public final class BannerCommonLayoutBinding implements ViewBinding {
    @NonNull
    private final MZBannerView rootView;

    @NonNull
    public final MZBannerView convenientBanner;

    private BannerCommonLayoutBinding(@NonNull MZBannerView rootView,
            @NonNull MZBannerView convenientBanner) {
        this.rootView = rootView;
        this.convenientBanner = convenientBanner;
    }

    @Override
    @NonNull
    public MZBannerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, and leaves attaching to the explicit addView below. With attachToParent true and
        // a null parent, the call fails at addView.
        View root = inflater.inflate(R.layout.banner_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerCommonLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is reused rather than searched. If the layout's root is of any other type, this
        // cast throws ClassCastException.
        MZBannerView convenientBanner = (MZBannerView) rootView;

        return new BannerCommonLayoutBinding((MZBannerView) rootView, convenientBanner);
    }
}
