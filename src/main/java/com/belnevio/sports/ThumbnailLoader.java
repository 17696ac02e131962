/*
 * Abstract base whose subclasses build a ThumbnailResult for one Matisse media Item.
 */
package com.belnevio.sports;

import android.content.Context;

import com.zhihu.matisse.internal.entity.Item;

public abstract class ThumbnailLoader {

    public abstract ThumbnailResult createThumbnail(Context context, Item item);
}
