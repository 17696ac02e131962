/*
 * Binds a layout rooted in a LinearLayout with seven typed children: a LinearLayout container,
 * three ImageViews, a PlaceholderView, a RecyclerView and a TextView. inflate hands the inflated
 * view to bind. bind resolves each id in order and builds the holder through the private
 * constructor, or throws NullPointerException naming the first id that is absent. The holder does
 * no work beyond exposing these fields and the root.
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

import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.score.R;

public final class MatchLibTeamDetailTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imBack;

  @NonNull
  public final ImageView imLogo;

  @NonNull
  public final PlaceholderView pvMatchLibPlaceholder;

  @NonNull
  public final RecyclerView rcData;

  /**
   * Holds an ImageView under R.id.tv_sesion_button, while tvSession next to it is a TextView.
   */
  @NonNull
  public final ImageView tvSesionButton;

  @NonNull
  public final TextView tvSession;

  /**
   * Private, so every instance comes from bind with all seven views already found.
   */
  private MatchLibTeamDetailTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imBack, @NonNull ImageView imLogo,
      @NonNull PlaceholderView pvMatchLibPlaceholder, @NonNull RecyclerView rcData,
      @NonNull ImageView tvSesionButton, @NonNull TextView tvSession) {
    this.rootView = rootView;
    this.container = container;
    this.imBack = imBack;
    this.imLogo = imLogo;
    this.pvMatchLibPlaceholder = pvMatchLibPlaceholder;
    this.rcData = rcData;
    this.tvSesionButton = tvSesionButton;
    this.tvSession = tvSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchLibTeamDetailTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, leaving the root free to be added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchLibTeamDetailTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a true attachToParent with a null parent fails at the addView
    // call.
    View root = inflater.inflate(R.layout.match_lib_team_detail_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchLibTeamDetailTransferBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup reuses id, so after a break it names the view that was not found. For example,
    // if im_logo is missing, container and im_back pass, id ends as R.id.im_logo and the message
    // names it.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.im_back;
      ImageView imBack = ViewBindings.findChildViewById(rootView, id);
      if (imBack == null) {
        break missingId;
      }

      id = R.id.im_logo;
      ImageView imLogo = ViewBindings.findChildViewById(rootView, id);
      if (imLogo == null) {
        break missingId;
      }

      id = R.id.pv_match_lib_placeholder;
      PlaceholderView pvMatchLibPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (pvMatchLibPlaceholder == null) {
        break missingId;
      }

      id = R.id.rc_data;
      RecyclerView rcData = ViewBindings.findChildViewById(rootView, id);
      if (rcData == null) {
        break missingId;
      }

      id = R.id.tv_sesion_button;
      ImageView tvSesionButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSesionButton == null) {
        break missingId;
      }

      id = R.id.tv_session;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // All seven were found; the root cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new MatchLibTeamDetailTransferBinding((LinearLayout) rootView, container, imBack,
          imLogo, pvMatchLibPlaceholder, rcData, tvSesionButton, tvSession);
    }
    // getResourceName maps the int id back to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
