/*
 * Image loader for NineGridView that never returns a cached bitmap and loads each URL as a sized
 * thumbnail through GlideImageLoader2. The placeholder drawable depends on the active skin.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.skin.SkinManager;

public class NineGridImageLoader implements NineGridView.ImageLoader {
    @Override
    public Bitmap getCacheBitmap(String url) {
        return null;
    }

    @Override
    public void displayImage(Context context, ImageView imageView, String url, int width, int height) {
        // The dark ball drawable is used with the default skin and the plain drawable with any
        // other skin.
        if(SkinManager.getInstance().isDefaultSkinApplied()){
            GlideImageLoader2.loadThumbnail(context,url,imageView, R.drawable.icon_default_info_ball_dark,width,height);
        }else {
            GlideImageLoader2.loadThumbnail(context, url, imageView, R.drawable.icon_default_info_ball,width,height);
        }
    }
}
