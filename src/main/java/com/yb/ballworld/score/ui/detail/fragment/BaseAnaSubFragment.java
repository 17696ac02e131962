/*
 * Provides the shared frame for the analysis sub-pages: a pull-to-refresh layout, a placeholder
 * for loading and error states, a scroll container and a data-details icon. initView finds these
 * views, turns off load-more, and then either inflates the subclass's content layout into the
 * scroll container or, when the id is 0, lets the subclass build the content in initContentLayout.
 * onResume reports the details icon to analytics, and subclasses can restyle a Selector's count
 * label with setSwitchItemColor.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.belnevio.sports.Analytics;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.score.R;

/**
 * Description ：基础分析页
 */
public abstract class BaseAnaSubFragment extends BaseRefreshFragment {
    protected SmartRefreshLayout smartRefreshLayout;
    protected PlaceholderView placeholderView;
    protected NestedScrollView scrollView;
    protected ImageView ivDataDetail;
    protected View rootView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_ana_sub_layout;
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findView(R.id.smart_refresh_layout);
        placeholderView = findView(R.id.placeholder);
        scrollView = findView(R.id.container);
        ivDataDetail = findView(R.id.iv_data_details);
        initRefreshView();
        //是否启用上拉加载功能
        smartRefreshLayout.setEnableLoadMore(false);
        if (getContentLayoutId() != 0) {
            // Inflated with attachToRoot true, so the content becomes the scroll view's single
            // direct child.
            LayoutInflater.from(getContext()).inflate(getContentLayoutId(), scrollView, true);
        } else {
            initContentLayout(scrollView);
        }
    }

    /**
     * Only reached when getContentLayoutId returns 0, and it does nothing unless overridden.
     */
    protected void initContentLayout(NestedScrollView scrollView) {

    }

    /**
     * 内容布局
     */
    protected abstract int getContentLayoutId();

    @Override
    public PlaceholderView getPlaceholderView() {
        // Subclasses may override this to change the background before the placeholder is
        // returned.
        placeholderView.setBackgroundResource(R.color.color_f3f3f3);
        return placeholderView;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first display.
        Analytics.INSTANCE.trackView(ivDataDetail);
    }

    protected void setSwitchItemColor(Selector selector) {
        try {
            // Assumes the Selector's second child is the count TextView. A missing child or
            // another view type throws, and the catch below logs it and leaves the colour
            // unchanged.
            TextView tvCount = (TextView) selector.getChildAt(1);
            ColorStateList colorStateList = getContext().getResources().getColorStateList(R.drawable.selector_text_color_index_detail2);
            tvCount.setTextColor(colorStateList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
