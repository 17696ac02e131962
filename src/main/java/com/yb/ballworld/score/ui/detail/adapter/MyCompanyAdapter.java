/*
 * Shows a reorderable list of entries, each with a name, a district and a remove icon that is
 * hidden for banned entries. A long press hands the row's holder and position to the registered
 * drag listener. onItemMove, from the OnItemMoveListener interface, shifts the entry inside the
 * adapter's own data list and notifies the move.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.widget.drag.OnDragAdapterListener;
import com.yb.ballworld.baselib.widget.drag.OnItemMoveListener;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司列表适配器，支持长按拖动排序
 */

public class MyCompanyAdapter extends BaseQuickAdapter<CusDataBean, BaseViewHolder> implements OnItemMoveListener {

    private OnDragAdapterListener dragAdapterListener;

    public MyCompanyAdapter() {
        super(R.layout.item_my_book, new ArrayList<CusDataBean>());
    }

    @Override
    protected void convert(BaseViewHolder helper, CusDataBean item, int position) {
        helper.setText(R.id.tv_book, item.getCnName());
        helper.setText(R.id.tv_nation, item.getDistrict());
        helper.setVisible(R.id.iv_remove, !item.isBan());
        // Registers the remove icon as a child click, so its taps reach the adapter's item child
        // click listener instead of the row's click.
        helper.addOnClickListener(R.id.iv_remove);
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // With no listener set the long press is still consumed, because true is returned
                // either way.
                if (dragAdapterListener != null){
                    dragAdapterListener.onLongPress(helper,position);
                }
                return true;
            }
        });
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Removing and then inserting at toPosition shifts the items in between by one; moving
        // index 0 to 2 in [A, B, C] gives [B, C, A]. An index out of range throws, the exception
        // is only printed, and no move is notified.
        try {
            List<CusDataBean> data = getData();
            CusDataBean item = data.get(fromPosition);
            data.remove(fromPosition);
            data.add(toPosition,item);
            notifyItemMoved(fromPosition, toPosition);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 长按拖动监听
     */
    public void setDragAdapterListener(OnDragAdapterListener dragAdapterListener) {
        this.dragAdapterListener = dragAdapterListener;
    }
}
