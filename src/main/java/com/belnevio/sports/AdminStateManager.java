/*
 * Keeps one process-wide copy of the signed-in user's personal info and tracks whether that user
 * is a news admin. bind stores the owner weakly, fetches at once, refetches on every login event
 * and swaps in a fresh PersonalInfo on logout. A successful fetch replaces the held object and
 * posts the admin flag on the event bus only when it differs from the last one seen, so listeners
 * hear transitions and the logout reset. getPersonalInfo retries the fetch while nothing has
 * loaded, but only once bind has set the owner.
 */
package com.belnevio.sports;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.data.PersonalInfo;

import java.lang.ref.WeakReference;

public class AdminStateManager {

    private static AdminStateManager INSTANCE = new AdminStateManager();

    public static AdminStateManager getInstance() {
        return INSTANCE;
    }

    private AdminStateManager() {
    }

    private PersonalInfo personalInfo = new PersonalInfo();

    /**
     * Weak so the singleton does not keep a bound screen alive; get() may then yield null, which
     * fetchPersonalInfo ignores.
     */
    private WeakReference<LifecycleOwner> ownerRef = null;

    private boolean loaded = false;

    /**
     * Last admin flag seen, starting at 0; e.g. a fetch returning 1 posts 1, and a later fetch
     * also returning 1 posts nothing.
     */
    private int newsAdminState = 0;

    private void fetchPersonalInfo(LifecycleOwner owner) {
        if (owner == null) {
            return;
        }
        if (!UserSession.isLogin()) {
            return;
        }
        final UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (userInfo.getUid() == null) {
            return;
        }
        String uid = "" + userInfo.getUid();
        new PersonalInfoApi().fetchPersonalInfoFallback(uid, new LifecycleCallback<PersonalInfo>(owner) {
            @Override
            public void onFailed(int code, String msg) {
                // Clearing loaded lets the next getPersonalInfo call try the fetch again.
                loaded = false;
            }

            @Override
            public void onSuccess(PersonalInfo personalInfo) {
                if (AdminStateManager.this.personalInfo != null) {
                    AdminStateManager.this.personalInfo = personalInfo;
                    loaded = true;
                    if (newsAdminState != personalInfo.getIsNewsAdmin()) {
                        postAdminState(personalInfo.getIsNewsAdmin());
                    }
                    newsAdminState = personalInfo.getIsNewsAdmin();
                }
            }
        });
    }

    private void postAdminState(int isAdmin) {
        LiveEventBus.get("KEY_COMMUNITY_ADMIN_STATE_CHANGE", Integer.class).post(isAdmin);
    }

    public PersonalInfo getPersonalInfo() {
        if (!loaded && ownerRef != null) {
            fetchPersonalInfo(ownerRef.get());
        }
        return personalInfo;
    }

    public void bind(LifecycleOwner owner) {
        ownerRef = new WeakReference<>(owner);
        fetchPersonalInfo(ownerRef.get());
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(owner, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                fetchPersonalInfo(ownerRef.get());
            }
        });
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(owner, new Observer<Reserved>() {
            @Override
            public void onChanged(Reserved reserved) {
                personalInfo = new PersonalInfo();
                newsAdminState = 0;
                postAdminState(personalInfo.getIsNewsAdmin());
            }
        });
    }

}
