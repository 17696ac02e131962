/*
 * Fills one football match row's top strip: tags and heat count, league name badge, kick-off time,
 * status label, optional half-time and corner scores, and a flashing clock. Each bind calls
 * bindData, which looks up child views of the inflated layout by id and sets them from the item,
 * from shared settings and from a preference. It also writes the computed status label back into
 * the item.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.ShapeBackgroundBuilder;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.baselib.widget.FlickerClock;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.utils.Constants;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

public class ScoreFootTopView extends FrameLayout {

    private static Pattern pattern = Pattern.compile("^\\d{1,4}\\+?$");
    private static DecimalFormat format = new DecimalFormat("0.##");

    public ScoreFootTopView(Context context) {
        super(context);
        init();
    }

    public ScoreFootTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreFootTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScoreFootTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Inflating here, from all four constructors, makes every child id that bindData looks up
     * exist. The 4dp corner radius is converted to pixels once and reused for each league badge.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.score_model_foot_top_itemview, this);
        rightConers = DensityUtils3.INSTANCE.dp(4F);
    }

    float rightConers = 0;

    /**
     * Builds a shape with all four corners at rightConers, filled with the league colour. If
     * Utils.getParseColor cannot use item.getLeagueColor(), the grey_bb colour is passed as the
     * fallback.
     */
    private Drawable createDrawable(MatchScheduleListItemBean item) {
        return new ShapeBackgroundBuilder().setShape(0).setCornerTopLeft(rightConers).setCornerBottomLeft(rightConers)
                .setCornerTopRight(rightConers).setCornerBottomRight(rightConers)
                .setSolidColor(Utils.getParseColor(
                        item.getLeagueColor(), ContextCompat.getColor(getContext(), R.color.grey_bb)))
                .build();
    }

    private SimpleDateFormat fullTimeFormatter1 = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private SimpleDateFormat fullTimeFormatter = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    /**
     * Called on every bind, so each view's text, colour and visibility is set on every path and no
     * state carries over from a recycled row. The position argument only affects the league badge,
     * and mode only affects the clock.
     */
    public void bindData(MatchScheduleListItemBean item, BaseViewHolder helper, int mLevel, int position, boolean isPinned, int mode) {
        //标签
        showTags(item.getHasTips(), item.getHasHot(), item.getHotValue());
        setLeagueView(item, position, isPinned, mLevel);

        TextView timeTv = findViewById(R.id.hisfrMatchTimeTv);
        timeTv.setText(DateUtils2.formatTime(item.matchTime, fullTimeFormatter1));

        // The short HH:mm text set just above is replaced with month-day plus time when match_sort
        // is off. For example, a match reads "20:30" when sorted and "05-14 20:30" when not.
        if (!Constants.ScoreSetConstant.Companion.getMatch_sort()){//展示全部日期
            timeTv.setText(DateUtils2.formatTime(item.matchTime, fullTimeFormatter));
        }

        TextView leftText = findViewById(R.id.leftText);
        TextView rightText = findViewById(R.id.rightText);

        // The half and corner texts appear only when the stored "f_score_model" int is positive.
        // The corner text is also hidden while the match is waiting. For example, a value of 1 on
        // a finished match shows both texts.
        if (PreferenceUtils.getInt("f_score_model", 0) > 0) {
            DensityUtils3.INSTANCE.setVisible(leftText, true);
            if (item.isWaiting()) {

                DensityUtils3.INSTANCE.setVisible(rightText, false);
            } else {
                DensityUtils3.INSTANCE.setVisible(rightText, true);
            }
            setMatchHalfCornerScore(item, leftText, rightText);
        } else {
            DensityUtils3.INSTANCE.setVisible(leftText, false);
            DensityUtils3.INSTANCE.setVisible(rightText, false);
        }

        // The label is stored on the item as well as shown because the mode 1 branch below reads
        // item.statusLable. This step must therefore run before that branch.
        String lable = ConstantStatusCode.getSCString(item.matchTime, item.status, item.statusCode, (int) item.timePlayed, 1);
        item.statusLable = lable;
        TextView hisfrLvState = findViewById(R.id.hisfrLvModeTv);
        hisfrLvState.setText(lable);
        if (item.status == 2) {
            int getinsColor = ResUtils.getColor(R.color.color_FFAB02);
            hisfrLvState.setTextColor(getinsColor);
        } else {
            // The one-argument setTextAppearance exists only from API 23. Older devices get a
            // fixed colour instead of the skin style.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hisfrLvState.setTextAppearance(R.style.skin_text_color_9ba7bd_66ffffff);
            } else {
                int getinsColor = ColorUtils2.getColorCompat(getContext(), R.color.color_7E91B2);
                hisfrLvState.setTextColor(getinsColor);
            }
        }

        if (1 == mode) {
            FlickerClock tvScoreTag = findViewById(R.id.tvScoreTag);
            boolean show = MatchAdapterHelper.isTime(item.statusLable);
            DensityUtils3.INSTANCE.setVisible(tvScoreTag, show);
            tvScoreTag.show(show);
        }

    }

    /**
     * Builds the half-time text only when statusCode is 2 or at least 20 and status is at least 1,
     * and otherwise leaves it empty. For example, statusCode 21, status 1 and half scores 1 and 0
     * give "半1-0". Corner counts come from the penalty stats when present and otherwise from the
     * item's own host and guest corners.
     */
    private void setMatchHalfCornerScore(MatchScheduleListItemBean item, TextView leftText, TextView rightText) {
        MatchScheduleTodayStatsResponseItemBean penalty = item.penalty;
        int statusCode = item.statusCode;
        int status = item.status;
        boolean isHalfTime = (statusCode == 2 || statusCode >= 20) && status >= 1;
        int hCorner;
        int aCorner;
        if (penalty != null) {
            hCorner = penalty.getHostCorner();
            aCorner = penalty.getGuestCorner();
        } else {
            hCorner = item.hostCorner;
            aCorner = item.guestCorner;
        }

        leftText.setText(isHalfTime ? "半" + item.hostHalfScore + "-" + item.guestHalfScore : "");
        rightText.setText("角" + hCorner + "-" + aCorner);
    }


    /**
     * The tip and material tags each need both their settings switch and a positive count. For
     * example, tipsNum 3 with isSwitchF() false still hides the tip tag.
     */
    private void showTags(int tipsNum, int liveNum, int hotNum) {
        //tips
        if (SettingsSwitches.isSwitchF()) {
            DensityUtils3.INSTANCE.setVisible(findViewById(R.id.tv_tip), tipsNum > 0);
        } else {
            DensityUtils3.INSTANCE.setVisible(findViewById(R.id.tv_tip), false);
        }
        if (SettingsSwitches.isSwitchD()) {
            DensityUtils3.INSTANCE.setVisible(findViewById(R.id.tv_material), liveNum <= 0 ? false : true);
        } else {
            DensityUtils3.INSTANCE.setVisible(findViewById(R.id.tv_material), false);
        }
        //热度
        TextView hotTv = findViewById(R.id.tv_online_people_num);
        ImageView ivHot = findViewById(R.id.iv_online_num_icon);
        LottieAnimationView lavOnlineNum = findViewById(R.id.lav_hot_animation);
        // Counts above 9999 are capped at "9999+" in red, and the static icon is swapped for the
        // playing Lottie animation. A count of 12000 shows "9999+", while 250 shows "250" with the
        // static icon and the skin text style.
        if (hotNum > 9999) {
            hotTv.setText("9999+");
            hotTv.setTextColor(Color.parseColor("#E43232"));
            ivHot.setVisibility(GONE);
            lavOnlineNum.setVisibility(VISIBLE);
            lavOnlineNum.playAnimation();
        } else {
            hotTv.setText(hotNum + "");
            hotTv.setVisibility(VISIBLE);
            ivHot.setVisibility(VISIBLE);
            ColorUtils2.setTextStyle(hotTv, R.style.skin_text_4F60803D, R.color.color_4F60803D);
            lavOnlineNum.setVisibility(GONE);
        }
    }


    /**
     * Null guard, so a missing view or drawable leaves the background unchanged instead of
     * throwing.
     */
    private void intoView(View view, Drawable drawable) {
        if (view == null || drawable == null) {
            return;
        }
        view.setBackground(drawable);
    }

    /**
     * Shows the league name badge, with a rounded background in the league colour, in the row's
     * language.
     */
    private void setLeagueView(MatchScheduleListItemBean item, int position, boolean isPinned, int mLevel) {
        TextView leagueNameTv = findViewById(R.id.hisfrMatchNameTv);
        if (position != -1) {
            DensityUtils3.INSTANCE.setVisible(leagueNameTv, false);
        } else {
            DensityUtils3.INSTANCE.setVisible(leagueNameTv, true);
        }
        // Visibility is set again here regardless of the position check above. The badge finally
        // shows only when the row is not pinned and match_sort is on.
        if (isPinned || !Constants.ScoreSetConstant.Companion.getMatch_sort()) {
            DensityUtils3.INSTANCE.setVisible(leagueNameTv, false);
        } else {
            DensityUtils3.INSTANCE.setVisible(leagueNameTv, true);
            // Utils.getName picks the league name variant (plain, tc or en) from the
            // match_language setting and mLevel.
            String lvName = Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), item.leagueName, item.tcLeagueName, item.enLeagueName, 0, mLevel);
            leagueNameTv.setText(lvName);
            try {
                // Both branches apply the same rounded league-colour drawable. The outer try keeps
                // a failure in colour parsing or drawable building from breaking the rest of the
                // row, which has already been bound.
                if (item.level == 1) {
                    try {
                        Drawable drawable = new ShapeBackgroundBuilder().setShape(0).setCornerTopLeft(rightConers).setCornerBottomLeft(rightConers)
                                .setCornerTopRight(rightConers).setCornerBottomRight(rightConers).setSolidColor(Utils.getParseColor(
                                item.getLeagueColor(), ContextCompat.getColor(getContext(), R.color.grey_bb))).build();
                        intoView(leagueNameTv, drawable);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    intoView(leagueNameTv,
                            createDrawable(item));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
