/*
 * Gives typed access to the dialog_share_topic_detail2 layout, whose RelativeLayout root holds a
 * nested divider sub-layout, a RecyclerView, a cancel text view and a background view. inflate
 * builds the layout and passes its root to bind. bind resolves the children in order, wrapping the
 * divider's view in a DividerLineBinding before continuing. Any absent ID stops the process with a
 * NullPointerException naming that ID. rlContent and the root refer to the same RelativeLayout.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class DialogShareTopicDetail2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds a nested binding object rather than a plain view. Callers reach the divider's own
   * views through it.
   */
  @NonNull
  public final DividerLineBinding line;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvShareItemInfo;

  @NonNull
  public final TextView tvCancelInfoShare;

  @NonNull
  public final View viewBg;

  private DialogShareTopicDetail2Binding(@NonNull RelativeLayout rootView,
      @NonNull DividerLineBinding line, @NonNull RelativeLayout rlContent,
      @NonNull RecyclerView rvShareItemInfo, @NonNull TextView tvCancelInfoShare,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.line = line;
    this.rlContent = rlContent;
    this.rvShareItemInfo = rvShareItemInfo;
    this.tvCancelInfoShare = tvCancelInfoShare;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareTopicDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareTopicDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_topic_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareTopicDetail2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The divider is found by R.id.line and then passed to DividerLineBinding.bind. Any check
      // that call makes on the divider's children runs before the remaining lookups below.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }
      DividerLineBinding binding_line = DividerLineBinding.bind(line);

      // The root view itself serves as the content layout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      id = R.id.rv_share_item_info;
      RecyclerView rvShareItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvShareItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_info_share;
      TextView tvCancelInfoShare = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfoShare == null) {
        break missingId;
      }

      // view_bg is typed as a plain View, so any view class with that ID satisfies this lookup.
      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, once for rlContent and once for rootView. Both
      // fields therefore point at one object, and both casts need a RelativeLayout root to
      // succeed.
      return new DialogShareTopicDetail2Binding((RelativeLayout) rootView, binding_line, rlContent,
          rvShareItemInfo, tvCancelInfoShare, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
