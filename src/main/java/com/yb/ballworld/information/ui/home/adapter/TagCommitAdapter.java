/*
 * Binds tag items, each a label plus an icon, into one of two layouts that is chosen once by the
 * isInputMatch flag at construction. Taps on the tag root are reported through the base adapter's
 * child-click listener.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.IndexLableLetterBean;

import java.util.ArrayList;

public class TagCommitAdapter extends BaseQuickAdapter<IndexLableLetterBean, BaseViewHolder> {

    /**
     * The one-argument form uses the item_tag_in_side layout.
     */
    public TagCommitAdapter(@Nullable ArrayList<IndexLableLetterBean> indexLabelLetterBeanList) {
        this(indexLabelLetterBeanList, false);
    }

    public TagCommitAdapter(@Nullable ArrayList<IndexLableLetterBean> indexLabelLetterBeanList, boolean isInputMatch) {
        super(isInputMatch ? R.layout.item_tag_side_in_put : R.layout.item_tag_in_side, indexLabelLetterBeanList);
    }

    @Override
    protected void convert(BaseViewHolder bh, IndexLableLetterBean bean, int position) {
        // For a null item, the recycled view keeps whatever it showed before.
        if (bean == null) return;
        TextView textView = (TextView) bh.getView(R.id.tv_title_in_side);
        textView.setText(bean.getLable());
        ImageView imageView = (ImageView) bh.getView(R.id.iv_icon_in_side);
        GlideImageLoader2.loadMatchEventIcon(mContext, bean.getPicUrl(), imageView);
        // This registers the tag root so that a listener set with setOnItemChildClickListener
        // receives its taps.
        bh.addOnClickListener(R.id.rl_tag_root_view);
    }
}
