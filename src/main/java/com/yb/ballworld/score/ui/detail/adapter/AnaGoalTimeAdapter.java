/*
 * Shows one row per team distribution, with a win line and a lose line of six cells labelled 15 to
 * 90, each line led by a total. The win line shows the host-range values and the lose line shows
 * the guest-range values. For each line a helper parses the six values, finds the maximum and
 * whether all six are equal, and returns these in a Bean. A second pass then paints every cell
 * whose text equals that maximum: red on the win line, blue on the lose line. A title header sits
 * above the rows, and update() replaces the list and refreshes.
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
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.entity.Distribution;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class AnaGoalTimeAdapter extends HeaderAdapterBase {
    /**
     * Null until update() is first called; getCount treats that as empty.
     */
    private List<Distribution> list;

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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_goal_time_content, parent, false);
        }
        ImageView iv_team_logo = convertView.findViewById(R.id.iv_team_logo);
        TextView tv_team_name = convertView.findViewById(R.id.tv_team_name);
        TextView tv_win_score = convertView.findViewById(R.id.tv_win_score);
        TextView tv_win_score_15 = convertView.findViewById(R.id.tv_win_score_15);
        TextView tv_win_score_30 = convertView.findViewById(R.id.tv_win_score_30);
        TextView tv_win_score_45 = convertView.findViewById(R.id.tv_win_score_45);
        TextView tv_win_score_60 = convertView.findViewById(R.id.tv_win_score_60);
        TextView tv_win_score_75 = convertView.findViewById(R.id.tv_win_score_75);
        TextView tv_win_score_90 = convertView.findViewById(R.id.tv_win_score_90);
        Distribution distribution = list.get(position);
        // The logo is loaded on every bind because the row view may be recycled from another team.
        GlideImageLoader2.loadUrlNoPlaceholder(parent.getContext(),distribution.getTeamLogo(),iv_team_logo);
        tv_team_name.setText(distribution.getTeamName());
        // The win total is prefixed with the score_in string, while the lose line below uses a
        // fixed literal prefix.
        tv_win_score.setText(ResUtils.getString(R.string.score_in)+distribution.getWinTotal());
        tv_win_score_15.setText(distribution.getHostRange15());
        tv_win_score_30.setText(distribution.getHostRange30());
        tv_win_score_45.setText(distribution.getHostRange45());
        tv_win_score_60.setText(distribution.getHostRange60());
        tv_win_score_75.setText(distribution.getHostRange75());
        tv_win_score_90.setText(distribution.getHostRange90());
        // All six cells are filled before highlighting because setBgMaxWin compares each cell's
        // current text with the maximum.
        Bean bean_win = getWinScoreMax(distribution);
        setBgMaxWin(bean_win, tv_win_score_15);
        setBgMaxWin(bean_win, tv_win_score_30);
        setBgMaxWin(bean_win, tv_win_score_45);
        setBgMaxWin(bean_win, tv_win_score_60);
        setBgMaxWin(bean_win, tv_win_score_75);
        setBgMaxWin(bean_win, tv_win_score_90);

        TextView tv_lose_score = convertView.findViewById(R.id.tv_lose_score);
        TextView tv_lose_score_15 = convertView.findViewById(R.id.tv_lose_score_15);
        TextView tv_lose_score_30 = convertView.findViewById(R.id.tv_lose_score_30);
        TextView tv_lose_score_45 = convertView.findViewById(R.id.tv_lose_score_45);
        TextView tv_lose_score_60 = convertView.findViewById(R.id.tv_lose_score_60);
        TextView tv_lose_score_75 = convertView.findViewById(R.id.tv_lose_score_75);
        TextView tv_lose_score_90 = convertView.findViewById(R.id.tv_lose_score_90);
        // The lose line repeats the win-line recipe with the guest ranges and the lost total.
        tv_lose_score.setText("失"+distribution.getLostTotal());
        tv_lose_score_15.setText(distribution.getGuestRange15());
        tv_lose_score_30.setText(distribution.getGuestRange30());
        tv_lose_score_45.setText(distribution.getGuestRange45());
        tv_lose_score_60.setText(distribution.getGuestRange60());
        tv_lose_score_75.setText(distribution.getGuestRange75());
        tv_lose_score_90.setText(distribution.getGuestRange90());
        Bean bean_lose = getLoseScoreMax(distribution);
        setBgMaxLose(bean_lose, tv_lose_score_15);
        setBgMaxLose(bean_lose, tv_lose_score_30);
        setBgMaxLose(bean_lose, tv_lose_score_45);
        setBgMaxLose(bean_lose, tv_lose_score_60);
        setBgMaxLose(bean_lose, tv_lose_score_75);
        setBgMaxLose(bean_lose, tv_lose_score_90);

        return convertView;
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if (convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_goal_time_title, parent, false);
        }
        return convertView;
    }

    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_analysis, parent, false);

    }

    public void update(List<Distribution> infoList) {
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        list = infoList;
        notifyDataSetChanged();
    }

        /**
         * Result of a max scan. max holds the largest of the six values as decimal text, and
         * isAllSame switches highlighting off for the whole line.
         */
        class Bean{
            String max;
            boolean isAllSame;
        }
        /**
         * Always sets a background, clearing to colour 0 (transparent) when the cell is not a
         * maximum; otherwise a recycled row would keep a stale highlight. The match is by text, so
         * a cell is highlighted only when its raw text equals the decimal form of the parsed
         * maximum. For example, "3" matches but "03" does not.
         */
        private void setBgMaxWin(Bean bean, TextView tv_win_score) {
            int bg = 0;
            if (!bean.isAllSame&&tv_win_score.getText().toString().equals(bean.max)) {
                bg = 0xFFFF4343;
            }
            tv_win_score.setBackgroundColor(bg);
        }

        /**
         * Parses the six host ranges and takes their maximum, kept in sum. Example: 1,3,0,3,2,1
         * gives max "3", so both the 30 and 60 cells are highlighted. All-equal values such as
         * 2,2,2,2,2,2, or a maximum of 0, set isAllSame, so no cell is highlighted.
         */
        private Bean getWinScoreMax(Distribution distribution) {
            int win15=ParseUtils.parseInt(distribution.getHostRange15());
            int win30=ParseUtils.parseInt(distribution.getHostRange30());
            int win45=ParseUtils.parseInt(distribution.getHostRange45());
            int win60=ParseUtils.parseInt(distribution.getHostRange60());
            int win75=ParseUtils.parseInt(distribution.getHostRange75());
            int win90=ParseUtils.parseInt(distribution.getHostRange90());
            int sum=Math.max(Math.max(Math.max(Math.max(Math.max(win15,win30),win45),win60),win75),win90);
            Bean bean=new Bean();
            bean.isAllSame=win15==win30&&win30==win45&&win45==win60&&win60==win75&&win75==win90;
            if (sum==0){
                bean.isAllSame=true;
            }
            bean.max=""+sum;
            return bean;
        }

        /**
         * Same rule as setBgMaxWin, but with the blue highlight for the lose line.
         */
        private void setBgMaxLose(Bean bean, TextView tv) {
            int bg = 0;
            if (!bean.isAllSame&&tv.getText().toString().equals(bean.max)) {
               bg=0xFF4185FF;
            }
            tv.setBackgroundColor(bg);
        }

        /**
         * Mirror of getWinScoreMax over the guest ranges. The local names reuse the win prefix but
         * hold guest values.
         */
        private Bean getLoseScoreMax(Distribution distribution) {
            int win15=ParseUtils.parseInt(distribution.getGuestRange15());
            int win30=ParseUtils.parseInt(distribution.getGuestRange30());
            int win45=ParseUtils.parseInt(distribution.getGuestRange45());
            int win60=ParseUtils.parseInt(distribution.getGuestRange60());
            int win75=ParseUtils.parseInt(distribution.getGuestRange75());
            int win90=ParseUtils.parseInt(distribution.getGuestRange90());
            int sum=Math.max(Math.max(Math.max(Math.max(Math.max(win15,win30),win45),win60),win75),win90);
            Bean bean=new Bean();
            bean.isAllSame=win15==win30&&win30==win45&&win45==win60&&win60==win75&&win75==win90;
            if (sum==0){
                bean.isAllSame=true;
            }
            bean.max=""+sum;
            return bean;

    }

}
