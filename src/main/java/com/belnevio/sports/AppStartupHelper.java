package com.belnevio.sports;

import android.util.Log;

import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide steps and small list helpers the screens share:
 * start (once, from the splash screen) and refreshUserState (on login and logout) reload the
 * signed-in user's profile; the active-anchor notice flag; the live-room list clean-ups (no null
 * rows, never a null list); the last global search result (Cache); request errors that only get
 * logged (reportError, handleError).
 */
public final class AppStartupHelper {
    private static final String TAG = "AppStartupHelper";

    public static final AppStartupHelper INSTANCE = new AppStartupHelper();
    public static final AppStartupHelper instance = INSTANCE;

    private volatile boolean started;
    private volatile boolean noticeActive;
    private volatile int noticeRequests;

    private AppStartupHelper() {
    }

    /** Runs the start-up steps once: the signed-in user's profile is reloaded. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        refreshUserState();
    }

    /** Reloads the signed-in user's profile (nothing when nobody is signed in). */
    public void refreshUserState() {
        try {
            new UserRepository().refreshCurrentUserInfo();
        } catch (Exception e) {
            Log.w(TAG, "refreshUserState", e);
        }
    }

    /** Asks for the notice of the active anchor room (counted; the room screens read it). */
    public void requestActiveNotice() {
        noticeRequests++;
        noticeActive = true;
    }

    public void setNoticeActive(boolean active) {
        noticeActive = active;
    }

    /** The other matches of a match's anchor list, without null rows; never null. */
    public <T> List<T> processOtherMatchList(List<T> list) {
        return ListCopier.copy(list);
    }

    /** The match's own anchors, without null rows; never null. */
    public <T> List<T> processMatchList(List<T> list) {
        return ListCopier.copy(list);
    }

    /** Logs a request error nobody else shows. */
    public static void reportError(ApiError error) {
        if (error != null) {
            Log.w(TAG, "request failed: " + error.getErrorCode() + " " + error.getErrorMessage());
        }
    }

    public static void handleError(ApiError error) {
        reportError(error);
    }

    /** Copies of lists: a new list without null items; null gives an empty list. */
    public static final class ListCopier {
        private ListCopier() {
        }

        public static <T> List<T> copy(List<T> list) {
            List<T> out = new ArrayList<>();
            if (list != null) {
                for (T item : list) {
                    if (item != null) {
                        out.add(item);
                    }
                }
            }
            return out;
        }
    }

    /** The live tab's anchor lists and its feature switch. */
    public static final class Companion {
        private static volatile boolean enabled = true;

        private Companion() {
        }

        /** The anchors of a match list, without null rows; never null. */
        public static <T> List<T> convertAnchorList(List<T> list) {
            return ListCopier.copy(list);
        }

        /** Whether the new-user live watching rewards are on (on unless switched off). */
        public static boolean isEnabled() {
            return enabled;
        }
    }

    /** The last global search result and the live room's recommended list. */
    public static final class Cache {
        private static volatile LiveSearch lastSearch;

        private Cache() {
        }

        public static void saveSearch(LiveSearch search) {
            lastSearch = search;
        }

        /** The recommended rooms without null rows; null when the list is null. */
        public static <T> List<T> filterRecommendList(List<T> list) {
            if (list == null) {
                return null;
            }
            return ListCopier.copy(list);
        }
    }
}
