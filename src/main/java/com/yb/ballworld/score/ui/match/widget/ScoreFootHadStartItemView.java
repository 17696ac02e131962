/*
 * Fills the score area of a started-match list row, on top of the shared fields the base class
 * fills. It shows the two team scores with a VS or dash separator, a half-time and corner line,
 * and red and yellow card counts. Goals and new red cards are found by parsing the number the view
 * still shows from the previous bind and comparing it with the new bean, so those reads must
 * happen before the views are rewritten. Animations run only while the bean's isScorePush flag is
 * set and status is 2, and the red-card flash clears that flag when it ends.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.DensityUtils3;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.scorelist.bean.ScoreListAnimationBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.utils.Constants;

public class ScoreFootHadStartItemView extends ScoreFootHostStartView {
    public ScoreFootHadStartItemView(Context context) {
        super(context);
    }

    public ScoreFootHadStartItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScoreFootHadStartItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    int initLayout() {
        return R.layout.score_model_foot_has_start_view;
    }

    @Override
    void setViewByData(MatchScheduleListItemBean itemBean, BaseViewHolder holder, int position) {
        setTeamScore(itemBean);
        setRedYellowView(itemBean);

    }

    //设置比分和角球
    private void setTeamScore(final MatchScheduleListItemBean itemBean) {
        TextView hisfrMatchScoreLeftTv = findViewById(R.id.hisfrMatchScoreLeftTv);
        TextView hisfrMatchScoreRightTv = findViewById(R.id.hisfrMatchScoreRightTv);
        TextView tvVs = findViewById(R.id.tx_vs);

        String leftScore;
        String rightScore;
        int status = itemBean.status;

        // Status 1 and 4 blank both scores together, so the VS branch below is reached exactly for
        // those two statuses.
        if (status == 1 || status == 4) {
            leftScore = "";
        } else {
            // Zero or negative scores both display "0".
            leftScore = itemBean.hostTeamScore > 0 ? String.valueOf(itemBean.hostTeamScore) : "0";
        }

        if (status == 1 || status == 4) {
            rightScore = "";
        } else {
            rightScore = itemBean.guestTeamScore > 0 ? String.valueOf(itemBean.guestTeamScore) : "0";
        }

        if (TextUtils.isEmpty(leftScore) && TextUtils.isEmpty(rightScore)) {
            tvVs.setText("VS");
            tvVs.setSelected(false);

        } else {
            tvVs.setText("-");
            tvVs.setSelected(true);
        }

        TextView hisfrMatchTeamLeftTv = findViewById(R.id.hisfrMatchTeamLeftTv);
        Object leftObj = hisfrMatchTeamLeftTv.getTag();
        TextView hisfrMatchTeamRightTv = findViewById(R.id.hisfrMatchTeamRightTv);
        Object rightObj = hisfrMatchTeamRightTv.getTag();
        // A recycled row may still hold a goal animation tagged for another match, so it is
        // cancelled when the tag's matchId differs from the bean being bound.
        if (leftObj instanceof ScoreListAnimationBean) {
            ScoreListAnimationBean animationBean = (ScoreListAnimationBean) leftObj;
            if (itemBean.matchId != animationBean.matchId) {
                animationBean.animatorSet.cancel();
            }
        }
        if (rightObj instanceof ScoreListAnimationBean) {
            ScoreListAnimationBean animationBean = (ScoreListAnimationBean) rightObj;
            if (itemBean.matchId != animationBean.matchId) {
                animationBean.animatorSet.cancel();
            }
        }
        if (itemBean.isScorePush) {
            if (2 == itemBean.getStatus()) {

                // The left score view still shows the previous bind's text here. For example, "1"
                // shown and a new hostTeamScore of 2 starts goalAnim on the team name. Blank text
                // parses to the default 0.
                int hisfrMatchScoreLeftTvScore = ParseUtils.parseInt(hisfrMatchScoreLeftTv.getText().toString(), 0);
                if (itemBean.hostTeamScore > hisfrMatchScoreLeftTvScore) {
                    MatchAdapterHelper.goalAnim(hisfrMatchTeamLeftTv, itemBean, 4);
                }
            }
            if (2 == itemBean.getStatus()) {
                int hisfrMatchScoreRightTvScore = ParseUtils.parseInt(hisfrMatchScoreRightTv.getText().toString(), 0);
                if (itemBean.guestTeamScore > hisfrMatchScoreRightTvScore) {
                    MatchAdapterHelper.goalAnim(hisfrMatchTeamRightTv, itemBean, 4);
                }
            }

        }
        // Written only after the goal checks above, which need the old text.
        hisfrMatchScoreLeftTv.setText(leftScore);
        hisfrMatchScoreRightTv.setText(rightScore);

        int scoreColorRes;
        if (status == 2 || status == 3) {
            scoreColorRes = R.color.color_f26161;
        } else {
            scoreColorRes = R.color.skin_9ba7bd_66ffffff;
        }
        hisfrMatchScoreLeftTv.setTextColor(ColorUtils2.getColor(getContext(), scoreColorRes));
        hisfrMatchScoreRightTv.setTextColor(ColorUtils2.getColor(getContext(), scoreColorRes));

        //设置角球和半场分数
        setMatchHalfCornerScore(findViewById(R.id.hisfrMatchGradeTv), itemBean);
    }

    /**
     * 设置半场和角球数据
     */
    private void setMatchHalfCornerScore(TextView scoreTv, MatchScheduleListItemBean itemBean) {
        MatchScheduleTodayStatsResponseItemBean penaltyBean = itemBean.penalty;
        int statusCode = itemBean.statusCode;
        int status = itemBean.status;
        boolean isNotShowStatus = false;
        // The line is built when statusCode is 1, 2 or at least 20 and status is at least 1. For
        // example, statusCode 20 with status 2 shows it, while statusCode 5 leaves the view empty.
        if (((statusCode == 2)
                || (statusCode == 1)
                || (statusCode >= 20))
                && (status >= 1)) {
            isNotShowStatus = true;
        }
        // statusCode 41 passes the test above but is forced back to hidden.
        if (statusCode == 41) {
            isNotShowStatus = false;
        }
        int hcorner = 0;
        int gcorner = 0;
        // Corner counts from the penalty stats take priority over the bean's own corner fields.
        if (penaltyBean != null) {
            hcorner = penaltyBean.getHostCorner();
            gcorner = penaltyBean.getGuestCorner();
        } else {
            hcorner = itemBean.hostCorner;
            gcorner = itemBean.guestCorner;
        }
        String halfCornerScore = "";
        if (isNotShowStatus) {
            halfCornerScore = "半"
                    + itemBean.hostHalfScore
                    + "-"
                    + itemBean.guestHalfScore
                    + " 角"
                    + hcorner
                    + "-"
                    + gcorner;
        }
        scoreTv.setText(halfCornerScore);
    }

    //设置红黄牌
    private void setRedYellowView(final MatchScheduleListItemBean itemBean) {
        MatchScheduleTodayStatsResponseItemBean penaltyBean = itemBean.penalty;
        // With no penalty stats, or with the red/yellow setting off, all four card views are
        // hidden.
        if (penaltyBean != null && Constants.ScoreSetConstant.Companion.getMatch_redyellow_show()) {
            setRedCard(findViewById(R.id.hostTeamRedTv), penaltyBean.getHostRed(), itemBean);
            setCards(findViewById(R.id.hostTeamYellowTv), penaltyBean.getHostYellow());

            setRedCard(findViewById(R.id.guestTeamRedTv), penaltyBean.getGuestRed(), itemBean);
            setCards(findViewById(R.id.guestTeamYellowTv), penaltyBean.getGuestYellow());

        } else {
            // setCards with 0 hides the view without changing its text, so a later setRedCard
            // compares against the last positive count shown.
            setCards(findViewById(R.id.hostTeamRedTv), 0);
            setCards(findViewById(R.id.hostTeamYellowTv), 0);
            setCards(findViewById(R.id.guestTeamRedTv), 0);
            setCards(findViewById(R.id.guestTeamYellowTv), 0);
        }
    }

    /**
     * 设置红牌数量，数量增加时播放动画
     */
    public void setRedCard(TextView hnumberTv, int number, final MatchScheduleListItemBean itemBean) {
        if (hnumberTv == null) {
            return;
        }
        // The previous count comes from the view's text, or 0 if it is blank or unparsable. Text
        // "1" with number 2 counts as an increase.
        int lastNumber = ParseUtils.parseInt(hnumberTv.getText().toString(), 0);
        boolean isVisible = number > 0;
        if (isVisible) {
            hnumberTv.setText(String.valueOf(number));
            // The flash plays only for a pushed update on a status-2 match whose count went up. A
            // count of 0 just hides the view and leaves its text alone.
            if (itemBean.isScorePush && 2 == itemBean.getStatus()&&number>lastNumber) {
                redCardAnim(hnumberTv, itemBean);
            }
        }
        DensityUtils3.INSTANCE.setVisible(hnumberTv, isVisible);
    }

    /**
     * Fades the view between alpha 0.3 and 1 through MatchAdapterHelper.alpha with arguments 1000
     * and 0. It is static, so it uses no state of this view.
     */
    public static void redCardAnim(final View view, final MatchScheduleListItemBean itemBean) {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator valueAnimator = MatchAdapterHelper.alpha(view, 0.3f, 1f, 1000, 0);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // REVERSE with repeat count 10 gives eleven passes in total, ending on the reversed pass.
        valueAnimator.setRepeatCount(10);
        animatorSet.play(valueAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (itemBean != null) {
                    // Clearing isScorePush on the shared bean stops later binds of the same bean
                    // from replaying goal or card animations until a new push sets it again.
                    itemBean.isScorePush = false;
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void setCards(TextView numberTv, int number) {
        // Counts of zero or less hide the view and keep its old text. Unlike setRedCard, this has
        // no null guard.
        boolean isVisible = number > 0;
        if (isVisible) {
            numberTv.setText(number + "");
        }
        DensityUtils3.INSTANCE.setVisible(numberTv, isVisible);
    }
}
