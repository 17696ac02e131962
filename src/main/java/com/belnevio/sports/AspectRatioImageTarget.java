/*
 * Loads a bitmap into an ImageView through Glide's ImageViewTarget, then resizes the view so its
 * height keeps the bitmap's aspect ratio at the view's current width.
 */
package com.belnevio.sports;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.ImageViewTarget;

public class AspectRatioImageTarget extends ImageViewTarget<Bitmap> {

    private ImageView imageView;

    public AspectRatioImageTarget(ImageView view) {
        super(view);
        imageView = view;
    }

    @Override
    protected void setResource(Bitmap resource) {
        // The bitmap is set before the null check, so a null resource still clears the image but
        // leaves the layout unchanged.
        view.setImageBitmap(resource);
        if (resource != null) {
            //获取imageview的宽
            int imageViewWidth = imageView.getWidth();
            //获取bitmap的宽
            int bitmapWidth = resource.getWidth();
            //计算缩放比例
            float scale = (float) (imageViewWidth * 0.1) / (float) (bitmapWidth * 0.1);
            //获取缩放后的高度
            int imageViewHeight = (int) (resource.getHeight() * scale);
            // The 0.1 factors cancel, so the height is the bitmap height times view width over
            // bitmap width: a 1080-wide view and a 540×300 bitmap give scale 2 and height 600,
            // while a view not yet laid out has width 0 and gets height 0.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.
                    LayoutParams.MATCH_PARENT, imageViewHeight);
            layoutParams.bottomMargin=10;
            imageView.setLayoutParams(layoutParams);
        }
    }
}
