/*
 * Binds a flat football score list that mixes league headers, match rows in two layouts and two
 * kinds of title rows, choosing each by the item's type id. Each row type checks the item's class
 * before casting and returns without binding when it does not match. Tapping a league header
 * expands or collapses it in place: its matches are sorted and spliced into the shared data list
 * right after the header, or removed again, with matching RecyclerView notifications. The league
 * id and full-time flag are passed into every match row's top view.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.DensityUtils3;
import com.yb.ballworld.baselib.data.match.LeagueListItem;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchScoreRootBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.ui.match.manager.MatchEventDataManager;
import com.yb.ballworld.score.ui.match.widget.ScoreFootHadStartItemView;
import com.yb.ballworld.score.ui.match.widget.ScoreFootHostStartView;
import com.yb.ballworld.score.ui.match.widget.ScoreFootNotStartView;
import com.yb.ballworld.score.ui.match.widget.ScoreFootTopView;
import com.yb.ballworld.score.ui.match.widget.ScoreListEventLayout;
import com.yb.ballworld.score.ui.match.widget.ScoreModelItemDataView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class ScoreFootballAdapter extends
        BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {

    private Paint paint;

    /**
     * Stays -1 when no league is given; any other value is handed to each match row's top view and
     * turns on full-time display in the constructor.
     */
    private int leagueId = -1;

    private boolean isDisplayFullTime;

    private int sportStatus;

    public ScoreFootballAdapter(int sportStatus, List<ItemTypeProvider2> data, Context context, int leagueId) {
        super(data);
        this.sportStatus = sportStatus;
        this.leagueId = leagueId;
        paint = new Paint();
        paint.setTextSize(ResUtils.getDimension(R.dimen.sp_14));
        // Each id registered here must equal a getItemType value handled in convert: 10 is the
        // league header, 0 and 3 are title rows whose text comes from getValue, and 1 and 2 are
        // match rows.
        addItemType(10, R.layout.holder_item_score_football_league);
        addItemType(1, R.layout.holder_item_score_football_rome_new_1);
        addItemType(2, R.layout.holder_item_score_football_dns_new_1);
        addItemType(0, R.layout.view_include_score);
        addItemType(3, R.layout.view_include_match_time);
        // A specific league turns on full-time display; the two-argument constructor passes -1, so
        // the flag stays false until setDisplayFullTime is called.
        if(leagueId!=-1){
            setDisplayFullTime(true);
        }
    }

    public ScoreFootballAdapter(int sportStatus, List<ItemTypeProvider2> data, Context context) {
        this(sportStatus, data, context, -1);
    }

    @Override
    public void convert(BaseViewHolder helper, ItemTypeProvider2 item, int position) {
        switch (item.getItemType()) {
            case 0:
                if (!(item instanceof MatchScoreRootBean))
                    return;
                helper.setText(R.id.vicTitleTv, ((MatchScoreRootBean) item).getValue());
                break;

            case 10:
                if (!(item instanceof LeagueListItem))
                    return;
                LeagueListItem leagueListItem = (LeagueListItem) item;
                helper.setText(R.id.tv_league_name, leagueListItem.getAllLeagueName());
                TextView tvCount = (TextView) helper.getView(R.id.tv_match_count);
                // The count shows only when there is more than one match: three entries give "3场",
                // and a single entry leaves it blank.
                tvCount.setText(leagueListItem.itemList.size() > 1 ? leagueListItem.itemList.size() + "场" : "");
                ImageView ivLogo = (ImageView) helper.getView(R.id.iv_league_logo);
                GlideImageLoader2.loadMatchEventIcon(mContext, leagueListItem.getLeagueLogo(), ivLogo);
                ImageView ivExpan = (ImageView) helper.getView(R.id.iv_expanded);
                // The arrow follows isOpen, which handlerLeagueListItem flips each time the header
                // row is tapped.
                ivExpan.setImageResource(leagueListItem.isOpen ? R.mipmap.icon_item_down : R.mipmap.icon_item_up);
                helper.getView(R.id.rl_league_item).setOnClickListener(v -> handlerLeagueListItem(leagueListItem));
                break;
            case 1:
                if (!(item instanceof MatchScheduleScoreBean))
                    return;
                //进行中的赛事
                MatchScheduleScoreBean itemJinXing = (MatchScheduleScoreBean) item;
                MatchScheduleListItemBean itemBeanJinXing = itemJinXing.getMatch();
                //联赛
                ScoreFootTopView sfnTopItemViewGoing = helper.getView(R.id.sfnTopItemView);
                sfnTopItemViewGoing.bindData(itemBeanJinXing, helper, sportStatus, leagueId, isDisplayFullTime, 1);
                //进行中
                ScoreFootHostStartView hasStartView = (ScoreFootHadStartItemView) helper.getView(R.id.sfHasStartView);
                ScoreModelItemDataView scoreModelItemDataView = helper.getView(R.id.scoreModelItemDataView);
                // The f_score_model preference (default 0) picks the layout. Any positive value
                // hides the badge view and binds the data view; zero does the reverse. Only the
                // view that is shown gets bound.
                int modeScore = PreferenceUtils.getInt("f_score_model",0);
                if(modeScore>0){
                    //默认模式badge
                    DensityUtils3.INSTANCE.setVisible(hasStartView,false);
                    //精英模式数字
                    DensityUtils3.INSTANCE.setVisible(scoreModelItemDataView,true);
                    ScoreModelItemDataView scoreModelItemDataViewJX = helper.getView(R.id.scoreModelItemDataView);
                    // The null check keeps layouts without this view from crashing; it is the same
                    // view fetched a few lines above.
                    if(scoreModelItemDataViewJX!=null){
                        scoreModelItemDataViewJX.bindData(itemBeanJinXing,sportStatus);
                    }
                }else{
                    //默认进行中
                    hasStartView.bindData(itemBeanJinXing, helper,sportStatus, 1);
                    //默认模式badge
                    DensityUtils3.INSTANCE.setVisible(hasStartView,true);
                    //精英模式数字
                    DensityUtils3.INSTANCE.setVisible(scoreModelItemDataView,false);
                }
                // Clicks on the row root and the star go to the adapter's child click listener
                // instead of being handled here.
                helper.addOnClickListener(R.id.adapterRoot, R.id.hisfrStarIv);


                ScoreListEventLayout scoreListEventLayoutJX = helper.getView(R.id.scoreListEventLayout);
                if (scoreListEventLayoutJX != null) {
                    // The event strip shows only for a playing, followed match (focus 1) while
                    // f_Axis is true, which is its default. Every other case hides it, so a
                    // recycled row does not keep an earlier match's strip.
                    boolean hideLeiDa = PreferenceUtils.getBoolean("f_Axis", true);
                    if (itemBeanJinXing.isPlaying() && itemBeanJinXing.focus == 1 && hideLeiDa) {
                        // The latest events are read from the shared manager by matchId and stored
                        // on the bean before binding, so the bean holds what was last shown.
                        MatchEventBean matchEventBean = MatchEventDataManager.getInstance().get(itemBeanJinXing.matchId);
                        itemBeanJinXing.matchEventBean = matchEventBean;
                        scoreListEventLayoutJX.setVisibility(View.VISIBLE);
                        scoreListEventLayoutJX.setScoreEvent(itemBeanJinXing.hostTeamLogo, itemBeanJinXing.guestTeamLogo, itemBeanJinXing.matchId, itemBeanJinXing.timePlayed, matchEventBean);
                        // Returning here instead of breaking skips only the hide below; nothing
                        // else follows in this case.
                        return;
                    }
                    scoreListEventLayoutJX.setVisibility(View.GONE);
                }
                break;
            case 2:
                //未开始的
                if (!(item instanceof MatchScheduleScoreBean))
                    return;
                MatchScheduleScoreBean itemKaishi = (MatchScheduleScoreBean) item;
                MatchScheduleListItemBean itemBeanKaishi = itemKaishi.getMatch();
                //联赛
                ScoreFootTopView sfnTopItemViewNoStart = helper.getView(R.id.sfnTopItemView);
                sfnTopItemViewNoStart.bindData(itemBeanKaishi, helper, sportStatus, leagueId, isDisplayFullTime, 1);
                //未开始
                ScoreFootHostStartView noStartView = (ScoreFootNotStartView) helper.getView(R.id.sfnsvItemView);
                ScoreModelItemDataView scoreModelItemDataView1 = helper.getView(R.id.scoreModelItemDataView);
                int modeScore1 = PreferenceUtils.getInt("f_score_model",0);
                // The same preference switch as the live rows, applied here to the not-started
                // view and the data view.
                if(modeScore1>0){
                    //默认模式badge
                    DensityUtils3.INSTANCE.setVisible(noStartView,false);
                    //精英模式数字
                    DensityUtils3.INSTANCE.setVisible(scoreModelItemDataView1,true);
                    ScoreModelItemDataView scoreModelItemDataViewWKS = helper.getView(R.id.scoreModelItemDataView);
                    if(scoreModelItemDataViewWKS!=null){
                        scoreModelItemDataViewWKS.bindData(itemBeanKaishi,sportStatus);
                    }
                }else{
                    //默认未开始
                    noStartView.bindData(itemBeanKaishi, helper, sportStatus, 2);
                    //默认模式badge
                    DensityUtils3.INSTANCE.setVisible(noStartView,true);
                    //精英模式数字
                    DensityUtils3.INSTANCE.setVisible(scoreModelItemDataView1,false);
                }
                helper.addOnClickListener(R.id.adapterRoot, R.id.hisfrStarIv);
                break;
            case 3:

                if (!(item instanceof MatchTimeBean))
                    return;
                helper.setText(R.id.vicTitleTv, ((MatchTimeBean) item).getValue());

                break;
        }
    }

    /**
     * Toggles a league header. Collapsing removes every child bean from the data and reports a
     * removed range of itemList.size() rows after the header, so those rows must sit directly
     * below it. Expanding sorts the children and inserts them there. Notifications go out only
     * while the header is still in the list.
     */
    private void handlerLeagueListItem(LeagueListItem item) {
        if (item.isOpen) {
            item.isOpen = false;
            for (Map.Entry<Integer, MatchScheduleScoreBean> entry : item.itemList.entrySet()) {
                getData().remove(entry.getValue());
            }
            int position = getData().indexOf(item);
            if (position != -1) {
                notifyItemChanged(position);
                notifyItemRangeRemoved(position + 1, item.itemList.size());
            }
        } else {
            item.isOpen = true;
            List<MatchScheduleScoreBean> list = new ArrayList<>();
            for (Map.Entry<Integer, MatchScheduleScoreBean> entry : item.itemList.entrySet()) {
                list.add(entry.getValue());
            }
            // Orders by status rank: 2 first, then 1, then 3, then any other. Equal statuses
            // compare by matchTime ascending. For example, statuses 3, 2, 1 come out as 2, 1, 3,
            // and two status-1 matches at times 100 and 50 come out as 50 then 100.
            Collections.sort(list, new Comparator<MatchScheduleScoreBean>() {
                @Override
                public int compare(MatchScheduleScoreBean o1, MatchScheduleScoreBean o2) {
                    if (o1.getMatch().getStatus() == o2.getMatch().getStatus()) {
                        return (int) (o1.getMatch().matchTime - o2.getMatch().matchTime);
                    } else {
                        if (o1.getMatch().getStatus() == 2)
                            return -1;
                        if (o2.getMatch().getStatus() == 2)
                            return 1;

                        if (o1.getMatch().getStatus() == 1)
                            return -1;
                        if (o2.getMatch().getStatus() == 1)
                            return 1;

                        if (o1.getMatch().getStatus() == 3)
                            return -1;
                        if (o2.getMatch().getStatus() == 3)
                            return 1;
                        // Two different statuses outside 1, 2 and 3 count as equal, so they keep
                        // their map iteration order, because Collections.sort is stable.
                        return 0;
                    }
                }
            });
            int position = getData().indexOf(item);
            if (position != -1) {
                notifyItemChanged(position);
                // The header is rebound first so its arrow flips. The children then go directly
                // after it, matching the range notified next.
                getData().addAll(position + 1, list);
                notifyItemRangeInserted(position + 1, item.itemList.size());
            }
        }
    }


    /**
     * Affects only rows bound afterwards. No notify is sent, so visible rows keep the old value
     * until they are rebound.
     */
    public void setDisplayFullTime(boolean displayFullTime) {
        isDisplayFullTime = displayFullTime;
    }

    private View.OnClickListener itemClick = view -> {

    };
}
