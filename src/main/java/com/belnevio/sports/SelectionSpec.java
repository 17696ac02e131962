/*
 * Holds the media picker's settings in one process-wide instance, made when SingletonHolder is
 * first loaded by getInstance. Fields are public and mutable, so every holder of the instance sees
 * changes. The constructor sets defaults: images and mixed media allowed, orientation 1, up to 9
 * selectable, gallery shown, no file size limit, image capture mode, and an empty selection list.
 * The is* methods derive picking modes from these fields.
 */
package com.belnevio.sports;

import androidx.annotation.StyleRes;

import com.zhihu.matisse.CaptureMode;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionSpec {

    @StyleRes
    public int themeId;
    public boolean countable;
    public boolean showGallery;
    public boolean capture;
    public CaptureMode captureMode;
    public boolean captureEnabled;
    public boolean previewEnabled;
    public int orientation;
    public int minColumns;
    public int maxImageCount;
    public int maxFileSize;
    public int maxSelectable;
    public int spanCount;
    public boolean imagesAllowed;
    public boolean mixedMediaAllowed;
    public boolean selectionFlag;
    public float thumbnailScale;
    public int thumbnailSize;
    public Set<MimeType> mimeTypes;
    public ImageLoadStrategy imageEngine;
    public CheckListener onCheckStateListener;
    public OnSelectionListener onSelectionListener;
    public List<Item> selectedItems;
    public List<ThumbnailLoader> filters;

    private SelectionSpec() {
        this.imagesAllowed = true;
        this.orientation = 1;
        this.mixedMediaAllowed = true;
        this.maxSelectable = 9;
        this.showGallery = true;
        this.maxFileSize = Integer.MAX_VALUE;
        this.captureMode = CaptureMode.Image;
        this.selectedItems = new ArrayList();
    }

    private static final class SingletonHolder {
        /**
         * The JVM runs class initialization once, so every getInstance call returns this same
         * object.
         */
        private static final SelectionSpec instance = new SelectionSpec();
    }

    public static SelectionSpec getInstance() {
        return SingletonHolder.instance;
    }

    public boolean hasOrientation() {
        // -1 means no orientation is set; the default 1 counts as set.
        return this.orientation != -1;
    }

    public boolean isImageOnly() {
        // mimeTypes has no default, so it must be set before this call, because containsAll on a
        // null set throws.
        return this.imagesAllowed && MimeType.ofImage().containsAll(this.mimeTypes);
    }

    public boolean isVideoOnly() {
        return this.imagesAllowed && MimeType.ofVideo().containsAll(this.mimeTypes);
    }

    public boolean isSingleChoiceMode() {
        // Example: with mixedMediaAllowed false, maxSelectable 1 gives single choice; with
        // maxSelectable 9 it also holds when spanCount and minColumns are both 1.
        return !this.mixedMediaAllowed && (this.maxSelectable == 1 || (this.spanCount == 1 && this.minColumns == 1));
    }
}
