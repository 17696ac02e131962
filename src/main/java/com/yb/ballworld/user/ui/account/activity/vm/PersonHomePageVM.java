/*
 * Publishes an author's profile into userInfo and forwards follow or unfollow requests. Both
 * requests are handed to onScopeStart. Follow outcomes go only to the caller's callback, so
 * userInfo is not refreshed after following.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.PersonalInfo;

public class PersonHomePageVM extends BaseViewModel {

    private UserRepository httpApi;

    public LiveDataWrap<PersonalInfo> userInfo;

    public PersonHomePageVM(@NonNull Application application) {
        super(application);
        httpApi = new UserRepository();
        userInfo = new LiveDataWrap<>();
    }

    /**
     * true calls followAuthor and false calls unfollowAuthor. The raw callback is passed through
     * untyped, so its result type depends on the repository method.
     */
    public void attentionAction(String authorId, boolean attention, ResultCallback2 callback) {
        if (attention) {
            onScopeStart(httpApi.followAuthor(authorId, callback));
        } else {
            onScopeStart(httpApi.unfollowAuthor(authorId, callback));
        }
    }

    /**
     * The same lookup as MyPublishVM.getUserInfoDetail, but published into userInfo. Error
     * messages pass through without a fallback.
     */
    public void getUserIdentity(long userId) {
        onScopeStart(httpApi.getAuthorSpaceByString(String.valueOf(userId), new ResultCallback2<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo topicInfo) {
                userInfo.setData(topicInfo);
            }

            @Override
            public void onFailed(int code, String msg) {
                userInfo.setError(code, msg);
            }
        }));
    }
}
