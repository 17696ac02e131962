/*
 * Wraps the item_vote layout, whose root view is itself the EditText, so bind needs no id lookups.
 * rootView and tvVoteItem hold the same object. A null root throws a NullPointerException carrying
 * the message "rootView", and a root that is not an EditText throws ClassCastException.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yb.ballworld.baselib.R;

public final class ItemVoteBinding implements ViewBinding {
    @NonNull
    private final EditText rootView;

    @NonNull
    public final EditText tvVoteItem;

    private ItemVoteBinding(@NonNull EditText rootView, @NonNull EditText tvVoteItem) {
        this.rootView = rootView;
        this.tvVoteItem = tvVoteItem;
    }

    @Override
    @NonNull
    public EditText getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that the returned view is the EditText root, which is then added
        // to the parent if requested.
        View root = inflater.inflate(R.layout.item_vote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoteBinding bind(@NonNull View rootView) {
        // This is the only failure check here, because no child is searched by id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A cast, not a lookup, so this binding uses no id and the error path has no resource name
        // to report.
        EditText tvVoteItem = (EditText) rootView;

        return new ItemVoteBinding((EditText) rootView, tvVoteItem);
    }
}
