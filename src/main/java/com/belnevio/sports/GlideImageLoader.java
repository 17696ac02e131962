/*
 * Registers a Glide-backed loader with ImageLoaderRegistry. Each load decodes the url as a bitmap
 * and shows img_load_fail both while loading and on error.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yb.ballworld.information.R;

public class GlideImageLoader {

    public static void initImageLoader(Context context) {
        // The context given here is captured and used for every later load.
        ImageLoaderRegistry.getInstance().setLoader((url, imageView, useCenterCrop) -> {
            loadImage(context, url, imageView, useCenterCrop);
        });
    }

    private static void loadImage(Context context, String url, ImageView imageView, boolean centerCrop) {
        RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url);

        // With centerCrop the bitmap goes straight into the ImageView; otherwise it is delivered
        // to an AspectRatioImageTarget wrapping the view.
        if (centerCrop) {
            builder = builder.centerCrop()
                    .placeholder(R.drawable.img_load_fail)
                    .error(R.drawable.img_load_fail);
            builder.into(imageView);
        } else {
            builder = builder.placeholder(R.drawable.img_load_fail)
                    .error(R.drawable.img_load_fail);
            builder.into(new AspectRatioImageTarget(imageView));
        }
    }
}
