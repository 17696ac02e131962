/*
 * Shows a two-level tag list: each outer row is a titled group whose inner RecyclerView lays out
 * tags with a flexbox layout manager and a fresh TagSortByIndexInSideLabelLetterAdapter. Taps on a
 * tag root inside any group are forwarded to OnTagClickListener with the inner position and the
 * tapped bean. The inner adapter field holds whichever group was bound most recently.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.IndexLableLetterBean;
import com.yb.ballworld.information.ui.home.bean.OutSideIndexListLableLetterBean;

import java.util.List;

public class TagSortByIndexOutSideLabelLetterAdapter extends BaseQuickAdapter<OutSideIndexListLableLetterBean, BaseViewHolder> {
    /**
     * Overwritten on every bind of a group with a non-null list, so it refers to the last bound
     * group, not to any particular one.
     */
    private TagSortByIndexInSideLabelLetterAdapter tagSortByIndexInSideAdapter;
    /**
     * While this is null, tag taps are dropped.
     */
    private OnTagClickListener onClickTagListener;

    public TagSortByIndexOutSideLabelLetterAdapter(@Nullable List<OutSideIndexListLableLetterBean> indexListLableLetterBeans) {
        super(R.layout.item_tag_out_side, indexListLableLetterBeans);
    }

    @Override
    protected void convert(BaseViewHolder bh, OutSideIndexListLableLetterBean indexListLabelLetterBean, int position) {
        if (indexListLabelLetterBean == null) return;
        View viewById = bh.getView(R.id.view_info_tag_line);
        // The divider line is hidden for every group.
        viewById.setVisibility(View.INVISIBLE);
        TextView tv_title_out_side = (TextView) bh.getView(R.id.tv_title_out_side);
        tv_title_out_side.setText(indexListLabelLetterBean.getTitle());

        List<IndexLableLetterBean> indexLabelLetterBeanList = indexListLabelLetterBean.getList();
        // A group with a null list shows only its title, and the inner list is cleared.
        if (indexLabelLetterBeanList == null) {
            ((RecyclerView) bh.getView(R.id.rv_inside)).setAdapter(null);
            return;
        }
        RecyclerView rv_in_side = (RecyclerView) bh.getView(R.id.rv_inside);
        // A new layout manager and a new inner adapter are created on each bind, wrapping the
        // group's own list.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        rv_in_side.setLayoutManager(flexboxLayoutManager);
        tagSortByIndexInSideAdapter = new TagSortByIndexInSideLabelLetterAdapter(indexLabelLetterBeanList);
        rv_in_side.setAdapter(tagSortByIndexInSideAdapter);
        // position1 is the position inside the group, not the outer group position; the item is
        // read from the inner adapter and type-checked before it is forwarded.
        tagSortByIndexInSideAdapter.setOnItemChildClickListener((adapter, view, position1) -> {
            if (view.getId() == R.id.rl_tag_root_view) {
                Object obj = adapter.getItem(position1);
                if (obj instanceof IndexLableLetterBean) {
                    if (onClickTagListener != null)
                        onClickTagListener.onTagClick(view, position1, (IndexLableLetterBean) obj);
                }
            }
        });
    }

    /**
     * Returns null until a group with a non-null list has been bound; after that, it returns the
     * adapter of the last bound group.
     */
    public TagSortByIndexInSideLabelLetterAdapter getTagSortByIndexInSideAdapter() {
        return tagSortByIndexInSideAdapter;
    }

    public void setOnClickTagListener(OnTagClickListener onClickTagListener) {
        this.onClickTagListener = onClickTagListener;
    }

    /**
     * Receives the tapped view, its position within its group, and the tag bean.
     */
    public interface OnTagClickListener {
        void onTagClick(View view, int position, IndexLableLetterBean lableLetterBean);
    }
}
