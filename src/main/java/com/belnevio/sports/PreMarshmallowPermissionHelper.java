/*
 * Permission helper for hosts below API 23, where permissions are granted at install: requesting
 * permissions or showing a rationale dialog throws IllegalStateException, shouldShowRationale is
 * always false, and the context comes from an Activity or Fragment host.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

/**
 * Pre-Marshmallow implementation of {@link PermissionHelper}.
 *
 */
class PreMarshmallowPermissionHelper<T> extends PermissionHelper<T> {

  public PreMarshmallowPermissionHelper(@NonNull T host) {
    super(host);
  }

  @Override
  public void requestPermissions(int requestCode, @NonNull String... perms) {
    throw new IllegalStateException("Should never be requesting permissions" +
        " on API < 23!");
  }

  @Override
  public Context getContext() {
    // An Activity host is its own context; a Fragment host gives its getContext, which is null
    // while detached; any other host type throws.
    if (getHost() instanceof Activity) {
      return (Activity) getHost();
    } else if (getHost() instanceof Fragment) {
      return ((Fragment) getHost()).getContext();
    } else {
      throw new IllegalStateException("Unknown host: " + getHost());
    }
  }

  @Override
  public boolean shouldShowRationale(@NonNull String perm) {
    return false;
  }

  @Override
  public void showRationaleDialog(@NonNull String rationale,
                                  @NonNull String positiveButton,
                                  @NonNull String negativeButton,
                                  @StyleRes int theme,
                                  int requestCode,
                                  @NonNull String... perms) {
    throw new IllegalStateException("Should never be requesting permissions" +
        " on API < 23!");
  }

}
