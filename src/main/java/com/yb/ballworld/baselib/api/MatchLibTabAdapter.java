/*
 * List adapter for a tab strip over the same SelectorBean items. Each row shows its large label
 * when selected and its small label otherwise, and the adapter remembers the selected index.
 * getView inflates a row and hands it to updateView, which setSelected also calls to rebind an
 * existing row; selected(pos) moves the one highlight and redraws.
 */
package com.yb.ballworld.baselib.api;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.DataListAdapter;

public class MatchLibTabAdapter extends DataListAdapter<MatchLibSubTabAdapter.SelectorBean> {
    /**
     * Index of the highlighted tab. selected sets it, and updateView also sets it whenever it
     * binds a selected bean, so it tracks the selected row bound most recently.
     */
    public int selectPosition = 0;

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View convertView;
        // The view passed in is not reused; a new row is inflated on every call.
        convertView = LayoutInflater.from(ResUtils.getContext()).inflate(R.layout.item_match_lib_tab_layout, viewGroup, false);
        updateView(convertView, i);
        return convertView;
    }

    public void updateView(View convertView, int position) {
        RelativeLayout rlRoot = (RelativeLayout) convertView.findViewById(R.id.rl_bg);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_name);
        TextView tvSmallName = (TextView) convertView.findViewById(R.id.tv_name_small);
        // Both labels start hidden so that exactly one becomes visible below, chosen by the bean's
        // flag.
        textView.setVisibility(View.INVISIBLE);
        tvSmallName.setVisibility(View.INVISIBLE);
        String filterMatchName = getItem(position).tabName;
        textView.setText(StringUtils6.nullToEmpty(filterMatchName));
        textView.setSelected(getItem(position).isSelector);
        tvSmallName.setText(StringUtils6.nullToEmpty(filterMatchName));
        tvSmallName.setSelected(getItem(position).isSelector);

        if (getItem(position).isSelector) {
            textView.setVisibility(View.VISIBLE);
            rlRoot.setSelected(true);
        } else {
            tvSmallName.setVisibility(View.VISIBLE);
            rlRoot.setSelected(false);
        }
        if (getItem(position).isSelector) selectPosition = position;
    }

    @Override
    public void setSelected(View view, boolean isSelect, int index) {
        // A null view is ignored. Otherwise the row is rebound from the bean's own isSelector, so
        // the isSelect argument does not decide the look.
        if (view != null) updateView(view, index);
    }

    public void selected(int pos) {
        selectPosition = pos;
        for (int i = 0; i < getList().size(); i++) {
            getList().get(i).isSelector = false;
        }
        getList().get(pos).isSelector = true;
        notifyDataSetChanged();
    }
}
