package com.belnevio.sports;

/**
 * 认证资料里的一张图片
 */
public class AuthImageItem {
    private String imageUri;

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

}
