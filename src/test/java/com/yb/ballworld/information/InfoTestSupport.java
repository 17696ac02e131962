package com.yb.ballworld.information;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.widget.CommonViewPager;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.information.ui.home.view.PublishCommentActivity;

import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the stub server for the information tests, logs a data user in, waits for live data. */
final class InfoTestSupport {
    private InfoTestSupport() {
    }

    static Application start() throws Exception {
        Application app = AppStart.server();
        UserSession.logout();
        UserManager.logout();
        return app;
    }

    static void stop() {
        UserSession.logout();
        UserManager.logout();
        AppStart.stop();
    }

    /**
     * Points ARouter's context, the application ARouter.init was given once in this JVM, at this test's one, as on
     * a device: a navigation() without a context (BannerRouter's) starts from it.
     */
    static void arouterOn(Application app) throws ReflectiveOperationException {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** Logs a data user in (phone 1380000000N) the way the login screen does and keeps the session. */
    static UserInfo logIn(String phone) {
        UserInfo user = new NetworkApi().getApi(RequestBuilder2.postForm(NetworkApi.getBaseUrl() + "/qiutx-passport/app/v4/login"))
                .add("phone", phone).add("password", "abc123").asClass(UserInfo.class).blockingFirst();
        UserSession.saveUserInfo(user);
        UserManager.saveUserInfo(user);
        return user;
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 60000);
    }

    /**
     * Runs the main looper, moving its clock on with the wait (delayed tasks run too), until the
     * condition holds; a loaded machine gets up to a minute, a passing wait ends as soon as it holds.
     */
    static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        MainLooper.awaitTimed(condition, 60000);
    }

    /** Every value the live data takes from now on. */
    static <T> List<T> record(LiveData<T> data) {
        List<T> values = new ArrayList<>();
        data.observeForever(values::add);
        return values;
    }

    /** Runs the request and waits for the next value of the live data. */
    static <T> T next(LiveData<T> data, Runnable request) throws InterruptedException {
        List<T> values = record(data);
        int before = values.size();
        request.run();
        await(() -> values.size() > before);
        return values.isEmpty() ? null : values.get(values.size() - 1);
    }

    /** Taps the main screen's Info tab (the third bottom tab) and waits for its pages. */
    static MainNewActivity openInfoTab(MainNewActivity main) throws Exception {
        TabSelector<?> tabs = main.findViewById(com.dragonports.sports.R.id.tab_selector);
        tabs.getChildAt(2).performClick();
        awaitMain(() -> infoTab(main).getView() != null);
        ViewPager pages = infoTab(main).getView().findViewById(R.id.viewPager_info);
        awaitMain(() -> pages.getAdapter() != null);
        return main;
    }

    static HomeInformationFragment infoTab(MainNewActivity main) {
        CommonViewPager pages = main.findViewById(com.dragonports.sports.R.id.vp_main_container);
        return (HomeInformationFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(2);
    }

    /** Selects the Info tab's first page of the given type (as tapping its title does) and waits for its view. */
    static <T extends Fragment> T infoPage(MainNewActivity main, Class<T> type) throws InterruptedException {
        ViewPager pages = infoTab(main).getView().findViewById(R.id.viewPager_info);
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pages.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pages.setCurrentItem(i);
                T page = type.cast(adapter.getItem(i));
                awaitMain(() -> page.getView() != null);
                return page;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page in the Info tab");
    }

    /**
     * Writes a comment on the publish page that the page just opened (its 写评论/reply), sends it, and hands the
     * publish page's result back to the page, as the system does on the return; the publish page is given back.
     */
    static PublishCommentActivity publishComment(Activity page, String text) throws InterruptedException {
        Intent write = Shadows.shadowOf(page).getNextStartedActivity();
        Assert.assertEquals(PublishCommentActivity.class.getName(), write.getComponent().getClassName());
        PublishCommentActivity composer = Robolectric.buildActivity(PublishCommentActivity.class, write).setup().get();
        ((EditText) composer.findViewById(R.id.et_comment_content)).setText(text);
        composer.findViewById(R.id.tv_publish_send).performClick();
        awaitMain(composer::isFinishing);
        Shadows.shadowOf(page).receiveResult(write, Shadows.shadowOf(composer).getResultCode(),
                Shadows.shadowOf(composer).getResultIntent());
        return composer;
    }
}
