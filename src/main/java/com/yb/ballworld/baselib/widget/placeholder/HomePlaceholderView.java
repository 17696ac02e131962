/*
 * Swaps in a smaller layout and its own set of view ids by overriding every resource hook of
 * PlaceholderView. The base constructor calls getLayoutId during super(), so these overrides take
 * effect at inflation; they return constants only, so nothing depends on subclass fields that are
 * not yet set at that point.
 */
package com.yb.ballworld.baselib.widget.placeholder;

import android.content.Context;
import android.util.AttributeSet;

import com.yb.ballworld.baselib.R;

/**
 * 首页各列表用的小号占位视图：布局 base_layout_place_holder_small（进度条、较小的图文），行为同 PlaceholderView。
 */
public class HomePlaceholderView extends PlaceholderView {

    public HomePlaceholderView(Context context) {
        super(context);
    }

    public HomePlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomePlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Used at inflation, so the ids returned below must exist in this layout or the matching
        // views are simply skipped.
        return R.layout.base_layout_place_holder_small;
    }

    @Override
    protected int getLoadingContainerId() {
        return R.id.loadingContainer;
    }

    @Override
    protected int getEmptyContainerId() {
        return R.id.emptyContainer;
    }

    @Override
    protected int getErrorContainerId() {
        return R.id.errorContainer;
    }

    @Override
    protected int getEmptyTextId() {
        return R.id.tvEmpty;
    }

    @Override
    protected int getEmptyImageId() {
        return R.id.ivEmtpy;
    }

    @Override
    protected int getErrorTextId() {
        return R.id.tvError;
    }

    @Override
    protected int getRetryId() {
        return R.id.tvErrorRetry;
    }
}
