/*
 * List adapter for a row of tabs whose highlighted state is kept in each TabBean's isSelector
 * flag. selected marks one tab and refreshes, and every draw copies that flag into the name text
 * and background.
 */
package com.yb.ballworld.baselib.api;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.DataListAdapter;

public class BasketRankingTabAdapter extends DataListAdapter<BasketRankingTabAdapter.TabBean> {

    public static class TabBean {
        public TabBean(String tabName, boolean isSelector) {
            this.tabName = tabName;
            this.isSelector = isSelector;
        }

        public String tabName;
        public boolean isSelector;

    }

    /**
     * Last index passed to selected; the TabBean flags are set separately, so this initial 0 does
     * not by itself highlight the first tab.
     */
    public int selectPosition = 0;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on each call, ignoring convertView, so every row reflects its
        // bean's current flag.
        View view = LayoutInflater.from(AppContext.getContext()).inflate(R.layout.layout_basket_tab, parent, false);
        updateView(view, position);
        return view;
    }


    public void selected(int pos) {
        this.selectPosition = pos;
        for (int i = 0; i < getList().size(); i++) {
            getList().get(i).isSelector = false;
        }
        // Every flag is cleared first, so exactly one tab is marked after this call.
        getList().get(pos).isSelector = true;
        notifyDataSetChanged();
    }

    @Override
    public void setSelected(View view, boolean selected, int position) {
        if (view != null) {
            updateView(view, position);
        }
    }

    public void updateView(View view, int position) {
        if (view != null) {
            TextView tvName = view.findViewById(R.id.tv_name);
            RelativeLayout rlBg = view.findViewById(R.id.rl_bg);
            tvName.setText(StringUtils6.safeText(getItem(position).tabName));
            tvName.setSelected(getItem(position).isSelector);
            rlBg.setSelected(getItem(position).isSelector);
        }

    }
}
