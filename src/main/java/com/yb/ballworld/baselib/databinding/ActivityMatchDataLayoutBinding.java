/*
 * Binds the match-data layout: a LinearLayout root holding a title bar, a StickyExpandListview and
 * a placeholder view. The inflate overloads inflate the layout and delegate to bind. Bind resolves
 * the three children by id in declaration order and builds the binding only when all are present.
 * A missing child stops the lookups at that id and is reported through a NullPointerException
 * carrying its resource name.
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
import com.yb.ballworld.baselib.widget.StickyExpandListview;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;

public final class ActivityMatchDataLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleBar commonTitleBar;

    @NonNull
    public final StickyExpandListview listView;

    @NonNull
    public final PlaceholderView placeholder;

    private ActivityMatchDataLayoutBinding(@NonNull LinearLayout rootView,
                                           @NonNull CommonTitleBar commonTitleBar,
                                           @NonNull StickyExpandListview listView,
                                           @NonNull PlaceholderView placeholder) {
        this.rootView = rootView;
        this.commonTitleBar = commonTitleBar;
        this.listView = listView;
        this.placeholder = placeholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMatchDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMatchDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the root is added to parent
        // here, so parent must not be null in that case.
        View root = inflater.inflate(R.layout.activity_match_data_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMatchDataLayoutBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing child can be reported by name.
        int id;
        // Breaking out of this labeled block skips the constructor and lands on the error path
        // with id set to the child that was not found.
        missingId:
        {
            id = R.id.commonTitleBar;
            CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleBar == null) {
                break missingId;
            }

            // The layout id is list_view while the field is listView; renaming the id in the
            // layout without changing it here makes bind fail with this name.
            id = R.id.list_view;
            StickyExpandListview listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.placeholder;
            PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder == null) {
                break missingId;
            }

            // All three lookups succeeded; the root is cast to LinearLayout, which throws
            // ClassCastException if the layout root type changes.
            return new ActivityMatchDataLayoutBinding((LinearLayout) rootView, commonTitleBar,
                    listView, placeholder);
        }
        // Reached only through a break, so id always holds the id of a lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
