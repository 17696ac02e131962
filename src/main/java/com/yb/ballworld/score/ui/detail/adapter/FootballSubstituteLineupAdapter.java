/*
 * Renders a two-column lineup list in which item types 1, 2 and 3 are section headers and type 4
 * rows pair a host player on the left with a guest player on the right. Header rows load both team
 * logos from fields that setHostTeamLogo and setGuestTeamLogo fill, and set a fixed title chosen
 * by type. Player rows first reset every recycled view. They then fill, for each side that has a
 * player, the shirt, name, position, injury icon, event badges built by setEvents and the first
 * entry minute.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.data.FootballSubstituteLineup;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.widget.FootballEventBaseView;
import com.yb.ballworld.score.ui.detail.widget.FootballEventLineupRightView;

import java.util.ArrayList;
import java.util.List;

public class FootballSubstituteLineupAdapter extends BaseMultiItemQuickAdapter<FootballSubstituteLineup, BaseViewHolder> {

    /**
     * Holds the LayoutParams of the last event badge that setEvents built; each badge gets its own
     * instance.
     */
    private LinearLayout.LayoutParams params;
    /**
     * Logo URLs are read at bind time, so a setter call only shows on headers bound after it.
     */
    private String hostTeamLogo;
    private String guestTeamLogo;

    public FootballSubstituteLineupAdapter() {
        super(new ArrayList<>());
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The three header types share one layout and differ only in the title text set in
        // convert.
        addItemType(1, R.layout.item_football_substitute_lineup_header);
        addItemType(2, R.layout.item_football_substitute_lineup_header);
        addItemType(3, R.layout.item_football_substitute_lineup_header);
        addItemType(4, R.layout.item_football_substitute_lineup);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballSubstituteLineup item, int position) {
        int itemType = item.getItemType();
        if(itemType==1||itemType==2||itemType==3) {
            ImageView hostImg = helper.getView(R.id.img_icon1);
            ImageView guestImg = helper.getView(R.id.img_icon2);
            // Logos are reloaded on every bind because header rows are recycled between the three
            // header types.
            GlideImageLoader2.loadTeam(mContext,hostTeamLogo,hostImg);
            GlideImageLoader2.loadTeam(mContext,guestTeamLogo,guestImg);
          if(1==item.getItemType()){
              TextView mTextView = helper.itemView.findViewById(R.id.tv_substitution_type);
              mTextView.setText("替补阵容");
          }else if(2==item.getItemType()){
              TextView mTextView = helper.itemView.findViewById(R.id.tv_substitution_type);
              mTextView.setText("伤停名单");
          }else if(3==item.getItemType()){
              TextView mTextView = helper.itemView.findViewById(R.id.tv_substitution_type);
              mTextView.setText("疑补阵容");
          }
        }else {
            // Either side may be null; that side then stays blank after the resets below.
            MatchLineupItemBean hostItem = item.getHostItem();
            MatchLineupItemBean guestItem = item.getGuestItem();

            ViewGroup rlRoot = helper.getView(R.id.rl_root);
            ImageView ivLeftShirt = helper.getView(R.id.iv_left_shirt);
            TextView tvLeftShirtNum = helper.getView(R.id.tv_left_shirt_num);
            TextView tvLeftName = helper.getView(R.id.tv_left_name);
            TextView tvLeftPosition = helper.getView(R.id.tv_left_position);
            LinearLayout llLeftEvent = helper.getView(R.id.ll_left_event);
            ImageView ivLeftUp = helper.getView(R.id.iv_left_up);
            TextView tvLeftUpTime = helper.getView(R.id.tv_left_up_time);
            ImageView ivRightShirt = helper.getView(R.id.iv_right_shirt);
            TextView tvRightShirtNum = helper.getView(R.id.tv_right_shirt_num);
            TextView tvRightName = helper.getView(R.id.tv_right_name);
            TextView tvRightPosition = helper.getView(R.id.tv_right_position);
            LinearLayout llRightEvent = helper.getView(R.id.ll_right_event);
            ImageView ivRightUp = helper.getView(R.id.iv_right_up);
            TextView tvRightUpTime = helper.getView(R.id.tv_right_up_time);

            // Injury icons show only on rows flagged as hurt; otherwise both are hidden so a
            // recycled row drops its old icons.
            if (item.getIsHurt()) {
                //设置是否有伤停图标
                if (item.getHostItem() != null && item.getHostItem().getInjury() == 1 && item.getHostItem().getReason() != null) {
                    if(item.getHostItem().getReason()!=null) {
                        if(item.getHostItem().getReason().contains("疑")){
                            helper.setImageResource(R.id.im_left_injury, R.mipmap.icon_yi_l);
                        }else if (item.getHostItem().getReason().contains("禁")||item.getHostItem().getReason().contains("停")){
                            helper.setImageResource(R.id.im_left_injury, R.mipmap.icon_ting_l);
                        }else {
                            helper.setImageResource(R.id.im_left_injury, R.mipmap.icon_jijiu_l);
                        }
                    }else {
                        helper.setImageResource(R.id.im_left_injury, R.mipmap.icon_jijiu_l);
                    }
                    helper.getView(R.id.im_left_injury).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.im_left_injury).setVisibility(View.GONE);
                }

                // Unlike the host side, a guest with injury 1 and a null reason still gets an
                // icon, the icon_jijiu_l default.
                if (item.getGuestItem() != null && item.getGuestItem().getInjury() == 1) {
                    if(item.getGuestItem().getReason()!=null){
                        if(item.getGuestItem().getReason().contains("疑")){
                            helper.setImageResource(R.id.im_right_injury, R.mipmap.icon_yi_l);
                        }else if (item.getGuestItem().getReason().contains("禁")||item.getGuestItem().getReason().contains("停")){
                            helper.setImageResource(R.id.im_right_injury, R.mipmap.icon_ting_l);
                        }else {
                            helper.setImageResource(R.id.im_right_injury, R.mipmap.icon_jijiu_l);
                        }
                    }else {
                        helper.setImageResource(R.id.im_right_injury, R.mipmap.icon_jijiu_l);
                    }
                    helper.getView(R.id.im_right_injury).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.im_right_injury).setVisibility(View.GONE);
                }

            } else {
                //设置是否有伤停图标
                helper.getView(R.id.im_left_injury).setVisibility(View.GONE);
                helper.getView(R.id.im_right_injury).setVisibility(View.GONE);
            }

            View centerPoint = helper.getView(R.id.v_center);

            // 设置背景
            int bgResource = (position % 2 == 0) ? R.drawable.bg_football_text_live_1 : R.drawable.bg_football_text_live_0;
            rlRoot.setBackgroundResource(bgResource);

            // 设置值前先重置初始状态
            ivLeftShirt.setVisibility(View.INVISIBLE);
            tvLeftShirtNum.setText("");
            tvLeftName.setText("");
            tvLeftPosition.setText("");
            // This clear is needed because setEvents only appends badges; without it a recycled
            // row would stack the previous player's badges.
            llLeftEvent.removeAllViews();
            tvLeftUpTime.setText("");
            ivLeftUp.setVisibility(View.INVISIBLE);

            // 左侧信息
            if (hostItem != null) {
                ivLeftShirt.setVisibility(View.VISIBLE);
                tvLeftShirtNum.setText(hostItem.getShirtNumber());
                tvLeftName.setText(hostItem.getPlayerName());
                tvLeftPosition.setText(hostItem.getPositionOften());
                // 依此添加事件
                setEvents(llLeftEvent, hostItem);
                // 上场时间
                List<Integer> upTimeList = hostItem.getUpTimeList();
                if (upTimeList != null && !upTimeList.isEmpty()) {
                    // 显示第一个时间
                    tvLeftUpTime.setText(upTimeList.get(0) / 60 + "'");
                    ivLeftUp.setVisibility(View.VISIBLE);
                }
            }

            // The right side is reset the same way before the guest data fills it.
            ivRightShirt.setVisibility(View.INVISIBLE);
            tvRightShirtNum.setText("");
            tvRightName.setText("");
            tvRightPosition.setText("");
            llRightEvent.removeAllViews();
            tvRightUpTime.setText("");
            ivRightUp.setVisibility(View.INVISIBLE);
            // 右侧信息
            if (guestItem != null) {
                ivRightShirt.setVisibility(View.VISIBLE);
                tvRightShirtNum.setText(guestItem.getShirtNumber());
                tvRightName.setText(guestItem.getPlayerName());
                tvRightPosition.setText(guestItem.getPositionOften());
                setEvents(llRightEvent, guestItem);
                // 上场时间
                List<Integer> upTimeList = guestItem.getUpTimeList();
                if (upTimeList != null && !upTimeList.isEmpty()) {
                    // 显示第一个时间
                    tvRightUpTime.setText(upTimeList.get(0) / 60 + "'");
                    ivRightUp.setVisibility(View.VISIBLE);
                }
            }
            // 中间竖线：只要有一方有上场时间，中间线就显示
            centerPoint.setVisibility(ivLeftUp.getVisibility() == View.VISIBLE || ivRightUp.getVisibility() == View.VISIBLE ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Parses the ^-separated event string and appends one FootballEventLineupRightView badge per
     * counted field to parent, which the caller must have emptied. setData receives the field
     * index with its count. For example, "0^2^0^1^0^0^0^3" yields badges for index 1 (count 2),
     * index 3 (count 1) and index 7 (count 3). bean must be non-null because its name is logged
     * first.
     */
    public void setEvents(LinearLayout parent, MatchLineupItemBean bean) {
        Logan.w2(bean.getPlayerName() + ", " + bean.getEvents());
        // 事件以 ^ 分隔
        String event = bean.getEvents();
        List<FootballEventBaseView> eventViews = new ArrayList<>();
        // A string without any ^ adds no badges, even if it holds a single number.
        if (!TextUtils.isEmpty(event) && event.contains("^")) {
            String[] events = event.split("\\^");
            for (int i = 0; i < events.length; i++) {
                // 只取下标 1、2、3、6、7 的事件数量
                if (i == 1 || i == 2 || i == 3 || i == 6 || i == 7) {
                    int count = 0;
                    try {
                        // A non-numeric field leaves count at 0 after the stack trace prints, so
                        // that badge is skipped and the bind goes on.
                        count = Integer.parseInt(events[i]);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (count > 0) {
                        FootballEventLineupRightView eventView = new FootballEventLineupRightView(mContext);
                        eventView.setData(i, count);
                        eventViews.add(eventView);
                    }
                }
            }
            int size = eventViews.size();
            for (int i = 0; i < size; i++) {
                // Each badge gets its own LayoutParams; the first sits flush and each later one
                // has a 2dp left gap.
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i == 0) {
                    params.setMargins(0, 0, 0, 0);
                } else {
                    params.setMargins(DimenUtils.dp2px(2.0F), 0, 0, 0);
                }
                FootballEventBaseView view = eventViews.get(i);
                view.setLayoutParams(params);
                parent.addView(view);
            }
        }
    }

    public void setGuestTeamLogo(String guestTeamLogo) {
        this.guestTeamLogo = guestTeamLogo;
    }

    public void setHostTeamLogo(String hostTeamLogo) {
        this.hostTeamLogo = hostTeamLogo;
    }
}
