/*
 * Gates launch, exit and registration reports to the GismSDK analytics SDK behind launch state
 * stored with SpUtils. init copies appName and appId from a config map and starts the SDK.
 * trackLogin, trackPage and trackEvent each stop early when either value is empty. trackPage
 * reports a launch only when canReport passes, sets the shared static launched flag, then calls
 * reportRetention to advance the stored flags. trackEvent sends an exit only once that flag is set
 * in this process. canReport and reportRetention read and write the same SpUtils keys, so they
 * must be changed together.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.gism.sdk.GismConfig;
import com.gism.sdk.GismEventBuilder;
import com.gism.sdk.GismSDK;
import com.zalmebex.sncomponent.loglib.Logan;

import java.util.Date;
import java.util.Map;

public class AnalyticsReporter2 implements AnalyticsListener2 {
    private static String logTag = "上传数据 数据回传  uc 汇川 神马 GISM-LOGGER  ";
    private  String appName;
    private  String appId;
    private static boolean launched = false;

    protected static boolean isLaunchedFirst() {

        // Defaults to true, so a fresh install counts as a first launch until reportRetention
        // writes false.
        return SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST", true);
    }

    /**
     * 根据不同的条件 用相同的这个方法进行判断
     */
    private static boolean canReport() {
        // Both this check and the stored state must pass. When this check fails, trackPage returns
        // before reportRetention, so no flag changes and the next launch is checked again.
        boolean isLucky = RandomUtils.isLuckyRoll();

        String dateTime = DateFormatUtils.formatDate(new Date());

        String isOpenToDay = SpUtils.getStringValue("SP_IS_OPEN_TODAY", "");
        boolean isLaunchedFirst2 = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);

        // && binds tighter than ||, so this reads (first launch OR (stored day is not today AND no
        // retention report yet)) AND isLucky. Example: on a later day, with yesterday stored,
        // SP_IS_LAUNCHED_FIRST2 false and isLucky true, it gives true; a repeat launch on the
        // stored day gives false.
        return  (isLaunchedFirst()||!isOpenToDay.equals(dateTime)&&!isLaunchedFirst2)&&isLucky;
    }

    /**
     *  回传的是活跃
     */
    private static boolean reportRetention(){
        //是不是第一次启动
        boolean isFirstLaunched = isLaunchedFirst();
        // Runs only after canReport passed. On the first pass it clears the first-launch flag and
        // stores today's date, so later launches that same day fail canReport.
        if (isFirstLaunched) {

            /**
             *  第一次启动 不回传 ,保存时间
             */
            SpUtils.putValue("SP_IS_LAUNCHED_FIRST", false);
            SpUtils.putValue("SP_IS_OPEN_TODAY", DateFormatUtils.formatDate(new Date()));
        }else {
            // On later passes it marks retention as reported only when the stored date is not
            // today. The stored date is not refreshed here, so once SP_IS_LAUNCHED_FIRST2 is true
            // canReport stays false on every later day. While the stored values last, at most two
            // launches are reported.
            String dateTime = DateFormatUtils.formatDate(new Date());
                //不是第一等启动  判断当前是不是今天已经启动了
            String isOpenToDay = SpUtils.getStringValue("SP_IS_OPEN_TODAY", "");
            Logan.d(logTag+" 已经上报激活  ");
            if (isOpenToDay.equals(dateTime)){
            //     之前记录的日期和今天一样 表示是当天已经打开过了 就不进行重复的上报
                return true;
            }

            boolean isLaunchedFirst2 = SpUtils.getBooleanValue("SP_IS_LAUNCHED_FIRST2", false);
            Logan.d(logTag + " 开始上报留存 需要判断 留存有没有上报过  " +isLaunchedFirst2);
            if (isLaunchedFirst2){
                return true;
            }else {
                Logan.d(logTag+" 开始 上报留存  ");
                SpUtils.putValue("SP_IS_LAUNCHED_FIRST2", true);
            }
        }

        return true;
    }

        @Override
        public void trackLogin(Context context, String eventType, Map<String, String> sdkData, String callback) {
            // appName and appId are set only by init, so no register event is sent before init, or
            // after an init with missing keys.
            if (TextUtils.isEmpty(appName)||TextUtils.isEmpty(appId)){
                Logan.e(logTag," onRegisterEvent "+"因为必传字段为空中断请求appId='" +appId +"', appName='"+appName+"'");
                return;
            }
            Logan.d(logTag," onRegisterEvent ");
            // The context, eventType, sdkData and callback parameters are not used; the event
            // always reports a successful registration of type 短信.
            GismSDK.onEvent(GismEventBuilder.onRegisterEvent().isRegisterSuccess(true).registerType("短信").build());
        }


        @Override
        public void trackPage(Context context, String eventType, Map<String, String> sdkData, String callback) {

           //是不是第一次启动 第二次 超过一天
            if (!canReport()){
                Logan.e(logTag," onLaunchApp "+"本地控制不上传");
                return;
            }
            if (TextUtils.isEmpty(appName)||TextUtils.isEmpty(appId)){
                Logan.e(logTag," onLaunchApp "+"因为必传字段为空中断请求appId='" +appId +"', appName='"+appName+"'");
                return;
            }
            // Static and set before the SDK call, so trackEvent on any instance can send an exit
            // from then on in this process.
            launched = true;
            Logan.d(logTag," onLaunchApp ");
            GismSDK.onLaunchApp();

            // canReport has already read the flags, so this launch is judged on the state before
            // this call updates them.
            reportRetention();
        }

    @Override
    public void init(Application application,Map<String, String> initData) {
        // initData must not be null. A missing key yields null, which TextUtils.isEmpty treats as
        // empty.
        String channel = initData.get("channel");
        // The fields are assigned before the check below, so failing values also make the track
        // methods return early.
        appName = initData.get("data_uc_huichuan_appname");
        appId = initData.get("data_uc_huichuan_appId");

        if (TextUtils.isEmpty(appName)||TextUtils.isEmpty(appId)){
            Logan.e(logTag," 因为必传字段为空中断请求 appName="+appName+", appId="+appId);
            return;
        }
        Logan.d(logTag," 初始化 "+appId);

        GismSDK.debug();
        GismSDK.init(GismConfig.newBuilder(application)
                .appID(appId)
                .appName(appName)
                .appChannel(channel)
                .build());
        // Requests the OAID after init; the result goes to a new GismOaidCallback.
        GismSDK.getOaid(new GismOaidCallback());
    }


    @Override
        public void trackEvent(Context context, String eventType, Map<String, String> sdkData, String callback) {
        // Only trackPage sets launched, so an exit is reported only after a launch report got
        // through earlier in this process.
        if (!launched){
            Logan.e(logTag," onExitApp "+"本地控制不上传");
            return;
        }
        if (TextUtils.isEmpty(appName)||TextUtils.isEmpty(appId)){
            Logan.e(logTag," onExitApp "+"因为必传字段为空中断请求appId='" +appId +"', appName='"+appName+"'");
            return;
        }
        Logan.d(logTag," onExitApp ");
            GismSDK.onExitApp();
        }


}
