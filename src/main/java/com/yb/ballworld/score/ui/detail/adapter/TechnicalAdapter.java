/*
 * Lists rows that compare two rates side by side. Each row shows a type label, two value texts and
 * two bars whose widths are the rates scaled against a total width read from a dimension resource.
 * The bar with the larger rate gets the win background, and equal rates give both bars the lose
 * background.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.api.data.HotScoreBottomData;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class TechnicalAdapter extends HeaderAdapterBase {

    /**
     * Read from R.dimen.dp_99 on the first inflation and kept for later rows; stays 0 until a view
     * has been inflated.
     */
    private float sumWidth = 0;
    private List<HotScoreBottomData> list;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public View getEmptyView(View lastView, ViewGroup parentView) {
        return LayoutInflater.from(parentView.getContext()).inflate(R.layout.empty_view_analysis, parentView, false);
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
    public View getView(int i, View itemView, ViewGroup viewGroup) {
        if (itemView == null){
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ana_bo_dan_layout, viewGroup, false);
            Resources resources = itemView.getContext().getResources();
            sumWidth = resources.getDimension(R.dimen.dp_99);
        }
        TextView tv_goal_host_number_odds = itemView.findViewById(R.id.tv_goal_host_number_odds);
        TextView tv_goal_host_number_pro = itemView.findViewById(R.id.tv_goal_host_number_pro);
        TextView tv_goal_guest_number_pro = itemView.findViewById(R.id.tv_goal_guest_number_pro);
        TextView guest = itemView.findViewById(R.id.tv_guest_current_pro);
        TextView host = itemView.findViewById(R.id.tv_host_current_pro);
        HotScoreBottomData bean = list.get(i);

        // The rates are compared at two-decimal precision after truncation, so rates 0.555 and
        // 0.559 both become 55 and count as a tie.
        int a1 = (int) (ParseUtils.parseFloat(bean.getRate2()) * 100);
        int a2 = (int) (ParseUtils.parseFloat(bean.getRate1()) * 100);

        // Each bar's width is its rate times sumWidth, so a rate of 0.6 fills 60% of the total
        // width. rate2 drives the guest bar and rate1 the host bar.
        guest.setWidth((int)(ParseUtils.parseFloat(bean.getRate2()) * sumWidth));
        host.setWidth((int)(ParseUtils.parseFloat(bean.getRate1()) * sumWidth));

        if (a1 > a2){
            guest.setBackgroundResource(R.drawable.bg_e9eaeb_3_win_left);
            host.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_right);
        }else if (a1 < a2){
            guest.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_left);
            host.setBackgroundResource(R.drawable.bg_e9eaeb_3_win_right);
        }else{
            guest.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_left);
            host.setBackgroundResource(R.drawable.bg_e9eaeb_3_lose_right);
        }

        tv_goal_host_number_odds.setText(bean.getType());
        tv_goal_host_number_pro.setText(bean.getValue2());
        tv_goal_guest_number_pro.setText(bean.getValue1());
        return itemView;
    }

    /**
     * A null list is replaced by an empty one, so getCount reports 0.
     */
    public void update(List<HotScoreBottomData> data){
        this.list = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }
}
