/*
 * Adds no behavior: the constructor forwards all four arguments to Glide's RequestManager, so it
 * loads exactly as the base class does. Only its type sets it apart.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * 应用自己的 RequestManager 类型（Glide 的 RequestManagerFactory 造出它时，GlideUtils 取到的就是它）。
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
