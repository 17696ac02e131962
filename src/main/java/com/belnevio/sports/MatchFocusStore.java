package com.belnevio.sports;

import java.lang.reflect.Method;

/**
 * Whether a match is followed on this device or by this user: the answer of the local follow
 * table (FollowedMatchManager.isFollowing). The table is looked up by name, so this class works
 * whether or not that table is in the build; without it nothing counts as followed.
 */
public final class MatchFocusStore {
    private static final String TABLE = "com.belnevio.sports.FollowedMatchManager";
    private static volatile Method isFollowing;
    private static volatile boolean resolved;

    private MatchFocusStore() {
    }

    public static boolean isFocused(int matchId, int sportId, String userId, String deviceId) {
        Method m = lookup();
        if (m == null) {
            return false;
        }
        try {
            return Boolean.TRUE.equals(m.invoke(null, matchId, sportId, userId, deviceId));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Method lookup() {
        if (!resolved) {
            synchronized (MatchFocusStore.class) {
                if (!resolved) {
                    try {
                        isFollowing = Class.forName(TABLE).getMethod("isFollowing", int.class, int.class, String.class, String.class);
                    } catch (Exception | LinkageError e) {
                        isFollowing = null;
                    }
                    resolved = true;
                }
            }
        }
        return isFollowing;
    }
}
