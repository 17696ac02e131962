/*
 * Binds the _xpopup_drawer_popup_view layout, whose root is a PopupDrawerLayout containing a
 * FrameLayout with id drawerContentContainer. bind looks up that single child and throws, naming
 * its id, when it is absent. Otherwise it stores the container and stores the root twice, as
 * rootView and drawerLayout.
 */
package com.yb.ballworld.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.xpopup.PopupDrawerLayout;

public final class XpopupDrawerPopupViewBinding implements ViewBinding {
  @NonNull
  private final PopupDrawerLayout rootView;

  @NonNull
  public final FrameLayout drawerContentContainer;

  @NonNull
  public final PopupDrawerLayout drawerLayout;

  private XpopupDrawerPopupViewBinding(@NonNull PopupDrawerLayout rootView,
      @NonNull FrameLayout drawerContentContainer, @NonNull PopupDrawerLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerContentContainer = drawerContentContainer;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public PopupDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back because attaching is left to the addView call. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout._xpopup_drawer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupDrawerPopupViewBinding bind(@NonNull View rootView) {
    int id;
    // Only drawerContentContainer is searched for; the drawer layout needs no lookup, so a thrown
    // message always names drawerContentContainer.
    missingId: {
      id = R.id.drawerContentContainer;
      FrameLayout drawerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContentContainer == null) {
        break missingId;
      }

      // The root view is itself the drawer layout
      PopupDrawerLayout drawerLayout = (PopupDrawerLayout) rootView;

      // Both casts need the root to be a PopupDrawerLayout; otherwise a ClassCastException is
      // thrown.
      return new XpopupDrawerPopupViewBinding((PopupDrawerLayout) rootView,
          drawerContentContainer, drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
