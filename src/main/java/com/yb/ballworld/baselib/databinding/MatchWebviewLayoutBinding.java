/*
 * Gives typed access to the match_webview_layout screen: a WebView, a LottieAnimationView, a
 * ConstraintLayout, a LinearLayout, a nested RelativeLayout, three ImageViews, two TextViews and a
 * plain View, all under a RelativeLayout root. inflate builds the tree and bind resolves these
 * eleven children in field-name order, also exposing the root itself as content. The holder is
 * created only when every lookup succeeds.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.yb.ballworld.baselib.R;

public final class MatchWebviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View clickView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Same object as the root; bind sets it from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView ivWebBack;

  @NonNull
  public final ImageView loadingBgIv;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final ImageView reloadIcon;

  @NonNull
  public final TextView tvSignalName;

  @NonNull
  public final WebView webView;

  private MatchWebviewLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View clickView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RelativeLayout content,
      @NonNull LinearLayout errorLayout, @NonNull TextView errorText, @NonNull ImageView ivWebBack,
      @NonNull ImageView loadingBgIv, @NonNull RelativeLayout loadingLayout,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull ImageView reloadIcon,
      @NonNull TextView tvSignalName, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clickView = clickView;
    this.constraintLayout = constraintLayout;
    this.content = content;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.ivWebBack = ivWebBack;
    this.loadingBgIv = loadingBgIv;
    this.loadingLayout = loadingLayout;
    this.lottieAnimationView = lottieAnimationView;
    this.reloadIcon = reloadIcon;
    this.tvSignalName = tvSignalName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the call returns the layout's root, which bind needs; the root is
    // added by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.match_webview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchWebviewLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the search.
    int id;
    // Each failed check breaks to the error path with id still naming the view just sought; for
    // example a layout without errorText but with the earlier views ends with id equal to
    // R.id.errorText.
    missingId: {
      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // No lookup here, so content can never be the reported missing view; the cast throws
      // ClassCastException if the root is not a RelativeLayout, before the later lookups run.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ivWebBack;
      ImageView ivWebBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWebBack == null) {
        break missingId;
      }

      id = R.id.loadingBgIv;
      ImageView loadingBgIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingBgIv == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // The found view must be a LottieAnimationView or a subclass, or the assignment cast fails.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.reloadIcon;
      ImageView reloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (reloadIcon == null) {
        break missingId;
      }

      id = R.id.tvSignalName;
      TextView tvSignalName = ViewBindings.findChildViewById(rootView, id);
      if (tvSignalName == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is looked up last, so a layout missing both it and an earlier view reports the
      // earlier one.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, three ImageViews and two TextViews
      // among them, so the order must match the constructor or views land in the wrong fields.
      return new MatchWebviewLayoutBinding((RelativeLayout) rootView, clickView, constraintLayout,
          content, errorLayout, errorText, ivWebBack, loadingBgIv, loadingLayout, lottieAnimationView,
          reloadIcon, tvSignalName, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
