/*
 * Binds a baseball score list whose rows are either plain text headers (types 0 and 3) or match
 * rows (type 1 with live scores, type 2 as schedule entries). convert picks a binder from the
 * holder's view type, and both match types share adapterRomeData, with a flag that turns the score
 * block on only for type 1. Match rows fill in the league name, kickoff time, team names with an
 * overflow gradient, the focus star, the live or anchor entry, status text, row navigation, scores
 * with a score-change flash, the hot value and team ranks. The adapter keeps two settings:
 * sportStatus, fixed in the constructor, and isDisplayFullTime, which setDisplayFullTime changes
 * and which applies to rows bound after the call.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.baseball;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.LiveFeatureUtils;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.common.widget.ScoreAnchorView;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchScoreRootBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/*** 棒球比分 ***/
public class ScoreBaseballAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {

    /**
     * Formats each match row's kickoff time as hours and minutes in the default locale.
     */
    private SimpleDateFormat fullTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * When true, match rows hide the league name; it starts false, so names show until
     * setDisplayFullTime(true) is called.
     */
    private boolean isDisplayFullTime;
    private SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Passed to every Utils.getName call, and the value 3 also hides the focus star and shifts the
     * name layout.
     */
    private int sportStatus;

    /**
     * Maps each view type to its layout: 1 and 2 are match rows, 0 and 3 are header rows that
     * share the vicTitleTv text id.
     */
    public ScoreBaseballAdapter(int i, List<ItemTypeProvider2> data) {
        super(data);
        sportStatus = i;
        addItemType(1, R.layout.holder_item_score_baseball_rome_new);
        addItemType(2, R.layout.holder_item_score_baseball_dns_new);
        addItemType(0, R.layout.view_include_score);
        addItemType(3, R.layout.view_include_match_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        // Type 1 binds with scores and type 2 without; any type other than 1, 2 or 0 falls through
        // to the time-header binder.
        int viewType = helper.getItemViewType();
        if (viewType == 1) {//赛事阶段
            adapterRomeData(helper, item, position, true);
        } else if (viewType == 2) {//赛程
            adapterRomeData(helper, item, position, false);
        } else if (viewType == 0) {//赛事根布局
            adapterRootData(helper, item, position);
        } else {
            adapterOtherData(helper, item, position);
        }
    }

    /**
     * Only MatchTimeBean items set text here; other item classes leave the row as it is.
     */
    private void adapterOtherData(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        if (item instanceof MatchTimeBean) {
            String time = ((MatchTimeBean) item).getValue();
            helper.setText(R.id.vicTitleTv, time);
        }
    }


    private void adapterRootData(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        if (item instanceof MatchScoreRootBean) {
            String root = ((MatchScoreRootBean) item).getValue();
            helper.setText(R.id.vicTitleTv, root);
        }
    }

    /**
     * isScore is true only for type 1, so schedule rows get every part of the binding except the
     * score block; items that are not MatchScheduleScoreBean are left untouched.
     */
    private void adapterRomeData(BaseViewHolder helper, ItemTypeProvider2 item, int position, boolean isScore) {
        if (item instanceof MatchScheduleScoreBean) {
            MatchScheduleScoreBean matchScheduleScoreBean = (MatchScheduleScoreBean) item;
            matchScheduleScoreBean.getDataType();
            MatchScheduleListItemBean data = matchScheduleScoreBean.getMatch();
            //判断是否显示赛事名称
            if (isDisplayFullTime) {
                helper.setGone(R.id.hisfrMatchNameTv, false);
            } else {
                helper.setGone(R.id.hisfrMatchNameTv, true);
                // The league name is picked for the configured match language, and every space is
                // stripped from the result.
                String leagueName = Utils.getName(Constants.ScoreBaseballSet.Companion.getMatch_language(),
                        data.getLeagueName(),
                        data.getTcLeagueName(),
                        data.getEnLeagueName(),
                        0, sportStatus).replace(" ", "");
                helper.setText(R.id.hisfrMatchNameTv, leagueName);
            }

            helper.setText(R.id.hisfrMatchTimeTv, DateUtils2.formatTime(data.getMatchTime(), fullTimeFormatter));

            //主队名称
            String hostTeamName = data.hostTeamFullName;
            // The full team name is preferred, and the short name is used when the full name is
            // null or empty; the guest name follows the same rule.
            if (TextUtils.isEmpty(hostTeamName)) {
                hostTeamName = data.hostTeamName;
            }
            String name = Utils.getName(Constants.ScoreBaseballSet.Companion.getMatch_language(), hostTeamName,
                    data.tcHostTeamName,
                    data.enHostTeamName,
                    2, sportStatus);
            // showTeamName sets the text and shows the side's gradient image only when the name is
            // wider than the space it is measured against.
            TextView homeTv = helper.getView(R.id.hisfrMatchTeamLeftTv);
            ImageView leftGradientIv = helper.getView(R.id.ivBtbHomeGradient);
            showTeamName(name, homeTv, leftGradientIv);

            //客队名称
            String guestTeamName = data.guestTeamFullName;
            if (TextUtils.isEmpty(guestTeamName)) {
                guestTeamName = data.guestTeamName;
            }
            name = Utils.getName(Constants.ScoreBaseballSet.Companion.getMatch_language(),
                    guestTeamName,
                    data.tcGuestTeamName,
                    data.enGuestTeamName,
                    2, sportStatus);
            TextView awayTv = helper.getView(R.id.hisfrMatchTeamRightTv);
            ImageView rightGradientIv = helper.getView(R.id.ivBtbAwayGradient);
            showTeamName(name, awayTv, rightGradientIv);


            //是否收藏
            helper.setVisible(R.id.hisfrStarIv, true);
            // A null focus counts as not focused; the star is checked only when the value is
            // exactly 1.
            Integer isFocuse = data.getFocus();
            if (isFocuse == null) {
                isFocuse = 0;
            }
            //目前网球不现实关注信息
            if (sportStatus == 3) {
                helper.setVisibleGone(R.id.hisfrStarIv, false);
                LinearLayout tennisNameLayout = helper.getView(R.id.ll_tennis_ball_name_layout);
                if (tennisNameLayout != null && tennisNameLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tennisNameLayout.getLayoutParams();
                    params.leftMargin = DensityUtils.dp2px(12);
                }
            }
            // Star taps go to the adapter's child-click listener, not the row click handler set
            // further down.
            helper.addOnClickListener(R.id.hisfrStarIv);
            ShineButton shineButton = helper.getView(R.id.hisfrStarIv);
            shineButton.setChecked(isFocuse == 1);


            //是否有 视频直播 ,H5动画
            boolean hasVideoLive = data.isHasVideoLive();
            boolean hasAnimLive = data.isHasAnimLive();
            //处理 专题
            if (hasVideoLive && data.getStatus() < 3) {//专题服务
                if (LiveFeatureUtils.isLeagueVideoEnabled(String.valueOf(data.leagueId))) {//赛事支持
                    helper.setImageResource(R.id.hisfrLvModeIv, R.mipmap.saishi_shiping);
                } else {
                    helper.setImageResource(R.id.hisfrLvModeIv, R.drawable.item_arrow_placeholde);
                }
            } else if (hasAnimLive) {//H5动画
                if (LiveFeatureUtils.isAnimLiveEnabled()) {
                    helper.setImageResource(R.id.hisfrLvModeIv, R.mipmap.saishi_donghua);
                } else {
                    helper.setImageResource(R.id.hisfrLvModeIv, R.drawable.item_arrow_placeholde);
                }
            } else {
                helper.setImageResource(R.id.hisfrLvModeIv, R.drawable.item_arrow_placeholde);
            }


            //主播入口
            ScoreAnchorView scoreAnchorView = helper.getView(R.id.anchor_view);
            // With the anchor switch off, this block sets nothing, so neither the anchor view nor
            // the live-mode icon has its visibility changed.
            if (SettingsSwitches.isAnchorEnabled()) {
                String anchorImg = data.getAnchorImg();
                int hasAnchor = data.getHasAnchor();
                boolean setAnchorView = false;
                // An anchor counts only when hasAnchor is positive and the image URL is non-empty;
                // the row click handler repeats this same test.
                if (hasAnchor > 0 && !TextUtils.isEmpty(anchorImg)) {
                    setAnchorView = true;
                }
                // INVISIBLE rather than GONE keeps the anchor's space in the layout.
                scoreAnchorView.setVisibility(setAnchorView ? View.VISIBLE : View.INVISIBLE);
                //该处视频直播状态要和视频图标保持一致
                if (setAnchorView) {
                    // The anchor and the live-mode icon are never both shown: whichever one is
                    // visible hides the other.
                    helper.getView(R.id.hisfrLvModeIv).setVisibility(View.INVISIBLE);
                } else {
                    helper.getView(R.id.hisfrLvModeIv).setVisibility(View.VISIBLE);
                }

                if (setAnchorView) {
                    scoreAnchorView.setAnchor(anchorImg);
                }
                //进行中 显示背景色
                scoreAnchorView.setLiving(2 == data.getStatus());
                // Tapping the anchor opens the match page with tab argument 3 and the live label,
                // whatever the row click would choose.
                scoreAnchorView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MatchRouter.openMatchPage(mContext, data.matchId, 3, "直播");
                    }
                });
            }


            //比赛时间
            Long timePlayed = data.getTimePlayed();
            // A null played time becomes 0; intValue keeps only the low 32 bits of the long.
            if (timePlayed == null) {
                timePlayed = 0L;
            }
            helper.setText(R.id.hisfrMatchGradeTv, ConstantStatusCode.getSCString(data.getMatchTime(), data.getStatus(), data.getStatusCode(), timePlayed.intValue(), 3));
            // Playing matches get the highlight color through the same call on every API level.
            if (data.isPlaying()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    helper.setTextColor(R.id.hisfrMatchGradeTv,AppContext.getColor(R.color.color_FFAB02));
                } else {
                    helper.setTextColor(R.id.hisfrMatchGradeTv,AppContext.getColor(R.color.color_FFAB02));
                }
            } else {
                TextView tvTime = helper.getView(R.id.hisfrMatchGradeTv);
                // Finished or pending matches use the skin text appearance on API 23 and later,
                // where setTextAppearance(int) exists, and a fixed color on older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tvTime.setTextAppearance(R.style.skin_text_color_B7C4DB);
                } else {
                    helper.setTextColor(R.id.hisfrMatchGradeTv, AppContext.getColor( R.color.color_B7C4DB));
                }
            }




            View adapterRoot = helper.getView(R.id.adapterRoot);
            if (adapterRoot != null) {
                // Rapid repeat taps are ignored. A set customDialogInterface is notified first,
                // and navigation still runs after it. The position captured at bind time is what
                // the callback receives.
                adapterRoot.setOnClickListener(v -> {
                    if (ClickGuard.isRapidClick())
                        return;
                    if (customDialogInterface != null) {//是否支持二次页面跳转配置
                        customDialogInterface.onItemClick(item, position);
                    }

                    String anchorImg = data.getAnchorImg();
                    int hasAnchor = data.getHasAnchor();
                    boolean isShowAnchor = false;
                    if (hasAnchor > 0 && !TextUtils.isEmpty(anchorImg)) {
                        isShowAnchor = true;
                    }
                    // The live label is added only when the row has an anchor by the same rule
                    // used at bind time; otherwise the plain match page opens.
                    if (isShowAnchor) {
                        MatchRouter.openMatchPage(mContext, data.matchId, 3, "直播");
                    } else {
                        MatchRouter.openMatchPage(mContext, data.matchId, 3);
                    }
                });
            }
            //处理比分
            if (isScore) {
                int selectIndex = 0;
                int host = 0;
                int guest = 0;
                MatchScheduleTodayPeriodBean mPeriod = data.getPeriod();
                // The current period's team scores are preferred; without a period or current
                // entry, the totals are used, with nulls as 0.
                if (mPeriod != null && mPeriod.getCurrent() != null) {
                    MatchScheduleTodayPeriodItemScoreBean score = mPeriod.getCurrent();
                    host = score.getTeam1();
                    guest = score.getTeam2();
                } else {
                    host = getMatchScoreData(data, true);
                    guest = getMatchScoreData(data, false);
                }
                helper.setText(R.id.hisfrMatchSocre1Tv, host + "");
                helper.setText(R.id.hisfrMatchSocre2Tv, guest + "");
                // Only playing matches show the score-change tips, the current-inning scores and
                // the side indicator; the else branch hides them all.
                if (data.isPlaying()) {
                    helper.setGone(R.id.currentGuestPoint, true);
                    helper.setGone(R.id.currentHostPoint, true);
                    //推送动画
                    if (data.isScorePush) {
                        //比分变换tips
                        TextView currentHostPoint = helper.getView(R.id.currentHostPoint);
                        // The text already in each tip view is compared with the new game score to
                        // decide which side changed.
                        String hostTip = currentHostPoint.getText().toString();
                        TextView currentGuestPoint = helper.getView(R.id.currentGuestPoint);
                        String guestTip = currentGuestPoint.getText().toString();
                        // Any view animation left on the tip views from an earlier bind is cleared
                        // before a new flash may start.
                        currentHostPoint.clearAnimation();
                        currentGuestPoint.clearAnimation();
                        // The host counts as unchanged when its score equals the shown tip or is
                        // "0". Only then is the guest checked, and it flashes if it differs and is
                        // not "0". Example: tips "1"/"2" and new scores "1"/"3" flash the guest;
                        // new host "2" flashes only the host.
                        if (data.hostGameScore.equals(hostTip) || data.hostGameScore.equals("0")) {
                            if (!guestTip.equals(data.guestGameScore) && !data.guestGameScore.equals("0")) {
                                goalAnim(currentGuestPoint, data);
                            }
                        } else {
                            goalAnim(currentHostPoint, data);
                        }
                    }

                    //当前局得分
                    Integer currentSpit1 = data.getHostCurrentDisk();
                    String currentSpit1Str = "0";
                    if (currentSpit1 != null) {
                        currentSpit1Str = currentSpit1 + "";
                    }
                    Integer currentSpit2 = data.getGuestCurrentDisk();
                    String currentSpit2Str = "0";
                    if (currentSpit2 != null) {
                        currentSpit2Str = currentSpit2 + "";
                    }
                    helper.setGone(R.id.hisfrMatchSocre1Value1Tv, true);
                    helper.setText(R.id.hisfrMatchSocre1Value1Tv, currentSpit1Str);

                    helper.setGone(R.id.hisfrMatchSocre2Value1Tv, true);
                    helper.setText(R.id.hisfrMatchSocre2Value1Tv, currentSpit2Str);


                    // Side 1 marks the host, 2 marks the guest, and any other value marks neither;
                    // setVisible keeps both indicators' space.
                    selectIndex = data.getSide();

                    if (selectIndex == 1) {
                        helper.setVisible(R.id.tennisball_guestImg, false);
                        helper.setVisible(R.id.tennisball_hostImg, true);
                    } else if (selectIndex == 2) {
                        helper.setVisible(R.id.tennisball_guestImg, true);
                        helper.setVisible(R.id.tennisball_hostImg, false);
                    } else {
                        helper.setVisible(R.id.tennisball_guestImg, false);
                        helper.setVisible(R.id.tennisball_hostImg, false);
                    }
                } else {
                    helper.setGone(R.id.currentGuestPoint, false);
                    helper.setGone(R.id.currentHostPoint, false);
                    helper.setVisible(R.id.tennisball_guestImg, false);
                    helper.setVisible(R.id.tennisball_hostImg, false);
                    helper.setGone(R.id.hisfrMatchSocre1Value1Tv, false);
                    helper.setGone(R.id.hisfrMatchSocre2Value1Tv, false);

                }
            }
            // The hot value is shown on both score and schedule rows.
            displayHotValueUI(helper, data);
            //排名
            TextView tvAwayRank = helper.getView(R.id.tvAwayRank);
            TextView tvHomeRank = helper.getView(R.id.tvHomeRank);
            // Ranks show only while the stored preference is true, wrapped in brackets, so "5"
            // becomes "[5]"; an empty rank gives empty text.
            if (PreferenceUtils.getBoolean("base_t_matchSort_Base", false)) {
                helper.setVisibleGone(R.id.tvHomeRank,true);
                helper.setVisibleGone(R.id.tvAwayRank,true);
                if (!TextUtils.isEmpty(data.hostTeamRank)) {
                    tvHomeRank.setText("[" + data.hostTeamRank + "]");
                } else {
                    tvHomeRank.setText("");
                }
                if (!TextUtils.isEmpty(data.guestTeamRank)) {
                    tvAwayRank.setText("[" + data.guestTeamRank + "]");
                } else {
                    tvAwayRank.setText("");
                }
            } else {
                helper.setVisibleGone(R.id.tvHomeRank,false);
                helper.setVisibleGone(R.id.tvAwayRank,false);
            }
        }
    }

    /**
     * Swaps between a plain count with a static icon and a capped red count with a Lottie
     * animation.
     */
    private void displayHotValueUI(BaseViewHolder helper, MatchScheduleListItemBean data) {
        TextView tvOnlinePeopleNum = helper.getView(R.id.tv_online_people_num);
        ImageView ivOnlieNumIcon = helper.getView(R.id.iv_online_num_icon);
        LottieAnimationView hotValueAnimationView = helper.getView(R.id.lav_hot_animation);
        int hotValue = data.getHotValue();
        // Values above 9999 show "9999+" in red: 10000 gives "9999+", while 9999 gives "9999".
        if (hotValue > 9999) {
            tvOnlinePeopleNum.setText("9999+");
            tvOnlinePeopleNum.setTextColor(Color.parseColor("#E43232"));
            ivOnlieNumIcon.setVisibility(View.GONE);
            hotValueAnimationView.setVisibility(View.VISIBLE);
        } else {
            // The count is read again from data and reset to the skin style, undoing the red color
            // a recycled view may carry.
            tvOnlinePeopleNum.setText("" + data.getHotValue());
            ColorUtils2.setTextStyle(tvOnlinePeopleNum,
                    R.style.skin_text_color_9ba7bd_66ffffff,
                    R.color.color_4F60803D);
            tvOnlinePeopleNum.setVisibility(View.VISIBLE);
            ivOnlieNumIcon.setVisibility(View.VISIBLE);
            hotValueAnimationView.setVisibility(View.GONE);
        }
    }

    //是否展示带颜色图标
    private boolean isOpenBgColor() {
        return false;
    }


    /***
     * 处理比分
     * @param isHost TRUE主队，false 客队
     */
    private int getMatchScoreData(MatchScheduleListItemBean data, boolean isHost) {
        if (data == null) {
            return 0;
        }
        if (isHost) {
            Integer val = data.getHostTeamScore();
            if (val == null) {
                val = 0;
            }
            return val;
        }
        Integer val = data.getGuestTeamScore();
        if (val == null) {
            val = 0;
        }
        return val;
    }


    /**
     * 进球动画
     */
    private void goalAnim(View view, MatchScheduleListItemBean itemBean) {
        view.setBackgroundResource(R.drawable.bg_football_goal_anim);
        int padding = (int) AppContext.getDimension(R.dimen.dp_2);
        view.setPadding(padding, 0, padding, 0);
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator anim1 = alpha(view, 0.3f, 1.0f, 1000L, 0L);
        anim1.setRepeatMode(ValueAnimator.REVERSE);
        anim1.setRepeatCount(6);
        set.play(anim1);
        set.start();
        // The listener is added after start, so onAnimationStart is not relied on; the end
        // callback still runs, including after a cancel.
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The end handler restores the plain background and zero padding, then clears
                // isScorePush so a later rebind does not replay the flash.
                if (view != null) {
                    view.setBackgroundResource(R.drawable.translate_shape_new);
                    view.setPadding(0, 0, 0, 0);
                }
                if (itemBean != null)
                    itemBean.isScorePush = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * 透明度变化
     */
    public static ObjectAnimator alpha(View view, float from, float to, long durationTime, long delay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", from, to);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delay);
        alpha.setDuration(durationTime);
        return alpha;
    }

    /**
     * 为 true 时隐藏赛事名称
     */
    public void setDisplayFullTime(boolean isDisplayFullTime) {
        this.isDisplayFullTime = isDisplayFullTime;

    }


    private void showTeamName(String name, TextView v, ImageView gradientView) {
        // Text is cleared and the gradient hidden first, so a recycled view does not keep the last
        // row's name or gradient.
        v.setText("");
        // 先隐藏 队名 左渐变
        gradientView.setVisibility(View.INVISIBLE);
        // dv is the width left in a 140dp box after measuring the name with this view's paint, and
        // it is negative when the name overflows.
        int maxWidth = DensityUtils3.dp2px( 140);
        float dv = maxWidth - v.getPaint().measureText(name);
        int showGradient = 0;
        if (dv < 0) {
            // The loop counts suffix lengths whose width still leaves dv negative. Since the empty
            // suffix at idx 0 adds nothing, any overflow counts at least 1. Example: a 420px box
            // and a 500px name give dv -80, and counting stops at the first suffix at least 80px
            // wide.
            for (int idx = 0; idx <= name.length(); idx++) {
                String subName = name.substring(name.length() - idx);
                float dvv = dv + v.getPaint().measureText(subName);

                if (dvv < 0) showGradient++;
                else break;
            }
        }
        v.setText(name);
        // 如果 队名 超出 View大小，尾部要显示左渐变
        if (showGradient > 0) {
            gradientView.setVisibility(View.VISIBLE);
        }
    }

}
