/*
 * Adapter over AuthorBean items whose constructors pass the layout and data straight to
 * BaseQuickAdapter.
 */
package com.yb.ballworld.information.ui.detail;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.data.AuthorBean;

import java.util.List;

public class InforRecommAdapter extends BaseQuickAdapter<AuthorBean, BaseViewHolder> {
    public InforRecommAdapter(int layoutResId) {
        super(layoutResId);
    }

    public InforRecommAdapter(int layoutResId, @Nullable List<AuthorBean> data) {
        super(layoutResId, data);
    }

    public InforRecommAdapter(@Nullable List<AuthorBean> data) {
        super(data);
    }

    /**
     * Binds nothing, so each row shows only its layout's default content.
     */
    @Override
    protected void convert(BaseViewHolder helper, AuthorBean item, int position) {

    }
}
