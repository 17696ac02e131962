/*
 * Backs a table, with a header, of basketball point-margin records that compares home and away
 * counts for each margin band. update stores a new list and triggers a redraw; getCount, getView
 * and the header and empty-view callbacks then read that list. Until update is first called the
 * list is null, and getCount reports zero rows.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevio.sports.HeaderListAdapter;
import com.yb.ballworld.baselib.api.entity.BasketFenChaBean;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class BasKetFenChaAdapter extends HeaderListAdapter {
    /**
     * Holds the caller's list itself, without copying it, and is assigned only in update.
     */
    private List<BasketFenChaBean> list;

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

        if(convertView==null){
            // Inflation happens only when there is no recycled row, so every field below is set
            // again on each bind.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_fencha_item_layout,parent,false);
        }

        // Each element read here must be non-null and within the list.
        BasketFenChaBean bean = list.get(position);
        LinearLayout llLeft = convertView.findViewById(R.id.ll_01);
        LinearLayout llRight = convertView.findViewById(R.id.ll_02);
        TextView tvLeft01 = convertView.findViewById(R.id.tv_01);
        TextView tvLeft02 = convertView.findViewById(R.id.tv_02);
        TextView tvLeft03 = convertView.findViewById(R.id.tv_03);
        TextView tvCenter = convertView.findViewById(R.id.tv_04);
        TextView tvRight01 = convertView.findViewById(R.id.tv_05);
        TextView tvRight02 = convertView.findViewById(R.id.tv_06);
        TextView tvRight03 = convertView.findViewById(R.id.tv_07);
        tvLeft01.setText(bean.getHomeTotal());
        tvLeft02.setText(bean.getHomeWin());
        tvLeft03.setText(bean.getHomeLose());
        tvCenter.setText(bean.getGap());
        tvRight01.setText(bean.getAwayTotal());
        tvRight02.setText(bean.getAwayWin());
        tvRight03.setText(bean.getAwayLose());
        // Even and odd rows alternate backgrounds. The setBackgroundResource calls that follow
        // replace these plain colors, so the skin color resources are what appear.
        llLeft.setBackgroundColor(position % 2 == 0 ? Color.WHITE : 0xfff6f7f9);
        llRight.setBackgroundColor(position % 2 == 0 ? Color.WHITE : 0xfff6f7f9);
        llLeft.setBackgroundResource(position % 2 == 0 ? R.color.skin_ffffff_0affffff : R.color.skin_f6f7f9_14ffffff);
        llRight.setBackgroundResource(position % 2 == 0 ? R.color.skin_ffffff_0affffff : R.color.skin_f6f7f9_14ffffff);
        return convertView;
    }


    @Override
    public boolean hasHeadView() {
        return true;
    }

    @Override
    public View getHeadView(View convertView, ViewGroup parent) {
        if(convertView==null){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_fencha_head_layout,parent,false);
        }
        return convertView;
    }



    @Override
    public View getEmptyView(View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call; convertView is not reused.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_view_analysis,parent,false);
    }


    public void update(List<BasketFenChaBean> basketLiveDataBeans) {
        if(basketLiveDataBeans==null){
            basketLiveDataBeans = new ArrayList<>();
        }
        // isClear stays true for an empty list or one whose elements are all null; in either case
        // a new empty list is stored, so getCount returns 0.
        boolean isClear = true;
        for (BasketFenChaBean liveDataBean : basketLiveDataBeans) {
            if(liveDataBean!=null){
                isClear = false;
            }
        }
        if(isClear){
            basketLiveDataBeans = new ArrayList<>();
        }
        list = basketLiveDataBeans;
        notifyDataSetChanged();
    }
}
