/*
 * Binds tab beans to an item layout: the highlighted bean gets a drawable background and the
 * others a plain white one. selected(pos) moves the single highlight and redraws every row.
 */
package com.yb.ballworld.baselib.api;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.R;

public class MatchLibSubTabAdapter extends BaseQuickAdapter<MatchLibSubTabAdapter.SelectorBean, BaseViewHolder> {

    public MatchLibSubTabAdapter() {
        super(R.layout.item_match_lib_sub_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder item, SelectorBean bean, int position) {
        TextView textView = item.getView(R.id.tv_name);
        RelativeLayout rlBg = item.getView(R.id.rl_bg);
        textView.setSelected(bean.isSelector);
        if (bean.isSelector) {
            rlBg.setBackgroundResource(R.drawable.bg_match_lib_sub_tab);
        } else {
            rlBg.setBackgroundColor(ResUtils.getColor(R.color.white));
        }
        textView.setText(bean.tabName);
        textView.setSelected(bean.isSelector);
    }

    /**
     * Mutable tab entry, also used by MatchLibTabAdapter. The adapters flip isSelector on the
     * existing beans instead of replacing them.
     */
    public static class SelectorBean {
        public String tabName;

        public boolean isSelector; // 高亮

        public SelectorBean(String tabName, boolean isSelector) {
            this.tabName = tabName;
            this.isSelector = isSelector;
        }
    }

    /**
     * Clears the flag on every item, then sets it on pos, so at most one bean stays highlighted.
     * pos must index an existing item of getData().
     */
    public void selected(int pos) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).isSelector = false;
        }
        getData().get(pos).isSelector = true;
        notifyDataSetChanged();
    }
}
