/*
 * Builds a three-tab bar for a football or basketball match list: All, Hot and a search (竞猜) tab,
 * each with an icon and a label inflated from a layout. setSportType stores the sport (1 or 2) and
 * then inflates and binds the views, so it must run before setViewState or any click. Clicks on
 * All and Hot send the sport's MatchEnum desc and code to the listener, and the search icon sends
 * SEARCH for either sport. setViewState redraws which tab looks selected.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.DeviceInfo;
import com.belnevio.sports.Skinnable;
import com.belnevio.sports.Logger4;
import com.belnevio.sports.SwitchBase;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.score.R;

/**
 * 篮球 足球
 */
public class MatchBasketFootBallTab extends FrameLayout implements Skinnable {
    private LinearLayout ll_All, ll_hot, ll_search;
    private TextView tv_All, tv_hot, tv_search;
    private ImageView iv_All, iv_hot, iv_search;

    private OnMatchTabSelectedListener listener;
    /**
     * 1 picks the football codes and 2 the basketball codes; any other value, including the
     * initial 0, makes All and Hot clicks send nothing.
     */
    private int sportType;

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_match_basket_foot_ball_tab, this, true);

        ll_All = findViewById(R.id.ll_All);
        ll_hot = findViewById(R.id.ll_hot);
        ll_search = findViewById(R.id.ll_search);

        tv_All = findViewById(R.id.tv_All);
        tv_hot = findViewById(R.id.tv_hot);
        tv_search = findViewById(R.id.tv_search);

        iv_All = findViewById(R.id.iv_All);
        iv_hot = findViewById(R.id.iv_hot);
        iv_search = findViewById(R.id.iv_search);

        LinearLayout containerTab = findViewById(R.id.containerTab);

        // The sport decides which MatchEnum pair is sent; e.g. sportType 2 sends
        // ALL_BASKETBALL.desc and ALL_BASKETBALL.code.
        ll_All.setOnClickListener(v -> {
            if (ClickGuard.isRapidClick()) return;

            if (listener != null) {

                // 足球
                if (1 == sportType) {
                    listener.tabSelected(MatchEnum.ALL_FOOTBALL.desc, MatchEnum.ALL_FOOTBALL.code);
                }
                // 篮球
                else if (2 == sportType) {
                    listener.tabSelected(MatchEnum.ALL_BASKETBALL.desc, MatchEnum.ALL_BASKETBALL.code);
                }
            }
        });

        // The listener is attached to the icon rather than to ll_search, so only taps on iv_search
        // report SEARCH, with the same code for both sports.
        iv_search.setOnClickListener(v -> {

            if (ClickGuard.isRapidClick()) return;

            if (listener != null) {
                listener.tabSelected(MatchEnum.SEARCH.desc, MatchEnum.SEARCH.code);
            }
        });

        ll_hot.setOnClickListener(v -> {

            if (ClickGuard.isRapidClick()) return;

            if (listener != null) {

                // 足球
                if (1 == sportType) {
                    listener.tabSelected(MatchEnum.HOT_FOOTBALL.desc, MatchEnum.HOT_FOOTBALL.code);
                }
                // 篮球
                else if (2 == sportType) {
                    listener.tabSelected(MatchEnum.HOT_BASKETBALL.desc, MatchEnum.HOT_BASKETBALL.code);
                }
            }
        });

        // Giving the frame its own click listener makes it consume taps that land between the
        // tabs, so they do not reach views underneath.
        setOnClickListener(v -> {
            //拦截
            Logger4.log("拦截事件");
        });
    }

    /**
     * The one- and two-argument constructors do not call init, so a view built with them stays
     * empty until setSportType is called.
     */
    public MatchBasketFootBallTab(@NonNull Context context) {
        super(context);
    }

    public MatchBasketFootBallTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchBasketFootBallTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates at once while sportType is still 0.
        init(context);
    }

    public interface OnMatchTabSelectedListener {
        void tabSelected(String str, int type);
    }


    public void setOnMatchTabSelectedListener(OnMatchTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the sport before init, because init's handlers read sportType on each click and
     * setViewState needs the views that init binds.
     */
    public void setSportType(int type) {
        sportType = type;
        init(getContext());
    }

    /**
     * @param type 1-全  2-热门  3-竞猜
     */
    public void setViewState(int type) {
        // The guess switch of the current sport; any sportType other than 1 reads the basketball
        // switch.
        boolean jc = SwitchBase.isOn(sportType == 1 ? DeviceInfo.getFootballSwitch() : DeviceInfo.getBasketballSwitch());   //竞猜
        // With the switch off, state 3 falls back to 1 and other values pass through; e.g. switch
        // off and type 3 gives 1, while switch on keeps 3. A value outside 1..3 selects no tab and
        // leaves every label hidden.
        type = sportType == 1 ? (jc ? type : (type == 3 ? 1 : type)) : (jc ? type : (type == 3 ? 1 : type));

        // Every tab is reset to unselected, with its label hidden and its plain icon, before the
        // switch marks a single one.
        ll_All.setSelected(false);
        ll_hot.setSelected(false);
        ll_search.setSelected(false);

        tv_All.setVisibility(GONE);
        tv_hot.setVisibility(GONE);
        tv_search.setVisibility(GONE);

        //默认所有背景
        iv_All.setImageResource(R.drawable.icon_all_n);
        iv_hot.setImageResource(R.drawable.icon_hot_n);
        iv_search.setImageResource(R.drawable.icon_jingcai_y);         //竞猜默认为黄色

        //调整边距
        MarginLayoutParams mllAll = (MarginLayoutParams) ll_All.getLayoutParams();
        MarginLayoutParams mllHot = (MarginLayoutParams) ll_hot.getLayoutParams();
        MarginLayoutParams mllSearch = (MarginLayoutParams) ll_search.getLayoutParams();

        switch (type) {
            case 1:
                ll_All.setSelected(true);
                iv_All.setImageResource(R.drawable.icon_all_s);
                tv_All.setVisibility(VISIBLE);
                break;
            case 2:
                ll_hot.setSelected(true);
                iv_hot.setImageResource(R.drawable.icon_hot_s);
                tv_hot.setVisibility(VISIBLE);
                break;
            case 3:
                ll_search.setSelected(true);
                iv_search.setImageResource(R.drawable.icon_jingcai_w);        //竞猜默为白色
                tv_search.setVisibility(VISIBLE);
                mllAll.leftMargin = (int) getResources().getDimension(R.dimen.dp_11);
                mllHot.leftMargin = (int) getResources().getDimension(R.dimen.dp_8);
                break;
        }
    }

    /**
     * True only when the stored "riskFlag" is false; with nothing stored, the default true makes
     * this false.
     */
    boolean getJc() {
        return !PreferenceUtils.getBoolean("riskFlag", true);
    }

    @Override
    public void applySkin() {
    }
}
