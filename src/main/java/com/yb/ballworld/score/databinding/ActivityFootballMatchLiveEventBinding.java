/*
 * Wraps the inflated football live-event layout in an object holding typed, non-null references to
 * its RelativeLayout root and nine named child views, so callers read fields instead of searching
 * by id. Both inflate methods end in bind, and bind can also be called on a root that was inflated
 * elsewhere. bind looks the views up in a fixed order and builds the binding only when every
 * lookup succeeds. If a lookup fails, it throws with the resource name of the first view it could
 * not find.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class ActivityFootballMatchLiveEventBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityFootballMatchLiveEvent;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imgEventLeft;

  @NonNull
  public final ImageView imgEventRight;

  @NonNull
  public final LinearLayout rlTopEventLeft;

  @NonNull
  public final LinearLayout rlTopEventRight;

  @NonNull
  public final TextView txtEventCountLeft;

  @NonNull
  public final TextView txtEventCountRight;

  @NonNull
  public final TextView txtEventNameLeft;

  @NonNull
  public final TextView txtEventNameRight;

  /**
   * Private, so instances come only from bind, and bind passes nothing but views it has already
   * checked for null.
   */
  private ActivityFootballMatchLiveEventBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFootballMatchLiveEvent, @NonNull Button button,
      @NonNull ImageView imgEventLeft, @NonNull ImageView imgEventRight,
      @NonNull LinearLayout rlTopEventLeft, @NonNull LinearLayout rlTopEventRight,
      @NonNull TextView txtEventCountLeft, @NonNull TextView txtEventCountRight,
      @NonNull TextView txtEventNameLeft, @NonNull TextView txtEventNameRight) {
    this.rootView = rootView;
    this.activityFootballMatchLiveEvent = activityFootballMatchLiveEvent;
    this.button = button;
    this.imgEventLeft = imgEventLeft;
    this.imgEventRight = imgEventRight;
    this.rlTopEventLeft = rlTopEventLeft;
    this.rlTopEventRight = rlTopEventRight;
    this.txtEventCountLeft = txtEventCountLeft;
    this.txtEventCountRight = txtEventCountRight;
    this.txtEventNameLeft = txtEventNameLeft;
    this.txtEventNameRight = txtEventNameRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityFootballMatchLiveEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFootballMatchLiveEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply the root's layout
    // params, and the view is then attached by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_football_match_live_event, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws before
      // any binding is made.
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFootballMatchLiveEventBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException rather than the missing-view message.
      RelativeLayout activityFootballMatchLiveEvent = (RelativeLayout) rootView;

      id = R.id.button;
      // findChildViewById searches the views beneath rootView, and its result is cast to the
      // declared type, so a view with this id but a different class throws ClassCastException
      // instead of breaking out.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imgEventLeft;
      ImageView imgEventLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgEventLeft == null) {
        break missingId;
      }

      id = R.id.imgEventRight;
      ImageView imgEventRight = ViewBindings.findChildViewById(rootView, id);
      if (imgEventRight == null) {
        break missingId;
      }

      // Lookups stop at the first failure, so only one absent view is reported. For example, if
      // both imgEventLeft and txtEventNameRight are absent, only imgEventLeft is named.
      id = R.id.rl_top_event_left;
      LinearLayout rlTopEventLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTopEventLeft == null) {
        break missingId;
      }

      id = R.id.rl_top_event_right;
      LinearLayout rlTopEventRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTopEventRight == null) {
        break missingId;
      }

      id = R.id.txtEventCountLeft;
      TextView txtEventCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtEventCountLeft == null) {
        break missingId;
      }

      id = R.id.txtEventCountRight;
      TextView txtEventCountRight = ViewBindings.findChildViewById(rootView, id);
      if (txtEventCountRight == null) {
        break missingId;
      }

      id = R.id.txtEventNameLeft;
      TextView txtEventNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtEventNameLeft == null) {
        break missingId;
      }

      id = R.id.txtEventNameRight;
      TextView txtEventNameRight = ViewBindings.findChildViewById(rootView, id);
      if (txtEventNameRight == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, which keeps every @NonNull field of
      // the new binding non-null.
      return new ActivityFootballMatchLiveEventBinding((RelativeLayout) rootView,
          activityFootballMatchLiveEvent, button, imgEventLeft, imgEventRight, rlTopEventLeft,
          rlTopEventRight, txtEventCountLeft, txtEventCountRight, txtEventNameLeft,
          txtEventNameRight);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into package:type/entry form, so an absent imgEventRight gives a name ending in
    // id/imgEventRight.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException carrying that name, so inflate and bind
    // declare no checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
