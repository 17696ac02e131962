package com.yb.ballworld.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.MissionDialog;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;
import com.dragonports.sports.RouteTables;
import com.pelrorex.douqiu.xmsport.service.IMMessageService;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yb.ballworld.common.widget.CommonViewPager;
import com.yb.ballworld.main.home.fragment.AnchorHomeFragment;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stubs.im.ChatLink;

/**
 * The live tests' start: the app started from its launcher (AppStart), its Live tab, a room opened
 * from the tab's list, and logging in through the login screen.
 */
public final class LiveTestSupport {

    private LiveTestSupport() {
    }

    /** Whether the app runs from its launcher (startApp): its main screen then signs a logged-in user in. */
    private static boolean appStarted;

    /** The app started from its launcher; returns its main screen. */
    public static MainNewActivity startApp() throws Exception {
        MainNewActivity main = AppStart.start();
        UserSession.logout();
        UserManager.logout();
        appStarted = true;
        return main;
    }

    /**
     * A room test's app (a rule): started from its launcher before the test, stopped after it; open logs in
     * (a null phone stays a guest) and opens the anchor's room from the Live tab.
     */
    public static final class Room extends ExternalResource {
        private MainNewActivity main;

        @Override
        protected void before() throws Throwable {
            main = startApp();
        }

        @Override
        protected void after() {
            stop();
        }

        public MainNewActivity main() {
            return main;
        }

        public PCLiveActivity open(String phone, String anchorId) throws InterruptedException {
            if (phone != null) {
                logIn(phone);
            }
            return openRoom(main, anchorId);
        }
    }

    /** Without the launcher: the stub server, the app's settings and routes (other parts' tests). */
    public static void start() throws Exception {
        Application app = AppStart.server();
        UserSession.logout();
        UserManager.logout();
        RouteTables.register();
        ARouter.init(app);
        appStarted = false;
    }

    public static void stop() {
        if (im != null) {
            im.destroy();
            im = null;
        }
        AppStart.stop();
    }

    /** The chat service the splash started, run as the system runs it (the host runs no service by itself). */
    private static ServiceController<IMMessageService> im;

    public static void startIm() {
        im = Robolectric.buildService(IMMessageService.class, startedService(IMMessageService.class)).create();
    }

    /** Another member of a chat room (a user on another phone): logged in, its IM token joined to the room. */
    public static String member(String phone, String roomId) throws Exception {
        String token = imToken(phone);
        ChatLink.post("/im/chatroom/join", new JSONObject().put("token", token).put("roomId", roomId));
        return token;
    }

    /** The IM token of the phone's user, logged in, as the app's token call gets it. */
    public static String imToken(String phone) throws Exception {
        JSONObject user = (JSONObject) ChatLink.post("/qiutx-passport/app/v4/login",
                new JSONObject().put("phone", phone).put("password", "abc123"));
        return (String) ChatLink.post("/qiutx-usercenter/getRongCloud/token", new JSONObject()
                .put("token", user.getString("token")).put("userId", user.get("uid").toString()).put("isLogin", 1));
    }

    /** The texts of the chat messages that have reached the member (the IM's poll), oldest first. */
    public static List<String> received(String memberToken) throws Exception {
        JSONArray messages = ((JSONObject) ChatLink.get("/im/message/poll", "token", memberToken, "after", "0"))
                .getJSONArray("messages");
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < messages.length(); i++) {
            String body = new JSONObject(messages.getJSONObject(i).getString("content")).getString("content");
            texts.add(new JSONObject(body).getString("content"));
        }
        return texts;
    }

    /**
     * Waits for requests on other threads, running what they post to the main thread; the main
     * looper's clock moves on with the wait, so delayed tasks run too.
     */
    public static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        MainLooper.awaitTimed(condition, 20000);
    }

    /** The main screen's first bottom tab, with its rooms loaded. */
    public static AnchorHomeFragment liveTab(MainNewActivity main) throws InterruptedException {
        main.<android.view.ViewGroup>findViewById(R.id.tab_selector).getChildAt(0).performClick();
        CommonViewPager pages = main.findViewById(R.id.vp_main_container);
        AnchorHomeFragment tab = (AnchorHomeFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        // a tap on the tab already shown refreshes it: its rooms are the ones the refresh brings
        awaitMain(() -> tab.getView() != null && tab.getAdapter() != null && tab.getAdapter().getData().size() > 0
                && tab.getView().<SmartRefreshLayout>findViewById(R.id.smartRefreshLayout).getState() == RefreshState.None);
        return tab;
    }

    /** Taps the anchor's card on the Live tab and opens the room the tap starts. */
    public static PCLiveActivity openRoom(MainNewActivity main, String anchorId) throws InterruptedException {
        AnchorHomeFragment tab = liveTab(main);
        int position = -1;
        for (int i = 0; i < tab.getAdapter().getData().size(); i++) {
            if (anchorId.equals(tab.getAdapter().getData().get(i).getAnchorId())) {
                position = i;
            }
        }
        RecyclerView list = tab.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.scrollToPosition(position);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        PCLiveActivity room = open(main, PCLiveActivity.class);
        awaitMain(() -> room.getRoomParams().getRoomId() != null);
        return room;
    }

    /** Builds the activity of the given type that the app started (other starts before it are passed over). */
    public static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent started = startedActivity(type);
        T activity = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits for the app to start an activity of the given type and returns its intent. */
    public static Intent startedActivity(Class<? extends Activity> type) throws InterruptedException {
        return started(i -> i.getComponent() != null && type.getName().equals(i.getComponent().getClassName()), type.getName());
    }

    /** Waits for the app to start an activity for the given action (e.g. a link it opens) and returns its intent. */
    public static Intent startedActivity(String action) throws InterruptedException {
        return started(i -> action.equals(i.getAction()), action);
    }

    private static Intent started(Predicate<Intent> wanted, String what) throws InterruptedException {
        Intent[] found = new Intent[1];
        awaitMain(() -> {
            for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                 i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (wanted.test(i)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        if (found[0] == null) {
            throw new AssertionError(what + " was not started");
        }
        return found[0];
    }

    /** The latest start of the given service among those the app asked the system for (the system does not run them here). */
    public static Intent startedService(Class<?> service) {
        Intent found = null;
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService(); i != null;
             i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) {
            if (service.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        if (found == null) {
            throw new AssertionError(service.getName() + " was not started");
        }
        return found;
    }

    /** Logs in through the login screen over the started app; the main screen's sign-in for the day follows. */
    public static void logIn(String phone) throws InterruptedException {
        UserLoginActivity a = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) a.findViewById(R.id.et_login_password)).setText("abc123");
        a.findViewById(R.id.btn_login_submit).performClick();
        awaitMain(a::isFinishing);
        if (appStarted) {
            // the main screen signs the user in for the day (10 coins) and shows the sign-in dialog
            awaitMain(() -> ShadowDialog.getLatestDialog() instanceof MissionDialog);
            ShadowDialog.getLatestDialog().dismiss();
        }
    }
}
