/*
 * Binds football hot-match rows, view type 11, that embed a match animation in a MatchWebView
 * above the league, time and status text. handlerItemData sets up the web view and reloads the
 * animation only when the row now shows a different match or the last load has not finished. It
 * keeps the match id in the web view's tag for that check, then calls refreshItemData for the rest
 * of the row. getAnimUrl adds a _tt timestamp so each load requests a fresh address.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.MatchRouter;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.widget.FlickerClock;
import com.yb.ballworld.common.webview.MatchWebView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.utils.Constants;

import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotMatchDataFootballAniHandler extends HotMatchDataHandler {
    /**
     * Static, so one formatter is shared by every instance of this handler.
     */
    private static SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    public HotMatchDataFootballAniHandler(Context context) {
        super(context);
    }

    @Override
    public List<ItemType> getItemTypes() {
        List<ItemType> list = new ArrayList<>();
        // handlerItemData looks up the web view and text views by id, so it assumes rows of type
        // 11 use this layout.
        list.add(new ItemType(11, R.layout.holder_item_hotmatch_football_anim));
        return list;
    }

    @Override
    public void handlerItemData(BaseViewHolder holder, HotMatchScoreBean matchBean, int position) {
        MatchScheduleListItemBean bean = matchBean.getMatch();
        if (bean == null) {
            return;
        }
        // Fullscreen and the error view are disabled on every bind; a page-error retry reloads the
        // animation for the match bound at that time.
        MatchWebView matchWebView = holder.getView(R.id.matchWebView);
        matchWebView.prepare();
        matchWebView.setFullScreenEnabled(false);
        matchWebView.setErrorView(false, null);
        matchWebView.setPageErrorRetryListener(view -> {
            matchWebView.loadAnimation(getAnimUrl(bean.animUrl), bean.sportType, false);
        });
        // A tap on the web view stores the corner-kick data and then opens the match page with
        // type 1.
        matchWebView.setClickViewListener(v -> {
            MatchAdapterHelper.putCornerKicks(bean);
            MatchRouter.openMatchPage(mContext, bean.matchId, 1);
        });
        // An Integer tag means this web view was bound before. A different match id reloads, the
        // same id reloads only if loading is unfinished, and a finished load for the same match
        // keeps running untouched.
        if (matchWebView.getTag() != null && matchWebView.getTag() instanceof Integer) {
            //解决动画加载相同url不被刷新的问题
            try {
                int id = (Integer) matchWebView.getTag();
                if (bean.getMatchId() != id) {
                    //视图刷新，加载动画
                    matchWebView.loadAnimation(getAnimUrl(bean.animUrl), bean.sportType, false);
                } else {
                    if (bean.getMatchId() == id) {
                        //同一场比赛未加载完成时再次加载
                        if (!matchWebView.isLoadFinished()) {
                            //视图刷新，加载动画
                            matchWebView.loadAnimation(getAnimUrl(bean.animUrl), bean.sportType, false);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else { //解决第一次进页面不加载的问题
            //视图刷新，加载动画
            matchWebView.loadAnimation(getAnimUrl(bean.animUrl), bean.sportType, false);
        }
        // The tag is set after the decision, so the next bind compares against this match.
        matchWebView.setTag(bean.getMatchId());

        //刷新数据
        refreshItemData(holder, matchBean, position);
    }

    private String getAnimUrl(String animUrl) {
        if (TextUtils.isEmpty(animUrl)){
            return "";
        }

        URI uri = URI.create(animUrl);
        String query = uri.getQuery();
        if (TextUtils.isEmpty(query)) {
            animUrl = animUrl + "?_tt=" + System.currentTimeMillis();
        } else {
            animUrl = animUrl + "&_tt=" + System.currentTimeMillis();
        }

        return animUrl;
    }

    /**
     * Binds only text, badges and the hot counter, leaving the web view alone, so it can run
     * without reloading the animation.
     */
    public void refreshItemData(BaseViewHolder holder, HotMatchScoreBean matchBean, int position) {
        MatchScheduleListItemBean bean = matchBean.getMatch();
        if (bean == null) {
            return;
        }
        TextView matchName = holder.getView(R.id.tv_match_name);
        final TextView matchTime = holder.getView(R.id.tv_match_time);
        TextView matchLiveTime = holder.getView(R.id.tv_match_live_time);
        matchName.setText(com.yb.ballworld.score.common.utils.Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), bean.leagueName, bean.tcLeagueName, bean.enLeagueName, 0, 0));
        matchName.setTextColor(Utils.getParseColor(bean.getLeagueColor(), ColorUtils2.getColor(mContext, R.color.skin_505B71_CCFFFFFF)));
        matchTime.setText(DateUtils2.formatTime(bean.matchTime, dataFormatter));

        // Sport flag 1 is passed for the status text below, and the start time, not the live text,
        // turns red during status 2.
        if (bean.status == 2) {
            holder.setGone(R.id.tvScoreTag, MatchAdapterHelper.isTime(bean.statusLable));
            FlickerClock tvClock = holder.getView(R.id.tvScoreTag);
            tvClock.show(MatchAdapterHelper.isTime(bean.statusLable));
        }

        matchLiveTime.setText(ConstantStatusCode.getSCString(bean.matchTime, bean.status, bean.statusCode, (int) bean.timePlayed,1));
        matchTime.setTextColor(bean.status == 2 ? 0xfff26161 : ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));

        MatchAdapterHelper.setJCShow(holder, R.id.tv_jc, bean.getJcRound());
        MatchAdapterHelper.setTipShow(holder, R.id.tv_tip, bean.getHasTips());
        MatchAdapterHelper.setHotShow(holder, R.id.tv_material, bean.getHasHot());

        // Runs for every status, so outside status 2 the clock tag also depends only on whether
        // statusLable is a time.
        holder.setGone(R.id.tvScoreTag, MatchAdapterHelper.isTime(bean.statusLable));
        FlickerClock tvClock = holder.getView(R.id.tvScoreTag);
        tvClock.show(MatchAdapterHelper.isTime(bean.statusLable));

        MatchAdapterHelper.showHint(bean, holder, mContext);
        // A row tap is routed with sport type 1.
        MatchAdapterHelper.setOnItemClickListener((ViewGroup) holder.getView(R.id.adapterRoot), bean, 1);
        handlerHotDoor(holder, bean.getHotValue());
    }

    /**
     * Above 9999 the counter reads "9999+" in red with the Lottie animation, e.g. 10500; otherwise
     * it shows the plain number in grey and restores the icon for recycled rows.
     */
    private void handlerHotDoor(BaseViewHolder helper, int hotValue) {
        TextView hotNumView = helper.getView(R.id.tv_online_people_num);
        ImageView  hotIconView = helper.getView(R.id.iv_online_num_icon);
        LottieAnimationView hotAnimation = helper.getView(R.id.lav_hot_animation);

        if (hotValue > 9999) {
            hotNumView.setText("9999+");
            hotNumView.setTextColor(Color.parseColor("#f26161"));
            hotIconView.setVisibility(View.GONE);
            hotAnimation.setVisibility(View.VISIBLE);
            hotAnimation.playAnimation();
        } else {
            hotNumView.setText(hotValue + "");
            hotNumView.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            hotNumView.setVisibility(View.VISIBLE);
            hotIconView.setVisibility(View.VISIBLE);
            hotAnimation.setVisibility(View.GONE);
        }

    }
}
