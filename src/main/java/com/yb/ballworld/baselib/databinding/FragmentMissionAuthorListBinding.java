/*
 * Binds the fragment_mission_author_list layout: a RelativeLayout root with three LinearLayouts, a
 * RelativeLayout, a RecyclerView and two TextViews, seven children in all. inflate builds the
 * layout from resources, adds it to a parent only when asked, and hands the root to bind. bind
 * resolves the seven children by id in field order and builds the binding only when each one is
 * found. The first missing child ends the lookups and is reported by resource name in a
 * NullPointerException.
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

/**
 * Instances exist only through bind, so every public field refers to a view that was found under
 * the root at that time.
 */
public final class FragmentMissionAuthorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAuthorHeaderTitle;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llHasAuthorData;

  @NonNull
  public final RelativeLayout rlEmptyLayout;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBottomBtnHint;

  /**
   * Assigns the seven resolved children in the order bind passes them. Several arguments share a
   * type, so swapping two LinearLayouts in bind's call would still compile but would wire the
   * wrong views.
   */
  private FragmentMissionAuthorListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAuthorHeaderTitle, @NonNull LinearLayout llBottomLayout,
      @NonNull LinearLayout llHasAuthorData, @NonNull RelativeLayout rlEmptyLayout,
      @NonNull RecyclerView rvTaskList, @NonNull TextView tvApply,
      @NonNull TextView tvBottomBtnHint) {
    this.rootView = rootView;
    this.llAuthorHeaderTitle = llAuthorHeaderTitle;
    this.llBottomLayout = llBottomLayout;
    this.llHasAuthorData = llHasAuthorData;
    this.rlEmptyLayout = rlEmptyLayout;
    this.rvTaskList = rvTaskList;
    this.tvApply = tvApply;
    this.tvBottomBtnHint = tvBottomBtnHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens afterwards, so
   * the returned root is the layout root, not the parent. A null parent with attachToParent true
   * fails at addView.
   */
  @NonNull
  public static FragmentMissionAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mission_author_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionAuthorListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be named in the exception.
    int id;
    // Breaking out of this block skips the return and reaches the throw with id left at the last
    // id tried.
    missingId: {
      id = R.id.ll_author_header_title;
      LinearLayout llAuthorHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorHeaderTitle == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_has_author_data;
      LinearLayout llHasAuthorData = ViewBindings.findChildViewById(rootView, id);
      if (llHasAuthorData == null) {
        break missingId;
      }

      // findChildViewById is generic, so the layout must really use a RelativeLayout for
      // rl_empty_layout; a view of another type found under this id makes the assignment throw
      // ClassCastException.
      id = R.id.rl_empty_layout;
      RelativeLayout rlEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rv_task_list;
      RecyclerView rvTaskList = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_bottom_btn_hint;
      TextView tvBottomBtnHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtnHint == null) {
        break missingId;
      }

      // Reached only when all seven lookups have returned views. The root cast requires a
      // RelativeLayout.
      return new FragmentMissionAuthorListBinding((RelativeLayout) rootView, llAuthorHeaderTitle,
          llBottomLayout, llHasAuthorData, rlEmptyLayout, rvTaskList, tvApply, tvBottomBtnHint);
    }
    // getResourceName gives the id's package, type and entry. A missing tv_apply, for example, is
    // reported by that full name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
