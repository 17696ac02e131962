/*
 * Floating filter bar for a match list with All, Host, Away and two half buttons. Each click
 * reports a MatchEnum desc and code to the listener and then repaints the selection. setSportType
 * stores the sport and then inflates and wires the buttons, so it must come before showHalfUp,
 * showHalfDown or any click. Sport 1 uses football codes and enables the half buttons; sport 2
 * uses basketball codes and hides them. updateBtnSelectStatus marks the button that matches a code
 * as selected with white text and greys the rest.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.Logger4;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.score.R;

/**
 * 比赛列表浮动 选项卡
 */
public class MatchFloatTab extends FrameLayout {
    private Button btn_all, btn_host_place, btn_away_place, btn_half_up, btn_half_down;
    /**
     * Kept from the constructor because init inflates with it; every constructor sets it.
     */
    private Context context;
    /**
     * 1 means football and 2 basketball; it is read both when binding and on each click.
     */
    private int sportType;

    private OnMatchTabSelectedListener listener;

    private void init() {
        View iViewContainer = LayoutInflater.from(context).inflate(R.layout.layout_match_float_tab, this, true);

        //设置初始背景
        btn_all = iViewContainer.findViewById(R.id.btn_all);
        // All starts out selected with white text, the same look updateBtnSelectStatus gives for
        // either All code.
        btn_all.setSelected(true);
        btn_all.setTextColor(Color.parseColor("#ffffff"));
        btn_host_place = iViewContainer.findViewById(R.id.btn_host_place);
        btn_away_place = iViewContainer.findViewById(R.id.btn_away_place);
        btn_half_up = iViewContainer.findViewById(R.id.btn_half_up);
        btn_half_down = iViewContainer.findViewById(R.id.btn_half_down);

        // Basketball hides the half buttons, and handlerClickEvent gives them no listeners in that
        // case.
        if (2 == sportType) {
            btn_half_up.setVisibility(GONE);
            btn_half_down.setVisibility(GONE);
        }

        handlerClickEvent();

        setOnClickListener(v -> {
            //拦截
            Logger4.log("拦截事件");
        });
    }

    /**
     * A button is selected when the code matches either sport's variant; e.g.
     * MATCH_BASKETBALL_HOST.code selects Host and deselects All and Away. Selected text turns
     * white and the rest gets color_AFAFAF.
     */
    private void updateBtnSelectStatus(int matchEnum) {
        btn_all.setSelected(matchEnum == MatchEnum.MATCH_FOOTBALL_ALL.code || matchEnum == MatchEnum.MATCH_BASKETBALL_ALL.code);
        btn_all.setTextColor((matchEnum == MatchEnum.MATCH_FOOTBALL_ALL.code || matchEnum == MatchEnum.MATCH_BASKETBALL_ALL.code) ?
                Color.parseColor("#ffffff") : ColorUtils2.getColor(getContext(), R.color.color_AFAFAF));

        btn_host_place.setSelected(matchEnum == MatchEnum.MATCH_FOOTBALL_HOST.code || matchEnum == MatchEnum.MATCH_BASKETBALL_HOST.code);
        btn_host_place.setTextColor((matchEnum == MatchEnum.MATCH_FOOTBALL_HOST.code || matchEnum == MatchEnum.MATCH_BASKETBALL_HOST.code) ?
                Color.parseColor("#ffffff") : ColorUtils2.getColor(getContext(), R.color.color_AFAFAF));

        btn_away_place.setSelected(matchEnum == MatchEnum.MATCH_FOOTBALL_AWAY.code || matchEnum == MatchEnum.MATCH_BASKETBALL_AWAY.code);
        btn_away_place.setTextColor((matchEnum == MatchEnum.MATCH_FOOTBALL_AWAY.code || matchEnum == MatchEnum.MATCH_BASKETBALL_AWAY.code) ?
                Color.parseColor("#ffffff") : ColorUtils2.getColor(getContext(), R.color.color_AFAFAF));

        // The half buttons are repainted only for football, and they are matched against the
        // literal codes 115 and 116 rather than the MatchEnum fields.
        if (1 == sportType) {
            btn_half_up.setSelected(matchEnum == 115);
            btn_half_up.setTextColor(matchEnum == 115 ? Color.parseColor("#ffffff") :
                    ColorUtils2.getColor(getContext(), R.color.color_AFAFAF));
            btn_half_down.setSelected(matchEnum == 116);
            btn_half_down.setTextColor(matchEnum == 116 ? Color.parseColor("#ffffff") :
                    ColorUtils2.getColor(getContext(), R.color.color_AFAFAF));
        }

    }

    /**
     * The three main listeners read sportType at click time, but whether the half buttons get
     * listeners at all is fixed by sportType when this runs.
     */
    private void handlerClickEvent() {
        btn_all.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                // Analytics fires on every debounced click even when no listener is set. The
                // highlight moves only when a listener exists, because updateBtnSelectStatus sits
                // inside the null check.
                Analytics.INSTANCE.onTabClick();
                if (listener != null) {

                    // The listener is told before the highlight changes; if sportType is neither 1
                    // nor 2, nothing is sent or repainted.
                    if (1 == sportType) {
                        listener.tabSelected(MatchEnum.MATCH_FOOTBALL_ALL.desc, MatchEnum.MATCH_FOOTBALL_ALL.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_ALL.code);
                    } else if (2 == sportType) {
                        listener.tabSelected(MatchEnum.MATCH_BASKETBALL_ALL.desc, MatchEnum.MATCH_BASKETBALL_ALL.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_BASKETBALL_ALL.code);
                    }

                }
            }
        });

        btn_host_place.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {

                Analytics.INSTANCE.onTabClick();
                if (listener != null) {

                    if (1 == sportType) {
                        listener.tabSelected(MatchEnum.MATCH_FOOTBALL_HOST.desc, MatchEnum.MATCH_FOOTBALL_HOST.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_HOST.code);
                    } else if (2 == sportType) {
                        listener.tabSelected(MatchEnum.MATCH_BASKETBALL_HOST.desc, MatchEnum.MATCH_BASKETBALL_HOST.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_BASKETBALL_HOST.code);
                    }
                }
            }
        });

        btn_away_place.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                Analytics.INSTANCE.onTabClick();
                if (listener != null) {

                    if (1 == sportType) {
                        listener.tabSelected(MatchEnum.MATCH_FOOTBALL_AWAY.desc, MatchEnum.MATCH_FOOTBALL_AWAY.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_AWAY.code);
                    } else if (2 == sportType) {
                        listener.tabSelected(MatchEnum.MATCH_BASKETBALL_AWAY.desc, MatchEnum.MATCH_BASKETBALL_AWAY.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_BASKETBALL_AWAY.code);
                    }
                }
            }
        });

        // Only football gets half-button listeners; for basketball these buttons stay hidden and
        // do nothing.
        if (1 == sportType) {
            btn_half_up.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onMultiClick(View v) {
                    Analytics.INSTANCE.onTabClick();
                    if (listener != null) {
                        listener.tabSelected(MatchEnum.MATCH_FOOTBALL_HALF_UP.desc, MatchEnum.MATCH_FOOTBALL_HALF_UP.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_HALF_UP.code);
                    }
                }
            });

            btn_half_down.setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onMultiClick(View v) {
                    Analytics.INSTANCE.onTabClick();
                    if (listener != null) {
                        listener.tabSelected(MatchEnum.MATCH_FOOTBALL_HALF_DOWN.desc, MatchEnum.MATCH_FOOTBALL_HALF_DOWN.code);
                        updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_HALF_DOWN.code);
                    }
                }
            });
        }

    }

    /**
     * None of the constructors inflates, so the view stays empty until setSportType is called.
     */
    public MatchFloatTab(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MatchFloatTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MatchFloatTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public interface OnMatchTabSelectedListener {
        void tabSelected(String str, int type);
    }

    public void setOnMatchTabSelectedListener(OnMatchTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the sport before init because both init and handlerClickEvent branch on it.
     */
    public void setSportType(int type) {
        sportType = type;
        init();
    }

    public void setViewState(int type) {

    }

    /**
     * Needs setSportType first, since btn_half_up is bound only in init; GONE also removes the
     * button from the layout, not just from sight.
     */
    public void showHalfUp(boolean visible) {
        btn_half_up.setVisibility(visible ? VISIBLE : GONE);
    }


    /**
     * Same precondition as showHalfUp, applied to btn_half_down.
     */
    public void showHalfDown(boolean visible) {
        btn_half_down.setVisibility(visible ? VISIBLE : GONE);
    }
}
