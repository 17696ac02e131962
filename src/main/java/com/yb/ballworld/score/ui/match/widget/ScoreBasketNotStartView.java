/*
 * Fills the odds area of a row for a basketball match that has not started, on top of the shared
 * row binding. setOdds first checks that the odds switch and switch six are on and that the match
 * is present. It then reattaches a single detach listener that resets the colors of the two
 * compact odds views. Next it picks handicap and totals items from the match's odds by status. For
 * status 1 with matchType 2 it writes a full table and returns. Otherwise it shows one handicap
 * value in the compact up/down views and colors them by comparing with the values the odds manager
 * cached for this match id, then stores the new values.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DeviceInfo;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.SwitchBase;
import com.belnevio.sports.SwitchChecker2;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketBallOddsManager;
import com.yb.ballworld.score.utils.YaPanTransformation;

public class ScoreBasketNotStartView extends ScoreBasketHostStartView {
    /** The detach listener of the last bind; the next bind replaces it. */
    private OnAttachStateChangeListener oddsDetachListener;

    public ScoreBasketNotStartView(Context context) {
        super(context);
    }

    public ScoreBasketNotStartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreBasketNotStartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Maps type 1, 2 and 3 to the _121, _128 and _122 items. For status 2 only those are used; for
     * any other status, a null one falls back to _1, _2 or _3. For example, type 3 at status 1
     * with no _122 returns _3. A null bean or another type gives null.
     */
    private MatchOddsItemBean getOddsItemByType(MatchOddsBean bean, int type, int matchInfo) {
        if (bean == null) {
            return null;
        }
        MatchOddsItemBean item = null;
        if (type == 1) {
            if (matchInfo == 2) {
                item = bean.get_121();
            } else {
                item = bean.get_121() != null ? bean.get_121() : bean.get_1();
            }
        }
        else if (type == 2) {
            if (matchInfo == 2) {
                item = bean.get_128();
            } else {
                item = bean.get_128() != null ? bean.get_128() : bean.get_2();
            }
        }
        else if (type == 3) {
            if (matchInfo == 2) {
                item = bean.get_122();
            } else {
                item = bean.get_122() != null ? bean.get_122() : bean.get_3();
            }
        }
        return item;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(initLayout(), this);
    }

    /**
     * Reads the status from the match itself, not from bindData's matchInfo argument, to choose
     * items and branches.
     */
    private void setOdds(MatchScheduleListItemBean basketballMatch, int matchType, BasketBallOddsManager oddsManager) {
        if (!SwitchBase.isEnabled(DeviceInfo.getOddsSwitch())) {
            return;
        }

        if (basketballMatch == null) return;
        if (!SwitchChecker2.isSwitchSix())
            return;
        // When the caller passes no manager, one is created here and used for both the color
        // comparison and the detach listener of this bind.
        if (oddsManager == null) {
            oddsManager = new BasketBallOddsManager();
        }

        TextView tvOddsRightUp = findViewById(R.id.oddsType3Up);
        TextView tvOddsRightDown = findViewById(R.id.oddsType3Down);
        TextView tvOddsRightValueUp = findViewById(R.id.oddsType3ValueUp);
        TextView tvOddsRightValueDown = findViewById(R.id.oddsType3ValueDown);
        TextView tvOddsLeftUp = findViewById(R.id.oddsType1Up);
        TextView tvOddsLeftDown = findViewById(R.id.oddsType1Down);
        TextView tvOddsLeftValueUp = findViewById(R.id.oddsType1VauleUp);
        TextView tvOddsLeftValueDown = findViewById(R.id.oddsType1VauleDown);

        TextView tvOddsUp = findViewById(R.id.tvOddUp);
        TextView tvOddsDown = findViewById(R.id.tvOddDown);

        // The anonymous listener needs an effectively final reference, and oddsManager is
        // reassigned above.
        BasketBallOddsManager finalOddsManager = oddsManager;
        // Removing the previous bind's listener first keeps one listener per view as rows are
        // recycled, instead of one more per bind.
        removeOnAttachStateChangeListener(oddsDetachListener);
        oddsDetachListener = new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                Logan.i("0xmatchhPush", "onViewAttachedToWindow");
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // When the row leaves the window, the compact views drop any change color so it
                // does not show again when the view comes back.
                Logan.i("0xmatchhPush", "onViewDetachedFromWindow");
                if (finalOddsManager != null) {
                    finalOddsManager.resetColor(tvOddsUp);
                    finalOddsManager.resetColor(tvOddsDown);
                }
            }
        };
        addOnAttachStateChangeListener(oddsDetachListener);

        // The table mode clears all eight table views first, so a missing handicap or totals item
        // leaves blanks instead of the previous match's numbers.
        if (matchType == 2) {
            tvOddsRightUp.setText("");
            tvOddsRightDown.setText("");
            tvOddsRightValueUp.setText("");
            tvOddsRightValueDown.setText("");

            tvOddsLeftUp.setText("");
            tvOddsLeftDown.setText("");
            tvOddsLeftValueUp.setText("");
            tvOddsLeftValueDown.setText("");
        }

        int matchInfo = basketballMatch.getStatus();

        // Both stay empty when there is no handicap item, so the compact views then show the
        // transformed empty string in the orange color.
        String hVal = "";
        String mStr = "";

        MatchOddsBean data = basketballMatch.getOdds();
        MatchOddsItemBean item = getOddsItemByType(data, 1, matchInfo);
        if (item != null) {
            // An active value of "0" sets both strings to "封", which turns both compact views
            // black below.
            if (!"0".equals(item.getActive())) {
                //1.滚动赛
                if ((matchInfo == 2 || matchInfo == 3||matchInfo == 4) && matchType == 1) {
                    // The bool result decides the line. When true, the value goes to the up line
                    // and the down line is cleared; when false, it goes to the down line and the
                    // up line stays empty. Status 2 uses getOvalue, and statuses 3 and 4 use
                    // ovalue0Slash.
                    if (YaPanTransformation.getBasdketBallBoolValue(item.getOvalue())) {
                        hVal = matchInfo == 2 ? item.getOvalue() : item.ovalue0Slash;
                        mStr = "";
                    } else {
                        mStr = matchInfo == 2 ? item.getOvalue() : item.ovalue0Slash;
                    }
                }
                //2.未开赛的赛
                else {
                    // Only status 1 with matchType 2 writes the table. Every other combination
                    // reaching this branch returns without touching the compact views.
                    if (matchInfo == 1 && matchType == 2) {

                        if (YaPanTransformation.getBasdketBallBoolValue(item.getOvalue())) {
                            tvOddsLeftUp.setText(YaPanTransformation.getBasdketBallValue(item.getOvalue()));
                            tvOddsLeftDown.setText("");
                        } else {
                            tvOddsLeftUp.setText("");
                            tvOddsLeftDown.setText(YaPanTransformation.getBasdketBallValue(item.getOvalue()));
                        }

                        tvOddsLeftValueUp.setText(item.getValueForType1());
                        tvOddsLeftValueDown.setText(item.getValueForType2());

                        // Reuses item for the totals entry. When it is absent, the right columns
                        // stay blank from the earlier clearing.
                        item = getOddsItemByType(data, 3, matchInfo);
                        if (item != null) {
                            // The same line value gets both prefixes. For example, "210.5" becomes
                            // "大210.5" up and "小210.5" down.
                            tvOddsRightUp.setText("大" + item.getOvalue());
                            tvOddsRightDown.setText("小" + item.getOvalue());
                            tvOddsRightValueUp.setText(item.getValueForType1());
                            tvOddsRightValueDown.setText(item.getValueForType2());
                        }
                    }
                    return;
                }
            }else{
                hVal = "封";
                mStr = "封";
            }
        }


        // This block runs only when both compact views exist in the inflated layout.
        if (tvOddsUp != null && tvOddsDown != null) {

            // "封" is drawn in black and any other value in color_fe9100.
            tvOddsUp.setTextColor(ResUtils.getColor("封".equals(hVal) ? R.color.black : R.color.color_fe9100));
            tvOddsDown.setTextColor(ResUtils.getColor("封".equals(mStr) ? R.color.black : R.color.color_fe9100));

            tvOddsUp.setText(YaPanTransformation.getBasdketBallValue(hVal));
            tvOddsDown.setText(YaPanTransformation.getBasdketBallValue(mStr));

            // 与上次缓存的数据比较，得到各位置的颜色值
            int[] color = oddsManager.compare(basketballMatch.getMatchId(), 1, hVal, "0", mStr);
            // Only slots 0 and 2 drive colors. Slot 1 matches the constant "0" passed as the
            // middle value and appears only in the log.
            oddsManager.changeColor(tvOddsUp, color[0]);
            oddsManager.changeColor(tvOddsDown, color[2]);
            Logan.i("0xmatchhPush", "/gName=" + StringUtils6.orEmpty(basketballMatch.getGuestTeamName()) + "/hName=" + StringUtils6.orEmpty(basketballMatch.getHostTeamName()) + "/color1=" + color[0] + "/color2=" + color[1] + "/color3=" + color[2]);
            // 缓存最新数值
            oddsManager.put(basketballMatch.getMatchId(), 1, hVal, "0", mStr);

        }
    }


    /**
     * Supplies the layout that the superclass constructor inflates.
     */
    @Override
    int initLayout() {
        return R.layout.score_model_basket_not_start_view;
    }

    /**
     * Uses only the match, matchType and manager; the odds area is this subclass's whole
     * contribution.
     */
    @Override
    protected void setViewByData(MatchScheduleListItemBean basketballMatch, BaseViewHolder helper, int matchInfo, int matchType, BasketBallOddsManager oddsManager) {
        setOdds(basketballMatch, matchType,  oddsManager);
    }
}
