/*
 * Adapts the permission helper to an Activity host. Permission requests and rationale checks go
 * straight to ActivityCompat with the host. The rationale dialog is an EasyPermissions
 * RationaleDialogFragment, shown through the host's framework FragmentManager under the tag
 * "RationaleDialogFragment".
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.app.ActivityCompat;

import pub.devrel.easypermissions.RationaleDialogFragment;

class ActivityPermissionHelper extends PermissionHelper<Activity> {
    public ActivityPermissionHelper(Activity host) {
        super(host);
    }

    @Override
    public void requestPermissions(int requestCode, @NonNull String... perms) {
        ActivityCompat.requestPermissions(getHost(), perms, requestCode);
    }

    @Override
    public Context getContext() {
        return getHost();
    }

    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getHost(), perm);
    }

    @Override
    public void showRationaleDialog(@NonNull String rationale, @NonNull String positiveButton, @NonNull String negativeButton, @StyleRes int theme, int requestCode, @NonNull String... perms) {
        FragmentManager fm = getHost().getFragmentManager();

        // Looking up the tag first means that a repeated call while a rationale dialog is already
        // attached returns without adding a second one.
        Fragment fragment = fm.findFragmentByTag("RationaleDialogFragment");
        if (fragment instanceof RationaleDialogFragment) {
            Log.d("ActPermissionHelper", "Found existing fragment, not showing rationale.");
            return;
        }

        // The same tag is used when showing, so the lookup above finds this instance on the next
        // call. Allowing state loss lets the show go through even after the host has saved its
        // state.
        RationaleDialogFragment
                .newInstance(positiveButton, negativeButton, rationale, theme, requestCode, perms)
                .showAllowingStateLoss(fm, "RationaleDialogFragment");
    }
}
