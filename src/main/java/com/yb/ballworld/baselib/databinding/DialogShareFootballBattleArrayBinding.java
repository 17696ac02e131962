/*
 * Gives typed access to the dialog_share_football_battle_array layout: a RelativeLayout root
 * holding a LinearLayout container, a RecyclerView and a cancel text view. inflate builds the
 * layout and then calls bind on the result, and bind can also be called on any root of that shape.
 * bind resolves the three children in a fixed order and throws on the first missing ID, so fields
 * are never null. Nothing is cached beyond the view references.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogShareFootballBattleArrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final RecyclerView rvShareItem;

  @NonNull
  public final TextView tvCancel;

  private DialogShareFootballBattleArrayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutShare, @NonNull RecyclerView rvShareItem,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutShare = layoutShare;
    this.rvShareItem = rvShareItem;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareFootballBattleArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareFootballBattleArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, whatever attachToParent is, so the inflater returns
    // this layout's root. When attachToParent is true, addView attaches it to the given parent
    // afterwards.
    View root = inflater.inflate(R.layout.dialog_share_football_battle_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareFootballBattleArrayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // layout_share is only required to exist somewhere below the root.
      // ViewBindings.findChildViewById searches the whole subtree, not just direct children.
      id = R.id.layout_share;
      LinearLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.rv_share_item;
      RecyclerView rvShareItem = ViewBindings.findChildViewById(rootView, id);
      if (rvShareItem == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. The cast would throw ClassCastException before any
      // constructor runs if it were not.
      return new DialogShareFootballBattleArrayBinding((RelativeLayout) rootView, layoutShare,
          rvShareItem, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
