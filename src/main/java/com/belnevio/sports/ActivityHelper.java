/*
 * Static helpers that open screens and build fragments for match, league, user and wallet pages.
 * Most targets are reached through ARouter path strings. The match pages for numeric types instead
 * take class names from AppContext's activity config, resolve them by reflection and start them
 * with a plain Intent. Extras passed along include matchId, battleId, hasLive, tabName and a
 * preloader_id. Wallet and mission pages first check the user session and send guests to the login
 * route with request code 3000.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.widget.drag.MatchLib;
import com.yb.ballworld.common.data.bean.MatchInfo;

import java.util.ArrayList;

/**
 * activity的跳转辅助类
 *
 */
public class ActivityHelper {

    /**
     * Resolves className by reflection and puts matchId in as an int extra. It returns null when
     * the class can't be found, and openMatchPage then starts nothing.
     */
    private static Intent buildActivityIntent(Context context, String className, int matchId){
        Intent i = null;
        try {
            i = new Intent();
            i.setClass(context, Class.forName(className));
            i.putExtra("matchId", matchId);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return i;
    }

    /**
     * Each fragment factory builds its route with the MatchInfo under MATCH_INFO. Calling
     * navigation() without a context returns the routed object, which is cast to Fragment; a null
     * result passes through the cast unchanged.
     */
    public static Fragment newCsgoLeagueFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance()
                .build("/E_MATCH/CSGO_LEAGUE_FRAGMENT")
                .withParcelable("MATCH_INFO", matchInfo)
                .navigation();
    }


    public static Fragment newDotaLeagueFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance()
                .build("/E_MATCH/DOTA_LEAGUE_FRAGMENT")
                .withParcelable("MATCH_INFO", matchInfo)
                .navigation();
    }

    public static Fragment newKogDataFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance()
                .build("/E_MATCH/KOG_DATA_FRAGMENT")
                .withParcelable("MATCH_INFO", matchInfo)
                .navigation();
    }

    public static Fragment newKogLeagueFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance()
                .build("/E_MATCH/KOG_LEAGUE_FRAGMENT")
                .withParcelable("MATCH_INFO", matchInfo)
                .navigation();
    }

    public static Fragment newLolLeagueFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance()
                .build("/E_MATCH/LOL_LEAGUE_FRAGMENT")
                .withParcelable("MATCH_INFO", matchInfo)
                .navigation();
    }

    public static Fragment newOddsFragment(MatchInfo matchInfo) {
        return (Fragment) ARouter.getInstance()
                .build("/E_MATCH/EMATCH_ODDS_FRAGMENT")
                .withParcelable("MATCH_INFO", matchInfo)
                .navigation();
    }

    /**
     * Picks a loader by matchType: 1 uses checkMatchTip and any other value uses getMatchDetail.
     * It returns whatever int ObserverHelper.countListeners gives for that loader. The service
     * lookup sits inside load(), so it runs only when load is called, not when the callback is
     * created.
     */
    private static int getPreloaderId(int matchType, int matchId) {
        return ObserverHelper.countListeners(matchType == 1
                ? new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult load() {
                return ServiceLookup.get(MatchDataProvider.class, "/MATCH/match_service").checkMatchTip(matchId);
            }
        }
                : new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult load() {
                return ServiceLookup.get(MatchDataProvider.class, "/MATCH/match_service").getMatchDetail(matchId);
            }
        });
    }

    public static void openTeamScoreRanking(Activity activity) {
        ARouter.getInstance()
                .build("/E_MATCH/TEAM_SCORE_RANKING_ACTIVITY")
                .navigation(activity);
    }

    /**
     * Only types 6 to 9 map to a class name; any other type leaves it empty and nothing opens.
     * Here matchId goes as a String extra with an empty battleId. Failures from Class.forName or
     * startActivity are caught and printed, so the caller never sees them.
     */
    public static void openMatchByType(Context context, String matchId, int type){
        String className = "";
        if (type == 6){
            className = AppContext.getInstance().getActivityConfig().detailActivityForType6();
        }else if (type == 7){
            className = AppContext.getInstance().getActivityConfig().detailActivityForType7();
        }else if (type == 8){
            className = AppContext.getInstance().getActivityConfig().detailActivityForType8();
        }else if (type == 9){
            className = AppContext.getInstance().getActivityConfig().detailActivityForType9();
        }
        try {
            if (!TextUtils.isEmpty(className)) {
                Intent i = new Intent(context, Class.forName(className));
                i.putExtra("matchId", matchId);
                i.putExtra("battleId", "");
                context.startActivity(i);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 按MatchEnum打开对应的比赛界面
     *
     * @param context
     * @param sportId
     * @param matchId
     */
    public static void openMatchDetail(Context context, int sportId, String matchId, String battleId, boolean isLive) {
        // Rapid repeated taps are dropped before any route is built.
        if (ClickDebounceUtils.isRapidRepeat()) {
            return;
        }
        Postcard postcard = null;
        if (sportId == MatchEnum.CS.code) {
            postcard = ARouter.getInstance().build("/E_MATCH/CS_DETAIL_ACTIVITY");

        } else if (sportId == MatchEnum.DOTA.code) {
            postcard = ARouter.getInstance().build("/E_MATCH/DOTA_DETAIL_ACTIVITY");

        } else if (sportId == MatchEnum.KOG.code) {
            postcard = ARouter.getInstance().build("/E_MATCH/KOG_DETAIL_ACTIVITY");
        } else if (sportId == MatchEnum.LOL.code) {
            postcard = ARouter.getInstance().build("/E_MATCH/LOL_DETAIL_ACTIVITY");
        }
        // A sportId that matches none of the four MatchEnum codes leaves postcard null, so nothing
        // opens.
        if (postcard == null) {
            return;
        }
        postcard.withString("matchId", matchId)
                .withBoolean("hasLive", isLive)
                .withString("battleId", battleId)
                .navigation(context);
    }

    public static void openGameDetail(Activity activity,long leagueId,int sportId,boolean isFollow, ArrayList<MatchLib> matchLibs){
        ARouter.getInstance().build("/E_MATCH/ROUTER_GAME_DETAIL")
                .withLong("leagueId",leagueId)
                .withInt("sportId",sportId)
                .withBoolean("isFollow",isFollow)
                // MatchLib is Serializable, so the list goes as one serializable extra
                .withSerializable("matchLibs", matchLibs)
                .navigation(activity);
    }

    /**
     * 打开登录注册页面
     */
    public static void openLogin(Activity activity){
        ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity);
    }

    /**
     * Same as the four-argument form with an empty tabName.
     */
    public static void openMatchPage(Context context, int matchType, int matchId){
        openMatchPage(context, matchType, matchId, "");
    }

    /**
     * Types 1, 2, 3 and 5 each read their own class name from the config. For example, type 2 uses
     * detailActivityForType2 and, not being 1, gets a preloader built on getMatchDetail. Any other
     * type, or a class that can't be found, leaves the intent null; then no extras are added and
     * nothing starts. getPreloaderId runs only after an intent exists.
     */
    public static void openMatchPage(Context context, int matchType,int matchId,String tabName) {
        Intent i = null;
        if (matchType == 1){
            String className = AppContext.getInstance().getActivityConfig().detailActivityForType1();
            i = buildActivityIntent(context, className, matchId);
        }else if (matchType == 2){
            String className = AppContext.getInstance().getActivityConfig().detailActivityForType2();
            i = buildActivityIntent(context, className, matchId);
        }else if (matchType == 5){
            String className = AppContext.getInstance().getActivityConfig().detailActivityForType5();
            i = buildActivityIntent(context, className, matchId);
        }else if (matchType == 3){
            String className = AppContext.getInstance().getActivityConfig().detailActivityForType3();
            i = buildActivityIntent(context, className, matchId);
        }
        if (i != null) {
            i.putExtra("tabName", tabName);
            i.putExtra("preloader_id", getPreloaderId(matchType, matchId));
            context.startActivity(i);
        }
    }

    /**
     * A null user info sends the guest to login with request code 3000, so the result returns to
     * this activity's onActivityResult. Any exception from routing is caught and printed.
     */
    public static void openWallet(Activity activity){
        try {
            if (UserSession.getUserInfo() == null) {
                ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity,3000);
            }else {
                ARouter.getInstance().build("/USER/WalletActivity").navigation(activity);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void openMissionDetails(Activity activity) {
        // Unlike openWallet, the login check here uses isLogin rather than getUserInfo, and
        // nothing is caught. Guests go to login with request code 3000 and the method returns
        // early.
        boolean login = UserSession.isLogin();
        if (!login){
            ARouter.getInstance()
                    .build("/USER/LoginRegisterActivity")
                    .navigation(activity,3000);
            return;
        }
        ARouter.getInstance()
                .build("/BASE/MissionDetailsActivity")
                .navigation(activity);
    }
}
