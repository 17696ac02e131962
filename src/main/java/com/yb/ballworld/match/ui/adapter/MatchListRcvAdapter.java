/*
 * Binds match rows for a RecyclerView using three view types: 0 for live or unstarted matches, 1
 * for finished matches and 2 for a time-group header. The layout for each type is fixed at
 * construction by isHorizontal. convert routes each item to a setter. Live and finished rows share
 * the team, time, follow-star and broadcast-indicator setup in setCommonData, then add their own
 * scores, status label and hot count. pushItemMap keeps the last bound copy of each live match by
 * id, so twinkledAnim can compare a new score with the old one and animate only the side that
 * increased. setFullTime and setCollection change flags that are read on the next bind.
 */
package com.yb.ballworld.match.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ChineseNumberFormatter;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.MatchPushManager2;
import com.belnevio.sports.MatchResourceHelper;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.widget.ScoreAnchorView;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MatchListRcvAdapter extends BaseMultiItemQuickAdapter<MatchItem, BaseViewHolder> {

    private Context context;
    /**
     * Used only when isFullTime is set, to show the kick-off clock time in the league-name slot.
     */
    private SimpleDateFormat fullTimeFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private boolean isFullTime;
    private boolean isHorizontal;
    private boolean isCollection = false;
    /**
     * Last live snapshot per match id, written by twinkledAnim and removed by setFinishItem once
     * that match is bound as finished.
     */
    private Map<String, MatchItem> pushItemMap;
    /**
     * A value of 3 makes finished rows follow isCollection for the star. Any other value shows the
     * star and moves the left logo 38dp in.
     */
    int matchListType;

    public MatchListRcvAdapter(Context context) {
        // Defaults to portrait layouts and list type 0.
        this(context, false, 0);
    }

    public MatchListRcvAdapter(Context context, boolean isHorizontal, int matchListType) {
        super(new ArrayList<>());
        this.matchListType = matchListType;
        this.isHorizontal = isHorizontal;
        // Landscape uses one layout for both the live and finished types, so both setters must
        // find every view id they touch in that layout.
        if (isHorizontal) {
            addItemType(0, R.layout.match_item_match_list_landscape_default);
            addItemType(1, R.layout.match_item_match_list_landscape_default);
        } else {
            addItemType(0, R.layout.match_item_match_list_default);
            addItemType(1, R.layout.match_item_match_list_finish);
        }
        // The header layout does not depend on orientation.
        addItemType(2, R.layout.view_include_e_match_time);
        this.context = context;
        pushItemMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchItem item, int position) {
        if (item == null) {
            return;
        }
        // Type 1 is finished and type 2 is the header. Any other type, including 0, gets the
        // live/unstarted binding.
        switch (item.getItemType()) {
            case 1:
                setFinishItem(helper, item);
                break;
            case 2:
                setStateItem(helper, item);
                break;
            default:
                setDefaultItem(helper, item);
        }
    }

    /**
     * Builds host achievement icons from the host list, treating null as empty. In portrait the
     * horizontal layout is reversed, so the host icons run right to left. The away side is never
     * reversed.
     */
    private void initLeftAchieveRcv(BaseViewHolder helper, MatchItem data) {
        List<Integer> hostAchieveList = data.getHostAchieveList();
        if (hostAchieveList == null) {
            hostAchieveList = new ArrayList<>();
        }
        RecyclerView rcv = helper.getView(R.id.rcv_item_left_achieve);
        rcv.setVisibility(View.VISIBLE);
        MatchListAchieveRcvAdapter adapter = new MatchListAchieveRcvAdapter(MatchResourceHelper.buildMatchAchieves(data.getMatchType(), hostAchieveList));
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, !isHorizontal));
    }

    private void initRightAchieveRcv(BaseViewHolder helper, MatchItem data) {
        List<Integer> awayAchieveList = data.getAwayAchieveList();
        if (awayAchieveList == null) {
            awayAchieveList = new ArrayList<>();
        }
        RecyclerView rcv = helper.getView(R.id.rcv_item_right_achieve);
        rcv.setVisibility(View.VISIBLE);
        MatchListAchieveRcvAdapter adapter = new MatchListAchieveRcvAdapter(MatchResourceHelper.buildMatchAchieves(data.getMatchType(), awayAchieveList));
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    private void setCommonData(BaseViewHolder helper, MatchItem item) {
        // In full-time mode the start-time view is hidden and the league-name view shows the match
        // time as HH:mm. Otherwise the formatted time string and the league name are shown.
        if (isFullTime) {
            helper.setVisible(R.id.tv_match_start_time, false);
            helper.setText(R.id.tv_match_league_name, DateUtils2.formatTime(item.getMatchTime(), fullTimeFormatter));
        } else {
            helper.setText(R.id.tv_match_start_time, item.getMatchTimeStr());
            helper.setVisible(R.id.tv_match_start_time, true);
            helper.setText(R.id.tv_match_league_name, item.getLeagueName());
        }
        // For example, a bo of 3 shows "BO3".
        helper.setText(R.id.tv_match_bo_type, "BO" + item.getBo());
        ((ShineButton) helper.getView(R.id.hisfrStarIv)).setChecked(item.getHasFollow() == 1);
        helper.addOnClickListener(R.id.hisfrStarIv);

        GlideImageLoader2.loadImage(context, (item).getHostLogo(), helper.getView(R.id.iv_item_left_team_logo));
        helper.setText(R.id.tv_item_left_team_name, (item).getHostName());
        GlideImageLoader2.loadImage(context, (item).getAwayLogo(), helper.getView(R.id.iv_item_right_team_logo));
        helper.setText(R.id.tv_item_right_team_name, (item).getAwayName());

        ImageView ivAnchor = helper.getView(R.id.iv_match_anchor);
        ScoreAnchorView viewAnchor = helper.getView(R.id.anchor_view);

        // Holders are recycled, so all three indicators are hidden first and then at most one is
        // shown, in priority order. The anchor avatar shows when hasAnchor is 1. Otherwise the
        // video icon shows when hasLive is 1 and status is below 3. Otherwise the animation icon
        // shows when lmtMode is 1. Otherwise hisfrLvModeIv shows only for unstarted matches.
        helper.setGone(R.id.iv_match_anchor, false);
        helper.setGone(R.id.anchor_view, false);
        helper.setGone(R.id.hisfrLvModeIv, false);
        if (item.getHasAnchor() == 1) {
            helper.setGone(R.id.anchor_view, true);
            // Concatenating with "" always passes a String, which is "null" when there is no head
            // image URL.
            viewAnchor.setAnchor(item.getHeadImgUrl() + "");
            viewAnchor.showAnchor(true);
            helper.addOnClickListener(R.id.anchor_view);
        } else {
            if (item.getHasLive() == 1 && item.getStatus() < 3) {
                helper.setGone(R.id.iv_match_anchor, true);
                ivAnchor.setImageResource(R.mipmap.saishi_shiping);
            } else if (item.getLmtMode() == 1) {
                helper.setGone(R.id.iv_match_anchor, true);
                ivAnchor.setImageResource(R.mipmap.icon_match_anim);
            } else {
                if (item.getStatus() == MatchStatus.UN_START.code) {
                    helper.setGone(R.id.hisfrLvModeIv, true);
                }
            }

        }

    }

    /**
     * Handles both unstarted and live matches. Unstarted rows hide the scores. Any other status
     * shows battle scores, and a live status first runs twinkledAnim so the old snapshot is
     * compared before it is replaced.
     */
    private void setDefaultItem(BaseViewHolder holder, MatchItem item) {
        setCommonData(holder, item);
        if (item.getStatus() == MatchStatus.UN_START.code) {
            // Portrait swaps the "vs" text for the score bar. Landscape hides the per-game scores
            // until the match is live.
            if (!isHorizontal) {
                holder.setVisible(R.id.tv_item_vs, true);
                holder.setVisible(R.id.tv_item_bar, false);
            } else {
                holder.setVisible(R.id.tv_item_bo_score_top, false);
                holder.setVisible(R.id.tv_item_bo_score_bottom, false);
            }
            holder.setVisible(R.id.tv_item_left_score, false);
            holder.setVisible(R.id.tv_item_right_score, false);
        } else {
            if (!isHorizontal) {
                holder.setVisible(R.id.tv_item_vs, false);
                holder.setVisible(R.id.tv_item_bar, true);
            }
            if (item.getStatus() == MatchStatus.MATCHING.code) {
                twinkledAnim(holder, item);
            }
            holder.setVisible(R.id.tv_item_left_score, true);
            holder.setVisible(R.id.tv_item_right_score, true);
            holder.setText(R.id.tv_item_left_score, String.valueOf(item.getHostBattleScore()));
            holder.setText(R.id.tv_item_right_score, String.valueOf(item.getAwayBattleScore()));
        }
        // Landscape puts host/away scores into the top/bottom views and hides the economic labels
        // by default. Portrait builds an overall label, for example 2 and 1 give "全:2-1", and
        // keeps it gone unless the match is live.
        if (isHorizontal) {
            holder.setVisible(R.id.tv_host_economic, false);
            holder.setVisible(R.id.tv_away_economic, false);
            holder.setText(R.id.tv_item_bo_score_top, ((MatchItem) item).getHostScore());
            holder.setText(R.id.tv_item_bo_score_bottom, ((MatchItem) item).getAwayScore());
        } else {
            holder.setGone(R.id.tv_item_bo_score, false);
            holder.setText(R.id.tv_item_bo_score, "全:" + ((MatchItem) item).getHostScore() + "-" + ((MatchItem) item).getAwayScore());
        }

        TextView textView = holder.getView(R.id.tv_match_status);
        // Achievement rows stay gone unless the match is live.
        holder.setGone(R.id.rcv_item_left_achieve, false);
        holder.setGone(R.id.rcv_item_right_achieve, false);
        if (item.getStatus() == MatchStatus.MATCHING.code) {
            textView.setText(item.getMatchStatusStr());
            textView.setTextColor(ResUtils.getColor(R.color.color_FFAB02));
            if (isHorizontal) {
                holder.setGone(R.id.tv_item_bo_score_top, true);
                holder.setGone(R.id.tv_item_bo_score_bottom, true);
                // Gold difference is host lead minus away lead. For example, 5200 - 1200 = 4000
                // shows on the host label, and -4000 is passed as is to the away label. A
                // difference of 0 leaves both labels hidden.
                int difA = (item).getHostGoldLead() - (item).getAwayGoldLead();
                if (difA > 0) {
                    holder.setVisible(R.id.tv_host_economic, true);
                    holder.setText(R.id.tv_host_economic, ChineseNumberFormatter.formatCompactCount(difA));
                } else if (difA < 0) {
                    holder.setVisible(R.id.tv_away_economic, true);
                    holder.setText(R.id.tv_away_economic, ChineseNumberFormatter.formatCompactCount(difA));
                }
            } else {
                holder.setGone(R.id.tv_item_bo_score, true);
            }
            //渲染成就标识rcv
            initLeftAchieveRcv(holder, item);
            initRightAchieveRcv(holder, item);
        } else if (item.getStatus() == MatchStatus.UN_START.code) {
            // Unstarted matches show "未". setTextAppearance(int) needs API 23, so older devices
            // only get the text colour.
            holder.setText(R.id.tv_match_status, "未");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.style_skin_8c98b4_66ffffff);
            } else {
                textView.setTextColor(ResUtils.getColor(R.color.skin_9ba7bd_66ffffff));
            }
        }

        // Every live, unstarted and finished row ends with the hot-count display.
        handleHotVaule(holder, item);
    }

    /**
     * Finished rows take their scores from the host/away score fields, not the battle scores.
     */
    private void setFinishItem(BaseViewHolder holder, MatchItem item) {
        setCommonData(holder, item);
        // With list type 3 the star is visible only in collection mode. Other list types show the
        // star and set the left logo's start margin to 38dp.
        if (matchListType == 3) {
            holder.setGone(R.id.hisfrStarIv, isCollection);
            ImageView ivRank = holder.getView(R.id.iv_item_left_team_logo);
            if (ivRank != null) {
                if (ivRank.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivRank.getLayoutParams();
                }
            }
        } else {
            holder.setGone(R.id.hisfrStarIv, true);
            ImageView ivRank = holder.getView(R.id.iv_item_left_team_logo);
            if (ivRank != null) {
                if (ivRank.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivRank.getLayoutParams();
                    params.leftMargin = DensityUtils2.dp2px(38);
                }
            }
        }


        // Landscape shows the finished score in the top/bottom views and hides the battle-score
        // views. Portrait writes it into the left/right score views.
        if (isHorizontal) {
            holder.setGone(R.id.tv_item_left_score, false);
            holder.setGone(R.id.tv_item_right_score, false);
            holder.setText(R.id.tv_item_bo_score_top, String.valueOf(((MatchItem) item).getHostScore()));
            holder.setText(R.id.tv_item_bo_score_bottom, String.valueOf(((MatchItem) item).getAwayScore()));
        } else {
            holder.setText(R.id.tv_item_left_score, String.valueOf(((MatchItem) item).getHostScore()));
            holder.setText(R.id.tv_item_right_score, String.valueOf(((MatchItem) item).getAwayScore()));
        }
        TextView tv = holder.getView(R.id.tv_match_status);
        // Finished matches show "完" with the same muted style as unstarted ones.
        holder.setText(R.id.tv_match_status, "完");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tv.setTextAppearance(R.style.style_skin_8c98b4_66ffffff);
        } else {
            holder.setTextColor(R.id.tv_match_status, ResUtils.getColor(R.color.skin_9ba7bd_66ffffff));
        }
        // Once a match is bound as finished its live snapshot is dropped, so the map only holds
        // matches still bound as live.
        if (pushItemMap.containsKey(item.getMatchId())) {
            pushItemMap.remove(item.getMatchId());
        }
        handleHotVaule(holder, item);
    }

    /**
     * 时间分组标题 item，显示比赛时间
     */
    private void setStateItem(BaseViewHolder holder, MatchItem item) {
        holder.setText(R.id.vicTitleTv, item.getMatchTimeStr());
    }

    /**
     * First, if the item carries a score push, teamChange 1 binds the left team name and 2 binds
     * the right one; other values bind nothing. Then each score is compared with the stored
     * snapshot. For example, a host battle score going from 1 to 2 animates the left score view,
     * and a rebind with 2 again does not. The current item is stored last, so the first live bind
     * of a match never animates.
     */
    private void twinkledAnim(BaseViewHolder holder, MatchItem item) {
        if (item.isScorePush) {
            if (item.teamChange == 1) {
                MatchPushManager2.bindMatchItem(holder.getView(R.id.tv_item_left_team_name), item);
            } else if (item.teamChange == 2) {
                MatchPushManager2.bindMatchItem(holder.getView(R.id.tv_item_right_team_name), item);
            }
        }
        if (pushItemMap.containsKey(item.getMatchId())) {
            MatchItem bean = pushItemMap.get(item.getMatchId());
            if (bean == null) return;
            if (ParseUtils.parseInt(item.getHostBattleScore()) > ParseUtils.parseInt(bean.getHostBattleScore())) {
                MatchPushManager2.playFootballGoalAnimation(holder.getView(R.id.tv_item_left_score), true);
            }
            if (ParseUtils.parseInt(item.getAwayBattleScore()) > ParseUtils.parseInt(bean.getAwayBattleScore())) {

                MatchPushManager2.playFootballGoalAnimation(holder.getView(R.id.tv_item_right_score), true);
            }
            // Only landscape rows have the per-game top/bottom score views, so only they compare
            // the host/away scores.
            if (isHorizontal) {
                if (ParseUtils.parseInt(item.getHostScore()) > ParseUtils.parseInt(bean.getHostScore())) {
                    MatchPushManager2.playRedGoalAnimation(holder.getView(R.id.tv_item_bo_score_top), false);
                }
                if (ParseUtils.parseInt(item.getAwayScore()) > ParseUtils.parseInt(bean.getAwayScore())) {
                    MatchPushManager2.playRedGoalAnimation(holder.getView(R.id.tv_item_bo_score_bottom), false);
                }
            }
        }
        pushItemMap.put(item.getMatchId(), item);
    }

    /**
     * Only read during binding, so rows already on screen keep their header until rebound.
     */
    public void setFullTime(boolean fullTime) {
        isFullTime = fullTime;
    }

    /**
     * A hot value above 9999 shows "9999+" in red with the Lottie animation in place of the static
     * icon. For example, 10000 gives "9999+" and 9999 shows "9999". Smaller values show the exact
     * number with the themed colour and the static icon. Both branches set every view, because
     * holders are reused.
     */
    private void handleHotVaule(BaseViewHolder holder, MatchItem data) {
        TextView tvPeopleNum = holder.getView(R.id.tv_online_people_num);
        ImageView ivHot = holder.getView(R.id.iv_online_num_icon);
        LottieAnimationView ivHotLottie = holder.getView(R.id.lav_hot_animation);

        if (data.hot > 9999) {
            tvPeopleNum.setText("9999+");
            tvPeopleNum.setTextColor(Color.parseColor("#E43232"));
            ivHot.setVisibility(View.GONE);
            ivHotLottie.setVisibility(View.VISIBLE);
            ivHotLottie.playAnimation();
        } else {
            tvPeopleNum.setText(data.hot + "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvPeopleNum.setTextAppearance(R.style.skin_text_color_9ba7bd_66ffffff);
            } else {
                tvPeopleNum.setTextColor(ResUtils.getColor(R.color.color_4F60803D));
            }
            tvPeopleNum.setVisibility(View.VISIBLE);
            ivHot.setVisibility(View.VISIBLE);
            ivHotLottie.setVisibility(View.GONE);
        }
    }

    /**
     * Read only by setFinishItem, and only when matchListType is 3.
     */
    public void setCollection(boolean collection) {
        isCollection = collection;
    }
}
