/*
 * Account store under the "ry" prefix. isValidTarget accepts only a non-empty id that matches none
 * of its room id, session, avatar or user id.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 融云 IM 的账号与聊天室 id（前缀 ry）。
 */
public class RyImStore extends ImAccountPrefs implements ImStore {

    public RyImStore() {
        super("ry");
    }

    public boolean isValidTarget(String targetId) {
        if (TextUtils.isEmpty(targetId)) {
            return false;
        }
        return !targetId.equals(getRoomId()) && !targetId.equals(getSession()) && !targetId.equals(getAvatar())
                && !targetId.equals(getUserId());
    }
}
