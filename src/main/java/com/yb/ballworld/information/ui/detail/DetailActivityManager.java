/*
 * Lifecycle observer that keeps a bounded list of the owners it sees created and removes each one
 * when it is destroyed.
 */
package com.yb.ballworld.information.ui.detail;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class DetailActivityManager implements DefaultLifecycleObserver {

    private static final int SIZE = 2;

    List<LifecycleOwner> lifecycleOwnerList = new ArrayList<>();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // The check runs before the add, so the list holds at most three owners. When it already
        // has three, the oldest is dropped and the new owner is appended.
        if (lifecycleOwnerList.size() > SIZE) {
            LifecycleOwner lifecycleOwner = lifecycleOwnerList.remove(0);
        }
        lifecycleOwnerList.add(owner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwnerList.remove(owner);
    }
}
