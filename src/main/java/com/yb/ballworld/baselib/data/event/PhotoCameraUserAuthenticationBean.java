/*
 * Carries one authentication-photo result in three final fields set once. Nothing here checks that
 * type agrees with whether uri and filePath are present, so readers branch on type before using
 * them.
 */
package com.yb.ballworld.baselib.data.event;

import android.net.Uri;

/**
 * 选取认证照片的结果：type 1 为从相册选取（带 uri 与文件路径）；2、3 为不带文件的结果（由请求码 x000、x002 而来）。
 */
public class PhotoCameraUserAuthenticationBean {
    public final int type;
    public final Uri uri;
    public final String filePath;

    public PhotoCameraUserAuthenticationBean(int type, Uri uri, String filePath) {
        this.type = type;
        this.uri = uri;
        this.filePath = filePath;
    }
}
