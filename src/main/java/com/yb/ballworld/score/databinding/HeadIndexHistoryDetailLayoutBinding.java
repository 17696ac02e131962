/*
 * Binds the head_index_history_detail_layout to seven typed child references under a LinearLayout
 * root. Each inflate overload delegates to bind, which checks every required child in a fixed
 * order. It either constructs the binding or throws a NullPointerException naming the first absent
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;

public final class HeadIndexHistoryDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutCompany;

  @NonNull
  public final MultTextView tv001;

  @NonNull
  public final MultTextView tv002;

  @NonNull
  public final MultTextView tv003;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvType;

  private HeadIndexHistoryDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIcon, @NonNull LinearLayout layoutCompany, @NonNull MultTextView tv001,
      @NonNull MultTextView tv002, @NonNull MultTextView tv003, @NonNull TextView tvCompanyName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutCompany = layoutCompany;
    this.tv001 = tv001;
    this.tv002 = tv002;
    this.tv003 = tv003;
    this.tvCompanyName = tvCompanyName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadIndexHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadIndexHistoryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can provide layout parameters without attaching; the manual
    // addView then attaches. That means a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.head_index_history_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadIndexHistoryDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if iv_icon,
    // layout_company and tv_001 exist but tv_002 does not, id ends as R.id.tv_002 and tv_003
    // onward are never searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_company;
      LinearLayout layoutCompany = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompany == null) {
        break missingId;
      }

      id = R.id.tv_001;
      MultTextView tv001 = ViewBindings.findChildViewById(rootView, id);
      if (tv001 == null) {
        break missingId;
      }

      id = R.id.tv_002;
      MultTextView tv002 = ViewBindings.findChildViewById(rootView, id);
      if (tv002 == null) {
        break missingId;
      }

      id = R.id.tv_003;
      MultTextView tv003 = ViewBindings.findChildViewById(rootView, id);
      if (tv003 == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reachable once all seven views were found, so each constructor argument is non-null.
      return new HeadIndexHistoryDetailLayoutBinding((LinearLayout) rootView, ivIcon, layoutCompany,
          tv001, tv002, tv003, tvCompanyName, tvType);
    }
    // Converts the ID left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
