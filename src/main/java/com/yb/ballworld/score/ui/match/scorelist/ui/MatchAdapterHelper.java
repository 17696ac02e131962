/*
 * Helpers that bind football and basketball score-list rows. They fill BaseViewHolder views with
 * odds, scores, cards, tags and a finished-match summary, and they run the flashing animations
 * shown when a goal or card is pushed. Each list item's isScorePush flag is shared state: binding
 * code reads it, and the animation callbacks set it back to false when they end. goalAnim stores a
 * ScoreListAnimationBean in the score TextView's tag. This lets later calls, such as
 * showPushScore, find and cancel the animation still running on that view.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.SwitchOptions;
import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.MatchEvent;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleIncrementBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.SimpleAnimationListener;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.scorelist.bean.ScoreListAnimationBean;
import com.yb.ballworld.score.utils.Constants;

import java.text.DecimalFormat;
import java.util.regex.Pattern;

public class MatchAdapterHelper {

    //时间
    private static Pattern pattern = Pattern.compile("^\\d{1,4}\\+?$");
    /**
     * Shared "0.##" formatter for the numeric handicap: 0.75 prints "0.75", 1.0 prints "1" and
     * 2.50 prints "2.5".
     */
    private static DecimalFormat format;

    static {
        format = new DecimalFormat("0.##");
    }

    /**
     * Turns the score text white on a red background at once. Three seconds later it clears the
     * item's push flag and goes back to the red text colour with no background.
     */
    public static void alterScoreColor(final TextView txtView, final MatchScheduleListItemBean dataItem) { //改变比分颜色
        txtView.setBackground(ContextCompat.getDrawable(txtView.getContext(), R.drawable.bg_goalcolor_red));
        txtView.setTextColor(Color.WHITE);
        // The runnable is posted to a new Handler on the calling thread's looper, so the reset
        // runs later on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dataItem.isScorePush = false;
                txtView.setTextColor(ColorUtils2.getColor(txtView.getContext(), R.color.color_f26161));
                txtView.setBackground(null);
            }
        }, 3000);
    }

    /**
     * 添加赔率
     */
    public static String getOdds(MatchOddsBean item) {
        // Unknown index types and missing odds sections leave all three parts empty, and the
        // format string is still filled with empty values.
        String handicap = "";
        String upHalfOdds = "";
        String downHalfOdds = "";
        if (item != null) {
            // The configured index type is compared as a string, so only the values 1, 2 and 3
            // select an odds section. Each section supplies its own handicap field.
            switch (String.valueOf(Constants.ScoreSetConstant.Companion.getFootball_index_type())) {
                case "1":
                    if (item._1 != null) {
                        handicap = getDefaultStr(item._1.ovalueSlash);
                        upHalfOdds = getDefaultStr(item._1.valueForType1);
                        downHalfOdds = getDefaultStr(item._1.valueForType2);
                    }
                    break;
                case "2":
                    if (item._2 != null) {
                        handicap = getDefaultStr(item._2.valueForTypeX);
                        upHalfOdds = getDefaultStr(item._2.valueForType1);
                        downHalfOdds = getDefaultStr(item._2.valueForType2);
                    }
                    break;
                case "3":
                    if (item._3 != null) {
                        // Type 3 is the only section whose handicap is a number, formatted with
                        // the shared "0.##" formatter rather than taken as text.
                        handicap = format.format(item._3.ovalueNum);
                        upHalfOdds = getDefaultStr(item._3.valueForType1);
                        downHalfOdds = getDefaultStr(item._3.valueForType2);
                    }
                    break;
                default:
                    break;
            }

        }
        // Argument order is upper odds, handicap, lower odds, matching the placeholders of the
        // odds string resource.
        return ResUtils.getStringFormat(R.string.func_uncoming_odds, upHalfOdds, handicap, downHalfOdds);
    }

    /**
     * 获取比分
     */
    public static int getMatchScore(boolean isMaster, MatchScheduleListItemBean bean) {
        // Reads the running total straight from the bean without looking at period data, and does
        // not guard against a null bean.
        return isMaster ? bean.hostTeamScore : bean.guestTeamScore;
    }
    /**
     * Takes the larger of the current-period score and the team total, so a stale value from
     * either source never lowers the shown score. For example, current period 2 and hostTeamScore
     * 3 gives 3 for the host. A null bean gives 0.
     */
    public static int getScore(boolean isMaster, MatchScheduleListItemBean bean) {
        int result = 0;
        if (bean != null) {
            MatchScheduleTodayPeriodBean period = bean.getPeriod();
            if (period != null && period.getCurrent() != null) {
                MatchScheduleTodayPeriodItemScoreBean item = period.getCurrent();
                result = isMaster ? item.getTeam1() : item.getTeam2();
            }
            int teamScore = isMaster ? bean.hostTeamScore : bean.guestTeamScore;
            if (result < teamScore) {
                result = teamScore;
            }
        }
        return result;
    }

    /**
     * Matches one to four digits, optionally followed by a single plus sign. "45", "90" and "45+"
     * match, while "45+2", "12345", the empty string and null do not.
     */
    public static boolean isTime(String value) {
        boolean match = false;
        try {
            if (value != null) {
                match = pattern.matcher(value).matches();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return match;
    }

    /**
     * 设置角球
     */
    public static void putCornerKicks(MatchScheduleListItemBean bean) {
        // Builds a corner-kick event (event type 30) from the item and hands it to the shared
        // score animation helper, when one exists, with the flag false.
        if (bean != null) {
            //角球
            MatchScheduleTodayStatsResponseItemBean statsResponseItemBean = bean.getPenalty();
            int hostCorner = 0;
            int guestCorner = 0;
            // Without penalty stats the event carries corners of 0-0 instead of being skipped.
            if (statsResponseItemBean != null){
                hostCorner = statsResponseItemBean.getHostCorner();
                guestCorner = statsResponseItemBean.getGuestCorner();
            }
            // Team names go in three variants each, plus the played time and kick-off time, in the
            // order the MatchEvent constructor takes them.
            MatchEvent data = new MatchEvent(bean.matchId, 0, bean.getHostTeamName(), bean.getTcHostTeamName(), bean.getEnHostTeamName(),
                    bean.getGuestTeamName(), bean.getTcGuestTeamName(), bean.getEnGuestTeamName(),
                    hostCorner, guestCorner, bean.getTimePlayed(), bean.getMatchTime());
            data.setEventType(30);
            if (FootballDataManager.getInstance().getScoreAnimationHelper() != null){
                FootballDataManager.getInstance().getScoreAnimationHelper().cornersNotify(data,false);
            }

        }
    }

    /**
     * The count is written only when positive. For zero or negative values the old text stays but
     * the view is hidden through setGone with false.
     */
    public static void setCards(BaseViewHolder holder, int targetId, int cardNum) {
        boolean show = cardNum > 0;
        if (show) {
            holder.setText(targetId, cardNum + "");
        }
        holder.setGone(targetId, show);
    }
    /**
     * Both arguments must be non-null, otherwise no listener is attached and the row stays
     * unclickable.
     */
    public static void setOnItemClickListener(ViewGroup line, final MatchScheduleListItemBean dataItem, final int sportType) {
        if (line != null && dataItem != null) {
            try {
                line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeated taps are dropped, so only one detail page opens.
                        if (ClickGuard.isRapidClick()) return;
                        // Corner data is pushed to the animation helper before the detail page
                        // opens for this match and sport type.
                        MatchAdapterHelper.putCornerKicks(dataItem);
                        MatchRouter.openMatchPage(line.getContext(), dataItem.matchId, sportType);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds an alpha animator with a linear timing curve but does not start it, so callers can
     * set repeat options first.
     */
    public static ObjectAnimator alpha(View view, float fromAlpha, float toAlpha, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * Flashes the view's alpha between 0.3 and 1.0 over a red goal background, then removes the
     * background.
     */
    public static void goalAnimBgRed(final View view) {
        view.setBackground(ColorUtils2.getDrawable(view.getContext(), com.yb.ballworld.match.R.drawable.bg_goalcolor_red));
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = alpha(view, 0.3f, 1.0f, 1000, 0);
        alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // Four repeats in REVERSE mode give five one-second passes (up, down, up, down, up). The
        // view therefore ends fully opaque after about 5 s.
        alphaAnimator.setRepeatCount(4);
        animatorSet.play(alphaAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resource 0 clears the background once the flash ends, while the alpha is already
                // back at 1.0.
                view.setBackgroundResource(0);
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
     * Flashes a score TextView with a pulsing goal background and white text for repeatCount + 1
     * one-second passes. Afterwards it restores the view and clears the item's push flag. The
     * returned animator has already been started.
     */
    public static ValueAnimator goalAnim(final TextView view,final MatchScheduleListItemBean itemBean,final int repeatCount) {
        Object tag = view.getTag();
        // Any earlier animation on this view is cancelled first. Its cancel handler restores the
        // earlier text colour, padding and background and clears the tag.
        if (tag != null) {
            if (tag instanceof ScoreListAnimationBean) {
                ScoreListAnimationBean bean = (ScoreListAnimationBean) tag;
                if (bean.animatorSet != null) {
                    bean.animatorSet.cancel();
                }
            }
            view.setTag(null);
        }
        final Drawable drawableBg = ColorUtils2.getSkinHelper().getDrawable(R.drawable.bg_football_goal_anim);

        // Read only after the cancel above, so the colour saved here is the restored one and not
        // the white of a flash in progress.
        final ColorStateList orgColor = view.getTextColors();
        // Adds two dp of side padding so the goal background shows around the digits. Both reset
        // handlers set it back to zero.
        int padding = (int) ResUtils.getDimension(R.dimen.dp_2);
        view.setPadding( padding , 0,  padding , 0);

        // Value 0.3 to 1.0 drives the background alpha. With REVERSE and the usual repeat count of
        // 4, the last pass runs upward.
        ValueAnimator animator = ValueAnimator.ofFloat(0.3f, 1.0f);
        animator.setDuration(1000);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(repeatCount);
        animator.start();
        view.setTextColor(Color.WHITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Maps the animated fraction to the 0-255 drawable alpha range, for example 0.3
                // becomes 76 and 1.0 becomes 255.
                drawableBg.setAlpha((int) (value * 255));
                view.setBackground(drawableBg);
            }
        });
        final TextView scoreView = view;
        // Cancel and end run the same reset: transparent background, no padding, push flag
        // cleared, tag removed and the saved text colour restored.
        animator.addListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                scoreView.setBackgroundResource(R.drawable.translate_shape_new);
                scoreView.setPadding(0 , 0,  0 , 0);
                if(itemBean != null)
                    itemBean.isScorePush = false;
                scoreView.setTag(null);
                scoreView.setTextColor(orgColor);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                scoreView.setBackgroundResource(R.drawable.translate_shape_new);
                scoreView.setPadding(0 , 0,  0 , 0);
                if(itemBean != null)
                    itemBean.isScorePush = false;
                scoreView.setTag(null);
                scoreView.setTextColor(orgColor);
            }
        });
        // The tag ties this view to the match and the animator. showPushScore reads it to skip a
        // restart, and a later goalAnim call reads it to cancel this one.
        view.setTag(new ScoreListAnimationBean(itemBean.matchId,animator));
        return animator;
    }

    /**
     * A pushed goal (isScorePush) pulses both score texts for about 5 s; the animation clears the
     * flag when it ends. A rebind while the same match is still pulsing leaves it running, so a
     * list refresh does not restart it.
     */
    public static void showPushScore(TextView homeScore, TextView awayScore, MatchScheduleListItemBean bean) {
        if (bean == null) {
            return;
        }
        // Each side is checked on its own, so a null or already-pulsing view does not stop the
        // other score from starting.
        for (TextView view : new TextView[]{homeScore, awayScore}) {
            if (view == null) {
                continue;
            }
            Object tag = view.getTag();
            if (tag instanceof ScoreListAnimationBean && ((ScoreListAnimationBean) tag).matchId == bean.matchId) {
                continue;
            }
            goalAnim(view, bean, 4);
        }
    }

    /**
     * Chooses one icon in priority order. An anchor image is loaded circle-cropped. Next comes the
     * video icon, when live video exists, the league's option is enabled and the match is not
     * finished. Then the animation icon, with a basketball variant for sport type 2. Last is the
     * placeholder.
     */
    public static void showAnchorOrAniForHotSearch(MatchScheduleListItemBean dataItem, final ImageView imageView, Context context) {
        if (dataItem == null) return;
        // A non-empty anchor image URL wins over every live or animation indicator.
        if (!TextUtils.isEmpty(dataItem.getAnchorImg())) {
            //图片逻辑
            RequestOptions options = RequestOptions.bitmapTransform(new CircleCrop());
            GlideImageLoader2.loadResolved(context, dataItem.getAnchorImg(), imageView, 0, options,false);
        } else {
            if (dataItem.isHasVideoLive() && SwitchOptions.isOptionEnabled(String.valueOf(dataItem.leagueId)) && !dataItem.isFinished()) {
                imageView.setImageResource(R.mipmap.saishi_shiping);
            }  else if (!TextUtils.isEmpty(dataItem.getAnimUrl())) {
                imageView.setImageResource(dataItem.getSportType() == 2 ? R.mipmap.saishi_item_icon_basketball : R.mipmap.saishi_donghua);
            }
            else {
                // Placeholder shown when the match has no anchor, usable video or animation URL.
                imageView.setImageResource(IMAGE_DEFAULT);
            }
        }
    }

    /**
     * Builds two summary lines for a row. The first holds neutral-venue, 90-minute, extra-time,
     * penalty and winner details. The second holds two-leg round details. The overtime container
     * is shown only when one of the lines has text. Every step runs inside a try block, and
     * exceptions are only printed.
     */
    public static void showHint(final MatchScheduleListItemBean bean, final BaseViewHolder holder, final Context mContext) {
        try {
            if (holder != null) {
                // Both texts and the container are reset first, so a recycled row never keeps text
                // from an earlier match.
                holder.setText(R.id.tvFinalMatchScoreInfo, "");
                holder.setText(R.id.tvFinalMatchInfo, "");
                holder.setGone(R.id.tvFinalMatchScoreInfo, false);
                holder.setGone(R.id.tvFinalMatchInfo, false);
                holder.setVisibleGone(R.id.overtimeLayout, false);
            }

            // With no bean or context the row stays in the cleared, hidden state set above.
            if (bean == null || mContext == null)return;
            //处理一些特殊的情况
            MatchScheduleTodayPeriodBean period = bean.period;
            int matchId = bean.matchId;
            MatchScheduleIncrementBean increment = bean.incrementBean;
            // Increment data belonging to another match is ignored for this row.
            if (increment != null && matchId != increment.matchId){
                increment = null;
            }
            // For extra-time or penalty states, the missing normal, extra-time and penalty scores
            // are filled in with defaults. When period is non-null this changes the same object,
            // so the local reference sees the new fields.
            if (ConstantStatusCode.isOverTime(1, bean.statusCode) || ConstantStatusCode.isPenalties(bean.statusCode)) {
                bean.period = overTimeAndPeanlties(ConstantStatusCode.isPenalties(bean.statusCode), period, bean.hostTeamScore, bean.guestTeamScore);
            }
            StringBuilder stringBuilder = new StringBuilder();
            //period结构不为空，或者增量包，都有可能的
            if (period != null || increment != null) {
                MatchScheduleTodayPeriodItemScoreBean penalties = null;
                MatchScheduleTodayPeriodItemScoreBean normalTime = null;
                MatchScheduleTodayPeriodItemScoreBean overTime = null;
                MatchScheduleTodayPeriodItemScoreBean ot = null;
                MatchScheduleTodayPeriodItemScoreBean pt = null;
                // The period parts stay null when only increment data exists, which leaves isAdd
                // false below.
                if (period != null) {
                    penalties = period.Penalties;
                    normalTime = period.Normaltime;
                    overTime = period.Overtime;
                    ot = period.ot;
                    pt = period.pt;
                }
                boolean isAdd = false;
                // Scores are combined only when normal time exists together with at least one of
                // extra time, increment data, penalties, ot or pt.
                if (normalTime != null) {
                    //正常比分，如果加时或者点球是有值的，则一起累加
                    if (overTime != null || increment != null ||penalties != null||ot!= null ||pt != null)
                        isAdd = true;
                }
                // With ot data, and either full extra-time data or no increment, only the
                // neutral-venue label is written. Otherwise, for a neutral match, the arena name
                // follows the label.
                if (ot != null && (overTime != null || increment == null)) {
                    if(increment != null && increment.isMiddleMatch == 1){
                        stringBuilder.append("中立场");
                    }
                } else {
                    if(increment != null && increment.isMiddleMatch == 1)
                        stringBuilder.append("中立场/" + increment.ballArenaName + " ");
                }
                // With ot or pt data, the line starts with the 90-minute score and then the ot and
                // pt scores. A line such as "/90分钟1-1, ..." loses its leading slash in the trim
                // step below.
                if (isAdd) {
                    if (ot != null || pt != null) {
                        stringBuilder.append("/90分钟" + normalTime.team1 + "-" + normalTime.team2);
                        if (ot != null) {
                            stringBuilder.append(String.format(",  " + mContext.getString(R.string.match_score_overtimeing), ot.team1, ot.team2));
                        }
                        if (pt != null) {
                            stringBuilder.append(", " + String.format(mContext.getString(R.string.match_score_penalties), pt.team1, pt.team2));
                        }
                    }
                    // The penalties score is printed only when pt has not already printed one, to
                    // avoid a duplicate.
                    if (penalties != null) {
                        if (pt == null)
                            stringBuilder.append(", " + String.format(mContext.getString(R.string.match_score_penalties), penalties.team1, penalties.team2));
                        // Winner by penalties plus extra time. For example, penalties 4-3 with
                        // extra time 1-1 gives 5 against 4, so the home team wins. Equal totals
                        // print a draw.
                        if (bean.isFinished() || bean.isOverTime()) {
                            //根据点球和加时比分得出哪一方获胜
                            int finalHost = 0;
                            int finalGuest = 0;
                            finalHost = penalties.team1;
                            finalGuest = penalties.team2;
                            if (overTime != null) {
                                finalHost += overTime.team1;
                                finalGuest += overTime.team2;
                            }
                            if (finalGuest != finalHost) {
                                stringBuilder.append(finalHost > finalGuest ? ", 主队胜出" : ", 客队胜出");
                            } else {
                                stringBuilder.append(", 平局");
                            }
                        }
                    } else if (overTime != null) {
                        //没有点球，但是有加时数据
                        if (bean.isFinished() && (bean.isOverTime() || ot != null || pt != null)) {
                            // Without penalties, the winner comes from normal time plus extra
                            // time. For example, 1-1 plus 1-0 gives 2 against 1, so the home team
                            // wins.
                            stringBuilder.append(normalTime.team1 + overTime.team1 > normalTime.team2 + overTime.team2 ? ", 主队胜出" : normalTime.team1 + overTime.team1 < normalTime.team2 + overTime.team2 ? ", 客队胜出" : ", 平局");
                        }
                    } else {
                        // Normal time only: the normal score and winner are printed for a finished
                        // match that went to extra time or has ot or pt data.
                        if (bean.isFinished() && (bean.isOverTime() || ot != null || pt != null)) {
                            //正常队伍得分
                            stringBuilder.append(", " + String.format(mContext.getString(R.string.match_score_normal), normalTime.team1, normalTime.team2));
                            if (normalTime.team1 != normalTime.team2) {
                                stringBuilder.append(normalTime.team1 > normalTime.team2 ? ", 主队胜出" : ", 客队胜出");
                            } else {
                                stringBuilder.append(", 平局");
                            }
                        }
                    }
                }
            }
            // After trimming, at most one leading and one trailing comma or slash is removed, so
            // the separators put in front of each part never show at the ends.
            String content = stringBuilder.toString().trim();
            try {
                if (content != null) {
                    if (content.endsWith(",") || content.endsWith("/")) {
                        content = content.substring(0, content.length() - 1);
                    }
                    if (content.startsWith(",") || content.startsWith("/")) {
                        content = content.substring(1, content.length());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Empty text hides the first line, and any text shows it.
            if (TextUtils.isEmpty(content)) {
                holder.setText(R.id.tvFinalMatchInfo, "");
                holder.setGone(R.id.tvFinalMatchInfo, false);
            } else {
                holder.setGone(R.id.tvFinalMatchInfo, true);
                holder.setText(R.id.tvFinalMatchInfo, content);
            }

            // A boutNum of 0 means no two-leg info, and the second line keeps its cleared, hidden
            // state.
            if(increment != null && increment.boutNum != 0){
                StringBuilder stringBuilderscore = new StringBuilder();
                // The first leg gets one numeral label and any other non-zero boutNum gets the
                // second-leg label.
                String num = increment.boutNum == 1 ? "一" : "二";
                stringBuilderscore.append(increment.roundCountChineseName + "第"+ num +"回合");
                // From the second leg on, the earlier leg's names and score are added, for example
                // "<round>第二回合,上回合 A 1-0 B".
                if (increment.boutNum > 1) {
                    //双方得分
                    stringBuilderscore.append(",上回合"+increment.upBoutHostName+" "+increment.upBoutHostTeamGetScore+"-"+increment.upBoutAwayTeamGetScore+" "+increment.upBoutAwayName);
                }
                String   textString = stringBuilderscore.toString().trim();
                try {
                    if (textString != null) {
                        if (textString.endsWith(",") || textString.endsWith("/")) {
                            textString = textString.substring(0, textString.length() - 1);
                        }
                        if (textString.startsWith(",") || textString.startsWith("/")) {
                            textString = textString.substring(1, textString.length());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (TextUtils.isEmpty(textString)) {
                    holder.setText(R.id.tvFinalMatchScoreInfo, "");
                    holder.setGone(R.id.tvFinalMatchScoreInfo, false);
                } else {
                    holder.setGone(R.id.tvFinalMatchScoreInfo, true);
                    holder.setText(R.id.tvFinalMatchScoreInfo, textString);
                }
            }
            // The container is shown only when a line is both visible and non-empty. Checking
            // visibility alone would also pass a line whose text is empty.
            View view1 = holder.getView(R.id.tvFinalMatchInfo);
            boolean visible1 = view1 != null && view1.getVisibility() == View.VISIBLE;
            View scoreView = holder.getView(R.id.tvFinalMatchScoreInfo);
            boolean visible2 = scoreView != null && scoreView.getVisibility() == View.VISIBLE;
            visible1 = !TextUtils.isEmpty(((TextView)(holder.getView(R.id.tvFinalMatchInfo))).getText()) && visible1;
            visible2 = !TextUtils.isEmpty(((TextView)(holder.getView(R.id.tvFinalMatchScoreInfo))).getText()) && visible2;
            holder.setVisibleGone(R.id.overtimeLayout, visible1 || visible2);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills in a period, creating one when null. Normal time falls back to the team totals, extra
     * time to 0-0, and penalties to 0-0 only when isPt is true. Existing parts are kept.
     */
    public static MatchScheduleTodayPeriodBean overTimeAndPeanlties(boolean isPt, MatchScheduleTodayPeriodBean period,int hostScore,int guestScore) {
        if (period == null) {
            period = new MatchScheduleTodayPeriodBean();
        }
        if (period.Normaltime == null) {
            period.Normaltime = new MatchScheduleTodayPeriodItemScoreBean(hostScore,guestScore);
        }
        if (period.Overtime == null) {
            period.Overtime = new MatchScheduleTodayPeriodItemScoreBean(0,0);
        }
        // Penalties are created only for a penalty state, so an extra-time-only match gets no
        // penalty entry.
        if (isPt) {
            if (period.Penalties == null) {
                period.Penalties = new MatchScheduleTodayPeriodItemScoreBean(0,0);
            }
        }
        return period;
    }


    /**
     * Turns null into an empty string so odds text never shows "null".
     */
    public static String getDefaultStr(String str) {
        if (str == null)str = "";
        return str;
    }

    /**
     * Shown only when switch D is on and the count is positive.
     */
    public static void setHotShow(BaseViewHolder holder, final int id, int theHot) {
        holder.setVisibleGone(id, SettingsSwitches.isSwitchD() && theHot>0);
    }
    /**
     * Same rule as setHotShow but governed by switch F.
     */
    public static void setTipShow(BaseViewHolder holder, final int id, int theHot) {
        holder.setVisibleGone(id, SettingsSwitches.isSwitchF() && theHot>0);
    }

    /**
     * Shows the red-card count and flashes it when a pushed update raises the count while the
     * item's status is 2. A count that falls, stays the same or arrives without a push only
     * updates the text.
     */
    public static void setRedCard(BaseViewHolder holder, final int id, int num, MatchScheduleListItemBean matchScheduleListItemBean) {
        TextView textView = holder.getView(id);
        if (textView == null) {
            return;
        }
        String result = textView.getText().toString();
        // The previous count is parsed from the text before it is overwritten, and non-numeric
        // text counts as 0. For example, a shown "1" followed by num 2 triggers the flash.
        int count = ParseUtils.parseIntOrDefault(result, 0);
        boolean show = num > 0;
        if (show) {
            textView.setText(String.valueOf(num));
            // The item must be non-null here whenever num is positive, since its fields are read
            // without a check.
            if (matchScheduleListItemBean.isScorePush && 2 == matchScheduleListItemBean.getStatus() && num > count) {
                redCardAnim(textView, matchScheduleListItemBean);
            }
        }
        holder.setGone(id, show);
    }

    /**
     * Flashes the card view's alpha and clears the item's push flag only when the animation ends
     * normally.
     */
    public static void redCardAnim(View findView, final MatchScheduleListItemBean dataItem) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alphaAnimator = alpha(findView, 0.3f, 1.0f, 1000, 0);
        alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // Ten repeats give eleven one-second passes, about 11 s. With an odd number of passes the
        // view ends at full alpha.
        alphaAnimator.setRepeatCount(10);
        animatorSet.play(alphaAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cancel does nothing, so the push flag clears only on a natural end.
                if (dataItem != null)
                    dataItem.isScorePush = false;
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
     * Writes the label only when it is non-empty, and hides the view when it is empty. The view
     * must exist, since its text is set without a null check.
     */
    public static void setJCShow(BaseViewHolder holder, final int id, String JCStr) {
        TextView textView = holder.getView(id);
        boolean show = !TextUtils.isEmpty(JCStr);
        if (show) {
            textView.setText(JCStr);
        }
        holder.setGone(id, show);
    }

    /**
     * Final fallback icon used by showAnchorOrAniForHotSearch.
     */
    private static final int IMAGE_DEFAULT = R.drawable.item_arrow_placeholde;

    /**
     * Binds the match-type label, the tip and material badges gated by switches F and D, and the
     * online-viewer count. The count switches to a capped hot style above 9999.
     */
    public static void showTags(String matchModel, int newTip,int baller, int subscribe, BaseViewHolder holder) {
        TextView textView = holder.getView(R.id.tv_jc);
        if (!TextUtils.isEmpty(matchModel)) {
            textView.setText(matchModel);
            textView.setVisibility(View.VISIBLE);

        } else {
            textView.setText("");
            textView.setVisibility(View.GONE);
        }

        //设置灼热里面数据开关控制
        if (SettingsSwitches.isSwitchF()){
            // Tip badge appears only for a positive count while switch F is on. With the switch
            // off it is always hidden.
            holder.setVisibleGone(R.id.tv_tip, (newTip > 0));
        }else {
            holder.setVisibleGone(R.id.tv_tip, false);
        }
        if (SettingsSwitches.isSwitchD()){
            holder.setVisibleGone(R.id.tv_material, (baller > 0));
        }else {
            holder.setVisibleGone(R.id.tv_material, false);
        }

        TextView tvOnlineNum = (TextView) holder.getView(R.id.tv_online_people_num);
        ImageView ivOnlineNumIcon = (ImageView) holder.getView(R.id.iv_online_num_icon);
        LottieAnimationView lavAnimationView = (LottieAnimationView) holder.getView(R.id.lav_hot_animation);
        // Counts above 9999 show "9999+" in red with the Lottie animation in place of the static
        // icon. For example, 12000 shows "9999+" while 9999 shows "9999" with the skin text style.
        if (subscribe > 9999) {
            tvOnlineNum.setText("9999+");
            tvOnlineNum.setTextColor(Color.parseColor("#f26161"));
            ivOnlineNumIcon.setVisibility(View.GONE);
            lavAnimationView.setVisibility(View.VISIBLE);
            lavAnimationView.playAnimation();
        } else {
            tvOnlineNum.setText(subscribe + "");
            tvOnlineNum.setVisibility(View.VISIBLE);
            ivOnlineNumIcon.setVisibility(View.VISIBLE);
            ColorUtils2.setTextStyle(tvOnlineNum, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_9BA7BD_66ffffff);
            lavAnimationView.setVisibility(View.GONE);
        }
    }



}
