/*
 * Binds the index detail layout, a LinearLayout root, to eleven typed child-view fields, covering
 * the title bar, team names, header row, list, refresh container, placeholder and selector.
 * Callers get an instance from inflate, which creates the root and then delegates, or from bind on
 * a root they already hold. bind checks the children one by one in declaration order and
 * constructs the object only when all of them exist. On the first absent child it stops and
 * throws, naming that child's resource.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.score.R;

public final class ActivityIndexDetailBinding implements ViewBinding {
  /**
   * Unlike several other fields, the root is not exposed as a field and is returned only by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CommonTitleBar commonTitleBar;

  @NonNull
  public final TextView guestName;

  @NonNull
  public final LinearLayout heads;

  @NonNull
  public final TextView hostName;

  @NonNull
  public final ImageView ivSaiqian;

  @NonNull
  public final MultTextView multTitle;

  @NonNull
  public final PlaceholderView placeholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Selector selecter;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityIndexDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CommonTitleBar commonTitleBar, @NonNull TextView guestName,
      @NonNull LinearLayout heads, @NonNull TextView hostName, @NonNull ImageView ivSaiqian,
      @NonNull MultTextView multTitle, @NonNull PlaceholderView placeholder,
      @NonNull RecyclerView recyclerView, @NonNull Selector selecter,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.back = back;
    this.commonTitleBar = commonTitleBar;
    this.guestName = guestName;
    this.heads = heads;
    this.hostName = hostName;
    this.ivSaiqian = ivSaiqian;
    this.multTitle = multTitle;
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
    this.selecter = selecter;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done separately so that
    // both code paths can share the same bind call.
    View root = inflater.inflate(R.layout.activity_index_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    // Any missing-view exception from bind surfaces after addView has already run.
    return bind(root);
  }

  @NonNull
  public static ActivityIndexDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      // The result of findChildViewById is cast to ImageView when assigned, so a view with this id
      // but another class throws ClassCastException rather than reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.commonTitleBar;
      CommonTitleBar commonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBar == null) {
        break missingId;
      }

      id = R.id.guestName;
      TextView guestName = ViewBindings.findChildViewById(rootView, id);
      if (guestName == null) {
        break missingId;
      }

      id = R.id.heads;
      LinearLayout heads = ViewBindings.findChildViewById(rootView, id);
      if (heads == null) {
        break missingId;
      }

      id = R.id.hostName;
      TextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.iv_saiqian;
      ImageView ivSaiqian = ViewBindings.findChildViewById(rootView, id);
      if (ivSaiqian == null) {
        break missingId;
      }

      // If several ids are absent, only the first one in this sequence is reported. For example,
      // with both mult_title and selecter missing, the message names mult_title.
      id = R.id.mult_title;
      MultTextView multTitle = ViewBindings.findChildViewById(rootView, id);
      if (multTitle == null) {
        break missingId;
      }

      id = R.id.placeholder;
      PlaceholderView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field and id are named selecter while the type is Selector, and the binding uses the
      // name exactly as the id declares it.
      id = R.id.selecter;
      Selector selecter = ViewBindings.findChildViewById(rootView, id);
      if (selecter == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a non-LinearLayout root with every child
      // present fails here with ClassCastException.
      return new ActivityIndexDetailBinding((LinearLayout) rootView, back, commonTitleBar,
          guestName, heads, hostName, ivSaiqian, multTitle, placeholder, recyclerView, selecter,
          smartRefreshLayout);
    }
    // After a break, id holds the failing lookup's id, which getResourceName renders as
    // package:type/entry, for example ending in id/heads when heads is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so callers of inflate and bind declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
