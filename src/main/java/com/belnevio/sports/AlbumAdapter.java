/*
 * Shows one list row per album from a cursor, with the album's name, media count and cover image.
 * The constructor reads a placeholder drawable and a highlight color from the theme.
 * setSelectedAlbumId stores which album to mark and forces a rebind. bindView paints the matching
 * row with the highlight and resets every other row to color 0. Covers load through the image
 * engine held by the SelectionSpec singleton, so that engine must be set before rows are bound.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zhihu.matisse.R;
import com.zhihu.matisse.internal.entity.Album;

import java.io.File;

public class AlbumAdapter extends CursorAdapter {
    private final Drawable placeholder;
    private String selectedAlbumId = null;
    private int selectedColor = 0;

    public AlbumAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // Both attributes are read in one call: index 0 is the placeholder and index 1 the
        // highlight color, which falls back to 0 when the theme lacks it.
        TypedArray ta = context.getTheme().obtainStyledAttributes(new int[]{R.attr.album_thumbnail_placeholder, R.attr.album_dropdown_selected_bg});
        this.placeholder = ta.getDrawable(0);
        this.selectedColor = ta.getColor(1, 0);
        ta.recycle();
    }

    public void setSelectedAlbumId(String selectedAlbumId) {
        this.selectedAlbumId = selectedAlbumId;
        notifyDataSetChanged();
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Album album = Album.valueOf(cursor);
        // A null selection highlights no row. Rows are reused, so without the else branch a
        // recycled row would keep an old highlight.
        if (this.selectedAlbumId != null && this.selectedAlbumId.equals(album.getId())) {
            view.setBackgroundColor(this.selectedColor);
        } else {
            view.setBackgroundColor(0);
        }
        ((TextView) view.findViewById(R.id.album_name)).setText(album.getDisplayName(context));
        ((TextView) view.findViewById(R.id.album_media_count)).setText(String.valueOf(album.getCount()));
        SelectionSpec spec = SelectionSpec.getInstance();
        ImageLoadStrategy imageLoadStrategy = spec.imageEngine;
        Resources resources = context.getResources();
        int sizeRes = R.dimen.media_grid_size;
        // The cover is read from a file path and sized by the media_grid_size dimension, with the
        // placeholder shown until it loads.
        imageLoadStrategy.loadImageWithPlaceholder(context, resources.getDimensionPixelSize(sizeRes), this.placeholder, (ImageView) view.findViewById(R.id.album_cover), Uri.fromFile(new File(album.getCoverPath())));
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Inflated with the parent only for layout params and not attached, since the list adds
        // the row itself.
        return LayoutInflater.from(context).inflate(R.layout.album_list_item, parent, false);
    }
}
