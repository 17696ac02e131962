/*
 * Lays out up to nine square ImageViews in a grid, loading them through one static ImageLoader
 * shared by all instances. setAdapter() rebuilds the children and picks the column count.
 * onMeasure() derives the square size from the available width. onLayout() places the children and
 * requests images when the bounds changed or the adapter was replaced.
 */
package com.yb.ballworld.common.widget.multiview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * 九宫格图片：最多 9 张，1 张时按 2/3 宽显示，4 张排 2x2，其余每行 3 张，间距 4dp。
 * 图片由全局 setImageLoader 给的 ImageLoader 加载，数据与点击由 Adapter 提供。
 */
public class NineGridView extends ViewGroup {
    private static final int MAX = 9;
    private static ImageLoader imageLoader;
    private final int gap;
    private Adapter adapter;
    private int columns = 3;
    private int cell;
    /**
     * Set by setAdapter and cleared after the next layout, so images for a new adapter are
     * requested even if the bounds did not change.
     */
    private boolean imagesDirty;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public static void setImageLoader(ImageLoader loader) {
        imageLoader = loader;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        imagesDirty = true;
        removeAllViews();
        int count = adapter == null ? 0 : Math.min(MAX, adapter.getCount());
        // Four images give 2 columns; otherwise the count is held between 1 and 3, so 2 gives 2, 5
        // gives 3, and 0 gives 1, which keeps later divisions by columns valid.
        columns = count == 4 ? 2 : Math.min(3, Math.max(1, count));
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int index = i;
            iv.setOnClickListener(v -> adapter.onImageItemClick(getContext(), this, index));
            addView(iv);
        }
        setVisibility(count == 0 ? GONE : VISIBLE);
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int room = width - getPaddingLeft() - getPaddingRight();
        if (count == 1) {
            cell = room * 2 / 3;
        } else {
            // For any count other than one, the cell is a third of the room less two gaps, so rows
            // with fewer than three images leave space. Example: room 300 and gap 12 give cells of
            // 92, while a single image gets 200.
            cell = (room - gap * 2) / 3;
        }
        // Ceiling division: 5 images in 3 columns give 2 rows, and 4 images in 2 columns give 2
        // rows.
        int rows = count == 0 ? 0 : (count + columns - 1) / columns;
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Example: 2 rows of 92 px with a 12 px gap and no padding give a height of 196.
        int height = rows == 0 ? 0 : rows * cell + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int col = i % columns;
            int left = getPaddingLeft() + col * (cell + gap);
            int top = getPaddingTop() + row * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
            // Images are requested only when the bounds changed or a new adapter was set, and only
            // if both a loader and an adapter exist; a loader set later is used at the next such
            // layout.
            if ((changed || imagesDirty) && adapter != null && imageLoader != null) {
                imageLoader.displayImage(getContext(), (ImageView) getChildAt(i), adapter.getImageUrl(i), cell, cell);
            }
        }
        imagesDirty = false;
    }

    /** 图片加载（应用里用 Glide 实现） */
    public interface ImageLoader {
        Bitmap getCacheBitmap(String url);

        void displayImage(Context context, ImageView imageView, String url, int width, int height);
    }

    /** 九宫格的数据：图片数、第 i 张的地址、点击第 i 张 */
    public abstract static class Adapter {
        protected final Context context;

        public Adapter(Context context) {
            this.context = context;
        }

        public abstract int getCount();

        public abstract String getImageUrl(int position);

        /**
         * Does nothing by default; a subclass overrides it to react to a tap on the image at
         * index.
         */
        public void onImageItemClick(Context context, NineGridView view, int index) {
        }
    }
}
