/*
 * Binds the item_competetion_team_data_title layout: a FrameLayout root with one required
 * TextView. inflate builds the tree detached and passes it to bind. bind exposes the root twice,
 * as llIndex and through getRoot, and resolves tv_title by id. It throws if that child is absent.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class ItemCompetetionTeamDataTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout llIndex;

  @NonNull
  public final TextView tvTitle;

  private ItemCompetetionTeamDataTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout llIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llIndex = llIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompetetionTeamDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompetetionTeamDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the addView below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_competetion_team_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompetetionTeamDataTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llIndex is the root itself under another name, so it cannot be missing. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout llIndex = (FrameLayout) rootView;

      // tv_title is the only real lookup, so it is the only id the error path can ever report.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCompetetionTeamDataTitleBinding((FrameLayout) rootView, llIndex, tvTitle);
    }
    // id still holds tv_title here, because that is the sole lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
