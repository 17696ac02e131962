/*
 * Binds a mixed RecyclerView list of tennis schedule rows. Header rows (MatchScoreRootBean,
 * MatchTimeBean) only get their title text. Match rows get team names, status text, live or anchor
 * icons, set scores, serving side, heat count, ranks and odds. For type-1 match rows, convert
 * calls setOdds, which picks an odds entry through getOddsItemByType and compares it with the
 * values last recorded for that match in the shared oddsManager, so changed odds are recolored.
 * When a playing match carries isScorePush, goalAnim blinks a score and clears the flag when the
 * blink ends. isDisplayFullTime, set from outside, decides whether the league name is shown.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.tennis;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.LiveFeatureUtils;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.StringUtils6;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemBean;
import com.yb.ballworld.common.widget.ScoreAnchorView;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchScoreRootBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketBallOddsManager;
import com.yb.ballworld.score.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ScoreTennisballAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {

    private SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * One manager is shared by every row and keeps the last odds per match id and index type, so
     * colors reflect changes between successive binds of the same match.
     */
    private BasketBallOddsManager oddsManager;
    /**
     * Passed to every Utils.getName call. A value of 3 also hides the favourite star and shifts
     * the name layout.
     */
    private int sportStatus;

    /**
     * Formats matchTime as hour and minute in the device's default locale for the time label of
     * each match row.
     */
    private SimpleDateFormat fullTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Read only in convert, where true hides the league name view.
     */
    private boolean isDisplayFullTime;

    /**
     * BaseMultiItemQuickAdapter inflates a layout by each item's type: 1 and 2 are match rows,
     * while 0 and 3 are the plain title rows that convert fills from MatchScoreRootBean and
     * MatchTimeBean.
     */
    public ScoreTennisballAdapter(int sportStatus, List<ItemTypeProvider2> data) {
        super(data);
        this.sportStatus = sportStatus;
        oddsManager = new BasketBallOddsManager();
        addItemType(1,
                R.layout.holder_item_score_tennisball_rome_new);
        addItemType(2,
                R.layout.holder_item_score_tennisball_dns);

        addItemType(0, R.layout.view_include_score);
        addItemType(3, R.layout.view_include_match_time);

    }

    /**
     * Builds a linear alpha tween with the given duration and start delay but does not start it;
     * callers add repeat settings and start it themselves.
     */
    public static ObjectAnimator alpha(View object, float start, float end, long times, long delay) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(object, "alpha", start, end);
        anim.setInterpolator(new LinearInterpolator());
        anim.setStartDelay(delay);
        anim.setDuration(times);
        return anim;
    }

    private void alterScoreColor(final TextView txtView, final MatchScheduleListItemBean dataItem) {
        txtView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_basketball_goalcolor));
        txtView.setTextColor(Color.WHITE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dataItem.isScorePush = false;
                txtView.setTextColor(0xFF9F6324);
                txtView.setBackground(null);
            }
        }, 3000);
    }

    /**
     * Blinks a score between 0.3 and 1 alpha for 1000 ms per pass in reverse mode; a repeat count
     * of 6 gives 7 passes, about 7 seconds. During the blink the view gets a 2dp side padding and
     * a highlight background.
     */
    private void goalAnim(final TextView txtView, final MatchScheduleListItemBean dataItem) {
        txtView.setTextColor(0xFF88C31C);
        txtView.setBackgroundResource(R.drawable.bg_tennis_goal_anim);
        int dp = (int) ResUtils.getDimension(R.dimen.dp_2);
        txtView.setPadding(dp, 0, dp, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator anim = alpha(txtView, 0.3f, 1f, 1000, 0);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(6);
        animatorSet.play(anim);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (txtView != null) {
                    txtView.setBackgroundResource(R.drawable.translate_shape_new);
                    txtView.setPadding(0, 0, 0, 0);
                }
                if (dataItem != null) {
                    dataItem.isScorePush = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    private String intToStr(Integer val) {
        if (val == null || val == -1) {
            return "";
        }
        return String.valueOf(val);
    }

    /**
     * Title rows return right after setting their text. Every other item is treated as a
     * MatchScheduleScoreBean, and the rank section at the end runs even when the match itself is
     * null.
     */
    @Override
    public void convert(BaseViewHolder helper, ItemTypeProvider2 item, final int position) {

        MatchScheduleScoreBean bean = null;
        if (item instanceof MatchScheduleScoreBean) {
            bean = (MatchScheduleScoreBean) item;
        } else if (item instanceof MatchScoreRootBean) {
            helper.setText(R.id.vicTitleTv, ((MatchScoreRootBean) item).value);
            return;
        }else if (item instanceof MatchTimeBean){
            helper.setText(R.id.vicTitleTv, ((MatchTimeBean)item).getValue());
            return;
        }


        final MatchScheduleListItemBean dataItem = bean.getMatch();
        final int type = bean.getType();
        bean.getDataType();

        if (dataItem != null && helper != null) {
            // The league name is hidden in full-time mode. Otherwise it is localized by the
            // match-language setting from the simplified, traditional and English names, with
            // every space stripped.
            if (isDisplayFullTime) {
                helper.setGone(R.id.hisfrMatchNameTv, false);
            } else {
                helper.setGone(R.id.hisfrMatchNameTv, true);
                helper.setText(R.id.hisfrMatchNameTv, Utils.getName(Constants.ScoreTennisballSet.Companion.getMatch_language(), dataItem.leagueName, dataItem.tcLeagueName, dataItem.enLeagueName, 0, sportStatus).replace(" ", ""));
            }
            helper.setText(R.id.hisfrMatchTimeTv, DateUtils2.format(dataItem.matchTime, fullTimeFormatter));
            // The full team name is preferred, and the short name is used when it is empty. The
            // result is then localized against the traditional and English variants before
            // showTeamName lays it out.
            String hostChName = dataItem.hostTeamFullName;
            if (TextUtils.isEmpty(hostChName)) {
                hostChName = dataItem.hostTeamName;
            }
            hostChName = Utils.getName(Constants.ScoreTennisballSet.Companion.getMatch_language(), hostChName, dataItem.tcHostTeamName, dataItem.enHostTeamName, 2, sportStatus);
            TextView tv = helper.getView(R.id.hisfrMatchTeamLeftTv);
            ImageView image = helper.getView(R.id.ivBtbHomeGradient);
            showTeamName(hostChName,tv,image);
            String gusetName = dataItem.guestTeamFullName;
            if (TextUtils.isEmpty(gusetName)) {
                gusetName = dataItem.guestTeamName;
            }
            gusetName = Utils.getName(Constants.ScoreTennisballSet.Companion.getMatch_language(), gusetName, dataItem.tcGuestTeamName, dataItem.enGuestTeamName, 2, sportStatus);
            TextView tvAway = helper.getView(R.id.hisfrMatchTeamRightTv);
            ImageView ivAway = helper.getView(R.id.ivBtbAwayGradient);
            showTeamName(gusetName,tvAway,ivAway);

            // The star is shown by default. When sportStatus is 3 it is removed and the name block
            // gets a 12dp left margin instead, but only if its parent uses RelativeLayout params.
            helper.setVisible(R.id.hisfrStarIv, true);
            if (sportStatus == 3) {
                helper.setVisibleGone(R.id.hisfrStarIv, false);
                LinearLayout nameLayout = helper.getView(R.id.ll_tennis_ball_name_layout);
                if (nameLayout != null && nameLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) nameLayout.getLayoutParams()).leftMargin = DensityUtils.dp2px(12f);
                }
            }
            ((ShineButton) helper.getView(R.id.hisfrStarIv)).setChecked(dataItem.focus == 1);
            helper.addOnClickListener(R.id.hisfrStarIv);
            // The video icon requires both video live and a status below 3, plus the league being
            // enabled. A video match in a disabled league shows the placeholder and never falls
            // through to the animation icon check.
            if (dataItem.isHasVideoLive() && dataItem.getStatus() < 3) {//有视频直播
                if (LiveFeatureUtils.isLeagueVideoEnabled(String.valueOf(dataItem.leagueId))) {
                    helper.setImageResource(R.id.hisfrLvModeIv, R.mipmap.saishi_shiping);
                } else {
                    helper.setImageResource(R.id.hisfrLvModeIv, R.drawable.item_arrow_placeholde);
                }
            } else if (dataItem.isHasAnimLive() && LiveFeatureUtils.isAnimLiveEnabled()) {
                //有动画直播
                helper.setImageResource(R.id.hisfrLvModeIv, R.mipmap.saishi_donghua);
            } else {
                helper.setImageResource(R.id.hisfrLvModeIv, R.drawable.item_arrow_placeholde);
            }


            final ScoreAnchorView anchorView = helper.getView(R.id.anchor_view);
            // The anchor view and the live mode icon are exclusive. Whichever is not used is
            // INVISIBLE rather than GONE, so its space stays reserved. setLiving is true only at
            // status 2.
            if (SettingsSwitches.isSwitchY()) {
                String anchorImg = dataItem.getAnchorImg();
                // Both a positive anchor count and a non-empty image are required. The row click
                // below repeats this same test to choose which match-page variant to open.
                boolean hasAnchor = dataItem.getHasAnchor() > 0 && !TextUtils.isEmpty(anchorImg);
                anchorView.setVisibility(hasAnchor ? View.VISIBLE : View.INVISIBLE);
                helper.getView(R.id.hisfrLvModeIv).setVisibility(hasAnchor ? View.INVISIBLE : View.VISIBLE);
                if (hasAnchor) {
                    anchorView.setAnchor(anchorImg);
                }
                anchorView.setLiving(2 == dataItem.getStatus());
                // Opens the match page for this match with tab argument 5 and the same label
                // string that the row click uses when an anchor is present.
                anchorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MatchRouter.openMatchPage(mContext, dataItem.matchId, 5, "直播");
                    }
                });
            }


            // The status text is derived from start time, status, status code and played time. The
            // played time is truncated from its stored type to int.
            helper.setText(R.id.hisfrMatchGradeTv, ConstantStatusCode.
                    getSCString(dataItem.matchTime, dataItem.status, dataItem.statusCode, (int) dataItem.timePlayed, 5));


            if (dataItem.isPlaying()) {
                helper.setTextColor(R.id.hisfrMatchGradeTv, ResUtils.getColor(R.color.color_FFAB02));
            } else {
                TextView tvGrade = (TextView) helper.getView(R.id.hisfrMatchGradeTv);
                // setTextAppearance(int) exists only from API 23, so older devices get a fixed
                // color instead of the skinnable style.
                if (Build.VERSION.SDK_INT >= 23) {
                    tvGrade.setTextAppearance(R.style.skin_text_color_B7C4DB);
                } else {
                    helper.setTextColor(R.id.hisfrMatchGradeTv, ResUtils.getColor(R.color.color_B7C4DB));
                }

            }

            // ClickGuard drops rapid repeat taps before anything runs. The external item listener,
            // if one is set, is notified first, then the match page opens, with the live label
            // when an anchor is present.
            helper.getView(R.id.adapterRoot).setOnClickListener(v -> {
                if (ClickGuard.isRapidClick()) return;
                if (customDialogInterface != null) {
                    customDialogInterface.onItemClick(item, position);
                }
                //跳转到比赛
                String anchorImg = dataItem.getAnchorImg();
                boolean hasAnchor = dataItem.getHasAnchor() > 0 && !TextUtils.isEmpty(anchorImg);
                if (hasAnchor) {
                    MatchRouter.openMatchPage(mContext, dataItem.matchId, 5, "直播");
                } else {
                    MatchRouter.openMatchPage(mContext, dataItem.matchId, 5);
                }

            });

            // Only type-1 rows fill scores, serving side, the retire layout and odds.
            if (type == 1) {
                MatchScheduleTodayPeriodBean periodBean = dataItem.period;
                MatchScheduleTodayPeriodItemBean Period1 = null;
                MatchScheduleTodayPeriodItemBean Period2 = null;
                MatchScheduleTodayPeriodItemBean Period3 = null;
                MatchScheduleTodayPeriodItemBean Period4 = null;
                MatchScheduleTodayPeriodItemBean Period5 = null;
                MatchScheduleTodayPeriodItemBean Period6 = null;
                MatchScheduleTodayPeriodItemBean Period7 = null;
                if (periodBean != null) {
                    Period1 = periodBean.Period1;
                    Period2 = periodBean.Period2;
                    Period3 = periodBean.Period3;
                    Period4 = periodBean.Period4;
                    Period5 = periodBean.Period5;
                    Period6 = periodBean.Period6;
                    Period7 = periodBean.Period7;
                    //如果有6,7 默认删掉1,2
                    if (Period1 != null && Period2 != null && Period3 != null && Period4 != null && Period5 != null) {
                        if (Period6 != null && Period7 != null) {
                            Period1 = Period3;
                            Period2 = Period4;
                            Period3 = Period5;
                            Period4 = Period6;
                            Period5 = Period7;
                        } else if (Period6 != null) {
                            Period1 = Period2;
                            Period2 = Period3;
                            Period3 = Period4;
                            Period4 = Period5;
                            Period5 = Period6;
                        }
                    }


                    if (Period1 != null) {
                        Integer host1TeamScore = Period1.team1;
                    }
                    if (Period2 != null) {
                        Integer host2TeamScore = Period2.team1;
                    }
                    if (Period3 != null) {
                        Integer host3TeamScore = Period3.team1;
                    }
                    if (Period4 != null) {
                        Integer host4TeamScore = Period4.team1;
                    }
                    if (Period5 != null) {
                        Integer host5TeamScore = Period5.team1;
                    }
                }
                // Traced through the two swapped locals, Socre1Tv ends up showing hostGameScore
                // and Socre2Tv shows guestGameScore. A null score shows as empty text.
                final String hostTeamScore = dataItem.guestGameScore == null ? "" : dataItem.guestGameScore;
                final String guestTeamScore = dataItem.hostGameScore == null ? "" : dataItem.hostGameScore;
                final int hostTextResId = R.id.hisfrMatchSocre1Tv;
                final int guestTextResId = R.id.hisfrMatchSocre2Tv;
                helper.setText(hostTextResId, "" + guestTeamScore);
                helper.setText(guestTextResId, "" + hostTeamScore);
                helper.setGone(R.id.currentGuestPoint, true);
                helper.setText(R.id.currentGuestPoint, "" + dataItem.guestTeamScore);
                helper.setGone(R.id.currentHostPoint, true);
                helper.setText(R.id.currentHostPoint, "" + dataItem.hostTeamScore);
                // Current disk values are always written, but they stay visible only while the
                // match is playing.
                helper.setText(R.id.currentHostSocre, String.valueOf(dataItem.hostCurrentDisk));
                helper.setText(R.id.currentGuestSocre, String.valueOf(dataItem.guestCurrentDisk));
                if(dataItem.isPlaying()){
                    helper.setGone(R.id.currentHostSocre, true);
                    helper.setGone(R.id.currentGuestSocre, true);
                }else{
                    helper.setGone(R.id.currentHostSocre, false);
                    helper.setGone(R.id.currentGuestSocre, false);
                }
                // At status 3 or above both serve indicators are hidden. Below that, side 1 marks
                // the host, side 2 marks the guest, and any other value marks neither.
                if (dataItem.getStatus() >= 3) {

                    helper.setVisible(R.id.tennisball_host, false);
                    helper.setVisible(R.id.tennisball_guest, false);
                } else {
                    helper.setVisible(R.id.tennisball_host, true);
                    helper.setVisible(R.id.tennisball_guest, true);
                    if (dataItem.side == 1) {
                        helper.setVisible(R.id.tennisball_guestImg, false);
                        helper.setVisible(R.id.tennisball_hostImg, true);
                    } else if (dataItem.side == 2) {
                        helper.setVisible(R.id.tennisball_guestImg, true);
                        helper.setVisible(R.id.tennisball_hostImg, false);
                    } else {
                        helper.setVisible(R.id.tennisball_guestImg, false);
                        helper.setVisible(R.id.tennisball_hostImg, false);
                    }


                }
                // Status 4 or status codes 41 and 42 count as statusRetire, which hides both the
                // period and total score layouts.
                boolean statusRetire = 4 == dataItem.status
                        || 41 == dataItem.statusCode
                        || 42 == dataItem.statusCode;
                helper.setVisible(R.id.layout_period_score, !statusRetire);
                helper.setVisible(R.id.layout_total_score, !statusRetire);
                setOdds(helper, bean, position);
                if (dataItem.isPlaying()) {

                    // The score views were written above, so these comparisons read the freshly
                    // bound text. The first matching branch animates one score and one team name.
                    // A null or empty hostGameScore, or a score of "0", skips the blink, and
                    // isScorePush then stays set.
                    if (dataItem.isScorePush) {

                        TextView oddsTxtGuest = helper.getView(guestTextResId);
                        String guestText = oddsTxtGuest.getText().toString();

                        TextView oddsTxtHost = helper.getView(hostTextResId);
                        String homeText = oddsTxtHost.getText().toString();

                        oddsTxtGuest.setTextColor(0xFF88C31C);
                        oddsTxtHost.setTextColor(0xFF88C31C);


                        oddsTxtGuest.clearAnimation();
                        oddsTxtHost.clearAnimation();
                        if (dataItem.hostGameScore != null && !dataItem.hostGameScore.isEmpty()) {
                            if (!dataItem.hostGameScore.equals(guestText) && !dataItem.hostGameScore.equals("0")) {
                                goalAnim(oddsTxtGuest, dataItem);
                                MatchAdapterHelper.goalAnim(tv, dataItem,4);
                            } else if (dataItem.guestGameScore != null && !homeText.equals(dataItem.guestGameScore) && !dataItem.guestGameScore.equals("0")) {
                                goalAnim(oddsTxtHost, dataItem);
                                MatchAdapterHelper.goalAnim(tvAway, dataItem,4);
                            }
                        }
                    }
                }
            }

            final LottieAnimationView lavHotLottie = helper.getView(R.id.lav_hot_animation);
            final TextView tvHot = helper.getView(R.id.tv_online_people_num);
            final ImageView ivHot = helper.getView(R.id.iv_online_num_icon);
            // A heat value above 9999 is capped, for example 12000 shows "9999+" in the highlight
            // color with the Lottie view instead of the icon. A value of 9999 shows "9999" with
            // the static icon.
            if (dataItem.getHotValue() > 9999) {
                tvHot.setText("9999+");
                tvHot.setTextColor(Color.parseColor("#E43232"));
                ivHot.setVisibility(View.GONE);
                lavHotLottie.setVisibility(View.VISIBLE);
            } else {
                tvHot.setText(dataItem.getHotValue() + "");
                tvHot.setTextColor(Color.parseColor("#4F60803D"));
                tvHot.setVisibility(View.VISIBLE);
                ivHot.setVisibility(View.VISIBLE);

                lavHotLottie.setVisibility(View.GONE);
            }
        }
        // Ranks are controlled by a stored preference. When enabled, each rank is wrapped in
        // brackets, for example 5 becomes "[5]". An empty rank gives empty text while the view
        // stays visible.
        TextView tvHomeRank = helper.getView(R.id.tvHomeRank);
        TextView tvAwayRank = helper.getView(R.id.tvAwayRank);
        boolean isOpenRank = PreferenceUtils.getBoolean("t_matchSort_tenis", false);
        if (isOpenRank && bean.getMatch() != null) {
            helper.setVisibleGone(R.id.tvHomeRank, true);
            helper.setVisibleGone(R.id.tvAwayRank, true);
            if (!TextUtils.isEmpty(bean.getMatch().hostTeamRank)) {
                tvHomeRank.setText("[" + bean.getMatch().hostTeamRank + "]");
            } else {
                tvHomeRank.setText("");
            }
            if (!TextUtils.isEmpty(bean.getMatch().guestTeamRank)) {
                tvAwayRank.setText("[" + bean.getMatch().guestTeamRank + "]");
            } else {
                tvAwayRank.setText("");
            }
        } else {
            helper.setVisibleGone(R.id.tvHomeRank, false);
            helper.setVisibleGone(R.id.tvAwayRank, false);
        }


    }


    /**
     * Each index type has a pair of odds entries: type 1 uses _121 and _1, type 2 uses _128 and
     * _2, type 3 uses _122 and _3. At status 2 only the first entry of the pair is used, so it may
     * be null. Otherwise the first entry is preferred and the second is the fallback. Any other
     * type, or null odds, yields null.
     */
    private MatchOddsItemBean getOddsItemByType(MatchOddsBean oddsBean, int type, int matchStatus) {
        if (oddsBean == null) {
            return null;
        }
        MatchOddsItemBean oddsItemBean = null;
        switch (type) {
            case 1:
                if (matchStatus == 2) {
                    oddsItemBean = oddsBean.get_121();
                } else {
                    oddsItemBean = oddsBean.get_121() != null ? oddsBean.get_121() : oddsBean.get_1();
                }

                break;
            case 2:
                if (matchStatus == 2) {
                    oddsItemBean = oddsBean.get_128();
                } else {
                    oddsItemBean = oddsBean.get_128() != null ? oddsBean.get_128() : oddsBean.get_2();
                }
                break;
            case 3:
                if (matchStatus == 2) {
                    oddsItemBean = oddsBean.get_122();
                } else {
                    oddsItemBean = oddsBean.get_122() != null ? oddsBean.get_122() : oddsBean.get_3();
                }
                break;
        }
        return oddsItemBean;
    }

    private void setOdds(BaseViewHolder helper, MatchScheduleScoreBean scoreBean, int position) {

        if (helper == null || scoreBean == null) {
            return;
        }

        // The index type comes from a stored setting parsed as an int, with 1 as the default.
        int indexType = ParseUtils.getInt(Constants.ScoreSetConstant.Companion.getFootball_index_type(), 1);

        int type = scoreBean.getType();
        // Only type 1 and type 2 rows have odds views. Any other type returns before listeners or
        // text are touched.
        if (type != 1 && type != 2) {
            return;
        }
        final TextView tvOddsUp = helper.getView(R.id.tvOddUp);
        final TextView tvOddsCenter = helper.getView(R.id.tvOddCenter);
        final TextView tvOddsDwon = helper.getView(R.id.tvOddDown);
        ViewGroup viewGroup = helper.getView(R.id.layoutOdd);


        // The previous detach listener is kept in the item view's tag under the layoutOdd id.
        // Removing it before adding a new one stops recycled rows from piling up listeners that
        // each reset colors.
        Object oldDetachListener = helper.itemView.getTag(R.id.layoutOdd);
        if (oldDetachListener instanceof View.OnAttachStateChangeListener) {
            helper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) oldDetachListener);
        }
        View.OnAttachStateChangeListener detachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {

            }

            @Override
            public void onViewDetachedFromWindow(View v) {

                if (oddsManager != null) {
                    oddsManager.resetColor(tvOddsUp);
                    oddsManager.resetColor(tvOddsCenter);
                    oddsManager.resetColor(tvOddsDwon);
                    Logan.i("0xdetach",
                            "positon=" + position);

                }
            }
        };
        helper.itemView.setTag(R.id.layoutOdd, detachListener);
        helper.itemView.addOnAttachStateChangeListener(detachListener);


        MatchScheduleListItemBean matchitembean = scoreBean.getMatch();
        // The slots default to empty, so a missing match or odds entry, or a status outside 1 to
        // 4, clears all three views.
        String up = "";
        String center = "";
        String down = "";
        if (matchitembean != null) {
            int status = matchitembean.getStatus();
            MatchOddsBean oddsBean = matchitembean.getOdds();
            MatchOddsItemBean oddsItem = getOddsItemByType(oddsBean, indexType, status);
            if (oddsItem != null) {
                // An entry whose active flag is "0" shows only the fixed closed marker in the
                // center slot, whatever values it carries.
                if ("0".equals(oddsItem.getActive())) {
                    center = "封";
                } else {

                    // Statuses 1 and 2 read the current values, while 3 and 4 read the value0
                    // variants. Index type 2 fills the up and down slots from the type-2 and
                    // type-1 values; any other index type fills only the center slot.
                    if (status == 1 || status == 2) {
                        if (indexType == 2) {
                            up = oddsItem.getValueForType2();
                            down = oddsItem.getValueForType1();
                        } else {
                            center = oddsItem.getOvalue();
                        }
                    } else if (status == 3 || status == 4) {
                        if (indexType == 2) {
                            up = oddsItem.getValue0ForType2();
                            down = oddsItem.getValue0ForType1();
                        } else {
                            center = oddsItem.getOvalue0();
                        }
                    }
                }
            }
        }
        tvOddsUp.setText(up);
        tvOddsCenter.setText(center);
        tvOddsDwon.setText(down);

        if (matchitembean != null) {
            int matchId = matchitembean.getMatchId();
            // compare must run before put. It measures the new strings against the values recorded
            // on the previous bind of this match and index type. Calling put first would make
            // every comparison see its own values. The returned array holds one color per slot in
            // up, center, down order.
            int[] colors = oddsManager.compare(matchId, indexType, up, center, down);//数据记录，比较

            oddsManager.changeColor(tvOddsUp, colors[0]);
            oddsManager.changeColor(tvOddsCenter, colors[1]);
            oddsManager.changeColor(tvOddsDwon, colors[2]);


            Logan.i("0xmatchhPush",
                    "/gName=" + StringUtils6.format(matchitembean.getGuestTeamName())
                            + "/hName=" + StringUtils6.format(matchitembean.getHostTeamName())
                            + "/color1=" + colors[0] + "/color2=" + colors[1] + "/color3=" + colors[2]);

            // Records the shown values as the baseline for the next bind of the same match and
            // index type.
            oddsManager.put(matchId, indexType, up, center, down);//数据记录
        }
    }

    /**
     * The full name is always set. Only the overflow decides the gradient image, which stays
     * INVISIBLE and keeps its space when the name fits in 198dp.
     */
    private void showTeamName(String teamStr, TextView textView, ImageView ivImage){
        textView.setText("");
        ivImage.setVisibility(View.INVISIBLE);
        float width = DensityUtils3.dp2px(198);
        float measureTextWidth = textView.getPaint().measureText(teamStr);
        float differWidth = width - measureTextWidth;
        int substringLength = 0 ;
        // The loop tries tails from empty upward and stops at the first tail whose width covers
        // the overflow. For a name 60px too wide, the empty tail gives a negative value, so the
        // index is at least 1. The whole string always covers the overflow, so the loop always
        // stops with a positive length whenever the name overflows.
        if (differWidth < 0) {
            // find the shortest tail whose width covers the overflow
            for (int index = 0 ; index <= teamStr.length(); index++) {
                String substring = teamStr.substring(teamStr.length() - index);
                float substringTextWidth = textView.getPaint().measureText(substring);
                float free = differWidth + substringTextWidth;
                if (free >= 0f) {
                    substringLength = index;
                    break;
                }
            }
        }
        textView.setText(teamStr);
        if (substringLength > 0 ) {
            ivImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The flag is read only in convert, so it affects only rows bound after the call, and the list
     * must be refreshed to apply it to rows already on screen.
     */
    public void setDisplayFullTime(boolean displayFullTime) {
        isDisplayFullTime = displayFullTime;
    }

}
