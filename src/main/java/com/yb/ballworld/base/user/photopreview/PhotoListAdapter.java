/*
 * Feeds a ViewPager with one zoomable page per image URL, loading each URL into a PhotoView
 * through GlideImageLoader2. Page views are inflated once per cache slot and reused by
 * instantiateItem. A tap on any photo slides the top and bottom toolbars out of view or back, and
 * mIsToolbarHide, shared by all pages, decides which way the next tap goes.
 */
package com.yb.ballworld.base.user.photopreview;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager.widget.PagerAdapter;

import com.belnevio.sports.GlideImageLoader2;
import com.github.chrisbanes.photoview.PhotoView;
import com.yb.ballworld.baselib.R;

import java.util.List;

public class PhotoListAdapter extends PagerAdapter {

    private List<String> mData;

    /**
     * Holders keyed by slot 0 to 3, filled lazily in instantiateItem and never removed here, so at
     * most four page views are inflated.
     */
    private SparseArray<PhotoPageHolder> mCacheViews;
    private LinearLayout mBottomToolbar;
    private LinearLayout mTopToolbar;
    /**
     * Flipped after every tap; true means both bars were moved by their measured heights and the
     * next tap moves them back.
     */
    private boolean mIsToolbarHide = false;

    /**
     * Pages only animate toolbars set through this constructor; it starts with no data, so setData
     * must supply the URLs.
     */
    public PhotoListAdapter(LinearLayout bottomToolbar, LinearLayout topToolbar) {
        this((List<String>) null);
        mBottomToolbar = bottomToolbar;
        mTopToolbar = topToolbar;
    }

    public PhotoListAdapter(List<String> data) {
        mData = data;

        mCacheViews = new SparseArray<>();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the pager treat every existing page as gone after
        // notifyDataSetChanged, so setData rebuilds all pages.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup parent, int position) {
        // page views are reused across four cache slots
        final int itemPosition = position % 4;
        // Example: positions 1 and 5 both map to slot 1 and so share one holder and one view.
        PhotoPageHolder pageHolder = mCacheViews.get(itemPosition);
        if (pageHolder == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_adapter_window_photo, null);
            pageHolder = new PhotoPageHolder(view);
            mCacheViews.put(itemPosition, pageHolder);
        }

        GlideImageLoader2.loadUrlNoPlaceholder(parent.getContext(), mData.get(position), pageHolder.photoView);
        final View v = pageHolder.view;

        parent.addView(pageHolder.view);
        // The listener is replaced on every instantiate and reads the shared flag, so a tap on any
        // page toggles the same toolbar state.
        pageHolder.photoView.setOnClickListener(v1 -> {

            if (mIsToolbarHide) {
                // Reverses the hide branch: the top bar moves down and the bottom bar up by their
                // measured heights.
                mTopToolbar.animate().setInterpolator(new FastOutSlowInInterpolator())
                        .translationYBy(mTopToolbar.getMeasuredHeight()).start();
                mBottomToolbar.animate().translationYBy(-mBottomToolbar.getMeasuredHeight())
                        .setInterpolator(new FastOutSlowInInterpolator()).start();
            } else {
                mTopToolbar.animate().setInterpolator(new FastOutSlowInInterpolator())
                        .translationYBy(-mTopToolbar.getMeasuredHeight()).start();
                mBottomToolbar.animate().setInterpolator(new FastOutSlowInInterpolator())
                        .translationYBy(mBottomToolbar.getMeasuredHeight()).start();
            }
            mIsToolbarHide = !mIsToolbarHide;

        });
        return v;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void setData(List<String> data) {
        mData = data;
        notifyDataSetChanged();
    }

    private static class PhotoPageHolder {
        PhotoView photoView;
        View view;

        public PhotoPageHolder(View v) {
            view = v;
            photoView = view.findViewById(R.id.photo_view);
        }
    }
}
