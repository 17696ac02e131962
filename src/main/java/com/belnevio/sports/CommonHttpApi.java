/*
 * getBanners maps a numeric position to its name, sends that name as the position parameter of a
 * GET request, and lets ErrorHelper.deliver route the list or the error to the callback. The three
 * static failure helpers all forward to ErrorHelper.fail, and report only logs the code and
 * message.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;

import java.util.List;

/**
 * 公共接口：各页面的轮播图（位置：1 直播，2 资讯，3 比赛，4 有料）。结果在主线程回到回调。
 */
public class CommonHttpApi extends NetworkApi {

    /**
     * Index 0 is an empty placeholder so that positions 1 to 4 index their names directly.
     */
    private static final String[] POSITIONS = {"", "live", "info", "match", "material"};

    /** 某个位置的轮播图 */
    public Disposable getBanners(int position, ResultCallback2<List<CommonBannerInfo>> callback) {
        // Positions outside 1..4 are sent as their decimal text, e.g. 7 becomes "7" and 0 becomes
        // "0" rather than the empty name.
        String name = position > 0 && position < POSITIONS.length ? POSITIONS[position] : String.valueOf(position);
        return ErrorHelper.deliver(getApi(RequestBuilder2.get(getBaseUrl() + "/qiutx-news/banner/find/position"))
                .add("position", name).asList(CommonBannerInfo.class), callback);
    }

    public Disposable getBannerList(int position, ResultCallback2<List<CommonBannerInfo>> callback) {
        return getBanners(position, callback);
    }

    public static void notifyError(ResultCallback2 callback, ApiError error) {
        ErrorHelper.fail(callback, error);
    }

    public static void notifyRequestError(ResultCallback2 callback, ApiError error) {
        ErrorHelper.fail(callback, error);
    }

    public static void dispatchFailure(ResultCallback2 callback, ErrorInfo error) {
        ErrorHelper.fail(callback, error);
    }

    /** 只记下错误（ErrorLogConsumer10 调用）。 */
    public static void report(ErrorInfo error) {
        Logan.e("CommonHttpApi", error.getErrorCode(), error.getErrorMessage());
    }
}
