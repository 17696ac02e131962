/*
 * Binds a selectable company list in which each row shows the head letter, name, district and an
 * optional organization label. The edit icon's selected state mirrors the item's flag. Clicks on
 * that icon are registered through addOnClickListener, so they reach the child-click listener set
 * on this adapter.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.score.R;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<CusDataBean, BaseViewHolder> {


    public CompanyAdapter(@Nullable List<CusDataBean> data) {
        super(R.layout.item_commpany_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CusDataBean item, int position) {
        String text = item.getHeadLetter();
        helper.setVisibleGone(R.id.tv_line,item.isLast());
        helper.setText(R.id.tv_num, text);
        helper.setText(R.id.tv_book, item.getCnName());
        helper.setText(R.id.tv_nation, item.getDistrict());
        String type = item.getMainOrg();
        helper.setText(R.id.tv_type,type);
        // The type label is hidden when getMainOrg is null or empty.
        helper.setVisible(R.id.tv_type, !TextUtils.isEmpty(type));
        ImageView iv_edit = helper.getView(R.id.iv_edit);
        iv_edit.setSelected(item.isSelected());
        helper.addOnClickListener(R.id.iv_edit);
    }

}
