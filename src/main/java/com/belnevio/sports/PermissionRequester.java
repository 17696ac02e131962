/*
 * Binds the permission-request base class to an AppCompatActivity. Permission requests and
 * rationale checks go through ActivityCompat with the wrapped activity, which also serves as the
 * Context, and fragments come from its support FragmentManager.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

class PermissionRequester extends BaseRequester<AppCompatActivity> {
    @Override
    public void requestPermissions(int requestCode, @NonNull String... permissions) {
        // Results arrive in the activity's permission-result callback, tagged with requestCode.
        ActivityCompat.requestPermissions(getActivity(), permissions, requestCode);
    }
    @Override
    public Context getContext() {
        return getActivity();
    }
    @Override
    public boolean shouldShowRationale(@NonNull String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), perm);
    }
    public PermissionRequester(AppCompatActivity activity) {
        super(activity);
    }
    @Override
    public FragmentManager getFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }
}
