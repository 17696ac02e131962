/*
 * Keeps one host object of type T, fixed at construction, for the whole life of the requester;
 * subclasses adapt that host to the four permission operations, so callers work the same way
 * whatever the host type.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

/**
 * 以某个界面为宿主请求运行时权限的基类：子类给出请求方式、Context、说明判断和用于弹说明框的 FragmentManager。
 */
public abstract class BaseRequester<T> {

    private final T activity;

    public BaseRequester(@NonNull T activity) {
        this.activity = activity;
    }

    @NonNull
    public T getActivity() {
        return activity;
    }

    public abstract void requestPermissions(int requestCode, @NonNull String... permissions);

    public abstract Context getContext();

    public abstract boolean shouldShowRationale(@NonNull String perm);

    public abstract FragmentManager getFragmentManager();
}
