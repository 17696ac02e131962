/*
 * Renders selectable options, showing selection through the name's selected state and a check
 * icon. setSelectData changes the selection in the data list itself and redraws every row.
 */
package com.yb.ballworld.information.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.SelectData;

import java.util.List;

/**
 * 选择对话框的选项列表；单选时选中一项会取消其余各项
 */
public class CommunitySelectDialogAdapter extends BaseQuickAdapter<SelectData, BaseViewHolder> {
    private final boolean singleChoice;

    public CommunitySelectDialogAdapter(List<SelectData> data, boolean singleChoice) {
        super(R.layout.item_community_select, data);
        this.singleChoice = singleChoice;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectData item, int position) {
        helper.setText(R.id.tvName, item.getName());
        helper.getView(R.id.tvName).setSelected(item.isSelected());
        helper.setVisible(R.id.ivCheck, item.isSelected());
    }

    /**
     * An out-of-range position is ignored. In single-choice mode, picking 2 after 0 clears row 0
     * and selects row 2. In multi-choice mode the picked row toggles and all others keep their
     * state.
     */
    public void setSelectData(int position) {
        List<SelectData> data = getData();
        if (position < 0 || position >= data.size()) {
            return;
        }
        if (singleChoice) {
            for (SelectData d : data) {
                d.setSelected(false);
            }
            data.get(position).setSelected(true);
        } else {
            data.get(position).setSelected(!data.get(position).isSelected());
        }
        // The whole list is refreshed because, in single-choice mode, any row may have changed.
        notifyDataSetChanged();
    }
}
