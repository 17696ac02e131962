/*
 * Binds anchor rows for a match, where an adapter-wide status string set through setStatus decides
 * what the status area shows: "3" a fixed replay tag, "1" an appointment button, "2" the online
 * container with the live flag, anything else nothing. Per-item fields supply label, avatar, name,
 * fans and heat. Clicks on the status container are forwarded as child clicks for the caller to
 * handle.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.NumberFormatUtils;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.anchor.MatchLiveAnchor;
import com.yb.ballworld.common.widget.ScoreDetailAnchorView;
import com.yb.ballworld.score.R;

import java.util.ArrayList;

public class AnchorThisHeadAdapter extends BaseQuickAdapter<MatchLiveAnchor, BaseViewHolder> {
    /**
     * Read at every bind; setStatus does not refresh, so callers must notify the adapter after
     * changing it.
     */
    private String status;
    public AnchorThisHeadAdapter() {
        super(R.layout.main_item_live_anchor_this_head, new ArrayList<>());
    }
    @Override
    protected void convert(BaseViewHolder helper, MatchLiveAnchor item, int position) {
        ScoreDetailAnchorView ivHeader = helper.getView(R.id.iv_header);
        TextView ivStatus = helper.getView(R.id.iv_status);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvLabel = helper.getView(R.id.tv_label);
        TextView tv_fans = helper.getView(R.id.tv_fans);
        RelativeLayout rlHotContainer = helper.getView(R.id.rl_hot_container);
        TextView tvHot = helper.getView(R.id.tv_hot);
        ViewGroup rlOnline=helper.getView(R.id.rlOnline);
        View view = helper.getView(R.id.iv_anchor_list_item_bottom);
        // Hides the bottom divider on the last row only.
        view.setVisibility(position==getData().size()-1?View.GONE:View.VISIBLE);
        if (TextUtils.isEmpty(item.getAnchorLabel())){
            tvLabel.setVisibility(View.GONE);
        }else{
            tvLabel.setVisibility(View.VISIBLE);
            tvLabel.setText(item.getAnchorLabel());
        }
        // Appending "" turns a null URL into the text "null" instead of passing null.
        ivHeader.setAnchor((item.getHeadImageUrl()+""));
        // getMatchStatus must be non-null; "1" turns on the live flag and the hot container.
        ivHeader.setLiveStatus(item.getMatchStatus().equals("1")?true:false);
        rlHotContainer.setVisibility(item.getMatchStatus().equals("1")?View.VISIBLE:View.GONE);
        if ("3".equals(status)){
            rlOnline.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setText("回放");
            ivStatus.setTextColor(ResUtils.getColor(R.color.color_FFAB02));
            ivStatus.setBackgroundResource(R.drawable.shape_stroke_afafaf);
        }else if ("1".equals(status)){
            rlOnline.setVisibility(View.GONE);
            ivStatus.setVisibility(View.VISIBLE);
            setAppointmentView(ivStatus,item);
        }else  if ("2".equals(status)){
            rlOnline.setVisibility(View.VISIBLE);
            ivStatus.setVisibility(View.GONE);
            // Overrides the item-based live flag set above, so in status "2" every avatar shows
            // live.
            ivHeader.setLiveStatus(true);
        }else {
            rlOnline.setVisibility(View.GONE);
            ivStatus.setVisibility(View.GONE);
        }
        tvName.setText(item.getNickName());
        tv_fans.setText(ResUtils.getString(R.string.score_fans_num) +" " +item.getFans());
        // The raw heat string is converted with ParseUtils.toCount and then shortened by
        // NumberFormatUtils for display.
        tvHot.setText(NumberFormatUtils.format(ParseUtils.toCount(item.getAnchorHot())));
        //预约
        helper.addOnClickListener(R.id.rl_status_container);
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 设置预约或取消预约的 view 展示样式
     *
     * @param statusView 预约button
     * @param item       当前item信息
     */
    public void setAppointmentView(TextView statusView, MatchLiveAnchor item) {
        // Style follows isUserIsAppointment; any exception while styling is logged and the view
        // keeps whatever look it had before.
        try {
            String text = "";
            if (item.isUserIsAppointment()) { //已预约
                statusView.setBackgroundResource(R.drawable.ic_anchor_un_yuyue3);
                statusView.setTextColor(ResUtils.getColor(R.color.color_theme_text_color));
                text = "已预约";
            } else {
                statusView.setBackgroundResource(R.drawable.ic_anchor_yuyue3_blue);
                statusView.setTextColor(Color.parseColor("#ffffff"));
                text = "预约";
            }
            statusView.setText(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
