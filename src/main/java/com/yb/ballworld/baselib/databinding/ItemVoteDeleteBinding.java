/*
 * Binds the item_vote_delete layout: a LinearLayout root with a delete icon, a number label and an
 * editable EditText. inflate builds the tree and passes its root to bind. bind looks up the three
 * children in a fixed order and wraps them with the root. If any child is missing, bind throws
 * instead of returning a binding with null fields, and the message names the first id that could
 * not be found.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemVoteDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivVoteItemDelete;

    @NonNull
    public final TextView tvNum;

    /**
     * Must be an EditText in the layout; if the view with this id has another type, assigning the
     * lookup result throws ClassCastException.
     */
    @NonNull
    public final EditText tvVoteItem;

    private ItemVoteDeleteBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivVoteItemDelete, @NonNull TextView tvNum,
            @NonNull EditText tvVoteItem) {
        this.rootView = rootView;
        this.ivVoteItemDelete = ivVoteItemDelete;
        this.tvNum = tvNum;
        this.tvVoteItem = tvVoteItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVoteDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoteDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the LinearLayout root is returned and bound; addView
        // then attaches it if attachToParent is true.
        View root = inflater.inflate(R.layout.item_vote_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoteDeleteBinding bind(@NonNull View rootView) {
        // Each step writes its id here before searching, so after a break it names the child whose
        // lookup returned null.
        int id;
        missingId: {
            // Lookup order is delete icon, number, then text field; for example, if only tv_num is
            // absent, the block exits with id equal to R.id.tv_num, and tv_vote_item is never
            // searched.
            id = R.id.iv_vote_item_delete;
            ImageView ivVoteItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivVoteItemDelete == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_vote_item;
            EditText tvVoteItem = ViewBindings.findChildViewById(rootView, id);
            if (tvVoteItem == null) {
                break missingId;
            }

            // The root is cast only after all three children are found; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ItemVoteDeleteBinding((LinearLayout) rootView, ivVoteItemDelete, tvNum,
                    tvVoteItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
