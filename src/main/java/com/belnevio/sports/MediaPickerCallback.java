/*
 * Receives the outcome of a media picker: either the selection as paths, URIs and item entities
 * together, or a cancel.
 */
package com.belnevio.sports;

import android.net.Uri;

import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体选择器回调接口
 */
public interface MediaPickerCallback {
    
    void onMediaSelected(ArrayList<String> paths, ArrayList<Uri> uris, List<Item> items);
    
    void cancel();
}
