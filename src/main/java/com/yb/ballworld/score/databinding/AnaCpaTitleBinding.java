/*
 * Wraps the ana_cpa_title resource, a LinearLayout holding a logo image and a name text. inflate
 * loads the layout and passes the root to bind, which finds both children. bind returns them with
 * the root, or throws naming the first missing one.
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

import com.yb.ballworld.score.R;

public final class AnaCpaTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupLogo;

  @NonNull
  public final TextView groupName;

  private AnaCpaTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupLogo, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupLogo = groupLogo;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnaCpaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnaCpaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is decided by attachToParent
    // below, and a true value with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ana_cpa_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnaCpaTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // groupLogo is checked before groupName. If the logo is present but the name is absent, id
    // ends as R.id.groupName and the exception text names that resource.
    missingId: {
      id = R.id.groupLogo;
      ImageView groupLogo = ViewBindings.findChildViewById(rootView, id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // Reached only when both views were found. The root must be a LinearLayout for this cast to
      // succeed.
      return new AnaCpaTitleBinding((LinearLayout) rootView, groupLogo, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
