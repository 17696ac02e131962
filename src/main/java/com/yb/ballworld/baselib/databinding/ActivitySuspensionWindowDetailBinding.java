/*
 * Binds the suspension-window detail layout: a LinearLayout root that contains llContainer, with
 * the root also exposed as sbody. The inflate overloads inflate the layout and delegate to bind.
 * Bind requires llContainer to exist below the root and otherwise throws a NullPointerException
 * naming the missing id.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ActivitySuspensionWindowDetailBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    /**
     * Not a separate child but the root view itself, so sbody and getRoot() return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout sbody;

    private ActivitySuspensionWindowDetailBinding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout llContainer,
                                                  @NonNull LinearLayout sbody) {
        this.rootView = rootView;
        this.llContainer = llContainer;
        this.sbody = sbody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySuspensionWindowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySuspensionWindowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is manual below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_suspension_window_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySuspensionWindowDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        missingId:
        {
            // The only lookup that can fail; if it does, id still holds R.id.llContainer for the
            // error message.
            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            // The root doubles as sbody, so this cast and the one in the constructor call apply to
            // the same view and need it to be a LinearLayout.
            LinearLayout sbody = (LinearLayout) rootView;

            return new ActivitySuspensionWindowDetailBinding((LinearLayout) rootView, llContainer,
                    sbody);
        }
        // Reached only when llContainer was not found, since no other path breaks out of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
