/*
 * Wraps the fj_edittext_count layout: a RelativeLayout root with an EditText, a TextView and two
 * plain views. inflate builds the tree and bind fetches the four children by id before
 * constructing the binding. The fields keep those references for as long as the binding lives.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;

public final class FjEdittextCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvNum;

  /**
   * Typed as plain View, so any view class with this id passes the lookup. The same holds for
   * vLineUp.
   */
  @NonNull
  public final View vLineDn;

  @NonNull
  public final View vLineUp;

  private FjEdittextCountBinding(@NonNull RelativeLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvNum, @NonNull View vLineDn, @NonNull View vLineUp) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNum = tvNum;
    this.vLineDn = vLineDn;
    this.vLineUp = vLineUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's RelativeLayout root. Attaching, if asked, uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fj_edittext_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FjEdittextCountBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Children are fetched in the order etContent, tvNum, vLineDn, vLineUp. If several are absent,
    // the error names the earliest one.
    missingId: {
      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.vLineDn;
      View vLineDn = ViewBindings.findChildViewById(rootView, id);
      if (vLineDn == null) {
        break missingId;
      }

      id = R.id.vLineUp;
      View vLineUp = ViewBindings.findChildViewById(rootView, id);
      if (vLineUp == null) {
        break missingId;
      }

      return new FjEdittextCountBinding((RelativeLayout) rootView, etContent, tvNum, vLineDn,
          vLineUp);
    }
    // getResourceName converts the id left by the break into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
