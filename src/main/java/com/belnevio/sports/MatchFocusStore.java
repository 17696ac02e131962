package com.belnevio.sports;

/**
 * Whether a match is followed on this device or by this user: the answer of the local follow
 * table (FollowedMatchManager.isFollowing).
 */
public final class MatchFocusStore {

    private MatchFocusStore() {
    }

    public static boolean isFocused(int matchId, int sportId, String userId, String deviceId) {
        return FollowedMatchManager.isFollowing(matchId, sportId, userId, deviceId);
    }
}
