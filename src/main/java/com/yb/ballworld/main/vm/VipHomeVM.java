/*
 * Fetches the VIP tier configuration from LiveRoomApi and publishes it to the UI through two
 * LiveData fields: the tier list, sorted and filled with display text and image resources, and the
 * current user's VIP status. loadNobilityConfig does both from one response, while
 * refreshUserVipInfo repeats the request and updates only the user status. setUserVipInfo reads
 * the anchor fields from param when a response arrives, so setParam must be called before then for
 * those fields to be filled.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.data.live.UserVipInfo;
import com.yb.ballworld.baselib.data.live.data.entity.VipConfig;
import com.yb.ballworld.baselib.data.live.data.entity.VipData;
import com.yb.ballworld.baselib.data.live.data.entity.VipHomeParam;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.main.R;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class VipHomeVM extends BaseViewModel {


    private LiveRoomApi api = new LiveRoomApi();

    /**
     * Starts as an empty instance so setUserVipInfo can read it even if setParam is never called;
     * setUserVipInfo reads it with no null check.
     */
    private VipHomeParam param = new VipHomeParam();
    /**
     * Observers that hold the posted object see its fields change on later updates, since the
     * fields are written before each repost.
     */
    private UserVipInfo userVipInfo = new UserVipInfo();

    /**
     * Only ever receives data, never an error; failed refreshes leave its last value in place.
     */
    public MutableLiveData<LiveDataResult<UserVipInfo>> liveUserVipData = new MutableLiveData<>();
    /**
     * Receives either the decorated tier list or an error: code -1 with a no-data message when the
     * response or its list is empty, or the code and message of a failed request.
     */
    public MutableLiveData<LiveDataResult<List<VipData>>> liveVipConfig = new MutableLiveData<>();

    // Higher "sorted" value first
    private Comparator sort = new Comparator<VipData>() {
        @Override
        public int compare(VipData priceBean, VipData t1) {
            // Example: sorted values "3" and "1" give x = 2, so -1 is returned and the "3" tier
            // goes first; equal values return 0 and the stable Collections.sort keeps their
            // received order.
            int x = ParseUtils.parseInt(priceBean.getSorted()) - ParseUtils.parseInt(t1.getSorted());
            if (x > 0) {
                return -1;
            } else if (x < 0) {
                return 1;
            }
            return 0;
        }
    };


    public VipHomeVM(@NonNull Application application) {
        super(application);
    }

    public VipHomeParam getParam() {
        return param;
    }

    public void setParam(VipHomeParam param) {
        this.param = param;
    }

    public UserVipInfo getUserVipInfo() {
        return userVipInfo;
    }

    /**
     * The anchor fields are copied from param even when data is null. The same UserVipInfo
     * instance is reused and republished. A later response without nobility clears the VIP flag
     * and the earlier nobility fields.
     */
    public void setUserVipInfo(VipConfig data) {
        if (userVipInfo == null) {
            userVipInfo = new UserVipInfo();
        }
        userVipInfo.setAnchorName(param.getAnchorName());
        userVipInfo.setAnchorId(param.getAnchorId());
        userVipInfo.setChatId(param.getChatId());
        // A null data leaves balance and nobility fields as they were; only the anchor fields
        // change before the repost.
        if (data != null) {
            userVipInfo.setBalance(data.getBalance());
            userVipInfo.setUnTopUpBalance(data.getUnTopUpBalance());
            userVipInfo.setTopUpBalance(data.getTopUpBalance());

            UserVipInfo info = data.getNobility();
            if (info != null) {
                userVipInfo.setVip(true);
                userVipInfo.setBadgeUrl(info.getBadgeUrl());
                userVipInfo.setExpireDate(info.getExpireDate());
                userVipInfo.setName(info.getName());
                userVipInfo.setSorted(info.getSorted());
            } else {
                UserVipInfo empty = new UserVipInfo();
                userVipInfo.setVip(false);
                userVipInfo.setBadgeUrl(empty.getBadgeUrl());
                userVipInfo.setExpireDate(empty.getExpireDate());
                userVipInfo.setName(empty.getName());
                userVipInfo.setSorted(empty.getSorted());
            }
        }

        // LiveData.setValue must run on the main thread, so every caller of this method has to be
        // on it too.
        LiveDataResult<UserVipInfo> result = new LiveDataResult<>();
        result.setData(userVipInfo);
        liveUserVipData.setValue(result);
    }

    /**
     * Matches the five tier names exactly; any other name leaves picResId at whatever value it
     * already had.
     */
    private void configPic(VipData data) {
        String name = data.getName();
        if ("皇帝".equals(name)) {
            data.setPicResId(R.drawable.ic_vip_emperor_big);
        } else if ("公爵".equals(name)) {
            data.setPicResId(R.drawable.ic_vip_duke_big);
        } else if ("侯爵".equals(name)) {
            data.setPicResId(R.drawable.ic_vip_marquis_big);
        } else if ("子爵".equals(name)) {
            data.setPicResId(R.drawable.ic_vip_viscount_big);
        } else if ("骑士".equals(name)) {
            data.setPicResId(R.drawable.ic_vip_knight_big);
        }
    }

    /**
     * Each text has two lines, the mount's tagline and then the entrance perk; the top two tiers
     * get the advanced entrance effect, the other three a public-screen notice.
     */
    private void configMount(VipData data) {
        String name = data.getName();
        if ("皇帝".equals(name)) {
            data.setMount("豪气元龙，君临天下\n高级入场特效");
        } else if ("公爵".equals(name)) {
            data.setMount("麒麟异兽，踏云而来\n高级入场特效");
        } else if ("侯爵".equals(name)) {
            data.setMount("烈焰白虎，神威如狱\n公屏入场通知");
        } else if ("子爵".equals(name)) {
            data.setMount("獠牙飞豹，震嚎八方\n公屏入场通知");
        } else if ("骑士".equals(name)) {
            data.setMount("炙热火马，赫赫威名\n公屏入场通知");
        }
    }

    /**
     * Overwrites the raw discount with display text, so it must run only once per item. Example:
     * "0.85" becomes 8.5 after scaling by 10 and rounding to one decimal, giving a renewal rate of
     * 8.5; a value of 0 or below yields an empty string.
     */
    private void configDiscount(VipData data) {
        float discount = ParseUtils.parseFloat(data.getDiscount());
        StringBuilder discountBuilder = new StringBuilder();
        if (discount > 0) {
            BigDecimal bigDecimal = new BigDecimal(discount * 10);
            float finalDiscount = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

            discountBuilder.append("惊喜礼遇\n");
            discountBuilder.append("续费").append(finalDiscount).append("折");
        }
        data.setDiscount(discountBuilder.toString());
    }

    private void configNoble(VipData data) {
        data.setNoble("专属身份\n" + data.getName() + "勋章");
    }

    /**
     * Example: sorted "3" and validCount "2" grant 2 level-3 bubbles and unlock level 1～3 fan
     * danmaku; a sorted value of 1 or less unlocks level 1 only.
     */
    private void configTalk(VipData data) {
        int j = ParseUtils.parseInt(data.getSorted());
        String count = data.getValidCount();
        StringBuilder talkBuilder = new StringBuilder();
        talkBuilder.append("尊享").append(j).append("级气泡").append(count).append("个\n");
        talkBuilder.append("解锁");
        if (j > 1) {
            talkBuilder.append("1～").append(j).append("级粉丝弹幕");
        } else {
            talkBuilder.append("1级粉丝弹幕");
        }
        data.setTalk(talkBuilder.toString());
    }

    private void configSeat(VipData data) {
        data.setSeat("上座直播间贵宾席\n彰显高贵");
    }

    /**
     * Only the emperor tier ("皇帝") gets the platform-wide broadcast text; every other name,
     * including null, gets the room broadcast.
     */
    private void configBroadcast(VipData data) {
        String title;
        String name = data.getName();
        if ("皇帝".equals(name)) {
            title = "开通续费时\n全平台广播";
        } else {
            title = "开通续费时\n房间广播";
        }
        data.setBroadCast(title);
    }

    private void configHorn(VipData data) {
        boolean hasAll = "皇帝".equals(data.getName());
        data.setHorn(hasAll);
    }

    /**
     * An empty tier list posts the no-data error yet still falls through to setUserVipInfo, so the
     * user status updates whenever the response itself is non-null.
     */
    public void loadNobilityConfig() {
        api.getVipConfig(new OwnedCallback<VipConfig>(this) {
            @Override
            public void onSuccess(VipConfig data) {
                if (data != null) {
                    List<VipData> list = data.getList();
                    if (list != null && !list.isEmpty()) {
                        // Sorts the response's list in place before decorating, so observers get
                        // tiers from the highest sorted value down.
                        Collections.sort(list, sort);
                        for (VipData vipData : list) {
                            configPic(vipData);
                            configMount(vipData);
                            configDiscount(vipData);
                            configNoble(vipData);
                            configTalk(vipData);
                            configSeat(vipData);
                            configBroadcast(vipData);
                            configHorn(vipData);
                        }
                        LiveDataResult<List<VipData>> result = new LiveDataResult<>();
                        result.setData(list);
                        liveVipConfig.setValue(result);
                    } else {
                        onFailed(-1, "暂无数据");
                    }

                    setUserVipInfo(data);
                } else {
                    // A null response posts the error and skips setUserVipInfo, so the user status
                    // keeps its last value.
                    onFailed(-1, "暂无数据");
                }

            }

            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<VipData>> result = new LiveDataResult<>();
                result.setError(code, message);
                liveVipConfig.setValue(result);
            }
        });
    }

    /**
     * Requests the same config as loadNobilityConfig but updates only the user status; failures
     * and null responses are ignored, and liveVipConfig is never touched.
     */
    public void refreshUserVipInfo() {
        api.getVipConfig(new OwnedCallback<VipConfig>(this) {
            @Override
            public void onSuccess(VipConfig data) {
                if (data != null) {
                    setUserVipInfo(data);
                }
            }

            @Override
            public void onFailed(int code, String message) {
            }
        });
    }
}
