/*
 * Binds one football match row in a hot-match list from a HotMatchScoreBean: league, teams, ranks,
 * follow star, event timeline, cards, score, live-time text, odds and an online-heat counter.
 * handlerItemData drives the bind and hands parts of it to showTeamName, setOdds and
 * handlerHotDoor. setOdds picks an odds item through getOddsItemByType and shares one
 * BasketBallOddsManager per handler, which keeps each match's last shown odds so the next bind can
 * compare against them and color the cells. getItemTypes declares the single view type this
 * handler binds.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SwitchChecker2;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.DateUtils2;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.baselib.widget.FlickerClock;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.ui.match.manager.MatchEventDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketBallOddsManager;
import com.yb.ballworld.score.ui.match.widget.ScoreListEventLayout;
import com.yb.ballworld.score.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotMatchDataFootballHandler extends HotMatchDataHandler {
    /**
     * Shared by all instances; formats the kick-off time as hour and minute, for example "19:30".
     */
    private static SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private Paint paint = new Paint();
    /**
     * Lives as long as the handler, so the odds stored for a match survive across binds and
     * recycled rows.
     */
    private BasketBallOddsManager oddsManager;

    public HotMatchDataFootballHandler(Context context) {
        super(context);
        paint.setTextSize(ResUtils.getDimension(R.dimen.sp_14));
        oddsManager = new BasketBallOddsManager();
    }

    /**
     * Picks the odds item for the index type; status 2 (playing) only uses the live item,
     * otherwise the live item is preferred and the pre-match item is the fallback.
     */
    private MatchOddsItemBean getOddsItemByType(MatchOddsBean odds, int indexType, int status) {
        // A null result makes setOdds fall back to the match's search odds.
        if (odds == null) {
            return null;
        }
        // Each index type maps to a live item and a pre-match item; for example, indexType 2 with
        // status 1 and a null _128 returns _2, while status 2 returns _128 even if it is null. Any
        // index type other than 1, 2 or 3 gives null.
        if (indexType == 1) {
            if (status == 2) {
                return odds.get_121();
            }
            return odds.get_121() != null ? odds.get_121() : odds.get_1();
        }
        if (indexType == 2) {
            if (status == 2) {
                return odds.get_128();
            }
            return odds.get_128() != null ? odds.get_128() : odds.get_2();
        }
        if (indexType == 3) {
            if (status == 2) {
                return odds.get_122();
            }
            return odds.get_122() != null ? odds.get_122() : odds.get_3();
        }
        return null;
    }

    @Override
    public List<ItemType> getItemTypes() {
        // One entry, type 1, so every row uses the football layout.
        List<ItemType> itemTypes = new ArrayList<>();
        itemTypes.add(new ItemType(1, R.layout.holder_item_hotmatch_football));
        return itemTypes;
    }

    @Override
    public void handlerItemData(BaseViewHolder helper, HotMatchScoreBean item, int position) {
        MatchScheduleListItemBean matchScheduleListItemBean = item.getMatch();
        // Without a match the bind stops early, and the row keeps whatever a recycled holder
        // showed before.
        if (matchScheduleListItemBean == null) return;
        TextView tv_match_name = helper.getView(R.id.tv_match_name);
        TextView tv_match_time = helper.getView(R.id.tv_match_time);
        TextView tv_match_live_time = helper.getView(R.id.tv_match_live_time);
        ShineButton hisfrStarIv = helper.getView(R.id.hisfrStarIv);
        ImageView iv_match_icon_away = helper.getView(R.id.iv_match_icon_away);
        ImageView iv_match_icon_home = helper.getView(R.id.iv_match_icon_home);
        TextView iv_match_name_away = helper.getView(R.id.iv_match_name_away);
        TextView iv_match_name_home = helper.getView(R.id.iv_match_name_home);
        ImageView iv_match_hint_away = helper.getView(R.id.iv_match_hint_away);
        ImageView iv_sjx_icon_away = helper.getView(R.id.iv_sjx_icon_away);
        ImageView iv_match_hint_home = helper.getView(R.id.iv_match_hint_home);
        ImageView iv_sjx_icon_home = helper.getView(R.id.iv_sjx_icon_home);
        TextView tv_match_rank_away = helper.getView(R.id.tv_match_rank_away);
        TextView tv_match_rank_home = helper.getView(R.id.tv_match_rank_home);
        TextView tv_match_away_score = helper.getView(R.id.tv_match_away_score);
        TextView tv_match_home_score = helper.getView(R.id.tv_match_home_score);
        ImageView iv_match_ani = helper.getView(R.id.iv_match_ani);
        // The league name is chosen from its three name variants using the language setting read
        // from ScoreBasketballSet.
        tv_match_name.setText(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(),
                matchScheduleListItemBean.leagueName,
                matchScheduleListItemBean.tcLeagueName,
                matchScheduleListItemBean.enLeagueName, 0, 0));
        // The league color from the match is parsed, with the skin color passed as the fallback.
        tv_match_name.setTextColor(Utils.getParseColor(matchScheduleListItemBean.getLeagueColor(), ColorUtils2.getColor(mContext, R.color.skin_505B71_CCFFFFFF)));
        GlideImageLoader2.loadMatchEventIcon(mContext, matchScheduleListItemBean.guestTeamLogo, iv_match_icon_away);
        GlideImageLoader2.loadMatchEventIcon(mContext, matchScheduleListItemBean.hostTeamLogo, iv_match_icon_home);
        tv_match_time.setText(DateUtils2.formatDate(matchScheduleListItemBean.matchTime, dataFormatter));

        boolean showRankAway = false;
        boolean showRankHome = false;
        // A rank shows in brackets, for example "5" becomes "[5]"; an empty rank clears the text
        // so a recycled row does not keep an old rank.
        if (!TextUtils.isEmpty(matchScheduleListItemBean.guestTeamRank)) {
            showRankAway = true;
            tv_match_rank_away.setText(("[" + matchScheduleListItemBean.guestTeamRank + "]"));
        } else {
            tv_match_rank_away.setText("");
        }
        if (!TextUtils.isEmpty(matchScheduleListItemBean.hostTeamRank)) {
            showRankHome = true;
            tv_match_rank_home.setText("[" + matchScheduleListItemBean.hostTeamRank + "]");
        } else {
            tv_match_rank_home.setText("");
        }
        // Home and away names are picked the same way as the league name, from the host and guest
        // name variants.
        showTeamName(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(),
                matchScheduleListItemBean.hostTeamName,
                matchScheduleListItemBean.tcHostTeamName,
                matchScheduleListItemBean.enHostTeamName, 1, 0), iv_match_name_home, iv_match_hint_home, showRankHome);
        showTeamName(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(),
                matchScheduleListItemBean.guestTeamName,
                matchScheduleListItemBean.tcGuestTeamName,
                matchScheduleListItemBean.enGuestTeamName, 1, 0), iv_match_name_away, iv_match_hint_away, showRankAway);

        // The star is checked when focus is 1, but it is visible and clickable only when status is
        // 1. Otherwise it is INVISIBLE, so it keeps its space, and its click listener is cleared.
        hisfrStarIv.setChecked(matchScheduleListItemBean.focus == 1);
        if (matchScheduleListItemBean.getStatus() == 1) {
            hisfrStarIv.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.hisfrStarIv);
        } else {
            hisfrStarIv.setVisibility(View.INVISIBLE);
            helper.setOnClickListener(R.id.hisfrStarIv, null);
        }

        ScoreListEventLayout scoreListEventLayout = helper.getView(R.id.scoreListEventLayout);
        if (scoreListEventLayout != null) {
            // The event timeline shows only for a playing, followed match while the "f_Axis"
            // preference is on, which defaults to true. The events are fetched by matchId and
            // stored on the bean before they are passed to the layout.
            boolean isAxisCanShow = PreferenceUtils.getBoolean("f_Axis", true);
            if (matchScheduleListItemBean.isPlaying() && matchScheduleListItemBean.focus == 1 && isAxisCanShow) {
                matchScheduleListItemBean.matchEventBean = MatchEventDataManager.getInstance().get(matchScheduleListItemBean.matchId);
                scoreListEventLayout.setVisibility(View.VISIBLE);
                scoreListEventLayout.setScoreEvent(matchScheduleListItemBean.hostTeamLogo, matchScheduleListItemBean.guestTeamLogo, matchScheduleListItemBean.matchId, matchScheduleListItemBean.timePlayed,
                        matchScheduleListItemBean.matchEventBean);
            } else {
                scoreListEventLayout.setVisibility(View.GONE);
            }
        }

        MatchAdapterHelper.showAnchorOrAniForHotSearch(matchScheduleListItemBean, iv_match_ani, mContext);

        MatchScheduleTodayStatsResponseItemBean penalty = matchScheduleListItemBean.penalty;
        // With no penalty data, all four card views are set to zero, so a recycled row does not
        // show another match's cards.
        if (penalty != null) {
            MatchAdapterHelper.setRedCard(helper, R.id.tv_red_card_home, penalty.getHostRed(), matchScheduleListItemBean);
            MatchAdapterHelper.setCards(helper, R.id.tv_yellow_card_home, penalty.getHostYellow());

            MatchAdapterHelper.setRedCard(helper, R.id.tv_red_card_away, penalty.getGuestRed(), matchScheduleListItemBean);
            MatchAdapterHelper.setCards(helper, R.id.tv_yellow_card_away, penalty.getGuestYellow());
        } else {
            MatchAdapterHelper.setCards(helper, R.id.tv_red_card_home, 0);
            MatchAdapterHelper.setCards(helper, R.id.tv_yellow_card_home, 0);

            MatchAdapterHelper.setCards(helper, R.id.tv_red_card_away, 0);
            MatchAdapterHelper.setCards(helper, R.id.tv_yellow_card_away, 0);
        }
        MatchAdapterHelper.setJCShow(helper,R.id.tv_jc,matchScheduleListItemBean.getJcRound());
        MatchAdapterHelper.setTipShow(helper,R.id.tv_tip,matchScheduleListItemBean.getHasTips());
        MatchAdapterHelper.setHotShow(helper,R.id.tv_material,matchScheduleListItemBean.getHasHot());
        // Status 4 or status code 41 or 42 show a placeholder score. If status is neither 1 nor 4
        // it is "0" : "0" in red, for example status 2 with code 41; otherwise it is "-" in grey.
        if ((matchScheduleListItemBean.status == 4
                || matchScheduleListItemBean.statusCode == 41
                || matchScheduleListItemBean.statusCode == 42)) {
            if (matchScheduleListItemBean.getStatus() != 1 && matchScheduleListItemBean.getStatus() != 4) {
                tv_match_home_score.setText("0");
                tv_match_away_score.setText("0");
                tv_match_home_score.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                tv_match_away_score.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            } else {
                tv_match_home_score.setText("-");
                tv_match_away_score.setText("-");
                tv_match_home_score.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                tv_match_away_score.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            }
        } else {
            // Otherwise, status 1 and 4 show grey dashes and other statuses show the real scores
            // in red; intToStr turns a missing or -1 score into empty text.
            if (matchScheduleListItemBean.getStatus() != 1 && matchScheduleListItemBean.getStatus() != 4) {
                tv_match_home_score.setText(intToStr(MatchAdapterHelper.getMatchScore(true, matchScheduleListItemBean)));
                tv_match_away_score.setText(intToStr(MatchAdapterHelper.getMatchScore(false, matchScheduleListItemBean)));
                tv_match_home_score.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                tv_match_away_score.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            } else {
                tv_match_home_score.setText("-");
                tv_match_away_score.setText("-");
                tv_match_home_score.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                tv_match_away_score.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            }
        }

        // timePlayed is cut to an int for the status text; the text is red only while status is 2.
        tv_match_live_time.setText(ConstantStatusCode.getSCString(matchScheduleListItemBean.matchTime, matchScheduleListItemBean.status, matchScheduleListItemBean.statusCode, (int) matchScheduleListItemBean.timePlayed, 1));
        tv_match_live_time.setTextColor(matchScheduleListItemBean.status == 2 ? 0xfff26161 : ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));

        // The score tag is shown and the pushed score applied only while playing. The pushed score
        // overwrites the scores set above, so it must run after them.
        if (matchScheduleListItemBean.status == 2) {
            // BaseViewHolder.setGone shows the view when its flag is true, so the score tag and
            // its flicker show only when isTime accepts the status label.
            boolean noScorePush = MatchAdapterHelper.isTime(matchScheduleListItemBean.statusLable);
            helper.setGone(R.id.tvScoreTag, noScorePush);
            FlickerClock flickerClock = helper.getView(R.id.tvScoreTag);
            flickerClock.show(noScorePush);
            if (matchScheduleListItemBean.isScorePush) {
                MatchAdapterHelper.showPushScore(tv_match_home_score, tv_match_away_score, matchScheduleListItemBean);
            }
        } else {
            helper.setGone(R.id.tvScoreTag, false);
        }
        // Both side icons are hidden first, so a recycled row never keeps an old one. They are set
        // again only when the scores are tied and a current period exists: the side with the
        // higher team value gets the icon, for example team1 3 and team2 1 shows the home icon.
        // Equal values keep both hidden.
        iv_sjx_icon_away.setVisibility(View.INVISIBLE);
        iv_sjx_icon_home.setVisibility(View.INVISIBLE);
        if (matchScheduleListItemBean.hostTeamScore == matchScheduleListItemBean.guestTeamScore && matchScheduleListItemBean.period != null && matchScheduleListItemBean.period.getCurrent() != null) {
            if (matchScheduleListItemBean.period.getCurrent().getTeam1() > matchScheduleListItemBean.period.getCurrent().getTeam2()) {
                iv_sjx_icon_home.setVisibility(View.VISIBLE);
                iv_sjx_icon_away.setVisibility(View.INVISIBLE);
            } else if (matchScheduleListItemBean.period.getCurrent().getTeam1() < matchScheduleListItemBean.period.getCurrent().getTeam2()) {
                iv_sjx_icon_home.setVisibility(View.INVISIBLE);
                iv_sjx_icon_away.setVisibility(View.VISIBLE);
            }
        }
        MatchAdapterHelper.showHint(matchScheduleListItemBean, helper, mContext);
        // The row click is wired with type 1, and the heat counter is refreshed on every bind.
        MatchAdapterHelper.setOnItemClickListener((ViewGroup) helper.getView(R.id.adapterRoot), matchScheduleListItemBean, 1);
        handlerHotDoor(helper, matchScheduleListItemBean.getHotValue());
        // 处理赔率
        if (matchScheduleListItemBean.odds != null) {
            setOdds(helper, matchScheduleListItemBean, position);
        } else {
            // setVisible(false) makes the odds area INVISIBLE, so the row keeps its height when a
            // match has no odds.
            helper.setVisible(R.id.layoutOdd, false);
        }
        // The end view's child click is registered on every bind, whatever the match state.
        helper.addOnClickListener(R.id.end_view);
    }

    private String intToStr(Integer integer) {
        // For example, null or -1 gives "", and 2 gives "2".
        if (integer == null || integer == -1) return "";
        else return String.valueOf(integer);
    }

    /**
     * The text is always set. The hint icon shows only for names longer than six characters, for
     * example seven characters shows it, and it stays INVISIBLE for empty or short names.
     */
    private void showTeamName(String teamName, TextView tv, ImageView icon, boolean hasClass) {
        try {
            tv.setText(teamName);
            if (TextUtils.isEmpty(teamName) || teamName.length() <= 6) {
                icon.setVisibility(View.INVISIBLE);
            } else {
                icon.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // If the icon cannot be updated, the name is still written.
            tv.setText(teamName);
        }
    }


    /**
     * 处理赔率
     *
     * @param helper
     * @param scheduleListItemBean
     */
    public void setOdds(BaseViewHolder helper, MatchScheduleListItemBean scheduleListItemBean, int position) {
        if (helper == null || scheduleListItemBean == null)
            return;
        // The football index type setting is parsed with 1 as the fallback argument. It picks both
        // the odds item and which cells get values.
        int indexType = ParseUtils.parseInt(Constants.ScoreSetConstant.Companion.getFootball_index_type(), 1);
        // Only finished, playing or waiting matches touch the odds views; any other state leaves
        // layoutOdd as the previous bind left it.
        if (scheduleListItemBean.isFinished() || scheduleListItemBean.isPlaying() || scheduleListItemBean.isWaiting()) {
            ViewGroup layoutOdd = helper.getView(R.id.layoutOdd);
            layoutOdd.setVisibility(View.VISIBLE);
            TextView tv_odd_top = helper.getView(R.id.tv_odd_top),
                    tv_odd_mid = helper.getView(R.id.tv_odd_mid),
                    tv_odd_bottom = helper.getView(R.id.tv_odd_bottom);
            // The listener from the last bind is kept as a tag on itemView under the layoutOdd key
            // and removed before a new one is added. Without this, each rebind of a recycled view
            // would add another listener that still holds older TextViews.
            Object oldListener = helper.itemView.getTag(R.id.layoutOdd);
            if (oldListener instanceof View.OnAttachStateChangeListener) {
                helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldListener);
            }
            View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (oddsManager != null) {
                        oddsManager.resetColor(tv_odd_top);
                        oddsManager.resetColor(tv_odd_mid);
                        oddsManager.resetColor(tv_odd_bottom);
                        Logan.i("0xdetach", "positon=" + position);
                    }
                }
            };
            helper.itemView.setTag(R.id.layoutOdd, detachListener);
            helper.itemView.addOnAttachStateChangeListener(detachListener);
            //如果关闭赔率则掩藏,如果赔率没开,则赔率预留
            layoutOdd.setVisibility(SwitchChecker2.isSwitchSix() ? View.VISIBLE : View.INVISIBLE);

            // Status picks both the odds item and the field set: 1 or 2 read the current values,
            // and 3 or 4 read the value0 fields.
            int status = scheduleListItemBean.getStatus();
            MatchOddsItemBean matchOddsItemBean = getOddsItemByType(scheduleListItemBean.getOdds(), indexType, status);
            String top = "";
            String mid = "";
            String bottom = "";
            if (matchOddsItemBean != null) {
                // An active flag of "0" marks the odds as closed and shows "封" in the middle cell.
                // Index type 2 fills top (type 2 value) and bottom (type 1 value) and leaves the
                // middle empty; other types fill only the middle. Any other status leaves all
                // three empty.
                if (!"0".equals(matchOddsItemBean.getActive())) {
                    if (status == 1 || status == 2) {
                        if (indexType == 2) {
                            top = matchOddsItemBean.getValueForType2();
                            bottom = matchOddsItemBean.getValueForType1();
                        } else {
                            mid = matchOddsItemBean.getOvalue();
                        }
                    } else if (status == 3 || status == 4) {
                        if (indexType == 2) {
                            top = matchOddsItemBean.getValue0ForType2();
                            bottom = matchOddsItemBean.getValue0ForType1();
                        } else {
                            mid = matchOddsItemBean.getOvalue0();
                        }
                    }
                } else {
                    mid = "封";
                }
            } else {
                // With no odds item, a null search odds value turns into the string "null", which
                // the middle cell shows as empty text.
                mid = scheduleListItemBean.getSearchOdds()+"";
            }
            // A "null" top or bottom value is not written, so that cell keeps whatever text it
            // already had; a "null" middle value clears the middle cell.
            if (!top.equals("null")) {
                tv_odd_top.setText(top);
            }
            tv_odd_mid.setText(mid.equals("null") ? "" : mid);
            if (!bottom.equals("null")) {
                tv_odd_bottom.setText(bottom);
            }
            // 比较结果
            int[] compareResult = oddsManager.compare(scheduleListItemBean.getMatchId(), indexType, top, mid, bottom);
            oddsManager.changeColor(tv_odd_top, compareResult[0]);
            oddsManager.changeColor(tv_odd_mid, compareResult[1]);
            oddsManager.changeColor(tv_odd_bottom, compareResult[2]);
            int index = indexType;
            oddsManager.put(scheduleListItemBean.getMatchId(), index, top, mid, bottom);
        }
    }


    /**
     * A value over 9999 shows "9999+" in red, hides the icon and plays the Lottie animation; for
     * example, 12000 gives "9999+". Otherwise the number shows in grey with the icon, and the
     * animation is hidden.
     */
    private void handlerHotDoor(BaseViewHolder helper, int value) {
        TextView tv_online_people_num = helper.getView(R.id.tv_online_people_num);
        ImageView iv_online_num_icon = helper.getView(R.id.iv_online_num_icon);
        LottieAnimationView lav_hot_animation = helper.getView(R.id.lav_hot_animation);
        if (value > 9999) {
            tv_online_people_num.setText("9999+");
            tv_online_people_num.setTextColor(Color.parseColor("#f26161"));
            iv_online_num_icon.setVisibility(View.GONE);
            lav_hot_animation.setVisibility(View.VISIBLE);
            lav_hot_animation.playAnimation();
        } else {
            tv_online_people_num.setText(value + "");
            tv_online_people_num.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            tv_online_people_num.setVisibility(View.VISIBLE);
            iv_online_num_icon.setVisibility(View.VISIBLE);
            lav_hot_animation.setVisibility(View.GONE);
        }
    }
}
