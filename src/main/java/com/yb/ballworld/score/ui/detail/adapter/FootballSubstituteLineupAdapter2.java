/*
 * Shows one team's match lineup as a flat multi-type list: a header row with both team names, then
 * collapsible sections for starters, substitutes, pre-match injuries and match events. updateData
 * turns the stored FootballEventLineupSet into header and row items, using teamMainData to pick
 * the host or guest lists and a separate set of expand flags for each team. convert binds each
 * item by its type; the click listeners it installs change teamMainData or an expand flag and call
 * updateData again, so every switch or collapse rebuilds the whole list. Starter and substitute
 * rows pass through setEvents to draw small event icons and substitution times.
 * setFootballEventLineupSet must be called before any row is bound, since header binding and
 * updateData both read the set directly.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DimenUtils;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.data.FootballEventLineupSet;
import com.yb.ballworld.baselib.api.data.FootballSubstituteLineup2;
import com.yb.ballworld.baselib.api.data.MatchLineupEventItem;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.widget.FootballEventBaseView;
import com.yb.ballworld.score.ui.detail.widget.FootballEventLineupRightView2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FootballSubstituteLineupAdapter2 extends BaseMultiItemQuickAdapter<FootballSubstituteLineup2, BaseViewHolder> {
    private Context context;
    /**
     * Chooses which team's lists updateData shows: true shows the host lists, false the guest
     * lists; header taps change it.
     */
    private boolean teamMainData = true;//是否主队真
    private FootballEventLineupSet footballEventLineupSet;
    /**
     * Expand flags for the host team's four sections; the matching flags below with the 2 suffix
     * hold the guest team's own state, so collapsing a section for one team leaves it unchanged
     * for the other.
     */
    private boolean showMain = true;//显示首发列表
    private boolean showBackup = true;//显示替补
    private boolean showHurt = true;//显示赛前伤停
    private boolean showEvent = true;//显示事件

    private boolean showMain2 = true;//显示首发列表
    private boolean showBackup2 = true;//显示替补
    private boolean showHurt2 = true;//显示赛前伤停
    private boolean showEvent2 = true;//显示事件

    /**
     * Event type ids compared with getResetTypeId on event items; imgResId maps most of them to
     * icon drawables.
     */
    public static final int GOAL_EVENT = 1;//进球
    public static final int POINT_GOAL_EVENT = 2;//点球
    public static final int LOST_POINT_GOAL_EVENT = 3;//点球不进
    public static final int OWN_GOAL_EVENT = 4;//乌龙球
    public static final int ZHU_GONG = 5;//助功
    public static final int YELLOW_CARD_EVENT = 6;//黄牌
    public static final int RED_CARD_EVENT = 7;//红牌
    public static final int SUBSTITUTION_EVENT = 8;//换上
    public static final int SUBSTITUTION_EVENT_OUT = 9;//换下
    public static final int TOW_YELLOW_CARD_EVENT = 10;//两黄变一红
    public static final int CORNER_GOAL_EVENT = 11;//角球
    public static final int REN_YI = 26;//任意球
    public static final int YUAN_WEI = 29;//越位
    public static final int IN_JURY = 34;//受伤

    /**
     * Starts with an empty data list; rows appear only after setFootballEventLineupSet triggers
     * updateData.
     */
    public FootballSubstituteLineupAdapter2(Context context) {
        super(new ArrayList<>());
        this.context = context;
        // Each type registered here must match a type that updateData creates; the four section
        // headers share one layout, and starters and substitutes share one row layout.
        addItemType(-1,R.layout.football_substitute_lineup_header1);//主客队头布局
        addItemType(0,R.layout.football_substitute_lineup_header2);//首发名单头布局
        addItemType(1,R.layout.football_substitute_lineup_item1);//主数据
        addItemType(2,R.layout.football_substitute_lineup_header2);//替补名单头布局
        addItemType(3,R.layout.football_substitute_lineup_item1);//替补数据
        addItemType(4,R.layout.football_substitute_lineup_header2);//赛前伤停头布局
        addItemType(5,R.layout.football_substitute_lineup_item2);//赛前伤停数据
        addItemType(6,R.layout.football_substitute_lineup_header2);//事件记录头布局
        addItemType(7,R.layout.football_substitute_lineup_item3);//事件记录数据
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballSubstituteLineup2 item, int position) {
        // Header rows (-1, 0, 2, 4, 6) only set text, icons and click listeners, while row types
        // (1, 3, 5, 7) fill player data; rows are recycled, so each branch sets every field it
        // uses, including clearing ones it has no data for.
        switch (item.getItemType()){
            case -1: //主客队头布局
                TextView tv_host_name = helper.getView(R.id.tv_host_name);
                TextView tv_away_name = helper.getView(R.id.tv_away_name);

                tv_host_name.setText(footballEventLineupSet.hostName);
                tv_away_name.setText(footballEventLineupSet.guestName);

                // The selected state marks which team's lists are on screen, and follows
                // teamMainData each time the header is bound.
                if(teamMainData){
                    tv_host_name.setSelected(true);
                    tv_away_name.setSelected(false);
                }else {
                    tv_host_name.setSelected(false);
                    tv_away_name.setSelected(true);
                }

                // The listeners only change state and rebuild; updateData then recreates this
                // header with the new selection.
                tv_host_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        teamMainData = true;
                        updateData();
                    }
                });
                tv_away_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        teamMainData = false;
                        updateData();
                    }
                });

                break;
            case 0: //首发名单头布局
                TextView tv_item_title = helper.getView(R.id.tv_item_title);
                ImageView ivExpanded = helper.getView(R.id.ivExpanded);
                tv_item_title.setText("首发名单");
                // The arrow reads the flag of the team now shown: down while the section is
                // expanded, up while it is collapsed.
                if(teamMainData){
                    ivExpanded.setImageResource(showMain ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }else {
                    ivExpanded.setImageResource(showMain2 ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }
                View rl_item_layout = helper.getView(R.id.rl_item_layout);
                rl_item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the flag of the team now shown is toggled; updateData then drops or
                        // restores the section's rows while its header stays.
                        if(teamMainData){
                            showMain = !showMain;
                        }else {
                            showMain2 = !showMain2;
                        }
                        updateData();
                    }
                });
                break;
            case 1://主数据
                handlerMainData(helper,item);
                break;
            case 2://替补名单
                TextView tv_item_title2 = helper.getView(R.id.tv_item_title);
                ImageView ivExpanded2 = helper.getView(R.id.ivExpanded);
                tv_item_title2.setText("替补名单");
                // Substitute, injury and event headers work like the starter header, each with its
                // own pair of host and guest flags.
                if(teamMainData){
                    ivExpanded2.setImageResource(showBackup ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }else {
                    ivExpanded2.setImageResource(showBackup2 ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }
                View rl_item_layout2 = helper.getView(R.id.rl_item_layout);
                rl_item_layout2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(teamMainData){
                            showBackup = !showBackup;
                        }else {
                            showBackup2 = !showBackup2;
                        }
                        updateData();
                    }
                });
                break;
            case 3: //替补数据
                handlerBackupData(helper,item);
                break;
            case 4: //赛前伤停头布局
                TextView tv_item_title4 = helper.getView(R.id.tv_item_title);
                ImageView ivExpanded4 = helper.getView(R.id.ivExpanded);
                tv_item_title4.setText("赛前伤停");
                if(teamMainData){
                    ivExpanded4.setImageResource(showHurt ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }else {
                    ivExpanded4.setImageResource(showHurt2 ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }
                View rl_item_layout4 = helper.getView(R.id.rl_item_layout);
                rl_item_layout4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(teamMainData){
                            showHurt = !showHurt;
                        }else {
                            showHurt2 = !showHurt2;
                        }
                        updateData();
                    }
                });
                break;
            case 5: //赛前伤停
                handlerStopData(helper , item);
                break;
            case 6: //事件记录头布局
                TextView tv_item_title6 = helper.getView(R.id.tv_item_title);
                ImageView ivExpanded6 = helper.getView(R.id.ivExpanded);
                tv_item_title6.setText("事件记录");
                if(teamMainData){
                    ivExpanded6.setImageResource(showEvent ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }else {
                    ivExpanded6.setImageResource(showEvent2 ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                }
                View rl_item_layout6 = helper.getView(R.id.rl_item_layout);
                rl_item_layout6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(teamMainData){
                            showEvent = !showEvent;
                        }else {
                            showEvent2 = !showEvent2;
                        }
                        updateData();
                    }
                });
                break;
            // Event record row: shows the player, the event name and minute, and an icon for the
            // event type.
            case 7:
                STCircleImageView civCoachHeadViewHost = helper.getView(R.id.civCoachHeadViewHost);
                TextView playerName = helper.getView(R.id.playerName);
                TextView tvNumber = helper.getView(R.id.tvNumber);
                TextView tvCause = helper.getView(R.id.tv_cause);
                TextView tv_cause2 = helper.getView(R.id.tv_cause2);
                ImageView ivCause = helper.getView(R.id.iv_cause);
                // An event item may carry a nested lineup bean; when present its number, name,
                // reason and photo are used, otherwise the event item's own fields.
                if(item.getMatchLineupEventItem() != null) {
                    MatchLineupItemBean matchLineupItemBean = item.getMatchLineupEventItem().getMatchLineupItemBean();
                    if(matchLineupItemBean != null) {
                        tvNumber.setText(String.valueOf(matchLineupItemBean.getShirtNumber()));
                        playerName.setText(String.valueOf(matchLineupItemBean.getPlayerName()));
                        tvCause.setText(matchLineupItemBean.getReason());
                        Glide.with(context).load(matchLineupItemBean.getPicUrl()).placeholder(R.drawable.ic_user_default).into(civCoachHeadViewHost);
                    }else {
                        tvCause.setText("");
                        tvNumber.setText(String.valueOf(item.getMatchLineupEventItem().getShirtNumber()));
                        playerName.setText(String.valueOf(item.getMatchLineupEventItem().getPlayerName()));
                        Glide.with(context).load(item.getMatchLineupEventItem().getPicUrl()).placeholder(R.drawable.ic_user_default).into(civCoachHeadViewHost);
                    }

                    // A non-null event type replaces the reason text with the event type's name;
                    // without a type the time and icon are cleared so a recycled row keeps no
                    // earlier values.
                    if (item.getMatchLineupEventItem().getResetTypeId() != null){
                        tvCause.setText(item.getMatchLineupEventItem().getResetTypeName());
                        // Time is in seconds and turned into whole minutes by getTimeList; for
                        // example 3725 seconds shows as 62'. A time of zero or below leaves the
                        // minute blank.
                        if(item.getMatchLineupEventItem().getTime() > 0){
                            tv_cause2.setText(getTimeList(item.getMatchLineupEventItem()));
                        }else {
                            tv_cause2.setText("");
                        }
                        // Substitution in and out get arrow icons directly; every other type goes
                        // through imgResId.
                        int resId = 0;
                        if(item.getMatchLineupEventItem().getResetTypeId() == SUBSTITUTION_EVENT){
                            resId = R.drawable.icon_huanren_up;
                        }else if(item.getMatchLineupEventItem().getResetTypeId() == SUBSTITUTION_EVENT_OUT){
                            resId = R.drawable.icon_huanren_down;
                        }else {
                            resId = imgResId(item.getMatchLineupEventItem().getResetTypeId());
                        }
                        ivCause.setImageResource(resId);
                    }else {
                        tv_cause2.setText("");
                        ivCause.setImageDrawable(null);
                    }
                }else {
                    // Without an event item every field is reset, so the recycled view shows no
                    // data from an earlier row.
                    tvNumber.setText("");
                    playerName.setText("");
                    tvCause.setText("");
                    tv_cause2.setText("");
                    ivCause.setImageDrawable(null);
                    Glide.with(context).load("").placeholder(R.drawable.ic_user_default).into(civCoachHeadViewHost);
                }
                break;
        }
    }

    /**
     * Binds a starter row: number, name, position, a colored rating badge and the player's event
     * icons through setEvents. Any exception inside is caught and printed, leaving the row partly
     * bound.
     */
    private void handlerMainData(BaseViewHolder helper, FootballSubstituteLineup2 item) {
        try {
            TextView tvNumber = helper.getView(R.id.tvNumber);
            TextView tvPosition = helper.getView(R.id.tv_position);
            TextView tvTeamScore = helper.getView(R.id.tv_team_score);
            STCircleImageView civCoachHeadViewHost = helper.getView(R.id.civCoachHeadViewHost);
            TextView playerName = helper.getView(R.id.playerName);
            TextView tv_cause = helper.getView(R.id.tv_cause);
            LinearLayout llEventLayout = helper.getView(R.id.ll_event_layout);
            TextView tv_cause2 = helper.getView(R.id.tv_cause2);
            ImageView ivCause = helper.getView(R.id.iv_cause);

            // The substitution time and arrow start hidden; setEvents shows them again only when
            // the player has a substitution event.
            tv_cause2.setVisibility(View.GONE);
            ivCause.setVisibility(View.GONE);

            MatchLineupItemBean itemBean = item.getDataItem();
            if(itemBean != null){
                tvNumber.setText(String.valueOf(itemBean.getShirtNumber()));
                playerName.setText(String.valueOf(itemBean.getPlayerName()));
                tvPosition.setText(itemBean.getPositionOften());
                // A rating that cannot be parsed, including a null one, leaves fValue at 0, which
                // hides the badge below.
                String value = itemBean.getRating();
                float fValue = 0;
                try {
                    fValue = Float.parseFloat(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Badge color by rating: 9 and above red, 8 up to 9 yellow, 7 up to 8 blue,
                // anything else above 0 green; for example "7.5" gets the blue background and
                // shows the text as given.
                if (fValue > 0) {
                    tvTeamScore.setText(value);
                    int resId = 0;
                    if (fValue >= 9) {
                        resId = R.drawable.bg_battle_array_red2;
                    } else if (fValue >= 8) {
                        resId = R.drawable.bg_battle_array_yellow2;
                    } else if (fValue >= 7) {
                        resId = R.drawable.bg_battle_array_blue2;
                    } else {
                        resId = R.drawable.bg_battle_array_green2;
                    }
                    tvTeamScore.setBackgroundResource(resId);
                    tvTeamScore.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the badge's space, so names in rows with
                    // and without a rating stay aligned.
                    tvTeamScore.setText("");
                    tvTeamScore.setVisibility(View.INVISIBLE);
                }
                Glide.with(context).load(itemBean.getPicUrl()).placeholder(R.drawable.ic_user_default).into(civCoachHeadViewHost);
                // Starters never show the reason text.
                tv_cause.setVisibility(View.INVISIBLE);
                setEvents(llEventLayout , itemBean ,tv_cause2 , ivCause);
            }else {
                // With no player data the text and event icons are cleared; the photo, badge and
                // substitution views keep whatever the recycled view last held.
                tvNumber.setText("");
                playerName.setText("");
                tvPosition.setText("");
                llEventLayout.removeAllViews();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Binds a substitute row like a starter row, but also shows the player's reason text and
     * prints the rating through String.valueOf on the parsed float, so "7" appears as "7.0".
     */
    private void handlerBackupData(BaseViewHolder helper, FootballSubstituteLineup2 item) {
        try {
            LinearLayout llEventLayout = helper.getView(R.id.ll_event_layout);
            TextView tvNumber = helper.getView(R.id.tvNumber);
            STCircleImageView civCoachHeadViewHost = helper.getView(R.id.civCoachHeadViewHost);
            TextView playerName = helper.getView(R.id.playerName);
            TextView tv_position = helper.getView(R.id.tv_position);
            TextView tv_team_score = helper.getView(R.id.tv_team_score);
            TextView tv_cause = helper.getView(R.id.tv_cause);
            TextView tv_cause2 = helper.getView(R.id.tv_cause2);
            ImageView ivCause = helper.getView(R.id.iv_cause);
            tv_cause2.setVisibility(View.GONE);
            ivCause.setVisibility(View.GONE);
            MatchLineupItemBean itemBean = item.getDataItem();
            if(itemBean != null){
                tvNumber.setText(String.valueOf(itemBean.getShirtNumber()));
                playerName.setText(String.valueOf(itemBean.getPlayerName()));
                tv_position.setText(itemBean.getPositionOften());
                tv_cause.setText(itemBean.getReason());
                String value = itemBean.getRating();
                float fValue = 0;
                try {
                    fValue = Float.parseFloat(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same thresholds as starters: for example 8.2 gives the yellow background.
                if (fValue > 0) {
                    tv_team_score.setText(String.valueOf(fValue));
                    int resId = 0;
                    if (fValue >= 9) {
                        resId = R.drawable.bg_battle_array_red2;
                    } else if (fValue >= 8) {
                        resId = R.drawable.bg_battle_array_yellow2;
                    } else if (fValue >= 7) {
                        resId = R.drawable.bg_battle_array_blue2;
                    } else {
                        resId = R.drawable.bg_battle_array_green2;
                    }
                    tv_team_score.setBackgroundResource(resId);
                    tv_team_score.setVisibility(View.VISIBLE);
                } else {
                    tv_team_score.setText("");
                    tv_team_score.setVisibility(View.INVISIBLE);
                }
                Glide.with(context).load(itemBean.getPicUrl()).placeholder(R.drawable.ic_user_default).into(civCoachHeadViewHost);
                // May show the substitution arrow and minute when the substitute's event list
                // holds a substitution event.
                setEvents(llEventLayout , itemBean ,tv_cause2 , ivCause);
            }else {
                tvNumber.setText("");
                playerName.setText("");
                tv_position.setText("");
                llEventLayout.removeAllViews();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 赛前 伤停
     */
    private void handlerStopData(BaseViewHolder helper, FootballSubstituteLineup2 item) {
        // Binds a pre-match injury row: player details, a status icon chosen from the reason text,
        // and an optional event icon and minute from an attached event item. Exceptions are
        // printed and the item is also logged through Logan.e.
        try {
            TextView tvNumber = helper.getView(R.id.tvNumber);
            STCircleImageView civCoachHeadViewHost = helper.getView(R.id.civCoachHeadViewHost);
            TextView playerName = helper.getView(R.id.playerName);
            TextView tv_cause = helper.getView(R.id.tv_cause);
            TextView tv_position = helper.getView(R.id.tv_position);
            TextView tv_cause2 = helper.getView(R.id.tv_cause2);
            ImageView ivCause = helper.getView(R.id.iv_cause);
            RequestBuilder<Drawable> glide;
            // The photo request is built in either branch and started once below, so the view
            // always gets a fresh request with the default avatar as placeholder.
            if (item.getDataItem() != null) {
                tvNumber.setText(String.valueOf(item.getDataItem().getShirtNumber()));
                playerName.setText(String.valueOf(item.getDataItem().getPlayerName()));
                tv_position.setText(String.valueOf(item.getDataItem().getPositionOften()));
                tv_cause.setText(item.getDataItem().getReason());
                glide = Glide.with(context).load(item.getDataItem().getPicUrl()).placeholder(R.drawable.ic_user_default);
            } else {
                tvNumber.setText("");
                playerName.setText("");
                tv_position.setText("");
                glide = Glide.with(context).load("").placeholder(R.drawable.ic_user_default);
            }
            glide.into(civCoachHeadViewHost);
            // The status icon shows only when the injury flag is 1 and a reason is present;
            // otherwise the reason text is cleared and the icon hidden.
            if(item.getDataItem().getInjury() == 1){
                if(item.getDataItem().getReason() != null){
                    // Icon chosen from the reason text: a reason containing 疑 gets icon_yi_l, one
                    // containing 禁 or 停 gets icon_ting_l, and any other reason keeps icon_jijiu_l.
                    int resId = R.mipmap.icon_jijiu_l;
                    if(item.getDataItem().getReason() == null){
                        resId = R.mipmap.icon_jijiu_l;
                    }else if(item.getDataItem().getReason().contains("疑")){
                        resId = R.mipmap.icon_yi_l;
                    }else if(item.getDataItem().getReason().contains("禁") || item.getDataItem().getReason().contains("停")){
                        resId = R.mipmap.icon_ting_l;
                    }
                    helper.setImageResource(R.id.iv_cause,resId);
                    tv_cause.setText(item.getDataItem().getReason());
                    helper.getView(R.id.iv_cause).setVisibility(View.VISIBLE);
                }else {
                    tv_cause.setText("");
                    helper.getView(R.id.iv_cause).setVisibility(View.GONE);
                }
            }else {
                tv_cause.setText("");
                helper.getView(R.id.iv_cause).setVisibility(View.GONE);
            }
            // The event part uses the same event type constants; substitution in needs the nested
            // lineup bean to read its minute, while substitution out passes the bean to
            // getDownTimeList, which returns an empty string for null.
            if(item.getMatchLineupEventItem() != null){
                if(item.getMatchLineupEventItem().getResetTypeId() != null){
                    int resId = 0;
                    if(item.getMatchLineupEventItem().getResetTypeId() == SUBSTITUTION_EVENT && item.getMatchLineupEventItem().getMatchLineupItemBean() != null){
                        tv_cause2.setText(getUpTimeList(item.getMatchLineupEventItem().getMatchLineupItemBean()));
                        resId = R.drawable.icon_huanren_up;
                    }else if(item.getMatchLineupEventItem().getResetTypeId() == SUBSTITUTION_EVENT_OUT){
                        tv_cause2.setText(getDownTimeList(item.getMatchLineupEventItem().getMatchLineupItemBean()));
                        resId = R.drawable.icon_huanren_down;
                    }else {
                        // Any other event type shows no minute, only the icon from imgResId.
                        tv_cause2.setText("");
                        resId = imgResId(item.getMatchLineupEventItem().getResetTypeId());
                    }
                    ivCause.setImageResource(resId);
                }else {
                    tv_cause2.setText("");
                }
            }else {
                tv_cause2.setText("");
            }
        }catch (Exception e){
            e.printStackTrace();
            Logan.e(item);
        }
    }

    /**
     * 替换时间
     */
    private String getUpTimeList(MatchLineupItemBean itemBean) {
        // Returns the first entry of the player's substitution-in times as whole minutes with an
        // apostrophe, for example 4020 seconds gives 67'; a null bean or a null or empty list
        // gives an empty string.
        String time = "";
        if(itemBean != null){
            List<Integer> list = itemBean.getUpTimeList();
            if(list != null && !list.isEmpty()){
                time = list.get(0) / 60 + "'";
            }
        }
        return time;
    }

    /**
     * Converts an event item's time in seconds to whole minutes by integer division, for example
     * 59 seconds gives 0'; a null item gives an empty string.
     */
    private String getTimeList(MatchLineupEventItem time) {
        String strTime = "";
        if(time != null){
            strTime = time.getTime()/60 + "'";
        }
        return strTime;
    }

    /**
     * Same conversion for the event entries of a lineup bean, used by setEvents for substitution
     * times.
     */
    private String getTimeList(MatchLineupItemBean.EventItem time) {
        String strTime = "";
        if(time != null){
            strTime = time.getTime()/60 + "'";
        }
        return strTime;
    }

    /**
     * Maps an event type id to its icon drawable; an id without a case returns 0.
     */
    private int imgResId(int resetTypeId) {
        int resId = 0;
        switch (resetTypeId){
            case GOAL_EVENT://进球
                resId = R.drawable.icon_jinqiu_3;
                break;
            case POINT_GOAL_EVENT://点球
                resId = R.drawable.icon_dianqiu_3;
                break;
            case LOST_POINT_GOAL_EVENT://点球不进
                resId = R.drawable.icon_dianqiubujin_3;
                break;
            case OWN_GOAL_EVENT://乌龙球
                resId = R.drawable.icon_wulongqiu_3;
                break;
            case ZHU_GONG://助功
                resId = R.drawable.icon_zhugong_3;
                break;
            case YELLOW_CARD_EVENT://黄牌
                resId = R.drawable.icon_huangpai_3;
                break;
            case RED_CARD_EVENT://红牌
                resId = R.drawable.icon_hngpai_3;
                break;
            case SUBSTITUTION_EVENT://换上
                resId = R.drawable.icon_huanren_up;
                break;
            case SUBSTITUTION_EVENT_OUT://换下
                resId = R.drawable.icon_huanren_down;
                break;
            case TOW_YELLOW_CARD_EVENT://两黄变一红
                resId = R.drawable.icon_liangpai_3;
                break;
            case CORNER_GOAL_EVENT://角球
                resId = R.drawable.icon_jiaoqiu_3;
                break;
            case REN_YI:
                resId = R.drawable.icon_renyiqiu_3;
                break;
            case YUAN_WEI:
                resId = R.drawable.icon_yuewei_3;
                break;
            case IN_JURY:
                resId = R.drawable.icon_shoushang_3;
                break;
        }
        return resId;
    }

    /**
     * Like getUpTimeList, but reads the first entry of the substitution-out time list; for example
     * 5400 seconds gives 90'.
     */
    private String getDownTimeList(MatchLineupItemBean itemBean) {
        String time = "";
        if(itemBean != null){
            List<Integer> list = itemBean.getDownTimeList();
            if(list != null && !list.isEmpty()){
                time = list.get(0) / 60 + "'";
            }
        }
        return time;
    }

    /**
     * Rebuilds a player's event icon strip from its event list and, for substitution events, fills
     * the given minute and arrow views. The bean must be non-null, since its name is read first
     * for the log line.
     */
    public void setEvents(LinearLayout llEventLayout , MatchLineupItemBean matchLineupItemBean , TextView tv_cause2 ,ImageView ivCause){
        Logan.w2(matchLineupItemBean.getPlayerName() + ", " + matchLineupItemBean.getEvents());
        LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(DimenUtils.dpToPx(16.0F),
                DimenUtils.dpToPx(16.0F));
        matchLineupItemBean.getEvents();
        List<FootballEventBaseView> eventViews =  new ArrayList<>();
        // Cleared first so icons from a recycled row are not added to; a null event list leaves
        // the strip empty.
        llEventLayout.removeAllViews();
        if(matchLineupItemBean.getEventList() != null && matchLineupItemBean.getEventList() != null){
            List<MatchLineupItemBean.EventItem> eventList = matchLineupItemBean.getEventList();
            for(int i = 0 ; i < eventList.size() ;i++){
                MatchLineupItemBean.EventItem item = eventList.get(i);
                int resetTypeId = (int) item.getResetTypeId();
                // matchCount starts at 1, so the loop below adds exactly one icon view per event
                // and coentAdd is always 0 when passed to setData.
                int matchCount = 1;
                int coentAdd = matchCount - 1;
                // Types 1 to 7 and 10 (goals, penalties, own goal, assist, cards and two yellows)
                // become icon views; substitution types fill the text views instead, and types
                // such as corner, free kick, offside or injury add nothing here.
                if(resetTypeId == 1 || resetTypeId == 2 || resetTypeId == 3 || resetTypeId == 4 || resetTypeId == 5 || resetTypeId == 6 || resetTypeId == 7 || resetTypeId == 10){
                    while (matchCount > 0) {
                        matchCount--;
                        FootballEventBaseView baseView = new FootballEventLineupRightView2(mContext);
                        baseView.setData(resetTypeId, coentAdd);
                        eventViews.add(baseView);
                    }
                }else {
                    // When a player has both a substitution in and out event, the one later in the
                    // list wins because each overwrites the same minute and icon views.
                    if(resetTypeId == SUBSTITUTION_EVENT){//替人
                        int resId = 0;
                        tv_cause2.setVisibility(View.VISIBLE);
                        ivCause.setVisibility(View.VISIBLE);
                        tv_cause2.setText(getTimeList(item));
                        resId = R.drawable.icon_huanren_up;
                        ivCause.setImageResource(resId);

                    }else if(resetTypeId == SUBSTITUTION_EVENT_OUT){
                        int resId = 0;
                        tv_cause2.setVisibility(View.VISIBLE);
                        ivCause.setVisibility(View.VISIBLE);
                        tv_cause2.setText(getTimeList(item));
                        resId = R.drawable.icon_huanren_down;
                        ivCause.setImageResource(resId);
                    }

                }
            }
            // Each icon is 16dp square; every icon after the first gets a 2dp left margin, so
            // three icons take 16 + 18 + 18 = 52dp of width.
            int count = eventViews.size();
            for(int i = 0 ; i < count ; i++){
                margin = new LinearLayout.LayoutParams(DimenUtils.dpToPx(16.0F),
                        DimenUtils.dpToPx(16.0F));
                if (i == 0) {
                    margin.setMargins(0, 0, 0, 0);
                } else {
                    margin.setMargins(DimenUtils.dpToPx(2.0F), 0, 0, 0);
                }
                // The cast holds because only FootballEventLineupRightView2 instances are added to
                // eventViews.
                FootballEventLineupRightView2 v = (FootballEventLineupRightView2) eventViews.get(i);
                v.setLayoutParams(margin);
                llEventLayout.addView(v);
            }
        }
    }

    /**
     * Stores the data set and rebuilds the list at once; it must run before any row is bound.
     */
    public void setFootballEventLineupSet(FootballEventLineupSet footballEventLineupSet) {
        this.footballEventLineupSet = footballEventLineupSet;
        updateData();
    }

    /**
     * Rebuilds the whole item list from the stored set and the current team and expand flags, then
     * replaces the adapter data. The team header always comes first, at position 0.
     */
    private void updateData() {
        List<FootballSubstituteLineup2> data = new ArrayList<>();
        data.add(new FootballSubstituteLineup2(-1));
        // Each list is sorted in place by position, then by shirt number. For example, two players
        // at position 2 with shirts 14 and 5 come out as 5, 14. If the comparison throws, 0 is
        // returned and the pair counts as equal.
        Comparator<MatchLineupItemBean> byPositionThenShirt = new Comparator<MatchLineupItemBean>() {
            @Override
            public int compare(MatchLineupItemBean lhs, MatchLineupItemBean rhs) {
                try {
                    // 按位置排序，位置相同按球衣号
                    int value = lhs.getPosition() - rhs.getPosition();
                    if(value == 0){
                        int shirt = lhs.getShirtNumberInt() - rhs.getShirtNumberInt();
                        return shirt;
                    }else {
                        return value;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                return 0;
            }
        };
        // Sorting changes the lists held by the stored set in place and is repeated on every
        // rebuild; injury and event lists keep their given order.
        if(footballEventLineupSet.hostMainList != null){
            Collections.sort(footballEventLineupSet.hostMainList, byPositionThenShirt);
        }
        if(footballEventLineupSet.hostBackupList != null){
            Collections.sort(footballEventLineupSet.hostBackupList, byPositionThenShirt);
        }
        if(footballEventLineupSet.guestMainList != null){
            Collections.sort(footballEventLineupSet.guestMainList, byPositionThenShirt);
        }
        if(footballEventLineupSet.guestBackupList != null){
            Collections.sort(footballEventLineupSet.guestBackupList, byPositionThenShirt);
        }
        if(teamMainData){//主队数据
            //首发名单
            data.add(new FootballSubstituteLineup2(0));
            if(footballEventLineupSet.hostMainList != null && showMain){
                for (MatchLineupItemBean matchLineupMainListBean : footballEventLineupSet.hostMainList) {
                    FootballSubstituteLineup2 item = new FootballSubstituteLineup2(1);
                    item.setDataItem(matchLineupMainListBean);
                    data.add(item);
                }
            }
            //替补
            if(footballEventLineupSet.hostBackupList != null && footballEventLineupSet.hostBackupList.size() > 0){
                data.add(new FootballSubstituteLineup2(2));
                if(showBackup){
                    for (MatchLineupItemBean matchLineupMainListBean : footballEventLineupSet.hostBackupList) {
                        FootballSubstituteLineup2 item = new FootballSubstituteLineup2(3);
                        item.setDataItem(matchLineupMainListBean);
                        data.add(item);
                    }
                }
            }
            //赛前伤停
            if(footballEventLineupSet.hostHurtList != null && footballEventLineupSet.hostHurtList.size() > 0){
                data.add(new FootballSubstituteLineup2(4));
                if(showHurt){
                    for (MatchLineupItemBean matchLineupMainListBean : footballEventLineupSet.hostHurtList) {
                        FootballSubstituteLineup2 item = new FootballSubstituteLineup2(5);
                        item.setDataItem(matchLineupMainListBean);
                        data.add(item);
                    }
                }
            }
            //事件记录
            if(footballEventLineupSet.hostEventList != null && footballEventLineupSet.hostEventList.size() > 0){
                data.add(new FootballSubstituteLineup2(6));
                if(showEvent){
                    for (MatchLineupEventItem matchLineupMainListBean : footballEventLineupSet.hostEventList) {
                        FootballSubstituteLineup2 item = new FootballSubstituteLineup2(7);
                        item.setMatchLineupEventItem(matchLineupMainListBean);
                        data.add(item);
                    }
                }
            }
        }else {//客队数据
            //首发名单
            data.add(new FootballSubstituteLineup2(0));
            // The guest branch builds the same structure from the guest lists and the guest expand
            // flags.
            if(footballEventLineupSet.guestMainList != null && showMain2){
                for (MatchLineupItemBean matchLineupMainListBean : footballEventLineupSet.guestMainList) {
                    FootballSubstituteLineup2 item = new FootballSubstituteLineup2(1);
                    item.setDataItem(matchLineupMainListBean);
                    data.add(item);
                }
            }
            //替补
            if(footballEventLineupSet.guestBackupList != null && footballEventLineupSet.guestBackupList.size() > 0){
                data.add(new FootballSubstituteLineup2(2));
                if(showBackup2){
                    for (MatchLineupItemBean matchLineupMainListBean : footballEventLineupSet.guestBackupList) {
                        FootballSubstituteLineup2 item = new FootballSubstituteLineup2(3);
                        item.setDataItem(matchLineupMainListBean);
                        data.add(item);
                    }
                }
            }
            //赛前伤停
            if(footballEventLineupSet.guestHurtList != null && footballEventLineupSet.guestHurtList.size() > 0){
                data.add(new FootballSubstituteLineup2(4));
                if(showHurt2){
                    for (MatchLineupItemBean matchLineupMainListBean : footballEventLineupSet.guestHurtList) {
                        FootballSubstituteLineup2 item = new FootballSubstituteLineup2(5);
                        item.setDataItem(matchLineupMainListBean);
                        data.add(item);
                    }
                }
            }
            //事件记录
            if(footballEventLineupSet.guestEventList != null && footballEventLineupSet.guestEventList.size() > 0){
                data.add(new FootballSubstituteLineup2(6));
                if(showEvent2){
                    for (MatchLineupEventItem matchLineupMainListBean : footballEventLineupSet.guestEventList) {
                        FootballSubstituteLineup2 item = new FootballSubstituteLineup2(7);
                        item.setMatchLineupEventItem(matchLineupMainListBean);
                        data.add(item);
                    }
                }
            }
        }
        // Replaces the adapter's data with the new list and refreshes the view, so headers are
        // bound again with the new selection and arrow states.
        setNewData(data);
    }
}
