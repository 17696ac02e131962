/*
 * Binds the basketball score list, where each row's item type picks its layout. Types 0 and 3 are
 * text rows for MatchScoreRootBean and MatchTimeBean, and types 1 and 2 are match rows for
 * MatchScheduleScoreBean. Match rows bind a ScoreBasketTopView plus either a
 * ScoreBasketHadStartView (type 1) or a ScoreBasketNotStartView (type 2). They all share one
 * BasketBallOddsManager and draw a league-coloured flag with rounded right corners. A
 * payload-based convert updates only the top view's match status on type 1 rows.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball;

import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.ShapeBackgroundBuilder;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchScoreRootBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.ui.match.widget.ScoreBasketHadStartView;
import com.yb.ballworld.score.ui.match.widget.ScoreBasketNotStartView;
import com.yb.ballworld.score.ui.match.widget.ScoreBasketTopView;

import java.util.List;

public class ScoreBasketballAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {

    private static final String TAG = "ScoreBasketballAdapter";
    /**
     * 赛程列表推送
     */
    public static String ChangeTime = "ChangeTime";

    /**
     * Status given at construction and passed unchanged to every top, started and not-started view
     * bind.
     */
    private int sportStatus;
    /**
     * Read only in convert, so rows already bound keep the previous value until they are bound
     * again.
     */
    private boolean isDisplayFullTime;
    /**
     * Right-corner radius of the league flag in pixels, converted from 8.5 dp in the constructor;
     * the left corners stay square.
     */
    private float rightConers = 0;
    /**
     * A single instance, handed to the detail view of every match row.
     */
    private BasketBallOddsManager oddsManager = new BasketBallOddsManager();
    /**
     * 设置赛事状态值
     *
     * @param sportStatus
     * @param data
     */
    public ScoreBasketballAdapter(int sportStatus, List<ItemTypeProvider2> data) {
        super(data);
        this.sportStatus = sportStatus;

        // Registers a layout for each item type; convert's switch uses the same four type numbers,
        // and an item type with no mapping here has no layout.
        addItemType(1, R.layout.holder_item_score_basketball_rome_new_1);
        addItemType(2, R.layout.holder_item_score_basketball_dns_1);
        addItemType(0, R.layout.view_include_score);
        addItemType(3, R.layout.view_include_match_time);
        rightConers = DensityUtils3.INSTANCE.dpToPx(8.5f);
    }



    /**
     * The colour comes from the match's league colour through Utils.getParseColor, with grey_99
     * given as the default; data.match must be non-null.
     */
    private void setTeamColorLine(BaseViewHolder holder, MatchScheduleScoreBean data) {
        new ShapeBackgroundBuilder()
                .setShape(GradientDrawable.RECTANGLE)
                .setCornerTopLeft(0)
                .setCornerBottomLeft(0)
                .setCornerTopRight(rightConers)
                .setCornerBottomRight(rightConers)
                .setSolidColor(Utils.getParseColor(data.match.getLeagueColor(),
                        ContextCompat.getColor(mContext, R.color.grey_99)))
                .applyBackground(holder.getView(R.id.hisfrMatchLeagueFlag));
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item, int pos) {
        switch (item.getItemType()) {
            case 0:
                // An item whose class does not fit its type returns early, leaving the recycled
                // row's views as they were.
                if (!(item instanceof MatchScoreRootBean))
                    return;
                MatchScoreRootBean rootBean = (MatchScoreRootBean) item;
                helper.setText(R.id.vicTitleTv, rootBean.getValue());
                break;
            case 3:
                if (!(item instanceof MatchTimeBean))
                    return;
                MatchTimeBean timeBean = (MatchTimeBean) item;
                helper.setText(R.id.vicTitleTv, timeBean.getValue());
                break;
            case 1:
                if (!(item instanceof MatchScheduleScoreBean))
                    return;
                // Registers the adapterRoot click, so the adapter's child-click listener receives
                // taps on match rows.
                helper.addOnClickListener(R.id.adapterRoot);
                MatchScheduleScoreBean data = (MatchScheduleScoreBean) item;
                ScoreBasketTopView top = helper.getView(R.id.sbasketTopView);
                // The last argument of both binds is the row type: 1 here, 2 in the not-started
                // case.
                top.bindData(data.match, helper, sportStatus, isDisplayFullTime, 1);

                ScoreBasketHadStartView basketHadStartView = helper.getView(R.id.sBasketHasView);
                basketHadStartView.bindData(data.match, helper, sportStatus, 1,oddsManager);
                setTeamColorLine(helper, data);
                break;
            case 2:
                if (!(item instanceof MatchScheduleScoreBean))
                    return;
                helper.addOnClickListener(R.id.adapterRoot);
                MatchScheduleScoreBean info = (MatchScheduleScoreBean) item;
                ScoreBasketTopView topNomal = helper.getView(R.id.sbasketTopView);
                topNomal.bindData(info.match, helper, sportStatus, isDisplayFullTime, 2);

                ScoreBasketNotStartView sbasketNotStart = helper.getView(R.id.sbasketNotStartView);
                sbasketNotStart.bindData(info.match, helper, sportStatus, 2,oddsManager);
                setTeamColorLine(helper, info);
                break;
        }
    }

    /**
     * Returns without binding when payloads are empty. Only type 1 rows react, and each ChangeTime
     * payload refreshes the top view's match status, so two such payloads update it twice.
     */
    @Override
    public void convert(BaseViewHolder holder, ItemTypeProvider2 item, int position, List<Object> payloads) {
       if (ListUtils.isEmpty(payloads)) {
            return;
        }
        Logan.d("======>>>> 篮球局部刷新 payload  " + payloads);
        switch (item.getItemType()) {

            case 1:
                if (!(item instanceof MatchScheduleScoreBean))
                    return;
                for (Object obj : payloads) {
                    if (ChangeTime.equalsIgnoreCase(obj.toString())) {
                        MatchScheduleScoreBean data = (MatchScheduleScoreBean) item;
                        ScoreBasketTopView top = holder.getView(R.id.sbasketTopView);
                        top.setMatchStatus(data.match, 1);
                    }
                }
                break;
        }
    }

    /**
     * Changes only the flag; rows show the new value once the adapter rebinds them.
     */
    public void setDisplayFullTime(boolean displayFullTime) {
        isDisplayFullTime = displayFullTime;
    }
}
