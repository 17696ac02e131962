/*
 * Header strip of a basketball match row: league name, a match-status text split over two text
 * views, the start time, and the tip, hot and online-count tags. Each constructor inflates the
 * strip's layout and computes a 4dp pixel value. bindData sets the league name, then the status,
 * then the time formatted as hours and minutes, then the tags. The league name and time are
 * written through the BaseViewHolder, and the other views are found on this view directly.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.utils.Constants;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ScoreBasketTopView extends FrameLayout {

    /**
     * Set in init to 4dp converted to pixels for the device.
     */
    float rightConers = 0;

    private SimpleDateFormat fullTimeFormatter1 = new SimpleDateFormat("HH:mm", Locale.getDefault());

    private SimpleDateFormat fullTimeFormatter = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());

    /**
     * Used by bindData for the start time, for example 19:30. Each view has its own instance, so
     * no formatter is shared between rows.
     */
    private SimpleDateFormat fullTimeFormatter2 = new SimpleDateFormat("HH:mm", Locale.getDefault());

    public ScoreBasketTopView(Context context) {
        super(context);
        init();
    }

    public ScoreBasketTopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreBasketTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * This four-argument FrameLayout constructor exists only from API 21.
     */
    public ScoreBasketTopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.score_model_basket_top_itemview, this);
        rightConers = DensityUtils3.INSTANCE.dpToPx(4.0F);

    }

    /**
     * When moreLineChecked is true the name is hidden. Otherwise the name is resolved for the
     * language setting with index 0 (team names use 1). Its color comes from the league color,
     * falling back to bg_fd5b5b when parsing fails.
     */
    private void setLeagueName(MatchScheduleListItemBean football, BaseViewHolder helper, int matchType, boolean moreLineChecked) {
        TextView tv = (TextView) findViewById(R.id.hisfrMatchNameTv);

        if (moreLineChecked) {
            DensityUtils3.INSTANCE.setVisible(tv, false);
        } else {
            DensityUtils3.INSTANCE.setVisible(tv, true);
            helper.setText(R.id.hisfrMatchNameTv, Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), football.leagueName, football.tcLeagueName, football.enLeagueName, 0, matchType));
            helper.setTextColor(R.id.hisfrMatchNameTv, Utils.getParseColor(football.getLeagueColor(), ContextCompat.getColor(getContext(), R.color.bg_fd5b5b)));
        }
    }

    /**
     * Each tag shows only when its switch is on and its value is above zero; with the switch off
     * it is hidden whatever the value. Tips also get their style refreshed each bind.
     */
    private void showTags(int hasTips, int hasHot, int hotValue) {
        //提示标签
        TextView tvTips = (TextView) findViewById(R.id.tv_tip);
        if (SettingsSwitches.isSwitchF()) {
            DensityUtils3.INSTANCE.refreshStyle(tvTips);
            DensityUtils3.INSTANCE.setVisible(tvTips, hasTips > 0);
        } else {
            DensityUtils3.INSTANCE.setVisible(tvTips, false);
        }
        //热门标签
        TextView tvHot = (TextView) findViewById(R.id.tv_material);
        if (SettingsSwitches.isSwitchD()) {
            DensityUtils3.INSTANCE.setVisible(tvHot, hasHot > 0);
        } else {
            DensityUtils3.INSTANCE.setVisible(tvHot, false);
        }

        //当前在线人数
        TextView tvOnlineNum = (TextView) findViewById(R.id.tv_online_people_num);
        ImageView ivOnlineNumIcon = (ImageView) findViewById(R.id.iv_online_num_icon);
        LottieAnimationView mLottieAnimationView = (LottieAnimationView) findViewById(R.id.lav_hot_animation);
        // Above 9999 the count is capped. For example, 12000 shows "9999+" in red with the icon
        // hidden and the Lottie animation playing, while 9999 shows "9999" with the icon.
        if (hotValue > 9999) {
            tvOnlineNum.setText("9999+");
            tvOnlineNum.setTextColor(Color.parseColor("#E43232"));
            ivOnlineNumIcon.setVisibility(GONE);
            mLottieAnimationView.setVisibility(VISIBLE);
            mLottieAnimationView.playAnimation();
        } else {
            tvOnlineNum.setText(hotValue + "");
            tvOnlineNum.setVisibility(VISIBLE);
            // The skin style resets the color, so a recycled row that was red for a capped count
            // goes back to normal.
            ColorUtils2.applySkinTextStyle(tvOnlineNum, R.style.skin_text_color_9ba7bd_66ffffff, R.color.color_4F60803D);
            ivOnlineNumIcon.setVisibility(VISIBLE);
            mLottieAnimationView.setVisibility(GONE);
        }
    }

    public void bindData(MatchScheduleListItemBean basketballMatch, BaseViewHolder baseViewHolder, int matchInfo, boolean moreLineChecked, int position) {
        setLeagueName(basketballMatch, baseViewHolder, matchInfo, moreLineChecked);
        setMatchStatus(basketballMatch, position);

        TextView timeTv = (TextView) findViewById(R.id.hisfrMatchTimeTv);
        baseViewHolder.setText(R.id.hisfrMatchTimeTv, DateUtils2.formatTime(basketballMatch.matchTime,fullTimeFormatter2));

        showTags(basketballMatch.getHasTips(), basketballMatch.getHasHot(), basketballMatch.getHotValue());
    }

    public void setMatchStatus(MatchScheduleListItemBean footballMatch, int matchType) {
        TextView hisfrMatchGradeTv = (TextView) findViewById(R.id.hisfrMatchGradeTv);
        TextView hisfrMatchGradeTv2 = (TextView) findViewById(R.id.hisfrMatchGradeTv2);

        // The whole status text goes to the first view unless splitting on spaces gives exactly
        // two parts. Then the second part goes to the second view with a leading space, so "Q3
        // 05:20" shows "Q3" and " 05:20". Text with three parts stays whole in the first view.
        String scString = ConstantStatusCode.getSCString(footballMatch.matchTime, footballMatch.status, footballMatch.statusCode, (int) footballMatch.timePlayed, 2);
        String[] splitTime = scString.split(" ");
        String top = scString;
        String low = "";
        if (splitTime != null && splitTime.length == 2) {
            top = splitTime[0];
            low = " " + splitTime[1];
        }

        hisfrMatchGradeTv.setText(top);
        hisfrMatchGradeTv2.setText(low);
        if (matchType == 2) {
            // setTextAppearance(int) exists only from API 23, so older devices get just the grey
            // color for type 2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hisfrMatchGradeTv.setTextAppearance(R.style.skin_text_color_afafaf_66ffffff);
            } else {
                hisfrMatchGradeTv.setTextColor(ResUtils.getColor(R.color.skin_afafaf_66ffffff));
            }
        }
    }
}
