package com.belnevio.sports;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * 刷新布局（另一套监听 x93 / f93 拿到的类型）。
 */
public interface ku3 {

    @NonNull
    ViewGroup getLayout();
}
