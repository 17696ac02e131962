package com.yb.ballworld.match;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The data library, picks and e-sports tests' way in: the app started from its launcher, the main
 * screen's scores tab, then one of its sport tabs, tapped as a user taps them.
 */
public final class ScoresFromStart {
    private ScoresFromStart() {
    }

    /** Starts the app and taps the scores tab of the main screen. */
    public static MatchHomeFragment scores() throws Exception {
        MainNewActivity main = AppStart.start();
        ViewGroup tabs = main.findViewById(R.id.tab_selector);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pages = main.findViewById(R.id.vp_main_container);
        return (MatchHomeFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
    }

    /** Taps the sport tab titled so on the scores page and returns its page. */
    public static Fragment sportTab(MatchHomeFragment scores, String title) {
        SlidingTabLayout tabs = scores.getView().findViewById(R.id.scoreTabLayout);
        ViewPager pager = scores.getView().findViewById(R.id.viewPager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (title.equals(tabs.getTitleView(i).getText().toString())) {
                tabs.getTitleView(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i);
            }
        }
        throw new AssertionError("no sport tab " + title);
    }

    /** Opens the screen the given one started last, as the system does. */
    public static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to open, got " + next);
        }
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the first shown text that reads so (a tab's title, a button's word). */
    public static void tap(View root, String text) {
        View found = find(root, text);
        if (found == null) {
            throw new AssertionError("nothing reads " + text);
        }
        found.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /** Lays a list out on a phone-sized screen so its rows exist to be tapped. */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return view;
    }

    /** The texts a view draws once laid out (a wheel's items, for one). */
    public static List<String> drawnTexts(View view) {
        List<String> drawn = new ArrayList<>();
        laidOut(view).draw(new Canvas(Bitmap.createBitmap(1080, 4000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        });
        return drawn;
    }

    /** The activity's pages, without ImmersionBar's own headless fragment that sits in the same manager. */
    public static List<Fragment> pages(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> !(f instanceof SupportRequestBarManagerFragment)).collect(Collectors.toList());
    }
}
