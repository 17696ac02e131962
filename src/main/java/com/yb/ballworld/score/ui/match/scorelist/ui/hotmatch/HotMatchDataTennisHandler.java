/*
 * Fills one hot-match row, built from holder_item_hotmatch_tennisball, with the data of a single
 * MatchScheduleListItemBean: league title and colour, both logos, start time, ranks, names, follow
 * star, badges, the score pair, live status text and the heat counter. The adapter calls
 * handlerItemData for view type 5, the only type getItemTypes registers. handlerItemData then
 * hands single pieces to the private helpers intToStr, showTeamName and handlerHotDoor.
 * Throughout, views named A take the guest (away) side and views named B the host (home) side. The
 * time formatter is static, so every instance uses the same one.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.GlideImageLoader2;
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

public class HotMatchDataTennisHandler extends HotMatchDataHandler {
    /**
     * Turns the match time into hour:minute text in the device's default locale, for example a
     * 20:05 start becomes "20:05". It is built once and reused for every bound row.
     */
    private static SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public HotMatchDataTennisHandler(Context context) {
        super(context);
    }

    /**
     * Builds the animator but does not start it, so the caller must call start(). The value moves
     * at a constant rate from `from` to `to` over `duration` ms, after waiting `delay` ms.
     */
    public static ObjectAnimator alpha(View object, float from, float to, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(object, "alpha", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Values above 9999 are capped, so 12000 shows "9999+" in a fixed colour, with the static icon
     * hidden and the Lottie animation playing in its place. 9999 or less shows the plain number
     * with the static icon. Each branch sets the visibility of both icons because rows are
     * recycled and may still hold the other branch's state.
     */
    private void handlerHotDoor(BaseViewHolder itemHolder, int hotValue) {
        TextView tvHot = itemHolder.getView(R.id.tv_online_people_num);
        ImageView ivHot = itemHolder.getView(R.id.iv_online_num_icon);
        LottieAnimationView lavHot = itemHolder.getView(R.id.lav_hot_animation);
        if (hotValue > 9999) {
            tvHot.setText("9999+");
            tvHot.setTextColor(Color.parseColor("#f26161"));
            ivHot.setVisibility(View.GONE);
            lavHot.setVisibility(View.VISIBLE);
            lavHot.playAnimation();
        } else {
            tvHot.setText(hotValue + "");
            tvHot.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_67B6FF));
            tvHot.setVisibility(View.VISIBLE);
            ivHot.setVisibility(View.VISIBLE);
            lavHot.setVisibility(View.GONE);
        }
    }

    /**
     * A null score or -1 becomes an empty string, so a missing score shows blank instead of "-1".
     * Any other value, including 0, is printed as is.
     */
    private String intToStr(Integer num) {
        if (num == null || num == -1) {
            return "";
        } else {
            return String.valueOf(num);
        }

    }

    /**
     * The hint icon appears only for names longer than 6 characters, so "Nadal" (5) hides it.
     * INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift between
     * rows.
     */
    private void showTeamName(String name, TextView tvName, ImageView ivHint, boolean isHotRank) {
        try {
            tvName.setText(name);
            if (!TextUtils.isEmpty(name) && name.length() > 6) {
                ivHint.setVisibility(View.VISIBLE);
            } else {
                ivHint.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            tvName.setText(name);
        }
    }

    @Override
    public List<ItemType> getItemTypes() {
        List<ItemType> itemTypes = new ArrayList<>();
        // The 5 here is the id that the adapter's dispatch checks before it routes a row to this
        // handler.
        itemTypes.add(new ItemType(5, R.layout.holder_item_hotmatch_tennisball));
        return itemTypes;
    }

    @Override
    public void handlerItemData(BaseViewHolder itemHolder, HotMatchScoreBean item, int layoutPosition) {
        MatchScheduleListItemBean match = item.getMatch();
        // Rows with no match object are left unbound. Every step below reads from match.
        if (match == null) return;
        TextView tvTitle = itemHolder.getView(R.id.tv_match_name);
        TextView tvTime = itemHolder.getView(R.id.tv_match_time);
        TextView tvMatchLiveTime = itemHolder.getView(R.id.tv_match_live_time);
        ShineButton ivFollow = itemHolder.getView(R.id.hisfrStarIv);
        ImageView ivTeamIconA = itemHolder.getView(R.id.iv_match_icon_away);
        ImageView ivTeamIconB = itemHolder.getView(R.id.iv_match_icon_home);
        TextView tvTeamNameA = itemHolder.getView(R.id.iv_match_name_away);
        TextView tvTeamNameB = itemHolder.getView(R.id.iv_match_name_home);
        ImageView ivHintA = itemHolder.getView(R.id.iv_match_hint_away);
        ImageView ivHintB = itemHolder.getView(R.id.iv_match_hint_home);
        TextView tvRankA = itemHolder.getView(R.id.tv_match_rank_away);
        TextView tvRankB = itemHolder.getView(R.id.tv_match_rank_home);
        TextView tvScoreA = itemHolder.getView(R.id.tv_match_away_score);
        TextView tvScoreB = itemHolder.getView(R.id.tv_match_home_score);
        ImageView ivAniFlag = itemHolder.getView(R.id.iv_match_ani);

        // The Companion object supplies the current match-language setting. Utils.getName uses it
        // to pick one of the three name variants passed after it.
        Constants.ScoreBasketballSet constantValues = Constants.ScoreBasketballSet.Companion;
        tvTitle.setText(Utils.getName(constantValues.getMatch_language(), match.leagueName, match.tcLeagueName
                , match.enLeagueName, 0, 0));
        tvTitle.setTextColor(Utils.getParseColor(match.getLeagueColor(), ColorUtils2.getColor(mContext, R.color.skin_505B71_CCFFFFFF)));
        // Guest data goes into the A views and host data into the B views. The same split is used
        // for names, ranks and scores below.
        GlideImageLoader2.loadMatchEventIcon(mContext, match.guestTeamLogo, ivTeamIconA);
        GlideImageLoader2.loadMatchEventIcon(mContext, match.hostTeamLogo, ivTeamIconB);
        tvTime.setText(DateUtils2.formatDate(match.matchTime, dataFormatter));

        boolean isShowRankA = false;
        // A non-empty rank is wrapped in brackets, so "12" shows as "[12]". An empty rank clears
        // the text, so a recycled row does not keep the previous match's rank.
        if (!TextUtils.isEmpty(match.guestTeamRank)) {
            isShowRankA = true;
            tvRankA.setText("[" + match.guestTeamRank + "]");
        } else {
            tvRankA.setText("");
        }

        boolean isShowRankB = false;
        if (!TextUtils.isEmpty(match.hostTeamRank)) {
            isShowRankB = true;
            tvRankB.setText("[" + match.hostTeamRank + "]");
        } else {
            tvRankB.setText("");
        }

        //设置团队名称，如果队名大于6个字符就显示提示图标
        showTeamName(Utils.getName(constantValues.getMatch_language(), match.hostTeamName, match.tcHostTeamName,
                match.enHostTeamName, 1, 0), tvTeamNameB, ivHintB, isShowRankB);

        showTeamName(Utils.getName(constantValues.getMatch_language(), match.guestTeamName, match.tcGuestTeamName,
                match.enGuestTeamName, 1, 0), tvTeamNameA, ivHintA, isShowRankA);

        //设置是否关注
        ivFollow.setSelected(match.focus == 1);
        //设置竞彩热门提示
        MatchAdapterHelper.setJCShow(itemHolder, R.id.tv_jc, match.getJcRound());
        MatchAdapterHelper.setTipShow(itemHolder, R.id.tv_tip, match.getHasTips());
        MatchAdapterHelper.setHotShow(itemHolder, R.id.tv_material, match.getHasHot());
        // The follow star is shown and clickable only for status 1. In every other status the
        // child click listener is cleared, so a recycled row does not keep the listener added when
        // it held a status-1 match.
        if (match.getStatus() == 1) {
            //未开赛显示关注图标
            ivFollow.setVisibility(View.VISIBLE);
            itemHolder.addOnClickListener(R.id.hisfrStarIv);
        } else {
            ivFollow.setVisibility(View.INVISIBLE);
            itemHolder.setOnClickListener(R.id.hisfrStarIv, null);
        }

        //显示主播或动画图标
        MatchAdapterHelper.showAnchorOrAniForHotSearch(match, ivAniFlag, mContext);
        //比赛状态
        int status = match.status;
        int statusCode = match.statusCode;
        //局比分
        boolean isFinish = status == 4 || statusCode == 41 || statusCode == 42;
        if (!isFinish) {
            if (match.getStatus() == 1 || match.getStatus() == 4) {
                tvScoreB.setText("-");
                tvScoreA.setText("-");
                tvScoreB.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                tvScoreA.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            } else {
                tvScoreB.setText(intToStr(MatchAdapterHelper.getScore(true, match)));
                tvScoreA.setText(intToStr(MatchAdapterHelper.getScore(false, match)));
                tvScoreB.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                tvScoreA.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            }
        } else {
            if (match.getStatus() == 1 || match.getStatus() == 4) {
                tvScoreB.setText("-");
                tvScoreA.setText("-");
                tvScoreB.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                tvScoreA.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            } else {
                tvScoreB.setText("0");
                tvScoreA.setText("0");
                tvScoreB.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                tvScoreA.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            }
        }
        //滚球时间和状态
        tvMatchLiveTime.setText(ConstantStatusCode.getSCString(match.matchTime, match.status, match.statusCode, (int) match.timePlayed, 5));
        // Status 2 gets one fixed opaque colour. Every other status falls back to the skin colour.
        int sColor = match.status == 2 ? 0xfff26161 : ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff);
        tvMatchLiveTime.setTextColor(sColor);
        // This runs after the score text above, so for a live match with isScorePush set,
        // showPushScore has the last word on both score views.
        if (match.isScorePush && match.getStatus() == 2) {
            MatchAdapterHelper.showPushScore(tvScoreB, tvScoreA, match);
        }
        // A tap on the row root is handled through MatchAdapterHelper. A tap on end_view goes to
        // the adapter's child click listener.
        MatchAdapterHelper.setOnItemClickListener((ViewGroup) itemHolder.getView(R.id.adapterRoot), match, 3);
        itemHolder.addOnClickListener(R.id.end_view);
        handlerHotDoor(itemHolder, match.getHotValue());
    }
}
