/*
 * Builds an Anchor for a live type and posts the outcome on matchData. loadData resets the shared
 * anchor and counters and chooses rookie request types from liveType. It then runs the hot-anchor
 * and match steps, which both report through onResultBack. reload repeats only the match request.
 * setLiveType must be called before loading.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.AppStartupHelper;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.baselib.data.live.data.entity.Anchor;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

public class AnchorMatchVM extends BaseViewModel {
    private LiveRoomApi api = new LiveRoomApi();
    private String liveType;
    public MutableLiveData<LiveDataResult<Anchor>> matchData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<Anchor>> matchRookieData = new MutableLiveData<>();

    private Anchor anchor;
    /**
     * count tallies finished steps and successCount the successful ones; both go back to zero
     * after each non-reload result.
     */
    private int count = 0;
    private int successCount = 0;
    private boolean isLoadding = false;
    private boolean isReload = false;

    public AnchorMatchVM(@NonNull Application application) {
        super(application);
    }

    private void loadHotAnchorData() {
        // Reports success at once. In loadData this publishes the fresh, empty Anchor and resets
        // the counters before the match list arrives, and the match callback then publishes a
        // second result.
        onResultBack(true);

    }


    private void loadRookieData(String rookieType, boolean isCache, boolean checkNERequet) {

    }

    /**
     * With isReload set, the anchor is posted as data even on failure and the counters are not
     * reset. Otherwise successCount chooses the anchor or a -1 error. Example: a failed match
     * request after a reset gives count 1 and successCount 0, so an error is posted.
     */
    private void onResultBack(boolean isSucess) {
        count++;
        if (isSucess) {
            successCount++;
        }

        if (isReload) {
            LiveDataResult<Anchor> result = new LiveDataResult<>();
            result.setData(anchor);
            matchData.setValue(result);
        } else {
            isLoadding = false;
            LiveDataResult<Anchor> result = new LiveDataResult<>();
            try {
                if (successCount > 0) {
                    result.setData(anchor);
                } else {
                    result.setError(-1, "网络异常");
                }
            } catch (Exception e) {
                e.printStackTrace();
                result.setError(-1, "网络异常");
            }
            matchData.setValue(result);
            count = 0;
            successCount = 0;
        }
        isReload = false;
    }

    /**
     * Posts the given anchor or a -1 error on matchRookieData and clears the loading flag.
     */
    private void onRookieResultBack(Anchor anc, boolean isSuccess) {
        isLoadding = false;
        LiveDataResult<Anchor> result = new LiveDataResult<>();
        try {
            if (isSuccess) {
                result.setData(anc);
            } else {
                result.setError(-1, "网络异常");
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.setError(-1, "网络异常");
        }

        matchRookieData.setValue(result);
    }

    /**
     * Copies each non-empty live image, head image, title and nickname onto its setter in place.
     * Null lists, null entries and empty strings are skipped, so the existing values stay.
     */
    public void fixData(List<AnchorInfo> anchorList) {
        if (anchorList != null && !anchorList.isEmpty()) {
            for (AnchorInfo anchorInfo : anchorList) {
                if (anchorInfo != null) {
                    if (!TextUtils.isEmpty(anchorInfo.liveImage)) {
                        anchorInfo.setRoomImg(anchorInfo.liveImage);
                    }
                    if (!TextUtils.isEmpty(anchorInfo.liveHeadImage)) {
                        anchorInfo.setHeadImageUrl(anchorInfo.liveHeadImage);
                    }
                    if (!TextUtils.isEmpty(anchorInfo.liveTitle)) {
                        anchorInfo.setTitle(anchorInfo.liveTitle);
                    }
                    if (!TextUtils.isEmpty(anchorInfo.nickname)) {
                        anchorInfo.setNickName(anchorInfo.nickname);
                    }
                }
            }

        }
    }

    /**
     * Type 14 issues two rookie requests and returns. Types 1, 2 and 7 add one rookie request
     * before the hot-anchor and match steps, and any other type runs only those two steps.
     */
    public void loadData() {
        isLoadding = true;
        anchor = new Anchor();
        count = 0;
        successCount = 0;
        if ("14".equals(liveType)) {
            loadRookieData("", false, false);
            loadRookieData("2", false, false);
            return;
        } else if ("1".equals(liveType)) {
            loadRookieData("3", true, false);
        } else if ("2".equals(liveType)) {
            loadRookieData("4", true, false);
        } else if ("7".equals(liveType)) {
            loadRookieData("5", true, false);
        }
        loadHotAnchorData();
        loadMatchData();
    }

    /**
     * Uses the same mapping as loadData for types 1, 2 and 7, with checkNERequet true; other types
     * only set isLoadding.
     */
    public void loadRookieData() {
        isLoadding = true;
        if ("1".equals(liveType)) {
            loadRookieData("3", true, true);
        } else if ("2".equals(liveType)) {
            loadRookieData("4", true, true);
        } else if ("7".equals(liveType)) {
            loadRookieData("5", true, true);
        }
    }

    /**
     * The flag is set before the request so that onResultBack republishes the current anchor and
     * keeps the counters.
     */
    public void reload() {
        isReload = true;
        loadMatchData();
    }

    private void loadMatchData() {
        api.getLiveAnchorList(liveType, new OwnedCallback<List<AnchorInfo>>(this) {

            @Override
            public void onFailed(int errCode, String errorMsg) {
                onResultBack(false);
            }

            @Override
            public void onSuccess(List<AnchorInfo> liveAnchorItemBeans) {
                // A null or empty list keeps the anchor's previous match list, and a conversion
                // exception is only printed; either way the step counts as a success.
                try {
                    if (liveAnchorItemBeans != null && !liveAnchorItemBeans.isEmpty()) {
                        anchor.setMatchLiveList(AppStartupHelper.Companion.convertAnchorList(liveAnchorItemBeans));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                onResultBack(true);
            }
        });
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }
}
