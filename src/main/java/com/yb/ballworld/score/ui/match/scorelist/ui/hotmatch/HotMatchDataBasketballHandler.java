/*
 * Binds one basketball hot-match row, view type 2, from the match inside a HotMatchScoreBean. It
 * fills the league, teams, ranks, score, live status, follow star, odds and popularity counter.
 * handlerItemData drives the bind and calls setOdds, which picks an odds item through
 * getOddsItemByType using the saved index-type setting and writes three text slots. setOdds then
 * compares those slots with the values the shared BasketBallOddsManager stored on the previous
 * bind to color any changes, and stores the new values. A detach listener kept in the item view's
 * tag resets those colors when the row leaves the window, and it is swapped on each rebind.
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
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.SwitchChecker2;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.widget.FlickerClock;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketBallOddsManager;
import com.yb.ballworld.score.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HotMatchDataBasketballHandler extends HotMatchDataHandler {
    /**
     * Formats the match start time as hours and minutes in the device locale; one instance per
     * handler.
     */
    private SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private float radian = 0f;
    /**
     * One manager per handler, keyed by match id and odds type, so change colors compare against
     * whatever this handler last bound for that match on any row.
     */
    private BasketBallOddsManager oddsManager;

    public HotMatchDataBasketballHandler(Context context) {
        super(context);
        radian = DensityUtils3.INSTANCE.dp2px(8.5F);
        oddsManager = new BasketBallOddsManager();
    }

    @Override
    public List<ItemType> getItemTypes() {
        List<ItemType> list = new ArrayList<>();
        // handlerItemData looks up views by id, so it assumes rows of type 2 use this layout.
        list.add(new ItemType(2, R.layout.holder_item_hotmatch_basketball));
        return list;
    }

    //兼容之前新的盘口数据
    private MatchOddsItemBean getOddsItemByType(MatchOddsBean matchOdds, int oddsType, int status) {
        // With no odds bean, or with an oddsType other than 1, 2 or 3, the result is null; setOdds
        // then falls back to the search odds.
        if (matchOdds == null) {
            return null;
        }
        // For each type, a live match (status 2) takes only the newer item and may get null, while
        // other statuses prefer the newer item and fall back to the older one; e.g. oddsType 3,
        // status 1 and no _122 returns get_3().
        if (oddsType == 1) {
            //欧赔
            if (status == 2) {
                //滚球
                return matchOdds.get_121();
            } else {
                //非滚球
                return matchOdds.get_121() != null ? matchOdds.get_121() : matchOdds.get_1();
            }
        } else if (oddsType == 2) {
            //亚盘
            if (status == 2) {
                //滚球
                return matchOdds.get_128();
            } else {
                //非滚球
                return matchOdds.get_128() != null ? matchOdds.get_128() : matchOdds.get_2();
            }
        } else if (oddsType == 3) {
            //大小
            if (status == 2) {
                //滚球
                return matchOdds.get_122();
            } else {
                //非滚球
                return matchOdds.get_122() != null ? matchOdds.get_122() : matchOdds.get_3();
            }
        }
        return null;
    }

    /**
     * A null match returns early, so a recycled row keeps its previous content.
     */
    @Override
    public void handlerItemData(BaseViewHolder holder, HotMatchScoreBean matchBean, int position) {
        MatchScheduleListItemBean bean = matchBean.getMatch();
        if (bean == null) {
            return;
        }
        TextView matchName = holder.getView(R.id.tv_match_name);
        final TextView matchTime = holder.getView(R.id.tv_match_time);
        TextView matchLiveTime = holder.getView(R.id.tv_match_live_time);
        ShineButton focusIv = holder.getView(R.id.hisfrStarIv);
        ImageView awayIcon = holder.getView(R.id.iv_match_icon_away);
        ImageView homeIcon = holder.getView(R.id.iv_match_icon_home);
        TextView awayName = holder.getView(R.id.iv_match_name_away);
        TextView homeName = holder.getView(R.id.iv_match_name_home);
        ImageView awayHintImage = holder.getView(R.id.iv_match_hint_away);
        ImageView homeHintImage = holder.getView(R.id.iv_match_hint_home);
        TextView awayRank = holder.getView(R.id.tv_match_rank_away);
        TextView homeRank = holder.getView(R.id.tv_match_rank_home);
        TextView matchScoreWest = holder.getView(R.id.tv_match_away_score);
        TextView matchScoreEast = holder.getView(R.id.tv_match_home_score);
        ImageView ani = holder.getView(R.id.iv_match_ani);
        // The league name is chosen among simplified, traditional and English names by the
        // basketball language setting, and the skin color is passed as the default for the league
        // color.
        matchName.setText(com.yb.ballworld.score.common.utils.Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), bean.leagueName, bean.tcLeagueName, bean.enLeagueName, 0, 0));
        matchName.setTextColor(Utils.getParseColor(bean.getLeagueColor(), ColorUtils2.getColor(mContext, R.color.skin_505B71_CCFFFFFF)));
        // The guest team is drawn on the away side and the host team on the home side, matching
        // the score views below.
        GlideImageLoader2.loadMatchEventIcon(mContext, bean.guestTeamLogo, awayIcon);
        GlideImageLoader2.loadMatchEventIcon(mContext, bean.hostTeamLogo, homeIcon);
        matchTime.setText(DateUtils2.formatTime(bean.matchTime, dataFormatter));

        //球队排名
        boolean isAwayRank = false;
        // Each rank is shown in brackets, e.g. "5" becomes "[5]". An empty rank clears the text so
        // a recycled row shows no stale rank, and the flag is handed to showTeamName.
        boolean isHomeRank = false;
        if (!TextUtils.isEmpty(bean.guestTeamRank)) {
            isAwayRank = true;
            awayRank.setText("["+bean.guestTeamRank+"]");
        } else {
            awayRank.setText("");
        }
        if (!TextUtils.isEmpty(bean.hostTeamRank)) {
            isHomeRank = true;
            homeRank.setText("["+bean.hostTeamRank+"]");
        } else {
            homeRank.setText("");
        }
        showTeamName(com.yb.ballworld.score.common.utils.Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), bean.hostTeamName, bean.tcHostTeamName, bean.enHostTeamName, 1, 0), homeName, homeHintImage, isHomeRank);
        showTeamName(com.yb.ballworld.score.common.utils.Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), bean.guestTeamName, bean.tcGuestTeamName, bean.enGuestTeamName, 1, 0), awayName, awayHintImage, isAwayRank);
        // The star is checked only when focus is exactly 1.
        focusIv.setChecked(bean.focus == 1);
        MatchAdapterHelper.setJCShow(holder, R.id.tv_jc, bean.getJcRound());
        MatchAdapterHelper.setTipShow(holder, R.id.tv_tip, bean.getHasTips());
        MatchAdapterHelper.setHotShow(holder, R.id.tv_material, bean.getHasHot());

        // The follow star is visible and clickable only for status 1; for any other status it is
        // hidden and its click listener is cleared, so a recycled row cannot be tapped.
        if (bean.getStatus() == 1) {
            focusIv.setVisibility(View.VISIBLE);
            holder.addOnClickListener(R.id.hisfrStarIv);
        } else {
            focusIv.setVisibility(View.INVISIBLE);
            holder.setOnClickListener(R.id.hisfrStarIv, null);
        }

        MatchAdapterHelper.showAnchorOrAniForHotSearch(bean, ani, mContext);
        setOdds(holder, bean, position);

        // Status 1 or 4 always shows grey dashes. Otherwise this flag forces a red "0" for both
        // sides, e.g. status 2 with statusCode 41 shows 0 : 0, and only the remaining cases show
        // real scores.
        boolean visibility = (4 == bean.status
                || 41 == bean.statusCode
                || 42 == bean.statusCode);
        if (visibility) {
            if (bean.getStatus() == 1 || bean.getStatus() == 4) {
                matchScoreEast.setText("-");
                matchScoreWest.setText("-");
                matchScoreEast.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                matchScoreWest.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            } else {
                matchScoreEast.setText("0");
                matchScoreWest.setText("0");
                matchScoreEast.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                matchScoreWest.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            }
        } else {
            if (bean.getStatus() == 1 || bean.getStatus() == 4) {
                matchScoreEast.setText("-");
                matchScoreWest.setText("-");
                matchScoreEast.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
                matchScoreWest.setTextColor(ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
            } else {
                // East is the home score (getScore(true)) and West the away score; a null or -1
                // score shows as blank through intToStr.
                matchScoreEast.setText(intToStr(MatchAdapterHelper.getScore(true, bean)));
                matchScoreWest.setText(intToStr(MatchAdapterHelper.getScore(false, bean)));
                matchScoreEast.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
                matchScoreWest.setTextColor(ContextCompat.getColor(mContext, R.color.color_f26161));
            }
        }
        // Sport flag 2 is passed for the status text, which turns red only while status is 2.
        matchLiveTime.setText(ConstantStatusCode.getSCString(bean.matchTime, bean.status, bean.statusCode, (int) bean.timePlayed, 2));
        matchLiveTime.setTextColor(bean.status == 2 ? 0xfff26161 : ColorUtils2.getColor(mContext, R.color.skin_9BA7BD_66ffffff));
        // The flickering clock tag is shown only in status 2 and only when statusLable is a time;
        // every other status hides it, so recycled rows never keep it.
        if (bean.status == 2) {
            holder.setGone(R.id.tvScoreTag, MatchAdapterHelper.isTime(bean.statusLable));
            FlickerClock tvClock = holder.getView(R.id.tvScoreTag);
            tvClock.show(MatchAdapterHelper.isTime(bean.statusLable));
        } else {
            holder.setGone(R.id.tvScoreTag, false);
        }

        // Runs after the normal score text, so the pushed-score display is applied over it, and
        // only for status 2.
        if (bean.isScorePush && bean.getStatus() == 2) {
            MatchAdapterHelper.showPushScore(matchScoreEast, matchScoreWest, bean);
        }
        // A row tap is routed with sport type 2, and taps on end_view reach the adapter's
        // child-click callback.
        MatchAdapterHelper.setOnItemClickListener((ViewGroup) holder.getView(R.id.adapterRoot), bean,2);
        holder.addOnClickListener(R.id.end_view);
        handlerHotDoor(holder, bean.getHotValue());
    }

    /**
     * Above 9999 the counter reads "9999+" in red, hides the icon and plays the Lottie animation,
     * e.g. 12000 gives "9999+" while 532 gives "532" in grey. The else branch restores visibility
     * because rows are recycled.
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

    /**
     * Maps a missing score (null or -1) to an empty string, and any other value to its decimal
     * text, e.g. 87 becomes "87".
     */
    private String intToStr(Integer integer) {
        String result = "";
        if (integer == null || integer == -1) {
            return result;
        } else {
            result = String.valueOf(integer);
        }
        return result;
    }


    private void setOdds(final BaseViewHolder holder, MatchScheduleListItemBean bean, final int position) {
        if (holder == null || bean == null) return;
        // The odds type comes from the football index-type setting and defaults to 1 (European)
        // when it cannot be parsed.
        int oddsType = ParseUtils.getIntOrDefault(Constants.ScoreSetConstant.Companion.getFootball_index_type(), 1);

        // The odds block is filled only for finished, playing or waiting matches; any other state
        // just hides it.
        if (bean.isFinished() || bean.isPlaying() || bean.isWaiting()) {
            ViewGroup odd = holder.getView(R.id.layoutOdd);
            final TextView tv1 = holder.getView(R.id.tv_basket_odd_top);
            final TextView tv2 = holder.getView(R.id.tv_basket_odd_mid);
            final TextView tv3 = holder.getView(R.id.tv_basket_odd_bottom);
            // The listener from the previous bind is removed first, so a recycled item view never
            // collects several detach listeners.
            Object oldListener = holder.itemView.getTag(R.id.layoutOdd);
            if (oldListener instanceof View.OnAttachStateChangeListener) {
                holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldListener);
            }
            // On detach, the change colors of all three slots are reset; position is captured only
            // for the log line.
            View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (oddsManager != null) {
                        oddsManager.resetColor(tv1);
                        oddsManager.resetColor(tv2);
                        oddsManager.resetColor(tv3);
                        Logan.i("0xdetach", "positon=" + position);
                    }
                }
            };
            holder.itemView.setTag(R.id.layoutOdd, detachListener);
            holder.itemView.addOnAttachStateChangeListener(detachListener);

            // When the switch is off, the block is invisible but keeps its space, and its slots
            // are still filled and compared below.
            odd.setVisibility(SwitchChecker2.isSwitchSix() ? View.VISIBLE : View.INVISIBLE);
            String value1 = "";
            String value2 = "";
            String value3 = "";
            int status = bean.getStatus();
            MatchOddsItemBean matchOddsItemBean = getOddsItemByType(bean.getOdds(), oddsType, status);
            // An active value of "0" puts only the marker 封 in the middle slot and leaves the
            // other two empty.
            if (matchOddsItemBean != null) {
                if ("0".equals(matchOddsItemBean.getActive())) {
                    value2 = "封";
                } else {
                    // Status 1 or 2 reads the current values and status 3 or 4 the 0-suffixed
                    // ones. Asian odds (type 2) split into a top and a bottom slot, other types
                    // use the middle slot, and any other status leaves all three empty.
                    if (status == 1 || status == 2) {
                        if (oddsType != 2) {
                            value2 = matchOddsItemBean.getOvalue();
                        } else {
                            value1 = matchOddsItemBean.getValueForType2();
                            value3 = matchOddsItemBean.getValueForType1();
                        }
                    } else if (status == 3 || status == 4) {
                        if (oddsType != 2) {
                            value2 = matchOddsItemBean.getOvalue0();
                        } else {
                            value1 = matchOddsItemBean.getValue0ForType2();
                            value3 = matchOddsItemBean.getValue0ForType1();
                        }
                    }
                }
            } else {
                // If getSearchOdds() returns null, the concatenation gives "null", which the check
                // below turns into an empty middle slot.
                value2 = bean.getSearchOdds() + "";
            }

            // A value of "null" leaves the top or bottom slot's earlier text in place; the middle
            // slot is cleared.
            if (!value1.equals("null")) {
                tv1.setText(value1);
            }
            if (!value2.equals("null")) {
                tv2.setText(value2);
            } else {
                tv2.setText("");
            }
            if (!value3.equals("null")) {
                tv3.setText(value3);
            }

            // The comparison must run before put: put overwrites the stored values for this match
            // and type, so the changes would be computed against themselves. The three returned
            // codes drive the top, middle and bottom colors in that order.
            int[] oddChanges = oddsManager.compare(bean.getMatchId(), oddsType, value1, value2, value3);
            oddsManager.changeColor(tv1, oddChanges[0]);
            oddsManager.changeColor(tv2, oddChanges[1]);
            oddsManager.changeColor(tv3, oddChanges[2]);
            oddsManager.put(bean.getMatchId(), oddsType, value1, value2, value3);
        } else {
            ((ViewGroup) holder.getView(R.id.layoutOdd)).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The hint image appears when the name is longer than 6 characters, e.g. a 7-character name;
     * otherwise it is invisible. If an exception is thrown, only the name is set again.
     */
    private void showTeamName(String teamName, TextView nameTv, ImageView hint, boolean isShowRank) {
        try {
            nameTv.setText(teamName);
            if (!TextUtils.isEmpty(teamName) && teamName.length() > 6) {
                hint.setVisibility(View.VISIBLE);
            } else {
                hint.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            nameTv.setText(teamName);
        }
    }
}
