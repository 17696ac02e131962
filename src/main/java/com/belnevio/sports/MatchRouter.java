package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens the match detail screens and the user pages asked for from match rows. Arguments are
 * (context, matchId, sport type[, tab]); the sport types are 1 football, 2 basketball, 3 baseball,
 * 5 tennis, 6 LOL, 7 DOTA, 8 CS, 9 KOG. The detail screen gets the int extra "matchId" and the
 * string extra "tabName" (the tab to show first; "" for the default).
 */
public final class MatchRouter {
    private MatchRouter() {
    }

    public static void openMatchPage(Context context, int matchId, int type) {
        openMatchPage(context, matchId, type, "");
    }

    public static void openMatchPage(Context context, int matchId, int type, String tabName) {
        String className = detailClassName(type);
        if (context == null || TextUtils.isEmpty(className)) {
            return;
        }
        try {
            Intent i = new Intent(context, Class.forName(className));
            if (type >= 6 && type <= 9) {
                // the e-sports screens read the id as a string, with a battle id
                i.putExtra("matchId", String.valueOf(matchId));
                i.putExtra("battleId", "");
            } else {
                i.putExtra("matchId", matchId);
            }
            i.putExtra("tabName", tabName == null ? "" : tabName);
            if (!(context instanceof Activity)) {
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(i);
        } catch (ClassNotFoundException e) {
            // a sport whose screen is not in this build opens nothing
            e.printStackTrace();
        }
    }

    /** The detail screen of a match (same as openMatchPage without a tab). */
    public static void openMatchDetail(Context context, int matchId, int type) {
        openMatchPage(context, matchId, type, "");
    }

    /** The same, for a match id given as text (a non-number opens nothing). */
    public static void openMatchDetail(Context context, String matchId, int type) {
        openMatchPage(context, matchId, type, "");
    }

    public static void openMatchPage(Context context, String matchId, int type, String tabName) {
        int id = ParseUtils.parseInt(matchId);
        if (id != 0) {
            openMatchPage(context, id, type, tabName);
        }
    }

    /** The wallet, or the login screen first (request code 3000) when nobody is logged in. */
    public static void openWallet(Activity activity) {
        if (!UserSession.isLogin()) {
            ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity, 3000);
        } else {
            ARouter.getInstance().build("/USER/WalletActivity").navigation(activity);
        }
    }

    /** The mission details, or the login screen first (request code 3000). */
    public static void openMissionDetails(Activity activity) {
        if (!UserSession.isLogin()) {
            ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(activity, 3000);
            return;
        }
        ARouter.getInstance().build("/BASE/MissionDetailsActivity").navigation(activity);
    }

    /** The detail screen's class name for a sport type; "" for a type without one. */
    public static String detailClassName(int type) {
        AppContext.ActivityConfig config = new AppContext.ActivityConfig(AppContext.getRouteProvider());
        switch (type) {
            case 1:
                return config.detailActivityForType1();
            case 2:
                return config.detailActivityForType2();
            case 3:
                return config.detailActivityForType3();
            case 5:
                return config.detailActivityForType5();
            case 6:
                return config.detailActivityForType6();
            case 7:
                return config.detailActivityForType7();
            case 8:
                return config.detailActivityForType8();
            case 9:
                return config.detailActivityForType9();
            default:
                return "";
        }
    }
}
