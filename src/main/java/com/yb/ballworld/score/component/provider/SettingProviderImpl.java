/*
 * Loads per-sport match push settings into SportsPushSettings for a routed SettingPushProvider. A
 * stored boolean picks the source; it is read under a sport-specific key and defaults to true.
 * When the flag is true, the list is fetched from the server for the logged-in or anonymous user.
 * Otherwise the locally built defaults for that sport are saved.
 */
package com.yb.ballworld.score.component.provider;

import com.belnevio.sports.ErrorInfo;
import android.content.Context;

import androidx.collection.SimpleArrayMap;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SettingPushProvider;
import com.belnevio.sports.SportsPushSettings;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.data.SettingData;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/MATCH/setting")
public class SettingProviderImpl implements SettingPushProvider {

    MatchHttpApi matchHttpApi = new MatchHttpApi();
    @Override
    public void init(Context context) {

    }


    @Override
    public void querySettingPushList(int sportId) {
        // Maps sport ids 1, 2, 5 and 3 to their preference keys. Other ids match no save branch
        // below, so nothing is saved for them, although a request may still be sent.
        String settingKey = sportId ==1? "f_attMatchPush":sportId ==2?"b_attMatchPush_basket":
                sportId ==5?"t_attMatchPush_tenis":sportId == 3?"base_t_attMatchPush_Base":"";

        boolean hasInit = PreferenceUtils.getBoolean(settingKey,true);
        if (hasInit){
            // userId is the logged-in uid, or else the anonymous id, so guests also get a server
            // list.
            matchHttpApi.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-score/v1/match/push/set/list"))
                    .add("sportId", sportId)
                    .add("userId", UserSession.isLogin()?UserSession.getUid2():ResUtils.getAnonymousUserId())
                    .asList(SettingData.class)
                    .subscribeOn(IoScheduler.io())
                    .observeOn(MainThreadScheduler.mainThread())
                    .subscribe(matchEventBeans -> {
                        // The same ids used for the key choice pick the save method, and a failed
                        // request is swallowed without saving anything.
                        if (sportId == 1){
                            SportsPushSettings.saveFootballSettings(matchEventBeans);
                        }else if (sportId == 2){
                            SportsPushSettings.saveBasketSettings(matchEventBeans);
                        }else if (sportId ==5){
                            SportsPushSettings.saveTennisSettings(matchEventBeans);
                        }else if (sportId ==3){
                            SportsPushSettings.saveBaseSettings(matchEventBeans);
                        }

                    }, errorInfo -> {
                    });
        }else{
            // For example, sportId 2 with the flag false skips the network, copies each value of
            // buildBasketSettings in index order into settingList, and passes that list to
            // saveBasketSettings.
            List<SettingData> settingList = new ArrayList<>();
            if (sportId == 1){
                SimpleArrayMap<String, SettingData> data = SportsPushSettings.buildFootballSettings();
                // The map is not modified inside the loop, so caching its size in len once is
                // enough.
                for (int i = 0, len = data.size(); i < len; i++) {
                    settingList.add(data.get(data.keyAt(i)));
                }
                SportsPushSettings.saveFootballSettings(settingList);
            }else if (sportId == 2){
                SimpleArrayMap<String, SettingData> data = SportsPushSettings.buildBasketSettings();
                for (int i = 0, len = data.size(); i < len; i++) {
                    settingList.add(data.get(data.keyAt(i)));
                }
                SportsPushSettings.saveBasketSettings(settingList);
            }else if (sportId ==5){
                SimpleArrayMap<String, SettingData> data = SportsPushSettings.buildTennisSettings();
                for (int i = 0, len = data.size(); i < len; i++) {
                    settingList.add(data.get(data.keyAt(i)));
                }
                SportsPushSettings.saveTennisSettings(settingList);
            }else if (sportId ==3){
                SimpleArrayMap<String, SettingData> data = SportsPushSettings.buildBaseSettings();
                for (int i = 0, len = data.size(); i < len; i++) {
                    settingList.add(data.get(data.keyAt(i)));
                }
                SportsPushSettings.saveBaseSettings(settingList);
            }
        }

    }

    /** 推送设置列表请求失败时不做处理（SettingErrorConsumer 调用）。 */
    public static void ignoreSettingPushListError(ErrorInfo error) {
    }
}
