/*
 * Fetches several basketball data sets for one match. Five load methods each hand their API call
 * to onScopeStart and post either data or an error into a LiveDataWrap, with both team-statistics
 * overloads sharing teamStat. The whole-match statistics load also feeds setBallStaticsData, which
 * turns the statistics object into an ordered list of left-versus-right comparison rows for
 * MatchCompareView, dropping any row where both sides are zero. staticsData receives rows only
 * from the single-argument loadBasketballTeamStat or from a direct call to setBallStaticsData.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.BasketballMatchStats;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.BasketballMatchStatistics;
import com.yb.ballworld.baselib.api.data.BasketballScoreDiff;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.widget.MatchCompareView;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球VM
 */
public class BasketballMatchOutsVM extends BaseViewModel {
    public BasketballMatchOutsVM(@NonNull Application application) {
        super(application);
    }

    MatchHttpApi matchHttpApi = new MatchHttpApi();
    private LiveDataWrap<HalfBallScoreEvent> contrast = new LiveDataWrap<>();

    private LiveDataWrap<BasketballMatchStats> teamStat = new LiveDataWrap<>();
    /**
     * Holds the comparison rows built by setBallStaticsData, or the error of the whole-match
     * statistics request.
     */
    public LiveDataWrap<List<BasketballMatchStatistics>> staticsData= new LiveDataWrap<>();
    /**
     * Replaced with a new list on every setBallStaticsData call, so a list posted earlier is not
     * altered by a later rebuild.
     */
    private List<BasketballMatchStatistics> statisticList;
    /**
     * Set by both loadBasketballTeamStat overloads; mPeriod below is set only by the period
     * overload.
     */
    private int mMatchId;
    private int mPeriod;
    private LiveDataWrap<List<MatchPhraseBean>> matchPhrase = new LiveDataWrap<>();
    public LiveDataWrap<List<MatchPhraseBean>> matchPhraseIncrease = new LiveDataWrap<>();
    public LiveDataWrap<BasketballScoreDiff> scoreDiff = new LiveDataWrap<>();

    public LiveDataWrap<HalfBallScoreEvent> getContrast() {
        return contrast;
    }

    public LiveDataWrap<List<MatchPhraseBean>> getMatchPhrase() {
        return matchPhrase;
    }

    public void loadBasketballContrast(final int matchId) {
        // Success stores the contrast object as received, null included; failure stores the code
        // and message.
        onScopeStart(matchHttpApi.getBasketballContrast(matchId, new OwnedCallback<HalfBallScoreEvent>(this) {
            @Override
            public void onFailed(int code, String msg) {
                contrast.setError(code, msg);
            }

            @Override
            public void onSuccess(HalfBallScoreEvent basketballContrast) {
                contrast.setData(basketballContrast);
            }
        }));
    }

    public LiveDataWrap<BasketballMatchStats> getTeamStat() {
        return teamStat;
    }

    /**
     * On success teamStat always gets the result, but the comparison rows are rebuilt only for a
     * non-null object, so a null result leaves staticsData holding its previous value.
     */
    public void loadBasketballTeamStat(int matchId) {
        mMatchId=matchId;
        onScopeStart(matchHttpApi.getBasketballTeamStat(matchId, new OwnedCallback<BasketballMatchStats>(this) {
            @Override
            public void onFailed(int code, String msg) {
                teamStat.setError(code, msg);
                // The failure is copied to staticsData as well, so observers of the comparison
                // rows see the same error as teamStat.
                staticsData.setError(code,msg);
            }

            @Override
            public void onSuccess(BasketballMatchStats basketballMatchStats) {
                teamStat.setData(basketballMatchStats);
                if (basketballMatchStats!=null) {
                    setBallStaticsData(basketballMatchStats);
                }
            }
        }));
    }

    /**
     * Per-period statistics update only teamStat; staticsData keeps the rows of the last
     * whole-match load, and a failure here does not touch it.
     */
    public void loadBasketballTeamStat(int matchId, int period) {
        this.mMatchId = matchId;
        this.mPeriod = period;
        onScopeStart(matchHttpApi.getBasketballTeamStat(matchId,period, new OwnedCallback<BasketballMatchStats>(this) {
            @Override
            public void onFailed(int code, String msg) {
                teamStat.setError(code, msg);
            }

            @Override
            public void onSuccess(BasketballMatchStats basketballMatchStats) {
                teamStat.setData(basketballMatchStats);
            }
        }));
    }


    /**
     * The three arguments go straight to the API and the resulting list is stored as received,
     * null included.
     */
    public void loadMatchPhrase(int matchId, int period, int beginSequence) {
        onScopeStart(matchHttpApi.getMatchPhrase(matchId, period, beginSequence, new OwnedCallback<List<MatchPhraseBean>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                matchPhrase.setError(code, msg);
            }

            @Override
            public void onSuccess(List<MatchPhraseBean> beans) {
                matchPhrase.setData(beans);
            }
        }));
    }


    /**
     * Results go only to matchPhraseIncrease, so a full phrase load and an incremental one never
     * overwrite each other's value.
     */
    public void loadMatchPhraseIncrease(int matchId, int sequence) {
        onScopeStart(matchHttpApi.getMatchPhraseIncrease(matchId, sequence, new OwnedCallback<List<MatchPhraseBean>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                matchPhraseIncrease.setError(code, msg);
            }

            @Override
            public void onSuccess(List<MatchPhraseBean> beans) {
                matchPhraseIncrease.setData(beans);
            }
        }));
    }

    /**
     * Builds up to fourteen rows in a fixed order: shots, shot points, three-point attempts and
     * makes, free throws and made free throws, rebounds, offensive and defensive rebounds,
     * assists, steals, blocks, turnovers and possession. A row is added only when at least one
     * side is nonzero, so guestSteal 0 with hostSteal 0 yields no steal row while 0 with 3 yields
     * one.
     */
    public void setBallStaticsData(BasketballMatchStats bms){
        statisticList = new ArrayList<>();
         // In this row and every row below, the left value comes from the guest field and the
         // right from the host field; guestThrow 40 with hostThrow 35 gives leftValue 40 and
         // rightValue 35.
         int hostTou = bms.guestThrow;
         int guestTou =bms.hostThrow;
         /*
         投篮
         */
        if (hostTou !=0||guestTou!=0) {
            // The numeric value and its text label are set from the same number on each side, so
            // both must be changed together when a row is edited.
            MatchCompareView.CompareItem touSt = new MatchCompareView.CompareItem();
            touSt.title = ResUtils.getString(R.string.score_tou_lan);
            touSt.leftValue = hostTou;
            touSt.leftText = hostTou +"";
            touSt.rightValue = guestTou;
            touSt.rightText = guestTou +"";
            BasketballMatchStatistics statistics = new BasketballMatchStatistics(touSt);
            statisticList.add(statistics);
        }
             /*
             投篮得分
              */
           int hostTouScore = bms.guestThrowPoint;
           int guestTouScore = bms.hostThrowPoint;
        if (hostTouScore!=0||guestTouScore!=0){
            MatchCompareView.CompareItem touScoreSt = new MatchCompareView.CompareItem();
            touScoreSt.title = ResUtils.getString(R.string.score_tou_lan_get_score);
            touScoreSt.leftText = hostTouScore+"";
            touScoreSt.leftValue = hostTouScore;
            touScoreSt.rightText = guestTouScore+"";
            touScoreSt.rightValue = guestTouScore;
            BasketballMatchStatistics touScoreStatistics = new BasketballMatchStatistics(touScoreSt);
            statisticList.add(touScoreStatistics);
        }
        /*
        三分球数据
         */
        Integer hostSanFen = bms.getGuestThrPnt();
        Integer guestSanFen = bms.getHostThrPnt();
        if (hostSanFen!=0||guestSanFen!=0){
            MatchCompareView.CompareItem sanFen = new MatchCompareView.CompareItem();
            sanFen.title = ResUtils.getString(R.string.score_san_fen);
            sanFen.leftText = hostSanFen.toString();
            sanFen.leftValue = hostSanFen;
            sanFen.rightText = guestSanFen.toString();
            sanFen.rightValue = guestSanFen;
            BasketballMatchStatistics sanFenStatistics = new BasketballMatchStatistics(sanFen);
            statisticList.add(sanFenStatistics);
        }
        /*
        三分球进球数
         */
        int hostSanFenDone = bms.guestThrPntMade;
        int guestSanFenDone = bms.hostThrPntMade;
        // Three-point attempts and makes are separate rows; guestThrPntMade 0 with hostThrPntMade
        // 0 drops the makes row even when the attempts row was shown.
        if (hostSanFenDone !=0||guestSanFenDone!=0){
            MatchCompareView.CompareItem sanfen = new MatchCompareView.CompareItem();
            sanfen.title = ResUtils.getString(R.string.score_san_fen_in);
            sanfen.leftText = hostSanFenDone+"";
            sanfen.leftValue = hostSanFenDone;
            sanfen.rightText = guestSanFenDone+"";
            sanfen.rightValue = guestSanFenDone;
            BasketballMatchStatistics sanfenGo = new BasketballMatchStatistics(sanfen);
            statisticList.add(sanfenGo);
        }
        /**
         * 罚球
         */
        Integer guestFaTou = bms.getGuestPnlty();
        Integer hostFaTou = bms.getHostPnlty();
        // A zero on one side alone still produces a row, for example 0 against 12 free throws.
        if (guestFaTou!=0||hostFaTou!=0){
            MatchCompareView.CompareItem faTou = new MatchCompareView.CompareItem();
            faTou.title = ResUtils.getString(R.string.score_fa_ball);
            faTou.leftText = guestFaTou.toString();
            faTou.leftValue = guestFaTou;
            faTou.rightText = hostFaTou.toString();
            faTou.rightValue = hostFaTou;
            BasketballMatchStatistics faTouStatistics = new BasketballMatchStatistics(faTou);
            statisticList.add(faTouStatistics);
        }
        /**
         * 罚球进球
         */
        int guestFaTouDone  = bms.guestPnltyPoint;
        int hoatFaTouDone = bms.hostPnltyPoint;
        if (guestFaTouDone !=0||hoatFaTouDone!=0){
            MatchCompareView.CompareItem faTouDone = new MatchCompareView.CompareItem();
            faTouDone.title = ResUtils.getString(R.string.score_fa_ball_in);
            faTouDone.leftText = guestFaTouDone+"";
            faTouDone.leftValue = guestFaTouDone;
            faTouDone.rightText = hoatFaTouDone+"";
            faTouDone.rightValue = hoatFaTouDone;
            BasketballMatchStatistics faTouDoneStatistics = new BasketballMatchStatistics(faTouDone);
            statisticList.add(faTouDoneStatistics);
        }
        /**
         * 篮板
         */
         int lanBan = bms.guestRebound;
         int aLanBan = bms.hostRebound;
         // Total, offensive and defensive rebounds are each guarded by their own pair, so any one
         // of them can appear without the others.
         if (lanBan!=0||aLanBan!=0){
             MatchCompareView.CompareItem lanBanM = new MatchCompareView.CompareItem();
             lanBanM.title = ResUtils.getString(R.string.score_lan_ban);
             lanBanM.leftText = lanBan+"";
             lanBanM.leftValue = lanBan;
             lanBanM.rightText = aLanBan+"";
             lanBanM.rightValue = aLanBan;
             BasketballMatchStatistics lanBanStatistics = new BasketballMatchStatistics(lanBanM);
             statisticList.add(lanBanStatistics);
         }
        /**
         * 进攻篮板
         */
         int guestJingGongLanBan = bms.guestOffensiveRebound;
         int hostJingGongLanBan = bms.hostOffensiveRebound;
        if (guestJingGongLanBan !=0||hostJingGongLanBan!=0){
            MatchCompareView.CompareItem jingGongLanBan = new MatchCompareView.CompareItem();
            jingGongLanBan.title = ResUtils.getString(R.string.score_fit_lan_ban);
            jingGongLanBan.leftText = guestJingGongLanBan +"";
            jingGongLanBan.leftValue = guestJingGongLanBan;
            jingGongLanBan.rightText = hostJingGongLanBan+"";
            jingGongLanBan.rightValue = hostJingGongLanBan;
            BasketballMatchStatistics jingGongLanBanG = new BasketballMatchStatistics(jingGongLanBan);
            statisticList.add(jingGongLanBanG);
        }
        /**
         * 防守篮板
         */
        int guestfangShoulanBan = bms.guestDefensiveRebound;
        int hostfangShouLanBan = bms.hostDefensiveRebound;
        if (guestfangShoulanBan!=0||hostfangShouLanBan!=0){
            MatchCompareView.CompareItem fangShoulanBan = new MatchCompareView.CompareItem();
            fangShoulanBan.title = ResUtils.getString(R.string.score_protect_lan_ban);
            fangShoulanBan.leftText = guestfangShoulanBan+"";
            fangShoulanBan.leftValue = guestfangShoulanBan;
            fangShoulanBan.rightText = hostfangShouLanBan+"";
            fangShoulanBan.rightValue = hostfangShouLanBan;
            BasketballMatchStatistics fangShouLanBanG = new BasketballMatchStatistics(fangShoulanBan);
            statisticList.add(fangShouLanBanG);
        }
        /**
         * 助攻
         */
        int guestzhugong = bms.guestAssist;
        int hostzhuGong = bms.hostAssist;
        if (guestzhugong!=0||hostzhuGong!=0){
            MatchCompareView.CompareItem zhuGong = new MatchCompareView.CompareItem();
            zhuGong.title = ResUtils.getString(R.string.score_help_fit);
            zhuGong.leftText = guestzhugong+"";
            zhuGong.leftValue = guestzhugong;
            zhuGong.rightText = hostzhuGong+"";
            zhuGong.rightValue = hostzhuGong;
            BasketballMatchStatistics zhuGongG = new BasketballMatchStatistics(zhuGong);
            statisticList.add(zhuGongG);
        }
        /**
         * 抢断
         */
        int guestqiangDuan = bms.guestSteal;
        int hostqiangduan = bms.hostSteal;
        if (guestqiangDuan!=0||hostqiangduan!=0){
            MatchCompareView.CompareItem qiangDuan = new MatchCompareView.CompareItem();
            qiangDuan.title = ResUtils.getString(R.string.score_qiang_duan);
            qiangDuan.leftText = guestqiangDuan+"";
            qiangDuan.leftValue = guestqiangDuan;
            qiangDuan.rightText = hostqiangduan+"";
            qiangDuan.rightValue = hostqiangduan;
            BasketballMatchStatistics qiangDuanG = new BasketballMatchStatistics(qiangDuan);
            statisticList.add(qiangDuanG);
        }
        /**
         * 盖帽
         */
        int guestGaiMao = bms.guestBlockShot;
        int hostGaimao = bms.hostBlockShot;
        if (guestGaiMao!=0||hostGaimao!=0){
            MatchCompareView.CompareItem gaimao = new MatchCompareView.CompareItem();
            gaimao.title = ResUtils.getString(R.string.score_gai_mao);
            gaimao.leftText = guestGaiMao+"";
            gaimao.leftValue = guestGaiMao;
            gaimao.rightText = hostGaimao+"";
            gaimao.rightValue = hostGaimao;
            BasketballMatchStatistics gaiMaoG = new BasketballMatchStatistics(gaimao);
            statisticList.add(gaiMaoG);
        }
        /**
         * 失误
         */
        int guestshiWu = bms.guestTurnover;
        int hostShiWu = bms.hostTurnover;
        // Rows are appended in code order, so moving a block changes where that statistic appears
        // in the posted list.
        if (guestshiWu!=0||hostShiWu!=0){
            MatchCompareView.CompareItem shiwu = new MatchCompareView.CompareItem();
            shiwu.title = ResUtils.getString(R.string.score_shi_wu);
            shiwu.leftText = guestshiWu+"";
            shiwu.leftValue = guestshiWu;
            shiwu.rightText = hostShiWu+"";
            shiwu.rightValue = hostShiWu;
            BasketballMatchStatistics shiwuG = new BasketballMatchStatistics(shiwu);
            statisticList.add(shiwuG);
        }
        /**
         * 控球时间
         */
        int guestControlTime = bms.guestPossessionRate;
        int hostControlTime = bms.hostPossessionRate;
        // Possession is the only row whose label differs from its value: guestPossessionRate 52
        // shows as 52% while leftValue stays 52.
        if (guestControlTime!=0||hostControlTime!=0){
            MatchCompareView.CompareItem controlTime = new MatchCompareView.CompareItem();
            controlTime.title = ResUtils.getString(R.string.score_control_ball_time);
            controlTime.leftText = guestControlTime+"%";
            controlTime.leftValue = guestControlTime;
            controlTime.rightText = hostControlTime+"%";
            controlTime.rightValue = hostControlTime;
            BasketballMatchStatistics controlTimeG = new BasketballMatchStatistics(controlTime);
            statisticList.add(controlTimeG);
        }
        // Posted once after all rows are added; when every pair is zero an empty list is posted
        // rather than an error.
        staticsData.setData(statisticList);
    }


}
