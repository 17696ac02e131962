/*
 * Binds the baseball row of the hot-match list, registered under item type 3. handlerItemData
 * fills one row from the bean's MatchScheduleListItemBean: league name and color, team logos,
 * names, ranks, kickoff time, badges, score, live status and a hot-value counter. It returns early
 * when there is no match. MatchAdapterHelper handles badges, the animation icon, pushed scores and
 * item clicks, while three private helpers format the hot counter, scores and team names.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.DateUtils2;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotMatchDataBaseballHandler extends HotMatchDataHandler {
    /**
     * Static, so all instances share one formatter; kickoff times print as hour and minute, for
     * example 19:05.
     */
    private static SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public HotMatchDataBaseballHandler(Context mContext) {
        super(mContext);
    }

    @Override
    public List<ItemType> getItemTypes() {
        List<ItemType> list = new ArrayList<>();
        // Type 3 must match the item type of the beans this handler receives; it maps them to the
        // baseball row layout.
        list.add(new ItemType(3, R.layout.holder_item_hotmatch_baseball));
        return list;
    }

    @Override
    public void handlerItemData(BaseViewHolder helper, HotMatchScoreBean itemBean, int position) {
        MatchScheduleListItemBean item = itemBean.getMatch();
        // Without a match there is nothing to bind, so the row keeps whatever an earlier bind left
        // in it.
        if (item==null){
            return;
        }
        TextView tvMatchName = helper.getView(R.id.tv_match_name);
        TextView tvMatchTime = helper.getView(R.id.tv_match_time);
        TextView tvMatchLiveTime = helper.getView(R.id.tv_match_live_time);
        ShineButton shineButton = helper.getView(R.id.hisfrStarIv);

        ImageView ivMatchAway = helper.getView(R.id.iv_match_icon_away);
        ImageView ivMatchHome = helper.getView(R.id.iv_match_icon_home);
        TextView ivMatchNameAway = helper.getView(R.id.iv_match_name_away);
        TextView ivMatchNameHome = helper.getView(R.id.iv_match_name_home);
        ImageView ivMatchHintAway = helper.getView(R.id.iv_match_hint_away);
        ImageView ivMatchHintHome = helper.getView(R.id.iv_match_hint_home);
        TextView tvMatchRankAway = helper.getView(R.id.tv_match_rank_away);
        TextView tvMatchRankHome = helper.getView(R.id.tv_match_rank_home);

        //比分
        TextView tvMatchAwayScore = helper.getView(R.id.tv_match_away_score);
        TextView tvMatchHomeScore = helper.getView(R.id.tv_match_home_score);
        ImageView ivAni = helper.getView(R.id.iv_match_ani);

        // Utils.getName picks the league name from the three league-name fields, using the match
        // language from ScoreBasketballSet. A skin color is passed as the fallback when the league
        // color is parsed.
        tvMatchName.setText(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), item.leagueName, item.tcLeagueName, item.enLeagueName, 0,0));
        tvMatchName.setTextColor(Utils.getParseColor(item.getLeagueColor(), ColorUtils2.getColor(mContext, R.color.skin_505B71_CCFFFFFF)));

        GlideImageLoader2.loadMatchEventIcon(mContext, item.getGuestTeamLogo(), ivMatchAway);
        GlideImageLoader2.loadMatchEventIcon(mContext, item.getHostTeamLogo(), ivMatchHome);

        tvMatchTime.setText(DateUtils2.formatTime(item.matchTime, dataFormatter));

        //rank显示
        boolean awayShow = false;
        boolean homeShow = false;
        // A non-empty rank is bracketed, so "5" shows as "[5]". Otherwise the text is cleared and
        // the flag stays false when passed to showTeamName.
        if (!TextUtils.isEmpty(item.getGuestTeamRank())) {
            tvMatchRankAway.setText("[" + item.getGuestTeamRank() + "]");
            awayShow = true;
        } else {
            tvMatchRankAway.setText("");
        }
        if (!TextUtils.isEmpty(item.getHostTeamRank())) {
            tvMatchRankHome.setText("[" + item.getHostTeamRank() + "]");
            homeShow = true;
        } else {
            tvMatchRankHome.setText("");
        }

        String homeName = Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), item.hostTeamName, item.tcHostTeamName, item.enHostTeamName, 1,0);
        showTeamName(homeName, ivMatchNameHome, ivMatchHintHome, homeShow);
        String guestName = Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), item.guestTeamName, item.tcGuestTeamName, item.enGuestTeamName, 1,0);
        showTeamName(guestName, ivMatchNameAway, ivMatchHintAway, awayShow);


        shineButton.setChecked(item.focus == 1);

        MatchAdapterHelper.setJCShow(helper, R.id.tv_jc, item.getJcRound());//竞彩
        MatchAdapterHelper.setTipShow(helper, R.id.tv_tip, item.getHasTips());//tips标记
        MatchAdapterHelper.setHotShow(helper, R.id.tv_material, item.getHasHot());//胜彩
        // Only status 1 shows the follow star with a click. Other statuses hide it but keep its
        // space, and drop the listener so a recycled row cannot fire a click on a hidden star.
        if (item.getStatus()==1){
            shineButton.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.hisfrStarIv);
        }else{
            shineButton.setVisibility(View.INVISIBLE);
            helper.setOnClickListener(R.id.hisfrStarIv,null);
        }

        //解说/动画显示逻辑处理
        MatchAdapterHelper.showAnchorOrAniForHotSearch(item, ivAni, mContext);
        //比分显示逻辑处理
        boolean devicesOff = item.status == 4
                || item.statusCode == 41
                || item.statusCode == 42;
        // Status 1 or 4 shows a grey dash in both branches, and status 4 always sets devicesOff,
        // so this flag only changes other statuses. With statusCode 41 or 42 they show 0 and 0;
        // otherwise they show the helper's scores. For example, status 2 with statusCode 41 prints
        // 0 and 0 in red.
        if (devicesOff) {
            if (item.getStatus() == 1 || item.getStatus() == 4) {
                tvMatchHomeScore.setText("-");
                tvMatchAwayScore.setText("-");
                tvMatchHomeScore.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                tvMatchAwayScore.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            } else {
                tvMatchAwayScore.setText("0");
                tvMatchHomeScore.setText("0");
                tvMatchHomeScore.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                tvMatchAwayScore.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            }
        } else {
            if (item.getStatus() == 1 || item.getStatus() == 4) {
                tvMatchHomeScore.setText("-");
                tvMatchAwayScore.setText("-");
                tvMatchHomeScore.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                tvMatchAwayScore.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            } else {
                // intToStr turns a missing or -1 score into an empty string.
                tvMatchHomeScore.setText(intToStr(MatchAdapterHelper.getScore(true, item)));
                tvMatchAwayScore.setText(intToStr(MatchAdapterHelper.getScore(false, item)));
                tvMatchHomeScore.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                tvMatchAwayScore.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            }
        }

        tvMatchLiveTime.setText(ConstantStatusCode.getSCString(item.getMatchTime(), item.getStatus(), item.getStatusCode(), (int) item.getTimePlayed(), 3));
        // Status 2 uses the same red as the scores; every other status uses the grey skin color.
        tvMatchLiveTime.setTextColor(item.getStatus() == 2 ? 0xfff26161 : ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));

        // This runs after the regular score text, so a pushed score replaces it on status 2 rows.
        if (item.isScorePush && item.getStatus() == 2) {
            MatchAdapterHelper.showPushScore(tvMatchHomeScore, tvMatchAwayScore, item);
        }

        MatchAdapterHelper.setOnItemClickListener((ViewGroup) helper.getView(R.id.adapterRoot), item, 3);

        // Clicks on end_view go to the adapter's child click listener.
        helper.addOnClickListener(R.id.end_view);

        handlerHotDoor(helper,item.getHotValue());
    }

    /**
     * Counters above 9999 show "9999+" in red, with the Lottie animation playing in place of the
     * icon, so 12000 reads "9999+". A value of 350 shows as plain "350" with the icon and no
     * animation.
     */
    private void handlerHotDoor(BaseViewHolder helper,int hisOnLineNum) {
        TextView tvOnlineNum = helper.getView(R.id.tv_online_people_num);
        ImageView ivOnlineNum = helper.getView(R.id.iv_online_num_icon);
        LottieAnimationView lavAnima = helper.getView(R.id.lav_hot_animation);

        if (hisOnLineNum > 9999) {
            tvOnlineNum.setText("9999+");
            tvOnlineNum.setTextColor(Color.parseColor("#f26161"));
            ivOnlineNum.setVisibility(View.GONE);
            lavAnima.setVisibility(View.VISIBLE);
            lavAnima.playAnimation();
        } else {
            tvOnlineNum.setText(hisOnLineNum + "");
            tvOnlineNum.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_67B6FF));
            tvOnlineNum.setVisibility(View.VISIBLE);
            ivOnlineNum.setVisibility(View.VISIBLE);
            lavAnima.setVisibility(View.GONE);
        }
    }

    /**
     * Both null and -1 map to an empty string, so an unknown score shows blank instead of a
     * number.
     */
    private String intToStr(Integer integer) {
        String str = "";
        if (integer == null || integer == -1)
            return str;
        str = String.valueOf(integer);
        return str;
    }

    /**
     * Names longer than six characters show the hint icon. Shorter or empty names make it
     * INVISIBLE, so the layout keeps its width. If an exception is thrown, the name is still set.
     */
    private void showTeamName(String name, TextView textView, ImageView ivHint, boolean hasYellowCard) {
        try {
            textView.setText(name);
            if (!TextUtils.isEmpty(name) && name.length() > 6) {
                ivHint.setVisibility(View.VISIBLE);
            } else {
                ivHint.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            textView.setText(name);
        }
    }

}
