/*
 * Drives a registration reward activity. It loads the list of gifts for the activity link into
 * listData, claims a single gift into getResultData, and warms the Glide cache with gift images.
 * setActivities should be called before getLoginGiftList, because the request uses the link of the
 * stored banner, which defaults to a newly created CommonBannerInfo. Each result carries the
 * caller's tag, so observers can match a reply to the request that produced it.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.itemdata.LoginGift;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

public class LiveActivitesRegisterVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi = new LiveRoomApi();
    public MutableLiveData<LiveDataResult<List<LoginGift>>> listData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<String>> getResultData = new MutableLiveData<>();
    private CommonBannerInfo activities = new CommonBannerInfo();

    public LiveActivitesRegisterVM(@NonNull Application application) {
        super(application);
    }

    public boolean isLogin() {
        // Treats the user as logged in whenever the session holds user info.
        return UserSession.getUserInfo() != null;
    }

    public void getLoginGiftList(final GiftState myTag) {
        liveHttpApi.getRegisterRules(this.activities.getLink(), new OwnedCallback<List<LoginGift>>(this) {
            @Override
            public void onSuccess(List<LoginGift> data) {
                // A null or empty list becomes an error with code -1 and an empty message. No
                // default text is substituted on this path.
                if (data == null || data.isEmpty()) {
                    onFailed(-1, "");
                } else {
                    LiveDataResult<List<LoginGift>> wl = new LiveDataResult<>();
                    wl.setData(data);
                    wl.setTag(myTag);
                    listData.setValue(wl);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<LoginGift>> wl = new LiveDataResult<>();
                wl.setError(errCode, errMsg);
                wl.setTag(myTag);
                listData.setValue(wl);
            }
        });
    }

    /**
     * The requestTag is passed to the server and also attached to the result, whether it succeeds
     * or fails. An empty error message is replaced with a default text.
     */
    public void getLoginGift(String id, String requestTag) {
        liveHttpApi.receiveRegisterReward(id, requestTag, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> wl = new LiveDataResult<>();
                wl.setData(data);
                wl.setTag(requestTag);
                getResultData.setValue(wl);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<String> wl = new LiveDataResult<>();
                wl.setTag(requestTag);
                wl.setError(errCode, TextUtils.isEmpty(errMsg) ? "网络异常,请稍后再试" : errMsg);
                getResultData.setValue(wl);
            }
        });
    }

    /**
     * Returns true when any gift has status 0. Along the way, it preloads the images of each gift
     * up to and including the first such gift. For example, statuses 1, 0, 1 preload the first two
     * images and return true.
     */
    public boolean isReceive(List<LoginGift> data) {
        boolean verify = false;
        if (data == null || data.isEmpty()) {
            return verify;
        }
        for (LoginGift gift : data) {
            try {
                String app_open_img = gift.getAppOpenImg();
                // Images ending in ".svga" or "svg" are skipped, since they are decoded as bitmaps
                // here.
                if (!TextUtils.isEmpty(app_open_img) && !app_open_img.endsWith(".svga") && !app_open_img.endsWith("svg")) {
                    if (getApplication() != null) {
                        Glide.with(getApplication()).asBitmap().load(app_open_img).preload();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (gift.getStatus() == 0) {
                verify = true;
                break;
            }
        }

        return verify;
    }

    /**
     * Unlike isReceive, it preloads only gifts with status 0, goes through the whole list, and
     * returns nothing.
     */
    public void preloadGift(List<LoginGift> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        for (LoginGift gift : data) {
            try {
                String app_open_img = gift.getAppOpenImg();
                if (gift.getStatus() != 0) {
                    continue;
                }
                if (!TextUtils.isEmpty(app_open_img) && !app_open_img.endsWith(".svga") && !app_open_img.endsWith("svg")) {
                    if (getApplication() != null) {
                        Glide.with(getApplication()).asBitmap().load(app_open_img).preload();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setActivities(CommonBannerInfo activities) {
        this.activities = activities;
    }

    /**
     * Passed as the tag of a gift-list request. It holds the enabled flag given at construction
     * and a received flag that starts false.
     */
    public static class GiftState {
        public boolean enabled;
        public boolean received;

        public GiftState(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
