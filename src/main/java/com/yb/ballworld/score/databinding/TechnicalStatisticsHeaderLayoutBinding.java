/*
 * Binds the technical_statistics_header_layout layout, a LinearLayout root, to its two name
 * TextViews. inflate creates the layout detached, adds it to a parent when asked, and passes the
 * root to bind. bind looks up the guest view first and then the host view. If one is absent, bind
 * throws a NullPointerException naming that ID. If both are absent, only the guest ID is named,
 * since the search stops at the first miss.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

public final class TechnicalStatisticsHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTechnicalGuestName;

  @NonNull
  public final TextView tvTechnicalHostName;

  private TechnicalStatisticsHeaderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTechnicalGuestName, @NonNull TextView tvTechnicalHostName) {
    this.rootView = rootView;
    this.tvTechnicalGuestName = tvTechnicalGuestName;
    this.tvTechnicalHostName = tvTechnicalHostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TechnicalStatisticsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TechnicalStatisticsHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.technical_statistics_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TechnicalStatisticsHeaderLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so the code after this block can name the missing view.
    missingId: {
      id = R.id.tv_technical_guest_name;
      TextView tvTechnicalGuestName = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalGuestName == null) {
        break missingId;
      }

      id = R.id.tv_technical_host_name;
      TextView tvTechnicalHostName = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalHostName == null) {
        break missingId;
      }

      // Both views were found. The cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new TechnicalStatisticsHeaderLayoutBinding((LinearLayout) rootView,
          tvTechnicalGuestName, tvTechnicalHostName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
