/*
 * Binds the view_match_basketball_outs_live_header layout, a LinearLayout root with 25 required
 * descendants exposed as final public fields. These include three FootballMatchArcView arcs, four
 * LeftRightProgressView bars, three MultTextView rows, radio controls, score and pause labels and
 * a WebView. Callers call inflate, which builds the tree and passes its root to bind. bind looks
 * up every child in a fixed order, and the private constructor stores them only when all are
 * present. A binding therefore never holds a null field and keeps no state beyond these references
 * to one inflated tree.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.widget.FootballMatchArcView;
import com.yb.ballworld.score.ui.detail.widget.LeftRightProgressView;

public final class ViewMatchBasketballOutsLiveHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FootballMatchArcView arcPnlTy;

  @NonNull
  public final FootballMatchArcView arcThrPnt;

  @NonNull
  public final FootballMatchArcView arcThrow;

  @NonNull
  public final LinearLayout layoutListTitle;

  @NonNull
  public final View lineArc;

  /**
   * This view is only located and stored here. Nothing in this class sets it up or loads content
   * into it, so that work falls to whoever holds the binding.
   */
  @NonNull
  public final WebView matchEventWebView;

  @NonNull
  public final MultTextView mtGuestContrast;

  @NonNull
  public final MultTextView mtHeaderContrast;

  @NonNull
  public final MultTextView mtHostContrast;

  /**
   * Each of pro1 to pro4 is bound from its own id, R.id.pro1 to R.id.pro4. Renaming or swapping
   * those ids in the layout changes which field a caller updates.
   */
  @NonNull
  public final LeftRightProgressView pro1;

  @NonNull
  public final LeftRightProgressView pro2;

  @NonNull
  public final LeftRightProgressView pro3;

  @NonNull
  public final LeftRightProgressView pro4;

  @NonNull
  public final RadioButton rbStatistic;

  @NonNull
  public final RadioButton rbTextLive;

  @NonNull
  public final RadioGroup rgEventSwitch;

  @NonNull
  public final TextView tvGuestContrastName;

  @NonNull
  public final TextView tvGuestPause;

  @NonNull
  public final TextView tvGuestScore;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHostContrastName;

  @NonNull
  public final TextView tvHostPause;

  @NonNull
  public final TextView tvHostScore;

  @NonNull
  public final View vBlueDivider;

  @NonNull
  public final View vHostTeamLogo2;

  /**
   * Takes the root plus the 25 children in the same order bind finds them. Every argument is a
   * non-null lookup result, so the annotations hold for each field.
   */
  private ViewMatchBasketballOutsLiveHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FootballMatchArcView arcPnlTy, @NonNull FootballMatchArcView arcThrPnt,
      @NonNull FootballMatchArcView arcThrow, @NonNull LinearLayout layoutListTitle,
      @NonNull View lineArc, @NonNull WebView matchEventWebView,
      @NonNull MultTextView mtGuestContrast, @NonNull MultTextView mtHeaderContrast,
      @NonNull MultTextView mtHostContrast, @NonNull LeftRightProgressView pro1,
      @NonNull LeftRightProgressView pro2, @NonNull LeftRightProgressView pro3,
      @NonNull LeftRightProgressView pro4, @NonNull RadioButton rbStatistic,
      @NonNull RadioButton rbTextLive, @NonNull RadioGroup rgEventSwitch,
      @NonNull TextView tvGuestContrastName, @NonNull TextView tvGuestPause,
      @NonNull TextView tvGuestScore, @NonNull TextView tvHeader,
      @NonNull TextView tvHostContrastName, @NonNull TextView tvHostPause,
      @NonNull TextView tvHostScore, @NonNull View vBlueDivider, @NonNull View vHostTeamLogo2) {
    this.rootView = rootView;
    this.arcPnlTy = arcPnlTy;
    this.arcThrPnt = arcThrPnt;
    this.arcThrow = arcThrow;
    this.layoutListTitle = layoutListTitle;
    this.lineArc = lineArc;
    this.matchEventWebView = matchEventWebView;
    this.mtGuestContrast = mtGuestContrast;
    this.mtHeaderContrast = mtHeaderContrast;
    this.mtHostContrast = mtHostContrast;
    this.pro1 = pro1;
    this.pro2 = pro2;
    this.pro3 = pro3;
    this.pro4 = pro4;
    this.rbStatistic = rbStatistic;
    this.rbTextLive = rbTextLive;
    this.rgEventSwitch = rgEventSwitch;
    this.tvGuestContrastName = tvGuestContrastName;
    this.tvGuestPause = tvGuestPause;
    this.tvGuestScore = tvGuestScore;
    this.tvHeader = tvHeader;
    this.tvHostContrastName = tvHostContrastName;
    this.tvHostPause = tvHostPause;
    this.tvHostScore = tvHostScore;
    this.vBlueDivider = vBlueDivider;
    this.vHostTeamLogo2 = vHostTeamLogo2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build the root's layout parameters from.
   * Layout attributes on the root therefore take effect only once a caller adds it with its own
   * parameters.
   */
  @NonNull
  public static ViewMatchBasketballOutsLiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchBasketballOutsLiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the parent's layout
    // parameters on the root, while bind still receives the new root rather than the parent. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_match_basketball_outs_live_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchBasketballOutsLiveHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with that view's id left in id.
    int id;
    // Every lookup goes through ViewBindings.findChildViewById, which searches the root's children
    // and their subtrees. Its generic result is cast to each local's type at assignment. A view
    // with the right id but another class, such as a plain View tagged pro1, throws
    // ClassCastException here instead of being reported as missing.
    missingId: {
      id = R.id.arc_pnl_ty;
      FootballMatchArcView arcPnlTy = ViewBindings.findChildViewById(rootView, id);
      if (arcPnlTy == null) {
        break missingId;
      }

      id = R.id.arc_thr_pnt;
      FootballMatchArcView arcThrPnt = ViewBindings.findChildViewById(rootView, id);
      if (arcThrPnt == null) {
        break missingId;
      }

      id = R.id.arc_throw;
      FootballMatchArcView arcThrow = ViewBindings.findChildViewById(rootView, id);
      if (arcThrow == null) {
        break missingId;
      }

      id = R.id.layout_list_title;
      LinearLayout layoutListTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutListTitle == null) {
        break missingId;
      }

      id = R.id.lineArc;
      View lineArc = ViewBindings.findChildViewById(rootView, id);
      if (lineArc == null) {
        break missingId;
      }

      // Lookups stop at the first absent id, so later views are never searched. If both
      // matchEventWebView and tv_header were absent, id still holds R.id.matchEventWebView at the
      // break, and only that name appears in the exception.
      id = R.id.matchEventWebView;
      WebView matchEventWebView = ViewBindings.findChildViewById(rootView, id);
      if (matchEventWebView == null) {
        break missingId;
      }

      id = R.id.mt_guest_contrast;
      MultTextView mtGuestContrast = ViewBindings.findChildViewById(rootView, id);
      if (mtGuestContrast == null) {
        break missingId;
      }

      id = R.id.mt_header_contrast;
      MultTextView mtHeaderContrast = ViewBindings.findChildViewById(rootView, id);
      if (mtHeaderContrast == null) {
        break missingId;
      }

      id = R.id.mt_host_contrast;
      MultTextView mtHostContrast = ViewBindings.findChildViewById(rootView, id);
      if (mtHostContrast == null) {
        break missingId;
      }

      id = R.id.pro1;
      LeftRightProgressView pro1 = ViewBindings.findChildViewById(rootView, id);
      if (pro1 == null) {
        break missingId;
      }

      id = R.id.pro2;
      LeftRightProgressView pro2 = ViewBindings.findChildViewById(rootView, id);
      if (pro2 == null) {
        break missingId;
      }

      id = R.id.pro3;
      LeftRightProgressView pro3 = ViewBindings.findChildViewById(rootView, id);
      if (pro3 == null) {
        break missingId;
      }

      id = R.id.pro4;
      LeftRightProgressView pro4 = ViewBindings.findChildViewById(rootView, id);
      if (pro4 == null) {
        break missingId;
      }

      // The two radio buttons and their group are found independently by id. bind does not check
      // that the buttons sit inside rgEventSwitch, only that all three exist under the root.
      id = R.id.rbStatistic;
      RadioButton rbStatistic = ViewBindings.findChildViewById(rootView, id);
      if (rbStatistic == null) {
        break missingId;
      }

      id = R.id.rbTextLive;
      RadioButton rbTextLive = ViewBindings.findChildViewById(rootView, id);
      if (rbTextLive == null) {
        break missingId;
      }

      id = R.id.rgEventSwitch;
      RadioGroup rgEventSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rgEventSwitch == null) {
        break missingId;
      }

      id = R.id.tv_guest_contrast_name;
      TextView tvGuestContrastName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestContrastName == null) {
        break missingId;
      }

      id = R.id.tv_guest_pause;
      TextView tvGuestPause = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPause == null) {
        break missingId;
      }

      id = R.id.tv_guest_score;
      TextView tvGuestScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestScore == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_host_contrast_name;
      TextView tvHostContrastName = ViewBindings.findChildViewById(rootView, id);
      if (tvHostContrastName == null) {
        break missingId;
      }

      id = R.id.tv_host_pause;
      TextView tvHostPause = ViewBindings.findChildViewById(rootView, id);
      if (tvHostPause == null) {
        break missingId;
      }

      id = R.id.tv_host_score;
      TextView tvHostScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHostScore == null) {
        break missingId;
      }

      id = R.id.v_blue_divider;
      View vBlueDivider = ViewBindings.findChildViewById(rootView, id);
      if (vBlueDivider == null) {
        break missingId;
      }

      // This is the last of the 25 checks. Reaching the return below means id was overwritten with
      // each lookup's id in turn and none came back null.
      id = R.id.v_hostTeamLogo2;
      View vHostTeamLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (vHostTeamLogo2 == null) {
        break missingId;
      }

      // The cast trusts that the root is a LinearLayout. Passing the root of another layout that
      // happens to contain all 25 ids fails here with a ClassCastException rather than the
      // missing-view error.
      return new ViewMatchBasketballOutsLiveHeaderBinding((LinearLayout) rootView, arcPnlTy,
          arcThrPnt, arcThrow, layoutListTitle, lineArc, matchEventWebView, mtGuestContrast,
          mtHeaderContrast, mtHostContrast, pro1, pro2, pro3, pro4, rbStatistic, rbTextLive,
          rgEventSwitch, tvGuestContrastName, tvGuestPause, tvGuestScore, tvHeader,
          tvHostContrastName, tvHostPause, tvHostScore, vBlueDivider, vHostTeamLogo2);
    }
    // getResourceName turns the integer held in id into its qualified package:type/entry name, so
    // a missing tv_host_score is reported by name rather than by number. The NullPointerException
    // propagates to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
