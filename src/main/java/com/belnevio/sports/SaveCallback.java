/*
 * Reports the start of a local save, its success with file and photo paths, or its failure with an
 * error text.
 */
package com.belnevio.sports;

/**
 * 保存本地回调
 */
public interface SaveCallback {
    void onSaveStart();
    void onSaveSuccess(String filePath, String photoPath);
    void onSaveFail(String error);
}
