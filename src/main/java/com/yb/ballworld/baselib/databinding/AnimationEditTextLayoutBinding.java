/*
 * Binds the animated edit-text layout: a LinearLayout root holding a CommonEditText and a
 * TextView. The inflate overloads inflate the layout and delegate to bind. Bind looks up the edit
 * text first and then the text view, and builds the binding only if both exist. Otherwise the
 * first missing id is reported by resource name in a NullPointerException.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.widget.CommonEditText;

public final class AnimationEditTextLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's CommonEditText; the view with id edittext must be that type, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CommonEditText edittext;

    @NonNull
    public final TextView textview;

    private AnimationEditTextLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull CommonEditText edittext,
                                           @NonNull TextView textview) {
        this.rootView = rootView;
        this.edittext = edittext;
        this.textview = textview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimationEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnimationEditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only provides layout params here; attachToParent true with a null parent fails at
        // addView below.
        View root = inflater.inflate(R.layout.animation_edit_text_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimationEditTextLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // A null lookup breaks out of this labeled block with id naming that view. If both
        // children are missing, only edittext is reported, since it is checked first.
        missingId:
        {
            id = R.id.edittext;
            CommonEditText edittext = ViewBindings.findChildViewById(rootView, id);
            if (edittext == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a LinearLayout for this
            // cast.
            return new AnimationEditTextLayoutBinding((LinearLayout) rootView, edittext, textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
