/*
 * Lazily created singleton that records a share through SportsApi.addShare. When the share type is
 * "1" and the call succeeds, the returned string is posted on the LiveEventBus channel
 * KEY_MICRO_SHARE_STATISTICS.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class ShareStatisticsManager {

    private SportsApi statisticsApi;

    private static ShareStatisticsManager instance;

    private ShareStatisticsManager() {
        statisticsApi = new SportsApi();
    }

    public static ShareStatisticsManager getInstance() {
        if (instance == null)
            instance = new ShareStatisticsManager();
        return instance;
    }

    public void reportShareStatistics(String type,String content){
        try {
            // Type "0" and an empty type send nothing; a null type throws NullPointerException at
            // equals and ends in the catch below.
            if (type.equals("0")||TextUtils.isEmpty(type)){
                return;
            }
            statisticsApi.addShare(type, content, new ActionCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (type.equals("1")){
                        LiveEventBus
                                .get("KEY_MICRO_SHARE_STATISTICS", String.class)
                                .post(data);
                    }
                }

                @Override
                public void onFailed(int code, String msg) {

                }
            });
        }catch (Exception e){
            // Any exception from the checks or from calling addShare is printed and not rethrown.
            e.printStackTrace();
        }
    }

}
