/*
 * Renders a list of HotScoreBottomData rows as paired statistics, each row showing a type label,
 * two values with a unit suffix chosen by type, and two bars whose widths are scaled from the
 * row's two rates. update replaces the backing list and triggers a redraw. getCount reads that
 * list and getView indexes into it, so rows are only drawn after update has supplied data.
 * getEmptyView supplies the analysis empty layout.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class AnaBodanAdapter extends HeaderAdapterBase {

    /**
     * Rows to display; null until update is first called, and getCount reports zero in that case.
     */
    private List<HotScoreBottomData> list;
    /**
     * Full bar width in pixels, read from the 110dp dimension; each row's bar widths are fractions
     * of it.
     */
    private float sumWidth = 0.f;
    private String guestName;
    private String hostName;

    public AnaBodanAdapter(String hostName, String guestName) {
        this.hostName = hostName;
        this.guestName = guestName;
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
    public View getView(int i, View value, ViewGroup parent) {
        if (value == null) {
            value = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_bo_dan_layout, parent, false);
            // Only set when a new view is inflated; recycled views reuse the value already stored.
            sumWidth = value.getContext().getResources().getDimension(R.dimen.dp_110);
        }

        TextView tvGoalHostNumberOdds = value.findViewById(R.id.tv_goal_host_number_odds);
        TextView tvGoalGuestNumberPro = value.findViewById(R.id.tv_goal_guest_number_pro);
        TextView tvGoalHostNumberPro = value.findViewById(R.id.tv_goal_host_number_pro);
        TextView tvHostCurrentPro = value.findViewById(R.id.tv_host_current_pro);
        TextView tvGuestCurrentPro = value.findViewById(R.id.tv_guest_current_pro);

        HotScoreBottomData data = list.get(i);

        // Rates become whole percentages used only for the comparison below; for example "0.456"
        // gives 45 and "0.452" also gives 45, so close rates compare as equal.
        int milLvlGuest = (int) (ParseUtils.toFloat(data.getRate2()) * 100);
        int milLvlHost = (int) (ParseUtils.toFloat(data.getRate1()) * 100);

        // The host bar is sized from rate2 and the guest bar from rate1. Width is sumWidth times
        // the rate, so with sumWidth 330 px and a rate of 0.6 the bar is 198 px; a rate above 1
        // makes a bar wider than sumWidth.
        tvHostCurrentPro.setWidth((int) (sumWidth * ParseUtils.toFloat(data.getRate2())));
        tvGuestCurrentPro.setWidth((int) (sumWidth * ParseUtils.toFloat(data.getRate1())));
        // The bar drawn from the larger percentage gets the win drawable and the other gets the
        // lose drawable; equal percentages give both bars the lose drawable.
        if (milLvlGuest < milLvlHost) {
            tvHostCurrentPro.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_right);
            tvGuestCurrentPro.setBackgroundResource(R.drawable.bg_e9eaeb_3_win_left);
        } else if (milLvlGuest > milLvlHost) {
            tvHostCurrentPro.setBackgroundResource(R.drawable.bg_e9eaeb_3_win_right);
            tvGuestCurrentPro.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_left);
        } else {
            tvHostCurrentPro.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_right);
            tvGuestCurrentPro.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_left);
        }
        // The type picks the unit suffix: a type containing the control-ball string shows bare
        // values, a type equal to the foul string gets the sheet suffix, and any other type gets
        // the ci suffix. value1 goes to the guest view and value2 to the host view; getType must
        // be non-null.
        if (data.getType().contains(ResUtils.getString(R.string.score_control_ball))) {
            tvGoalGuestNumberPro.setText(data.getValue1());
            tvGoalHostNumberPro.setText(data.getValue2());
        } else if (data.getType().equals(ResUtils.getString(R.string.score_foul))) {
            tvGoalGuestNumberPro.setText(data.getValue1() + ResUtils.getString(R.string.score_sheet));
            tvGoalHostNumberPro.setText(data.getValue2() + ResUtils.getString(R.string.score_sheet));
        } else {
            tvGoalGuestNumberPro.setText(data.getValue1() + ResUtils.getString(R.string.score_ci));
            tvGoalHostNumberPro.setText(data.getValue2() + ResUtils.getString(R.string.score_ci));
        }
        tvGoalHostNumberOdds.setText(data.getType());
        return value;
    }

    @Override
    public View getEmptyView(View view, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_analysis, parent, false);
    }

    /**
     * A null argument becomes an empty list, so after any update getCount is defined and the empty
     * view can apply.
     */
    public void update(List<HotScoreBottomData> mList) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        this.list = mList;
        notifyDataSetChanged();
    }
}
