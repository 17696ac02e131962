/*
 * Lists one row per team: its logo, its name cut to four characters, then an average and five
 * per-segment values taken from getGetQuarter, and the same from getLoseQuarter. In each group the
 * largest value is highlighted. getWinScoreMax reduces five strings to their maximum plus an
 * all-same flag, and the two background setters compare each cell's displayed text against that
 * maximum, using red for the first group and blue for the second. A title header is always
 * reported, and update swaps in the list and refreshes.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.api.entity.SingleScoreBean;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class SingleScoreAdapter extends HeaderAdapterBase {

    private List<SingleScoreBean> list;

    /**
     * Reads exactly indexes 0 to 4 and parses them as floats, so "12" and "12.0" compare equal.
     * For ["8","12","12","5","0"], max is stored as "12.0" and isAllSame is false, so both 12
     * cells are highlighted. A maximum of 0 also sets isAllSame, so that row gets no highlight.
     */
    private Bean getWinScoreMax(List<String> score){
        float one = ParseUtils.parseFloat(score.get(0));
        float two = ParseUtils.parseFloat(score.get(1));
        float three = ParseUtils.parseFloat(score.get(2));
        float four = ParseUtils.parseFloat(score.get(3));
        float five = ParseUtils.parseFloat(score.get(4));
        float max = Math.max(Math.max(Math.max(Math.max(one,two),three),four),five);
        Bean bean = new Bean();
        bean.isAllSame = one == two && two == three && three == four && four == five;
        if (max == 0){
            bean.isAllSame = true;
        }
        bean.max = max+"";
        return bean;
    }

    private void setBgMaxWin(Bean bean,TextView tv){
        // When all five values are equal, nothing is highlighted. Otherwise a cell is highlighted
        // when its value equals the stored max. The background is set to 0 when there is no match,
        // which clears any highlight left on a recycled view.
        boolean isMax = !bean.isAllSame && ParseUtils.parseFloat(tv.getText().toString()) == ParseUtils.parseFloat(bean.max);
        tv.setBackgroundColor(isMax ? 0xffFF4343 : 0);
    }

    /**
     * Same test as setBgMaxWin; a matching cell gets blue instead of red, and a non-matching one
     * is cleared to 0.
     */
    private void setBgMaxLose(Bean bean,TextView tv){
        boolean isMax = !bean.isAllSame && ParseUtils.parseFloat(tv.getText().toString()) == ParseUtils.parseFloat(bean.max);
        tv.setBackgroundColor(isMax ? 0xff4185FF : 0);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View itemView, ViewGroup parent) {
        if (itemView == null){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_score_layout, parent, false);
        }
        ImageView iv = itemView.findViewById(R.id.iv_team_logo);
        TextView tv_team = itemView.findViewById(R.id.tv_team_name);
        TextView tv_win_score = itemView.findViewById(R.id.tv_win_score);
        TextView tv_win_ot_1 = itemView.findViewById(R.id.tv_win_ot_1);
        TextView tv_win_ot_2 = itemView.findViewById(R.id.tv_win_ot_2);
        TextView tv_win_ot_3 = itemView.findViewById(R.id.tv_win_ot_3);
        TextView tv_win_ot_4 = itemView.findViewById(R.id.tv_win_ot_4);
        TextView tv_win_ot_5 = itemView.findViewById(R.id.tv_win_ot_5);
        // Every text is overwritten and every background is set to either the highlight or 0 on
        // each bind, so a recycled row keeps nothing from an earlier team.
        SingleScoreBean bean = list.get(i);
        GlideImageLoader2.loadUrlNoPlaceholder(parent.getContext(),bean.getTeamLogo(),iv);
        String name = bean.getTeamName();
        // Only the first four characters of a longer name are shown.
        if (name.length() > 4) name = name.substring(0,4);
        tv_team.setText(name);
        tv_win_score.setText("均得" + bean.getGetAvg());
        // Both segment lists must hold at least five entries; index 4 is read directly and get
        // throws on a shorter list.
        List<String> win = bean.getGetQuarter();
        tv_win_ot_1.setText(win.get(0));
        tv_win_ot_2.setText(win.get(1));
        tv_win_ot_3.setText(win.get(2));
        tv_win_ot_4.setText(win.get(3));
        tv_win_ot_5.setText(win.get(4));

        // The highlight compares against each cell's current text, so these setText calls must run
        // before the background calls.
        Bean winScoreMax = getWinScoreMax(win);
        setBgMaxWin(winScoreMax,tv_win_ot_1);
        setBgMaxWin(winScoreMax,tv_win_ot_2);
        setBgMaxWin(winScoreMax,tv_win_ot_3);
        setBgMaxWin(winScoreMax,tv_win_ot_4);
        setBgMaxWin(winScoreMax,tv_win_ot_5);

        TextView tv_lose_score = itemView.findViewById(R.id.tv_lose_score);
        TextView tv_lose_ot_1 = itemView.findViewById(R.id.tv_lose_ot_1);
        TextView tv_lose_ot_2 = itemView.findViewById(R.id.tv_lose_ot_2);
        TextView tv_lose_ot_3 = itemView.findViewById(R.id.tv_lose_ot_3);
        TextView tv_lose_ot_4 = itemView.findViewById(R.id.tv_lose_ot_4);
        TextView tv_lose_ot_5 = itemView.findViewById(R.id.tv_lose_ot_5);
        List<String> lose = bean.getLoseQuarter();

        tv_lose_score.setText("均失" + bean.getLoseAvg());
        tv_lose_ot_1.setText(lose.get(0));
        tv_lose_ot_2.setText(lose.get(1));
        tv_lose_ot_3.setText(lose.get(2));
        tv_lose_ot_4.setText(lose.get(3));
        tv_lose_ot_5.setText(lose.get(4));

        // The same maximum helper serves the second group; only the colour in setBgMaxLose
        // differs.
        Bean loseScoreMax = getWinScoreMax(lose);
        setBgMaxLose(loseScoreMax,tv_lose_ot_1);
        setBgMaxLose(loseScoreMax,tv_lose_ot_2);
        setBgMaxLose(loseScoreMax,tv_lose_ot_3);
        setBgMaxLose(loseScoreMax,tv_lose_ot_4);
        setBgMaxLose(loseScoreMax,tv_lose_ot_5);
        return itemView;
    }

    @Override
    public View getHeadView(View lastView, ViewGroup parent) {
        // The header is inflated once and returned unchanged on later calls; it binds no data.
        if (lastView == null){
            lastView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_title, parent, false);
        }

        return lastView;
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    @Override
    public View getEmptyView(View lastView, ViewGroup parentView) {
        return LayoutInflater.from(parentView.getContext()).inflate(R.layout.empty_view_analysis, parentView, false);
    }

    /**
     * A null list is replaced by an empty one, so getCount reports 0 instead of failing.
     */
    public void update(List<SingleScoreBean> data){
        this.list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }


    /**
     * Holds getWinScoreMax's result: the maximum in its float string form, such as "12.0", and
     * whether no cell in the group should be highlighted.
     */
    class Bean{
        String max;
        boolean isAllSame;
    }
}
