/*
 * A floating two-sport tab bar that inflates its own layout, shows tennis and baseball entries
 * plus a search icon, and reports taps to one registered listener. Each sport tap first restyles
 * the bar through setViewState and then calls the listener with that sport's MatchEnum desc and
 * code. The search tap only calls the listener. The selected tab is kept as its desc string in
 * mCurMatchType, which applySkin reuses to redraw the same selection.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.Logger4;
import com.belnevio.sports.Skinnable;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.score.R;

/**
 * @des 网球或棒球Tab
 */

public class MatchTennisBaseBallTab extends FrameLayout implements Skinnable {
    private LinearLayout ll_wangqiu, ll_bangqiu;
    private TextView tv_wangqiu, tv_bangqiu;
    private ImageView iv_wangqiu, iv_bangqiu, iv_search;
    private OnMatchTabSelectedListener listener;
    /**
     * Holds the desc of the last highlighted sport. init never calls setViewState, so until the
     * first sport tap or applySkin the look on screen is whatever the inflated layout defines.
     */
    private String mCurMatchType = MatchEnum.TENNIS_BALL.desc;

    public MatchTennisBaseBallTab(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MatchTennisBaseBallTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MatchTennisBaseBallTab(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
        // so the findViewById calls below search that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.layout_match_tenis_base_ball_tab, this, true);
        ll_wangqiu = findViewById(R.id.ll_wangqiu);
        ll_bangqiu = findViewById(R.id.ll_bangqiu);
        tv_wangqiu = findViewById(R.id.tv_wangqiu);
        tv_bangqiu = findViewById(R.id.tv_bangqiu);
        iv_wangqiu = findViewById(R.id.iv_wangqiu);
        iv_bangqiu = findViewById(R.id.iv_bangqiu);
        iv_search = findViewById(R.id.iv_search);
        tv_wangqiu.setText(MatchEnum.TENNIS_BALL.desc);
        tv_bangqiu.setText(MatchEnum.BASE_BALL.desc);
        ll_wangqiu.setOnClickListener(view -> {
            MatchEnum matchEnum = MatchEnum.TENNIS_BALL;
            setViewState(matchEnum.desc);
            if (listener != null) {
                listener.tabSelected(matchEnum.desc, matchEnum.code);
            }
        });
        // Search does not go through setViewState, so the highlighted sport and mCurMatchType stay
        // as they were when search is tapped.
        iv_search.setOnClickListener(view -> {
            if (listener != null) {
                MatchEnum matchEnum = MatchEnum.SEARCH;
                listener.tabSelected(matchEnum.desc, matchEnum.code);;
            }
        });
        ll_bangqiu.setOnClickListener(view -> {
            MatchEnum matchEnum = MatchEnum.BASE_BALL;
            setViewState(matchEnum.desc);
            if (listener != null) {
                listener.tabSelected(matchEnum.desc, matchEnum.code);
            }
        });
        // Giving the container its own click listener makes it clickable, so taps on empty space
        // inside the bar are consumed here and only logged instead of reaching views behind it.
        setOnClickListener(v -> Logger4.log("拦截事件"));
    }

    /**
     * Resets every entry to its unselected background, icon and hidden label, then highlights only
     * the entry whose desc equals tab. A desc matching neither sport, such as SEARCH, leaves every
     * entry unselected, and a null tab throws on tab.equals.
     */
    private void setViewState(String tab) {
        mCurMatchType = tab;
        ll_wangqiu.setBackground(null);
        ll_bangqiu.setBackground(null);
        tv_wangqiu.setVisibility(View.GONE);
        tv_bangqiu.setVisibility(View.GONE);
        iv_wangqiu.setImageResource(R.drawable.icon_wangqiu_n);
        iv_bangqiu.setImageResource(R.drawable.icon_bangqiu_n);
        iv_search.setImageResource(R.drawable.icon_search_n);
        if (tab.equals(MatchEnum.TENNIS_BALL.desc)) {
            ll_wangqiu.setBackgroundResource(R.drawable.icon_suspend_bg);
            iv_wangqiu.setImageResource(R.drawable.icon_wangqiu_s);
            tv_wangqiu.setVisibility(View.VISIBLE);
        } else if (tab.equals(MatchEnum.BASE_BALL.desc)) {
            ll_bangqiu.setBackgroundResource(R.drawable.icon_suspend_bg);
            iv_bangqiu.setImageResource(R.drawable.icon_bangqiu_s);
            tv_bangqiu.setVisibility(View.VISIBLE);
        } else if (tab.equals(MatchEnum.SEARCH.desc)) {
        }
    }
    @Override
    public void applySkin() {
        // Re-runs the full reset-and-highlight for the stored selection, so every background and
        // icon resource is set again after a skin change.
        setViewState(mCurMatchType);
    }

    public void setOnMatchTabSelectedListener(OnMatchTabSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the tapped entry's MatchEnum desc and code. For search these are MatchEnum.SEARCH's
     * values.
     */
    public interface OnMatchTabSelectedListener {
        void tabSelected(String tab, int code);
    }
}
