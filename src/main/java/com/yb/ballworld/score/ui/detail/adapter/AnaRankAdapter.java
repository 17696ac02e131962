/*
 * Renders a league standings table as a list under a fixed title header. Each row turns one
 * LeaguePoint into seven text columns: rank label, team name, win-loss record, computed win rate,
 * points, lost points and streak. Row backgrounds alternate by parity. Data enters only through
 * update, which swaps in the list and asks the base adapter to redraw.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.BigDecimalUtils;
import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.entity.LeaguePoint;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class AnaRankAdapter extends HeaderAdapterBase {

    /**
     * Stays null until update is first called, and getCount reads null as zero rows.
     */
    private List<LeaguePoint> list;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_basket_rank, parent, false);
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        // The header holds only fixed titles, so a recycled view is returned without any binding.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_rank_title, parent, false);
        }
        return convertView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_rank_content, parent, false);
        }
        // Views are looked up on every bind because no holder is cached on the row.
        TextView tv01 = (TextView) convertView.findViewById(R.id.tv_01);
        TextView tv02 = (TextView) convertView.findViewById(R.id.tv_02);
        TextView tv03 = (TextView) convertView.findViewById(R.id.tv_03);
        TextView tv04 = (TextView) convertView.findViewById(R.id.tv_04);
        TextView tv05 = (TextView) convertView.findViewById(R.id.tv_05);
        TextView tv06 = (TextView) convertView.findViewById(R.id.tv_06);
        TextView tv07 = (TextView) convertView.findViewById(R.id.tv_07);

        LeaguePoint point = list.get(position);
        // The rank label uses the row's depart text if present, else the score_rank string. For
        // example, an empty depart with rank "3" shows that string followed by 3, while an empty
        // rank shows "-".
        String leaguePointName = TextUtils.isEmpty(point.getDepart()) ? ResUtils.getString(R.string.score_rank) : point.getDepart();
        tv01.setText(TextUtils.isEmpty(point.getTeamRank()) ? "-" : leaguePointName + point.getTeamRank());
        tv02.setText(TextUtils.isEmpty(point.getCurrTeamNameLen4()) ? "-" : point.getCurrTeamNameLen4());
        String winAndLost = point.getWin() + "-" + point.getLost();
        // Win rate is wins / (wins + losses) * 100, passed to BigDecimalUtils.scaleRoundDown with
        // scale 1 and suffixed with %. For example, 2 wins and 1 loss give 66.66… before scaling.
        String rate = String.valueOf(BigDecimalUtils.scaleRoundDown((ParseUtils.toFloat(point.getWin()) / (ParseUtils.toFloat(point.getWin()) + ParseUtils.toFloat(point.getLost())) * 100.0F), 1)) + "%";
        // Record and rate become "-" only when both counts are blank; in that case the rate
        // computed above is discarded.
        if (TextUtils.isEmpty(point.getWin()) && TextUtils.isEmpty(point.getLost())) {
            winAndLost = "-";
            rate = "-";
        }
        tv03.setText(winAndLost);
        tv04.setText(rate);
        tv05.setText(TextUtils.isEmpty(point.getPoints()) ? "-" : point.getPoints());
        tv06.setText(TextUtils.isEmpty(point.getLostPoints()) ? "-" : point.getLostPoints());
        // A positive continuousStatus is a winning run and a negative one a losing run shown by
        // its absolute value; 0 or blank stays "-". For example, "-3" becomes 3 followed by the
        // score_keep_lose string.
        String lianBan = "-";
        if (!TextUtils.isEmpty(point.getContinuousStatus())) {
            int con = ParseUtils.toInt(point.getContinuousStatus());
            if (con > 0) {
                lianBan = String.valueOf(con) + ResUtils.getString(R.string.score_keep_win);
            } else if (con < 0) {
                lianBan = String.valueOf(con * -1) + ResUtils.getString(R.string.score_keep_lose);
            }
        }
        tv07.setText(lianBan);
        // The background is set on every bind, so a recycled row does not keep the other parity's
        // color.
        convertView.setBackgroundResource(position % 2 == 0 ? R.color.skin_ffffff_0affffff : R.color.skin_F6F7F9_05ffffff);
        return convertView;
    }

    /**
     * A null list becomes an empty one so counts and lookups see zero rows; the given list is held
     * by reference, not copied.
     */
    public void update(List<LeaguePoint> list) {
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }
}
