/*
 * List adapter for a match's lineup entries in the analysis section. Each row carries a shirt
 * number, player name, usual position, reason text and avatar. The base AnaCommonAdapter takes the
 * heading and row layout ids from the two layout-id methods. The heading needs no binding, and
 * setView fills each content row from the list that updateData sets.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.score.R;

import java.util.List;

public class FBSadAdapter extends AnaCommonAdapter<MatchLineupItemBean> {

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.item_fb_ana_sad_title;
    }

    @Override
    protected void setHeadView(View convertView, ViewGroup parent) {
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.item_fb_ana_sad;
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, MatchLineupItemBean bean) {
        // A null entry leaves the row view untouched.
        if (bean == null) {
            return;
        }
        TextView mTvNumber = convertView.findViewById(R.id.tv_01);
        TextView mTvPlayer = convertView.findViewById(R.id.tv_002);
        TextView mTvPosition = convertView.findViewById(R.id.tv_03);
        TextView mTvTime = convertView.findViewById(R.id.tv_06);
        View mRlBgRoot =convertView.findViewById(R.id.rlBgRoot);
        mTvNumber.setText(bean.getShirtNumber());
        // Names longer than six characters are cut to their first six plus "..."; a 9-character
        // name shows 6 characters and the ellipsis. A null name passes through unchanged.
        mTvPlayer.setText(bean.getPlayerName()!=null&&bean.getPlayerName().length()>6?
                bean.getPlayerName().substring(0,6)+"...":bean.getPlayerName());
        mTvPosition.setText(bean.getPositionOften());
        mTvTime.setText(bean.getReason());
        GlideImageLoader2.loadUserAvatar(parent.getContext(), bean.getPicUrl(), (ImageView) convertView.findViewById(R.id.iv_img));
        // Even positions get one skin colour and odd positions the other, which stripes the rows.
        // The colour is set on every bind, whichever branch applies.
        int bgColor=position%2==0? ColorUtils2.getColor(ResUtils.getContext(),R.color.skin_ffffff_0affffff):
                ColorUtils2.getColor(ResUtils.getContext(),R.color.skin_F6F7F9_05ffffff);
        mRlBgRoot.setBackgroundColor(bgColor);
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public void updateData(List<MatchLineupItemBean> list) {
        // Keeps the caller's list reference itself, so changes the caller later makes to that list
        // appear on the next refresh.
        this.list = list;
        notifyDataSetChanged();
    }
}
