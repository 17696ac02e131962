/*
 * Abstract row widget that shows the shared part of one basketball match in a list. Each
 * constructor inflates the layout returned by initLayout into this view. bindData then fills the
 * round label, the follow star, the team names and ranks, and the live or anchor icon, in that
 * order. Last, it hands the rest to setViewByData, so a subclass's fields see those views already
 * filled. Some views are found with this widget's findViewById and others through the
 * BaseViewHolder, so the helper's ids must resolve inside the holder's item view.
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

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.SwitchOptions;
import com.github.zalsabex.supportappcompat.widget.SkinCompatFrameLayout;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.widget.ScoreAnchorView;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketBallOddsManager;
import com.yb.ballworld.score.utils.Constants;

public abstract class ScoreBasketHostStartView extends SkinCompatFrameLayout {

    public ScoreBasketHostStartView(Context context) {
        super(context);
        init();
    }

    public ScoreBasketHostStartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreBasketHostStartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from the superclass constructors before any subclass field is set, so initLayout must
     * return a fixed resource and must not read subclass state.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(initLayout(), this);
    }

    /**
     * Picks the mode icon in three steps. A video live with status below 3 gets the video icon.
     * Otherwise an animation live with option three on gets the basketball icon. Otherwise the
     * placeholder is used. The anchor part only runs when switch Y is on; when it is off, the
     * anchor view keeps whatever state the layout or an earlier bind left.
     */
    private void setAnchorView(final MatchScheduleListItemBean basketballMatch, BaseViewHolder helper) {
        ((ImageView) findViewById(R.id.hisfrLvModeIv)).setImageResource(((basketballMatch.isHasVideoLive() && basketballMatch.getStatus() < 3) ? R.mipmap.saishi_shiping :
                (basketballMatch.isHasAnimLive() && SwitchOptions.isOptionThree()?R.mipmap.saishi_item_icon_basketball :R.drawable.item_arrow_placeholde)));
        if (SettingsSwitches.isSwitchY()) {
            ScoreAnchorView anchorView = (ScoreAnchorView) findViewById(R.id.anchor_view);
            String anchor = basketballMatch.getAnchorImg();
            // A host counts only when the count is above zero and the image string is non-empty; a
            // count of 1 with an empty image hides the anchor.
            boolean hasHost = basketballMatch.getHasAnchor() > 0 && !TextUtils.isEmpty(anchor);
            // INVISIBLE rather than GONE keeps the anchor's space, so the row does not shift
            // between matches with and without a host.
            anchorView.setVisibility(hasHost ? View.VISIBLE : View.INVISIBLE);
            if (hasHost) {
                anchorView.setAnchor(anchor);
            }

            anchorView.setLiving(2 == basketballMatch.getStatus());  //比赛中
            View view = helper.getView(R.id.hisfrLvModeIv);

            // The mode icon and the anchor view share a spot, so at most one of them shows once a
            // host exists.
            if (hasHost) {
                view.setVisibility(INVISIBLE);
            } else {
                view.setVisibility(VISIBLE);
            }
            anchorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the match page for this match id with the fixed arguments 2 and "直播".
                    MatchRouter.openMatchPage(getContext(), basketballMatch.matchId, 2, "直播");
                }
            });
        }
    }

    /**
     * The star's checked state comes only from focus == 1. Any other focus value shows it
     * unchecked.
     */
    private void setFollowView(MatchScheduleListItemBean basketballMatch, BaseViewHolder helper, int matchInfo) {
        ShineButton shineButton = findViewById(R.id.hisfrStarIv);
        shineButton.setChecked(basketballMatch.focus == 1);
        // For matchInfo 3 the star is hidden and its click is detached. For any other value, the
        // click is registered with the holder so the adapter's child-click callback receives it.
        if (3 != matchInfo) {
            helper.setVisible(R.id.hisfrStarIv, true);
            helper.addOnClickListener(R.id.hisfrStarIv);
        } else {
            helper.setVisible(R.id.hisfrStarIv, false);
            helper.setOnClickListener(R.id.hisfrStarIv, null);
        }
    }

    private void setJcView(MatchScheduleListItemBean basketballMatch) {
        String jcRound = basketballMatch.getJcRound();
        TextView view = findViewById(R.id.tv_jc);
        // An empty or null round clears the text and collapses the view, so a recycled row does
        // not keep the previous match's label.
        if (!TextUtils.isEmpty(jcRound)) {
            view.setText(jcRound);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setText("");
            view.setVisibility(View.GONE);
        }
    }

    private void setTeamName(MatchScheduleListItemBean basketballMatch, BaseViewHolder helper, int matchInfo) {
        // Only matchInfo 3 sets the 12dp left margin. The cast is guarded because leftMargin is
        // set through RelativeLayout params.
        if (matchInfo == 3) {
            LinearLayout linearLayout = findViewById(R.id.llTeamNameLayout);

            if (linearLayout != null && linearLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
               RelativeLayout.LayoutParams params =
                        (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                params.leftMargin = DensityUtils.dp2px(12.0F);
            }
        }

        TextView tvAwayRank = findViewById(R.id.tvAwayRank);
        TextView tvHomeRank = findViewById(R.id.tvHomeRank);
        // The stored flag decides whether both rank views show; it defaults to hidden when never
        // saved.
        boolean isRanking = PreferenceUtils.getBoolean("b_matchRankShow_basket", false);
        if (isRanking) {
            DensityUtils3.INSTANCE.setVisible(tvHomeRank, true);
            DensityUtils3.INSTANCE.setVisible(tvAwayRank, true);
            // tvHomeRank 显示客队排名，tvAwayRank 显示主队排名
            if (!TextUtils.isEmpty(basketballMatch.guestTeamRank)) {
                // A rank "5" is shown as "[5]". An empty rank clears the view so no stale bracket
                // stays.
                tvHomeRank.setText("[" + basketballMatch.guestTeamRank + "]");
            } else {
                tvHomeRank.setText("");
            }
            if (!TextUtils.isEmpty(basketballMatch.hostTeamRank)) {
                tvAwayRank.setText("[" + basketballMatch.hostTeamRank + "]");
            } else {
                tvAwayRank.setText("");
            }
        } else {
            DensityUtils3.INSTANCE.setVisible(tvHomeRank, false);
            DensityUtils3.INSTANCE.setVisible(tvAwayRank, false);
        }


        // The full team name is preferred; the short name is used when the full name is empty.
        String homeName = TextUtils.isEmpty(basketballMatch.hostTeamFullName) ? basketballMatch.hostTeamName : basketballMatch.hostTeamFullName;
        TextView hisfrMatchTeamLeftTv = findViewById(R.id.hisfrMatchTeamLeftTv);
        String guestName = TextUtils.isEmpty(basketballMatch.guestTeamFullName) ? basketballMatch.guestTeamName : basketballMatch.guestTeamFullName;
        // The host name goes to the left text view, and ivBtbAwayGradient is its fade image.
        // Utils.getName picks among the default, tc and en variants by the language setting.
        showTeamName(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), homeName, basketballMatch.tcHostTeamName,
                basketballMatch.enHostTeamName, 1,  matchInfo), hisfrMatchTeamLeftTv,(ImageView) helper.getView(R.id.ivBtbAwayGradient));

        // The guest side is reached through the holder, and ivBtbHomeGradient is its fade image.
        TextView hisfrMatchTeamRightTv = helper.getView(R.id.hisfrMatchTeamRightTv);
        showTeamName(Utils.getName(Constants.ScoreBasketballSet.Companion.getMatch_language(), guestName, basketballMatch.tcGuestTeamName,
                basketballMatch.enGuestTeamName, 1, matchInfo), hisfrMatchTeamRightTv, (ImageView) helper.getView(R.id.ivBtbHomeGradient));

    }
    /**
     * Puts the name in the text view and shows the fade image only for names longer than 6
     * characters. A 7-character name gets the fade, while a 6-character or empty name leaves the
     * image INVISIBLE.
     */
    private void showTeamName(String teamName, TextView hisfrMatchTeamLeftTv,ImageView view) {
        try{
            hisfrMatchTeamLeftTv.setText(teamName);
            if(!TextUtils.isEmpty(teamName) && teamName.length()>6){
                view.setVisibility(View.VISIBLE);
            }else {
                view.setVisibility(View.INVISIBLE);
            }
        }catch (Exception e){
            hisfrMatchTeamLeftTv.setText(teamName);
        }
    }

    /**
     * Fixed order: the four shared setters first, then the subclass hook with the same arguments
     * plus matchType and the odds manager.
     */
    public void bindData(MatchScheduleListItemBean basketballMatch, BaseViewHolder helper, int matchInfo, int matchType,  BasketBallOddsManager oddsManager) {
        setJcView(basketballMatch);
        setFollowView(basketballMatch, helper, matchInfo);
        setTeamName(basketballMatch, helper, matchInfo);
        setAnchorView(basketballMatch, helper);
        setViewByData(basketballMatch, helper, matchInfo, matchType, oddsManager);
    }

    abstract int initLayout();

    /**
     * Subclasses fill their own views here; it is called last in bindData.
     */
    protected abstract void setViewByData(MatchScheduleListItemBean basketballMatch, BaseViewHolder helper, int matchInfo, int matchType, BasketBallOddsManager oddsManager);
}
