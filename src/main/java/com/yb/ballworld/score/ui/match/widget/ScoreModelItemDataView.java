/*
 * Binds one match row of a score list, including the odds grid drawn by a nested
 * ScoreModelDataView. The row shows team names, ranks, round label, follow star, event timeline,
 * anchor badge, card counts and score. bindData reads global settings switches and the match bean
 * on every call and looks up views by id in the layout inflated in init. Follow taps go to an
 * OnFollowedClickListener set through setOnFollowedClickListener. Red-card counts are compared
 * with the number already on screen, so a rise during a pushed live update can be animated.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SettingsSwitches;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.common.widget.ScoreAnchorView;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.ui.match.manager.MatchEventDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.utils.Constants;

public class ScoreModelItemDataView extends LinearLayout {
    /**
     * Stays null until set; while it is null, follow taps do nothing.
     */
    private OnFollowedClickListener onFollowedClickListener;

    public ScoreModelItemDataView(Context context) {
        super(context);
        init();
    }

    public ScoreModelItemDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreModelItemDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScoreModelItemDataView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.score_model_item_data_view, this);
    }

    /**
     * Null or -1 gives "" so an unknown score shows as blank; 2 gives "2".
     */
    private String intToStr(Integer intVal) {
        return intVal == null || intVal == -1 ? "" : String.valueOf(intVal);
    }

    /**
     * 设置牌数
     */
    private void setCards(int resId, int num) {
        // Zero or a negative count hides the view. The text is only written when the view is
        // shown, so a hidden view keeps its last count.
        boolean visible = num > 0;
        if (visible) {
            ((TextView) findViewById(resId)).setText(num + "");
        }
        findViewById(resId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置红牌数
     */
    private void setRedCard(int resId, int num, MatchScheduleListItemBean itemBean) {
        final TextView tv = (TextView) (findViewById(resId));
        // Reads the count shown before this bind back from the TextView. Hiding the view leaves
        // its text in place, so this is the last positive count displayed.
        final String oldText = tv.getText().toString();
        int oldNum = ParseUtils.parseInt(oldText, 0);
        boolean visible = num > 0;
        if (visible) {
            tv.setText(String.valueOf(num));
            // Animates only for a pushed update with status 2 and a rising count, for example 1 to
            // 2. An equal or lower count just sets the text.
            if (itemBean.isScorePush) {
                if (2 == itemBean.getStatus()) {
                    if (num > oldNum) {
                        MatchAdapterHelper.redCardAnim(tv, itemBean);
                    }
                }
            }
        }
        findViewById(resId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void showTeamName(String name, TextView textView) {
        try {
            textView.setText(name);
        } catch (Exception e) {
            textView.setText(name);
        }
    }

    /**
     * Every view is looked up by id on each call, so binding the same view again with another
     * match works. Only type 3 changes anything here (it hides the follow button); type is also
     * passed on to ScoreModelDataView.
     */
    public void bindData(final MatchScheduleListItemBean itemBean, final int type) {
        ShineButton iv_follow = findViewById(R.id.hisfrStarIv2);

        TextView tv_team_away = findViewById(R.id.iv_match_name_away);
        TextView tv_team_home = findViewById(R.id.iv_match_name_home);
        TextView tvMatchAwayScore = findViewById(R.id.tv_match_away_score);
        TextView tvMatchHomeScore = findViewById(R.id.tv_match_home_score);
        ImageView iv_match_ani = findViewById(R.id.iv_match_ani);
        TextView tv_jc = findViewById(R.id.tv_jc);
        TextView tv_match_rank_away = findViewById(R.id.tv_match_rank_away);
        TextView tv_match_rank_home = findViewById(R.id.tv_match_rank_home);
        ScoreModelDataView scoreModelDataView = findViewById(R.id.scoreModelDataView);

        // INVISIBLE rather than GONE keeps the space the odds grid takes in the layout when odds
        // are switched off.
        if (SettingsSwitches.isSwitchW1()) {
            scoreModelDataView.setVisibility(View.VISIBLE);
            scoreModelDataView.bindData(itemBean, type);
        } else {
            scoreModelDataView.setVisibility(View.INVISIBLE);
        }

        //排名
        boolean isMatchRankShow = Constants.ScoreSetConstant.Companion.getMatch_rank_show();
        // Shows the rank in brackets, so "5" becomes "[5]", only when a rank exists and the rank
        // setting is on. Otherwise the text is cleared so an earlier rank is not left behind.
        if (!TextUtils.isEmpty(itemBean.guestTeamRank) && isMatchRankShow) {
            tv_match_rank_away.setText("[" + itemBean.guestTeamRank + "]");
        } else {
            tv_match_rank_away.setText("");
        }

        if (!TextUtils.isEmpty(itemBean.hostTeamRank) && isMatchRankShow) {
            tv_match_rank_home.setText("[" + itemBean.hostTeamRank + "]");
        } else {
            tv_match_rank_home.setText("");
        }


        // Hides the round label when empty; its text is only updated when it is shown.
        boolean jcRoundVisible = !TextUtils.isEmpty(itemBean.getJcRound());
        if (jcRoundVisible) {
            tv_jc.setText(itemBean.getJcRound());
        }
        tv_jc.setVisibility(jcRoundVisible ? View.VISIBLE : View.GONE);
        showTeamName(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), itemBean.hostTeamName, itemBean.tcHostTeamName, itemBean.enHostTeamName, 1, 0), tv_team_home);
        showTeamName(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), itemBean.guestTeamName, itemBean.tcGuestTeamName, itemBean.enGuestTeamName, 1, 0), tv_team_away);

        // A focus of 1 checks the star; any other value unchecks it.
        iv_follow.setChecked(itemBean.focus == 1);
        //type 为 3 时隐藏关注按钮
        if (type == 3) {
            iv_follow.setVisibility(View.GONE);
            View ll_name_rank = (android.widget.LinearLayout) findViewById(R.id.ll_name_rank);
            if (ll_name_rank != null && ll_name_rank.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) ll_name_rank.getLayoutParams()).leftMargin = DensityUtils.dpToPx(12.0F);
            }
        } else {
            iv_follow.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind and captures this itemBean, so a tap reports the
        // match bound at that moment.
        iv_follow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFollowedClickListener != null) {
                    onFollowedClickListener.onFollowed(v, itemBean);
                }

            }
        });
        ScoreListEventLayout scoreListEventLayout = findViewById(R.id.scoreListEventLayout);
        if (scoreListEventLayout != null) {
            // Shows the timeline only for a playing match the user follows (focus 1) with the
            // "f_Axis" preference on, which defaults to true. The event data from
            // MatchEventDataManager is also stored on the bean.
            boolean matchShouCang = PreferenceUtils.getBoolean("f_Axis", true);
            if (itemBean.isPlaying() && itemBean.focus == 1 && matchShouCang) {
                MatchEventBean matchEventBean = MatchEventDataManager.getInstance().get(itemBean.matchId);
                itemBean.matchEventBean = matchEventBean;
                scoreListEventLayout.setVisibility(VISIBLE);
                scoreListEventLayout.setScoreEvent(itemBean.hostTeamLogo, itemBean.guestTeamLogo, itemBean.matchId, itemBean.timePlayed, matchEventBean);
            } else {
                scoreListEventLayout.setVisibility(GONE);
            }
        }
        // This sets the animation/anchor icon first. When switch Y is on, the block below
        // overrides its visibility: the anchor shows and the animation icon is invisible when
        // hasAnchor is true, and the reverse otherwise.
        MatchAdapterHelper.showAnchorOrAniForHotSearch(itemBean, iv_match_ani, getContext());
        ScoreAnchorView ioMatchAnchor = findViewById(R.id.iv_match_anchor);
        if (SettingsSwitches.isSwitchY()) {
            String anchor = itemBean.getAnchorImg();
            // An anchor needs both a positive getHasAnchor and a non-empty image.
            boolean hasAnchor = itemBean.getHasAnchor() > 0 && !TextUtils.isEmpty(anchor);
            ioMatchAnchor.setVisibility(hasAnchor ? VISIBLE : INVISIBLE);
            if (hasAnchor) {
                ioMatchAnchor.setAnchor(anchor);
            }
            ioMatchAnchor.setLive(2 == itemBean.getStatus());
            iv_match_ani.setVisibility(hasAnchor ? INVISIBLE : VISIBLE);
            // Tapping the anchor opens this match's page through MatchRouter.
            ioMatchAnchor.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchRouter.openMatchPage(getContext(), itemBean.matchId, 1, "直播");
                }
            });
        }
        MatchScheduleTodayStatsResponseItemBean stats = itemBean.penalty;
        // Counts are only shown when penalty stats exist and the red/yellow setting is on.
        // Otherwise all four card views are hidden by passing 0.
        if (stats != null && Constants.ScoreSetConstant.Companion.getMatch_redyellow_show()) {
            setRedCard(R.id.tv_red_card_home, stats.getHostRed(), itemBean);
            setCards(R.id.tv_yellow_card_home, stats.getHostYellow());
            setRedCard(R.id.tv_red_card_away, stats.getGuestRed(), itemBean);
            setCards(R.id.tv_yellow_card_away, stats.getGuestYellow());

        } else {
            setCards(R.id.tv_red_card_home, 0);
            setCards(R.id.tv_yellow_card_home, 0);
            setCards(R.id.tv_red_card_away, 0);
            setCards(R.id.tv_yellow_card_away, 0);
        }

        int status = itemBean.status;
        int statusCode = itemBean.statusCode;
        //status 为 4 或 statusCode 为 41、42 时比分显示为 0

        if (4 == status || 41 == statusCode || 42 == statusCode) {
            // Within this branch a getStatus() of 1 or 4 still takes precedence and shows a gray
            // "-", so only other statuses show "0".
            if (itemBean.getStatus() == 1 || itemBean.getStatus() == 4) {
                tvMatchHomeScore.setText("-");
                tvMatchAwayScore.setText("-");
                tvMatchHomeScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_959db0));
                tvMatchAwayScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_959db0));
            } else {
                tvMatchHomeScore.setText("0");
                tvMatchAwayScore.setText("0");
                tvMatchHomeScore.setTextColor(ColorUtils2.getColor(getContext(), R.color.color_skin_match_item_txt));
                tvMatchAwayScore.setTextColor(ColorUtils2.getColor(getContext(), R.color.color_skin_match_item_txt));
            }
        } else {
            // The same gray "-" rule applies for status 1 or 4. Otherwise the host and guest
            // scores come from MatchAdapterHelper, with null or -1 shown blank by intToStr.
            if (itemBean.getStatus() == 1 || itemBean.getStatus() == 4) {
                tvMatchHomeScore.setText("-");
                tvMatchAwayScore.setText("-");
                tvMatchHomeScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_959db0));
                tvMatchAwayScore.setTextColor(ContextCompat.getColor(getContext(), R.color.color_959db0));
            } else {
                tvMatchHomeScore.setText(intToStr(MatchAdapterHelper.getMatchScore(true, itemBean)));
                tvMatchAwayScore.setText(intToStr(MatchAdapterHelper.getMatchScore(false, itemBean)));
                tvMatchHomeScore.setTextColor(ColorUtils2.getColor(getContext(), R.color.color_skin_match_item_txt));
                tvMatchAwayScore.setTextColor(ColorUtils2.getColor(getContext(), R.color.color_skin_match_item_txt));
            }
        }
        // Runs after the plain score is written, so showPushScore works on the updated score views
        // for a live pushed update.
        if (itemBean.status == 2 && itemBean.isScorePush) {
            MatchAdapterHelper.showPushScore(tvMatchHomeScore, tvMatchAwayScore, itemBean);
        }
    }


    //设置关注按钮点击事件

    public void setOnFollowedClickListener(OnFollowedClickListener onFollowedClickListener) {
        // Replaces any previous listener; passing null stops the callbacks.
        this.onFollowedClickListener = onFollowedClickListener;
    }

    /**
     * Called with the tapped star view and the match bound to the row.
     */
    public interface OnFollowedClickListener {
        void onFollowed(View itemView, MatchScheduleListItemBean itemBean);

    }

}
