/*
 * Counts how long a logged-in user has been in a live room and tells one listener when the
 * watermark-prompt condition turns on or off. Each addTime call adds 10 seconds while isLiving is
 * true, saves the count with today's formatted date to preferences, then calls notifyStatus.
 * entryInit restores the count only if the saved date equals today's date, and otherwise resets
 * it. mCurStatus holds the last reported state, so the listener hears only changes, while
 * addListener reports the state at once.
 */
package com.yb.ballworld.score.util

import com.belnevio.sports.DateUtils
import com.belnevio.sports.LiveRoomManager
import com.belnevio.sports.ParseUtils
import com.belnevio.sports.PreferenceUtils
import com.belnevio.sports.UserSession
import com.zalmebex.sncomponent.loglib.Logan
import com.yb.ballworld.score.utils.StringUtils

/*
    登录需要水印提示的逻辑

 */
object WaterMarkMatchManager {
    /**
     * With 10 seconds added per counted addTime call, 60 such calls reach this threshold.
     */
    val NEED_Look_Time = 600 //秒
    var hadTime: Int = 0 //s
    //只要进入直播间就记时间
    var isLiving: Boolean = false

    private fun addLookTime() {
        hadTime += 10 //s
    }

    private fun getLookTime(): Int {
        return hadTime //s
    }

    private val isSatisfyCondition: Boolean
        //判断是否满足提示条件
        get() {
            val isLogin = UserSession.isLogin()
            // The prompt needs both a login and a non-empty liveId, so leaving the room makes it
            // false even when hadTime is already past 600.
            val isLiver = isLogin && !StringUtils.isEmpty(LiveRoomManager.instance.liveId)
            return isLiver && getLookTime() >= NEED_Look_Time
        }

    //编写一个预订阅器，好知道状态
    interface StatusChance {
        //当可以显示产生改变，记录下，计时是否满足条件
        fun call(showWaterMark: Boolean, liveRoomId: String?)
    }

    var mCall: StatusChance? = null
    var mCurStatus: Boolean = false

    private fun notifyStatus() {
        // The getter is recomputed on every read, so the result is compared with the last reported
        // state and only a transition reaches the listener.
        if (isSatisfyCondition != mCurStatus) {
            mCurStatus = isSatisfyCondition
            if (mCall != null)
                mCall!!.call(
                    isSatisfyCondition, LiveRoomManager.instance.liveId
                )
        }
    }


    //暂时先添加一个监听器
    fun addListener(call: StatusChance) {
        // There is a single slot, so this replaces any earlier listener.
        this.mCall = call
        if (this.mCall != null)
            // Reports the current state at once, even when it has not changed.
            this.mCall!!.call(
                isSatisfyCondition, LiveRoomManager.instance.liveId
            )
    }

    //记时逻辑
    fun addTime() {
        // While not living or not logged in, nothing is counted, saved or reported.
        if (!isLiving) return
        if (!UserSession.isLogin())
            return
        //设计时间，时间记录可能会被清除，把时间和记录时间一起保存
        addLookTime()
        //添加事件输入
        PreferenceUtils.putString(
            "SP_Look_Time_Match",
            DateUtils.formatNow(DateUtils.dateFormat) + "_" + getLookTime()
        )

        Logan.d("time ====>>>> " + DateUtils.formatNow(DateUtils.dateFormat) + "_" + getLookTime())
        //消息是否有状态改变，去通知
        notifyStatus()

    }


    //应用如果被完全杀死之后，需要从新赋值，不然时间就要重新计时,不一定
    fun entryInit() {
        //直接读取缓存好了
        val timeStr = PreferenceUtils.getString("SP_Look_Time_Match")
        // The stored text is date + "_" + seconds. A missing or malformed value, or one not
        // splitting into exactly two parts, leaves hadTime at its in-memory value.
        if (!StringUtils.isEmpty(timeStr) && timeStr.split("_").size == 2) {
            val arr = timeStr.split("_")
            val timeRecord = arr[0]
            val timeNow = DateUtils.formatNow(DateUtils.dateFormat)
            hadTime = if (timeNow != timeRecord) {
                // On a new day the saved record is cleared and counting starts from 0.
                PreferenceUtils.putString("SP_Look_Time_Match", "")
                0
            } else {
                // If the seconds part does not parse, the count falls back to 0.
                ParseUtils.parseInt(timeStr.split("_")[1], 0)
            }
        }

        //状态
        mCurStatus = isSatisfyCondition

    }

    fun removeListener() {
        // After removal, notifyStatus still updates mCurStatus but reports to no one.
        mCall = null
    }

}
