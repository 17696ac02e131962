/*
 * Pages through a list of image URLs in a ViewPager. Each page is a zoomable PhotoView with a
 * circular download-progress indicator and a retry placeholder. instantiateItem inflates the page,
 * starts loadImage and passes taps and long presses, with the page position, to the optional
 * listeners. loadImage registers a progress listener keyed by the URL before handing that URL to
 * the image loader, and destroyItem removes that URL's listeners when the page is removed. Each
 * page is keyed by its inflated view.
 */
package com.yb.ballworld.information.ui.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.OnOutsidePhotoTapListener;
import com.belnevio.sports.OnPhotoTapListener;
import com.belnevio.sports.ProgressListener3;
import com.belnevio.sports.ProgressManager;
import com.github.chrisbanes.photoview.PhotoView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.glide.progress.CircleProgressView;
import com.yb.ballworld.common.glide.progress.ProgressInfo;
import com.yb.ballworld.information.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播
 */
public class ImagesAdapter extends PagerAdapter {

    /**
     * The constructor copies the URLs into this list, so later changes to the caller's list do not
     * alter the pages or getCount.
     */
    private List<String> imagesList = new ArrayList<>();
    private LayoutInflater inflater;

    private Activity mActivity;

    /**
     * Stored and returned as is; no other method here reads it.
     */
    private int sltPosition = 0;

    private ImageClickListener onClickListener;

    private ImageLongClickListener onLongClickListener;


    public ImagesAdapter(List<String> imageUrls, LayoutInflater inflater, Activity activity) {
        if (imageUrls != null && imageUrls.size() > 0) this.imagesList.addAll(imageUrls);
        this.inflater = inflater;
        this.mActivity = activity;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {


        // Inflated without a parent because the view is added to the container below and returned
        // as the page key. isViewFromObject compares that key by identity.
        View itemView = inflater.inflate(R.layout.item_infor_img, null);
        final CircleProgressView circleProgressView = itemView.findViewById(R.id.circleProgressView);
        final PhotoView photoView = itemView.findViewById(R.id.photoView);
        final PlaceholderView placeholderView = itemView.findViewById(R.id.placeHolder);

        // Both the placeholder and its first child are set to transparent, so whatever lies behind
        // them shows through.
        placeholderView.setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));
        placeholderView.getChildAt(0).setBackgroundColor(inflater.getContext().getResources().getColor(R.color.transparent));
        // A tap on the error page reruns the same load for this position.
        placeholderView.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击加载失败的页面时，重新加载图片
                loadImage(inflater.getContext(), position, placeholderView, photoView, circleProgressView);
            }
        });
        loadImage(inflater.getContext(), position, placeholderView, photoView, circleProgressView);

        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onLongClickListener != null) {
                    onLongClickListener.onItemLongClick(v, position);
                }
                // Returns true even when no listener is set, so every long press is consumed.
                return true;
            }
        });

        photoView.setOnOutsidePhotoTapListener(new OnOutsidePhotoTapListener() {
            @Override
            public void onOutsidePhotoTap(ImageView imageView) {
                if (onClickListener != null) {
                    // A tap outside the image reports the whole page view, while a tap on the
                    // image below reports the tapped ImageView. Both pass the same position.
                    onClickListener.onItemClick(itemView, position);
                }
            }
        });

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {
            @Override
            public void onPhotoTap(ImageView view, float x, float y) {
                if (onClickListener != null) {
                    onClickListener.onItemClick(view, position);
                }
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @SuppressLint("CheckResult")
    private void loadImage(final Context context, int position, final PlaceholderView placeholderView, final PhotoView photoView, final CircleProgressView circleProgressView) {

        // The URL is also the ProgressManager key, so destroyItem can remove the listener by
        // reading the URL at that position again.
        final String item = imagesList.get(position);

        ProgressManager.getInstance().addListener(item, new ProgressListener3() {
            @Override
            public void onProgress(ProgressInfo progressInfo) {

                // Progress that arrives once the activity is finishing is dropped without touching
                // the views.
                if (mActivity.isFinishing()) {
                    return;
                }

                circleProgressView.setProgress(progressInfo.getPercent());

                // A finished download or a content length of -1 both hide the circle and enable
                // the image. Otherwise the circle stays visible until the percent reaches 100.
                if (progressInfo.isFinish() || progressInfo.getContentLength() == -1) {

                    circleProgressView.setVisibility(View.GONE);

                    photoView.setEnabled(true);

                } else {
                    if (progressInfo.getPercent() >= 100)
                        circleProgressView.setVisibility(View.GONE);
                    else
                        circleProgressView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onProgressError(long id, Exception e) {
                if (mActivity.isFinishing()) {
                    return;
                }
                circleProgressView.setVisibility(View.GONE);
                photoView.setEnabled(true);

            }
        });

        GlideImageLoader2.load(context, item, photoView);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Drops the URL's progress listeners before the page view goes. If the object is not a
        // View, the position is used as the child index instead.
        ProgressManager.getInstance().removeListeners(imagesList.get(position));
        if (object != null && object instanceof View)
            container.removeView((View) object);
        else
            container.removeViewAt(position);
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    public int getSltPosition() {
        return sltPosition;
    }

    public void setSltPosition(int sltPosition) {
        this.sltPosition = sltPosition;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public void setOnClickListener(ImageClickListener imageClickListener) {
        this.onClickListener = imageClickListener;
    }

    public void setOnLongClickListener(ImageLongClickListener imageClickListener) {
        this.onLongClickListener = imageClickListener;
    }

    public interface ImageClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface ImageLongClickListener {
        void onItemLongClick(View itemView, int position);
    }
    /**
     * Returns the URL at the position. An out-of-range position throws IndexOutOfBoundsException
     * from the list.
     */
    public String getItem(int position) {

        return imagesList.get(position);

    }
}
