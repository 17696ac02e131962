package com.dragonports.sports;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belnevio.sports.ClickDebounceUtils;
import com.belnevio.sports.ClickGuard;
import com.belnevio.sports.ClickThrottle;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.DebouncedClickListener2;

import org.robolectric.Shadows;

import java.lang.reflect.Field;

/**
 * Taps on views behind the app's click guards. A guard keeps the time of the last tap it took in a static
 * lastClickTime, shared by every view it guards and kept from one test to the next in the same JVM, and drops
 * a tap that comes within its window (a double tap): a test's tap waits the guards out first, as a person's
 * next tap comes later. Guards an object keeps for itself (a listener's own lastClickTime) are waited out
 * with waitOut(guard, window).
 */
public final class ClickGuards {
    /** The static guards: class and window in ms (ClickDebounceUtils also guards ActivityHelper.openMatchDetail). */
    private static final Object[][] STATIC = {
            {DebouncedClickListener.class, 500L},
            {DebouncedClickListener2.class, 500L},
            {ClickGuard.class, 500L},
            {ClickThrottle.class, 600L},
            {ClickDebounceUtils.class, 1000L},
    };

    private ClickGuards() {
    }

    /** Taps the view once every static guard takes a tap again. */
    public static void tap(View view) throws InterruptedException {
        waitOut();
        view.performClick();
    }

    /** A finger's tap (down, then up) at the middle of the view's place in its window, once the guards take a tap. */
    public static void finger(View view) throws InterruptedException {
        waitOut();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until every static guard takes a tap again (for a tap made another way than performClick). */
    public static void waitOut() throws InterruptedException {
        for (Object[] guard : STATIC) {
            await(field((Class<?>) guard[0]), null, (Long) guard[1]);
        }
    }

    /** Waits until an object's own guard (its lastClickTime, of this window) takes a tap again. */
    public static void waitOut(Object guard, long windowMillis) throws InterruptedException {
        await(field(guard.getClass()), guard, windowMillis);
    }

    private static Field field(Class<?> guard) {
        try {
            Field last = guard.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            return last;
        } catch (NoSuchFieldException e) {
            throw new AssertionError(guard.getName() + " keeps no lastClickTime", e);
        }
    }

    /** Waits (the main looper left as it is, so the view tapped still shows what it showed) until the guard opens. */
    private static void await(Field last, Object owner, long windowMillis) throws InterruptedException {
        long left;
        while ((left = windowMillis - (System.currentTimeMillis() - lastClickTime(last, owner))) > 0) {
            Thread.sleep(left);
        }
    }

    private static long lastClickTime(Field last, Object owner) {
        try {
            return last.getLong(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
