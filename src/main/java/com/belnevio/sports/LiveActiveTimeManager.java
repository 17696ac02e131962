/*
 * Tracks accumulated live-viewing time for a logged-in new user and posts an event when the active
 * threshold is crossed. loadLookTime restores the stored total and setLiving marks whether live
 * viewing is on. Each qualifying recordLookTime call adds 10 to the total and stores both the
 * total and the call time in SpUtils. All state sits in static fields, and the private constructor
 * leaves instance as the only object.
 */
package com.belnevio.sports;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;

public final class LiveActiveTimeManager {
    public static final LiveActiveTimeManager instance = new LiveActiveTimeManager();
    private static boolean mIsLiving = false;
    /**
     * Starts false, so the first event is posted only when the status first becomes true.
     */
    private static boolean mActiveStatus = false;
    private static int mLookTime = 0;

    /**
     * 观看时长满 40分钟即是活跃主播
     */
    private static final int LIVE_ACTIVE_TIME = 40 * 60;

    /**
     * 每次记录增加的观看时长
     */
    private static final int ADD_LOOK_TIME = 10;

    private static final String LIVE_LAST_TIME_TAG = "live_last_time_tag";

    /**
     * 距上一次记录超过该时长则重置观看时长
     */
    private static final int VALID_TIME = 5 * 60 * 1000;                  //5分钟内没有刷新  视为无效时间
    private static final String SP_EX_LOOK_TIME_LIVE_ACTIVE_STATUS = "SP_Look_Time_Live_Active_Status";

    /**
     * 记录直播的观看时长
     */
    public void recordLookTime() {
        // Unless all four conditions hold, nothing is counted, stored or posted.
        if (!isLiving() || !UserManager.isLogin() || !UserManager.isNewUser() || !AppStartupHelper.Companion.isEnabled()) {
            return;
        }
        // If the previous record is more than VALID_TIME (300,000 ms) old, the total restarts from
        // 0 before this call's increment.
        if (!isValid()) {
            mLookTime = 0;
            //保存到sp中
            SpUtils.putInt(SP_EX_LOOK_TIME_LIVE_ACTIVE_STATUS, mLookTime);
        }

        // Each qualifying call refreshes the timestamp, so calls less than five minutes apart keep
        // adding to the same total.
        SpUtils.putLong(LIVE_LAST_TIME_TAG, System.currentTimeMillis());

        increaseLookTime();
        //保存到sp中
        SpUtils.putInt(SP_EX_LOOK_TIME_LIVE_ACTIVE_STATUS, getLookTime());
        Logan.d("time观看了 ====>>>> " + getLookTime());

        notifyActiveChanged();
    }

    /**
     * 初始化观看时长
     */
    public void loadLookTime() {
        mLookTime = SpUtils.getInt(SP_EX_LOOK_TIME_LIVE_ACTIVE_STATUS);
    }

    /**
     * 到达活跃主播时长
     * 观看时长（40分钟）
     */
    public boolean isActiveTime() {
        return mLookTime >= LIVE_ACTIVE_TIME;
    }

    /**
     * 活跃主播条件
     * 1。观看直播（40分钟）
     * 2。登录账号
     * 3。新用户
     */
    private boolean isActive() {
        return UserManager.isLogin() && UserManager.isNewUser() && isActiveTime();
    }

    /**
     * 活跃主播状态改变
     */
    private void notifyActiveChanged() {
        boolean isActive = isActive();
        // Posts only when the status changes, and the payload is the new status.
        if (isActive != mActiveStatus) {
            mActiveStatus = isActive;
            LiveEventBus.get("KEY_ACTIVE_ANCHOR_NOTICE", boolean.class).post(isActive);
        }
    }

    private void increaseLookTime() {
        mLookTime += ADD_LOOK_TIME;
    }

    private int getLookTime() {
        return mLookTime;
    }

    private LiveActiveTimeManager() {
    }

    public boolean isLiving() {
        return mIsLiving;
    }

    public void setLiving(boolean living) {
        mIsLiving = living;
        Logan.d("time观看了 ====>>>> setLiving  " + mIsLiving);
    }


    /**
     * 同上一次时间判断是否有效
     */
    private boolean isValid() {
        long lastTime = SpUtils.getLong(LIVE_LAST_TIME_TAG);
        // Example: a gap of 300,001 ms counts as invalid and resets the total, while exactly
        // 300,000 ms is still valid.
        if (System.currentTimeMillis() - lastTime > VALID_TIME) {
            return false;
        }
        return true;
    }
}
