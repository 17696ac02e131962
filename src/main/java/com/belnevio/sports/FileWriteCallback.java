package com.belnevio.sports;

import java.io.File;

/**
 *
 * description: 文件写入的回调
 */
public interface FileWriteCallback {

    //回调方法，传递文件、名字和状态码
    void onFileSaved(File file, String fileName, int statusCode);

}
