/*
 * Navigation and event helpers. openLogin starts the login route through ARouter.
 * postTaskIntegralEvent broadcasts an event name on LiveEventBus. TitleStrings holds tab titles
 * read from app resources.
 */
package com.belnevio.sports;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.baseapp.BaseApplication;

public class RouteNavigator {

    /**
     * Interface fields are static final. They are read from resources once, when the interface is
     * first used, so BaseApplication must exist by then. The strings then stay fixed for the life
     * of the process.
     */
    public interface TitleStrings {
        String titleMain = BaseApplication.getInstance().getResources().getString(R.string.title_main);
        String titleInformation = BaseApplication.getInstance().getResources().getString(R.string.title_information);
        String titleMatch = BaseApplication.getInstance().getResources().getString(R.string.title_match);
        String titleLive = BaseApplication.getInstance().getResources().getString(R.string.title_live);
        String titleMaterials = BaseApplication.getInstance().getResources().getString(R.string.title_materials);
        String titleUser = BaseApplication.getInstance().getResources().getString(R.string.title_user);
    }

    public static void openLogin(Activity activity) {
        // With the 3000 request code, the login result comes back to this activity's
        // onActivityResult.
        ARouter.getInstance()
                .build("/USER/LoginRegisterActivity")
                .navigation(activity, 3000);
    }

    public static void postTaskIntegralEvent(String event) {
        // The event string is wrapped in NamedValue. Only observers of this key typed to
        // NamedValue receive it.
        LiveEventBus.get("KEY_TASK_INTEGRAL_EVENT", NamedValue.class).post(new NamedValue(event));
    }
}
