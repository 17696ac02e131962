/*
 * Holds one image Uri for authentication material, exposed through a getter only.
 */
package com.belnevio.sports;

import android.net.Uri;

/**
 * 认证资料里的一张图片
 */
public class AuthImageItem {
    private Uri imageUri;

    public Uri getImageUri() {
        return imageUri;
    }
}
