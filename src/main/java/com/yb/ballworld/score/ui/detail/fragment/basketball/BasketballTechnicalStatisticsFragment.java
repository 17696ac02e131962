/*
 * Shows a basketball match's team statistics as fifteen comparison rows, each a ComparedView with
 * a label in the middle, the guest figure on the left and the host figure on the right. initView
 * binds the row views and the placeholder, and setData later fills each row from a
 * BasketballMatchStats object. initData reads the "season" argument, and any positive season
 * switches the page to its empty state instead of showing statistics. Click handling and event
 * binding are left empty.
 */
package com.yb.ballworld.score.ui.detail.fragment.basketball;

import android.os.Bundle;
import android.view.View;

import com.belnevio.sports.BasketballMatchStats;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.component.widget.ComparedView;

public class BasketballTechnicalStatisticsFragment extends BaseFragment {

    /**
     * Each row is bound in initView, so setData must not be called before initView has run.
     */
    private ComparedView comparedScore;//得分
    private ComparedView comparedShoot;//投篮
    private ComparedView comparedFieldGoal;//投篮命中
    private ComparedView comparedThreePoints;//三分
    private ComparedView comparedHitThreePoints;//三分命中
    private ComparedView comparedPenalty;//罚球
    private ComparedView comparedFreeGoal;//罚球命中
    private ComparedView comparedRebound;//篮板
    private ComparedView comparedOffensiveRebound;//进攻篮板
    private ComparedView comparedDefensiveRebound;//防守篮板
    private ComparedView comparedAssists;//助攻
    private ComparedView comparedSteal;//抢断
    private ComparedView comparedCap;//盖帽
    private ComparedView comparedMistake;//失误
    private ComparedView comparedTimePossession;//控球时间
    /**
     * Handed to the base class through getPlaceholderView, so it is null until initView assigns
     * it.
     */
    private PlaceholderView holderView;

    /**
     * The season is stored in the arguments under "season", the same key initData reads back.
     */
    public static BasketballTechnicalStatisticsFragment newInstance(int season) {
        BasketballTechnicalStatisticsFragment fragment = new BasketballTechnicalStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("season", season);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the base class's empty page with the localized no-data text.
     */
    private void setEmpty() {
        showPageEmpty(ResUtils.getString(R.string.no_data));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_technical_statistics;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return holderView;
    }
    @Override
    protected void initData() {
        // Bundle.getInt returns 0 when the key is absent, so a fragment built without newInstance
        // behaves like season 0. For example, newInstance(2) shows the empty page, while
        // newInstance(0) leaves the rows waiting for setData.
        Bundle bundle = getArguments();
        if (bundle != null) {
            int season = bundle.getInt("season");
            if (season > 0) {
                setEmpty();
            }
        }
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void initView() {
        // The placeholder is looked up first so the page-state calls can find it through
        // getPlaceholderView.
        holderView = findView(R.id.placeholder);
        comparedScore = findView(R.id.compared_score);
        comparedShoot = findView(R.id.compared_shoot);
        comparedFieldGoal = findView(R.id.compared_field_goal);
        comparedThreePoints = findView(R.id.compared_three_points);
        comparedHitThreePoints = findView(R.id.compared_hit_three_points);
        comparedPenalty = findView(R.id.compared_penalty);
        comparedFreeGoal = findView(R.id.compared_free_goal);
        comparedRebound = findView(R.id.compared_rebound);
        comparedOffensiveRebound = findView(R.id.compared_rebound_offensive);
        comparedDefensiveRebound = findView(R.id.compared_rebound_defensive);
        comparedAssists = findView(R.id.compared_assists);
        comparedSteal = findView(R.id.compared_steal);
        comparedCap = findView(R.id.compared_cap);
        comparedMistake = findView(R.id.compared_mistake);
        comparedTimePossession = findView(R.id.compared_time_possession);
    }

    @Override
    protected void processClick(View view) {

    }

    /**
     * Needs a non-null stats object and views already bound by initView. Each row gets a fresh
     * Model: guest on the left, host on the right, with the text built by appending an empty
     * string to the number. For example, guestPoint 98 and hostPoint 105 give left text "98" with
     * value 98 and right text "105" with value 105.
     */
    public void setData(BasketballMatchStats stats) {
        ComparedView.Model scoreModel = new ComparedView.Model();
        scoreModel.middleText = ResUtils.getString(R.string.score_get_score);
        scoreModel.leftText = stats.guestPoint + "";
        scoreModel.leftValue = stats.guestPoint;
        scoreModel.rightText = stats.hostPoint+"";
        scoreModel.rightValue = stats.hostPoint;
        comparedScore.setData(scoreModel);

        ComparedView.Model shootModel = new ComparedView.Model();
        shootModel.middleText = ResUtils.getString(R.string.score_tou_lan);
        shootModel.leftValue = stats.guestThrow;
        shootModel.leftText = stats.guestThrow+"";
        shootModel.rightValue = stats.hostThrow;
        shootModel.rightText = stats.hostThrow+"";
        comparedShoot.setData(shootModel);

        ComparedView.Model fleckShootModel = new ComparedView.Model();
        fleckShootModel.middleText = ResUtils.getString(R.string.score_tou_lan_get_score);
        fleckShootModel.leftText = stats.guestThrowPoint + "";
        fleckShootModel.leftValue = stats.guestThrowPoint;
        fleckShootModel.rightText = stats.hostThrowPoint + "";
        fleckShootModel.rightValue = stats.hostThrowPoint;
        comparedFieldGoal.setData(fleckShootModel);

        ComparedView.Model threePointsModel = new ComparedView.Model();
        threePointsModel.middleText = ResUtils.getString(R.string.score_san_fen);
        // Here toString is called straight on the getter result, so getGuestThrPnt and
        // getHostThrPnt must return non-null objects. The same getter then supplies the numeric
        // value.
        threePointsModel.leftText = stats.getGuestThrPnt().toString();
        threePointsModel.leftValue = stats.getGuestThrPnt();
        threePointsModel.rightText = stats.getHostThrPnt().toString();
        threePointsModel.rightValue = stats.getHostThrPnt();
        comparedThreePoints.setData(threePointsModel);

        ComparedView.Model threePointsInModel = new ComparedView.Model();
        threePointsInModel.middleText = ResUtils.getString(R.string.score_san_fen_in);
        threePointsInModel.leftText = stats.guestThrPntMade + "";
        threePointsInModel.leftValue = stats.guestThrPntMade;
        threePointsInModel.rightText = stats.hostThrPntMade + "";
        threePointsInModel.rightValue = stats.hostThrPntMade;
        comparedHitThreePoints.setData(threePointsInModel);

        ComparedView.Model penaltyModel = new ComparedView.Model();
        penaltyModel.middleText = ResUtils.getString(R.string.score_fa_ball);
        // Like the three-point row, the free-throw attempt getters are dereferenced through
        // toString, so they must return non-null objects.
        penaltyModel.leftText = stats.getGuestPnlty().toString();
        penaltyModel.leftValue = stats.getGuestPnlty();
        penaltyModel.rightText = stats.getHostPnlty().toString();
        penaltyModel.rightValue = stats.getHostPnlty();
        comparedPenalty.setData(penaltyModel);

        ComparedView.Model penaltyInModel = new ComparedView.Model();
        penaltyInModel.middleText = ResUtils.getString(R.string.score_fa_ball_in);
        // Made free throws come from plain fields and are turned into text by string
        // concatenation, like most other rows.
        penaltyInModel.leftText = stats.guestPnltyPoint + "";
        penaltyInModel.leftValue = stats.guestPnltyPoint;
        penaltyInModel.rightText = stats.hostPnltyPoint + "";
        penaltyInModel.rightValue = stats.hostPnltyPoint;
        comparedFreeGoal.setData(penaltyInModel);

        ComparedView.Model reboundModel = new ComparedView.Model();
        reboundModel.middleText = ResUtils.getString(R.string.score_lan_ban);
        reboundModel.leftText = stats.guestRebound + "";
        reboundModel.leftValue = stats.guestRebound;
        reboundModel.rightText = stats.hostRebound + "";
        reboundModel.rightValue = stats.hostRebound;
        comparedRebound.setData(reboundModel);

        ComparedView.Model reboundOffensiveModel = new ComparedView.Model();
        reboundOffensiveModel.middleText = ResUtils.getString(R.string.score_fit_lan_ban);
        reboundOffensiveModel.leftText = stats.guestOffensiveRebound + "";
        reboundOffensiveModel.leftValue = stats.guestOffensiveRebound;
        reboundOffensiveModel.rightText = stats.hostOffensiveRebound + "";
        reboundOffensiveModel.rightValue = stats.hostOffensiveRebound;
        comparedOffensiveRebound.setData(reboundOffensiveModel);

        ComparedView.Model reboundDefensiveModel = new ComparedView.Model();
        reboundDefensiveModel.middleText = ResUtils.getString(R.string.score_protect_lan_ban);
        reboundDefensiveModel.leftText = stats.guestDefensiveRebound + "";
        reboundDefensiveModel.leftValue = stats.guestDefensiveRebound;
        reboundDefensiveModel.rightText = stats.hostDefensiveRebound + "";
        reboundDefensiveModel.rightValue = stats.hostDefensiveRebound;
        comparedDefensiveRebound.setData(reboundDefensiveModel);

        ComparedView.Model assistModel = new ComparedView.Model();
        assistModel.middleText = ResUtils.getString(R.string.score_help_fit);
        assistModel.leftText = stats.guestAssist + "";
        assistModel.leftValue = stats.guestAssist;
        assistModel.rightText = stats.hostAssist + "";
        assistModel.rightValue = stats.hostAssist;
        comparedAssists.setData(assistModel);

        ComparedView.Model stealModel = new ComparedView.Model();
        stealModel.middleText = ResUtils.getString(R.string.score_qiang_duan);
        stealModel.leftText = stats.guestSteal + "";
        stealModel.leftValue = stats.guestSteal;
        stealModel.rightText = stats.hostSteal + "";
        stealModel.rightValue = stats.hostSteal;
        comparedSteal.setData(stealModel);

        ComparedView.Model blockShotModel = new ComparedView.Model();
        blockShotModel.middleText = ResUtils.getString(R.string.score_gai_mao);
        // The block-shot figures feed the row bound to compared_cap.
        blockShotModel.leftText = stats.guestBlockShot + "";
        blockShotModel.leftValue = stats.guestBlockShot;
        blockShotModel.rightText = stats.hostBlockShot + "";
        blockShotModel.rightValue = stats.hostBlockShot;
        comparedCap.setData(blockShotModel);

        ComparedView.Model ballCheckModel = new ComparedView.Model();
        ballCheckModel.middleText = ResUtils.getString(R.string.score_shi_wu);
        // The turnover figures feed the row bound to compared_mistake.
        ballCheckModel.leftText = stats.guestTurnover + "";
        ballCheckModel.leftValue = stats.guestTurnover;
        ballCheckModel.rightText = stats.hostTurnover + "";
        ballCheckModel.rightValue = stats.hostTurnover;
        comparedMistake.setData(ballCheckModel);

        ComparedView.Model controlBallTimeModel = new ComparedView.Model();
        controlBallTimeModel.middleText = ResUtils.getString(R.string.score_control_ball_time);
        // Only the text gets the percent sign; leftValue and rightValue keep the raw rate so the
        // view compares plain numbers.
        controlBallTimeModel.leftText = stats.guestPossessionRate + "%";
        controlBallTimeModel.leftValue = stats.guestPossessionRate;
        controlBallTimeModel.rightText = stats.hostPossessionRate + "%";
        controlBallTimeModel.rightValue = stats.hostPossessionRate;
        comparedTimePossession.setData(controlBallTimeModel);
    }
}
