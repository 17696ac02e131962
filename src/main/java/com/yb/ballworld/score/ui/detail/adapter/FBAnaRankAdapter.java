/*
 * Feeds a header-capable list of league standings. update replaces the rows and refreshes.
 * getHeadView supplies the title row, getEmptyView a placeholder, and getView fills six columns
 * per team. getItem returns null, so row data is reached only through the list field. Rows
 * alternate background by position parity.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.AppContext;
import com.yb.ballworld.baselib.api.entity.LeaguePoint;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class FBAnaRankAdapter extends HeaderAdapterBase {

    private List<LeaguePoint> list;

    public void update(List<LeaguePoint> list) {
        // Null input becomes an empty list. getCount is also 0 before the first update, while list
        // is still null.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        // The title is inflated only when no recycled view is passed in.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_fb_rank_title, parent, false);
        }
        return convertView;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        // A new placeholder is inflated on every call, with no reuse.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_analysis, parent, false);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_fb_rank_content, parent, false);
        }
        TextView tv_01 = (TextView) convertView.findViewById(R.id.tv_01);
        TextView tv_02 = (TextView) convertView.findViewById(R.id.tv_02);
        TextView tv_03 = (TextView) convertView.findViewById(R.id.tv_03);
        TextView tv_04 = (TextView) convertView.findViewById(R.id.tv_04);
        TextView tv_05 = (TextView) convertView.findViewById(R.id.tv_05);
        TextView tv_06 = (TextView) convertView.findViewById(R.id.tv_06);
        View rlBgRoot = convertView.findViewById(R.id.rlBgRoot);

        LeaguePoint item = list.get(position);
        tv_01.setText(item.getLeagueName() + item.getTeamRank());
        tv_02.setText(item.getCurrTeamNameLen4());
        String total = null;
        try {
            // Games played is wins plus draws plus losses, e.g. "10", "5" and "3" give "18". If
            // any of them is null or not an integer, the total shows "0".
            total = String.valueOf(Integer.parseInt(item.getWin()) + Integer.parseInt(item.getDraw()) + Integer.parseInt(item.getLost()));
        } catch (Exception e) {
            e.printStackTrace();
            total = "0";
        }
        tv_03.setText(total);
        tv_04.setText(item.getWin() + "/" + item.getDraw() + "/" + item.getLost());
        tv_05.setText(item.getGoal() + "/" + item.getLostGoal());
        tv_06.setText(item.getPoint());
        // Even positions use the first skin color and odd positions the second; both context
        // branches are the same AppContext.
        rlBgRoot.setBackgroundColor(ColorUtils2.getColor(position % 2 == 0 ?
                AppContext.getContext() : AppContext.getContext(),
                position % 2 == 0 ? R.color.skin_ffffff_66131823 :
                        R.color.skin_F6F7F9_66121212));
        return convertView;
    }
}
