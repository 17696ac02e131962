/*
 * Keeps a live countdown for each basketball match in progress, keyed by "Countdown_" plus the
 * match id, and merges two sources into it: status pushes from the "status_basketball" bus and
 * rows from the match list. Only pushes create entries. List rows and updateValue only change
 * entries that already exist, or remove them once the match is no longer going. After initData
 * registers the polling callback, each tick runs optData. optData counts down the running clocks
 * and posts changed entries to the list channel, and to the detail key when the match is the one
 * set by addDetailCall.
 */
package com.yb.ballworld.score.ui.match.manager

import androidx.lifecycle.Observer
import com.belnevio.sports.PollingCall
import com.belnevio.sports.PollingTimeHelper
import com.belnevio.sports.PushStatus
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalmebex.sncomponent.loglib.Logan
import com.yb.ballworld.baselib.data.match.ConstantStatusCode
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean

/**
 * 主要处理 篮球独立 时间逻辑
 *  主要用了2个数据源 一个是 列表数据
 *  另外一个是 状态推送时的 状态数据 定时自动倒数
 */
object BasketballTimeManager {
    private const val TAG = "BasketballTimeManager time ===>>>  "
    private const val RunningTimeOpen = 1
    private const val RunningTimeClose = 0
    private const val scopeTime = 2

    /**
     * Insertion-ordered store of the latest PushStatus per key; optData walks it in that order.
     */
    private val pushMap = LinkedHashMap<String, PushStatus>()
    /**
     * Stays -1 until addDetailCall is called; while it is -1, optData posts to no detail key.
     */
    private var detailMatchId: Int? = -1

    private const val KEY_REX = "Countdown_"
    /**
     * Used only to choose which match's merges get logged.
     */
    var loaMatchId = 0

    private val call = object : PollingCall {
        override fun callBack(time: Long) {
            optData()
        }
    }

    /**
     * Returns the bus key that optData posts this match's updates to, so the caller can observe
     * it.
     */
    fun addDetailCall(matchId: Int?): String {
        detailMatchId = matchId
        return getKey(matchId)
    }

    /**
     * Register once: each call adds the polling callback and a forever observer again, and neither
     * is removed here.
     */
    fun initData() {
        PollingTimeHelper.addCall(call)
        LiveEventBus.get("status_basketball", PushStatus::class.java).observeForever(statusObserver)

    }

    private val statusObserver = Observer<PushStatus> {
        addBeanByPush(it)
    }


    fun getKey(matchId: Int?): String {
        return KEY_REX + matchId
    }

    private fun addBean(pushStatus: PushStatus?) {
        pushStatus?.apply {
            pushMap[getKey(matchId)] = this
        }

    }

    private fun removeBean(matchId: Int?) {
        pushMap.remove(getKey(matchId))
    }

    private fun addBeanByPush(lr: PushStatus?) {
        if (lr != null && loaMatchId == lr.matchId) {
            Logan.d(
                "$TAG 推送来的数据 matchId: ${lr.matchId}  ${lr.lastUpdate}  ${lr.timeRemaining}" +
                        "   messageId: ${lr.messageId}  ${lr.timeRunning}" +
                        "\n 旧数据 剩余秒数 ${getValue(getKey(lr.matchId))?.timePlayed}" +
                        "-->${secdToStr(getValue(getKey(lr.matchId))?.timePlayed ?: 0)}  " +
                        "${getValue(getKey(lr.matchId))?.lastUpdate}"
            )
        }


        // Once accepted, the push's timeRemaining becomes the countdown value that optData
        // decrements.
        if (lr != null && isNeedUseBeanForPush(getValue(getKey(lr.matchId)), lr)) {
            lr.timePlayed = lr.timeRemaining
            addBean(lr)
        }
    }

    fun updateValue(
        matchId: Int,
        timePlayed: Long,
        status: Int,
        statusCode: Int,
        updateTime: Long
    ) {
        // A match that is no longer going drops out of the countdown. A going match is only
        // updated when an entry already exists; nothing is inserted.
        if (!ConstantStatusCode.isGoing(statusCode)) {
            removeBean(matchId)
            return
        }
        getValue(getKey(matchId))?.apply {
            this.status = status
            this.timePlayed = timePlayed
            this.statusCode = statusCode
            this.lastUpdate = updateTime
        }
    }

    private fun checkRefreshStatus(bean: MatchScheduleListItemBean) {
        // Does nothing when no push has created the entry, so list rows can refresh a countdown
        // but never start one.
        pushMap[getKey(bean.matchId)]?.run {
//            新/旧数据比较 使用新数据
            if (isNeedUseBeanForList(bean, this)) {
                if (loaMatchId == bean.matchId) {
                    Logan.d(
                        "${TAG}从列表拉数据 matchId: ${bean.matchId}   ${bean.updateTimestamp}" +
                                "   ${bean.timePlayed}" +
                                "\n 旧数据 剩余秒数 ${getValue(getKey(bean.matchId))?.timePlayed}" +
                                "  ${
                                    getValue(getKey(bean.matchId))?.lastUpdate
                                }"
                    )
                }

                timePlayed = bean.timePlayed
                status = bean.status
                statusCode = bean.statusCode
                lastUpdate = bean.updateTimestamp

            }

        }
    }


    /**
     * For example, timePlayed 3 with rateValue 5 gives -2, which is clamped to 0, so a running
     * clock stops at zero instead of going negative.
     */
    private fun optData() {
        Logan.d("$TAG optData ")
        pushMap.entries.forEach {
            it.value.apply {
                if (timeRunning == RunningTimeOpen) {
                    var time = timePlayed - call.rateValue
                    if (time < 0) {
                        time = 0
                    }
                    timePlayed = time
                }
                // updateTimestamp is reused to hold the statusCode from the last post. An entry is
                // reposted only when its countdown or its status code changed, which keeps
                // unchanged matches off the bus.
                if (this.oldTimePlayed != timePlayed || this.updateTimestamp != this.statusCode) {
                    Logan.d(TAG + " 发送数据 " + matchId + " " + timePlayed + " " + oldTimePlayed + " " + timeRunning)
                    this.oldTimePlayed = timePlayed
                    this.updateTimestamp = this.statusCode
                    LiveEventBus.get(
                        "KEY_REFRESH_BASKETBALL_LIST_TIME",
                        PushStatus::class.java
                    ).post(this)
                    if (detailMatchId != -1 && it.key == getKey(
                            detailMatchId
                        )
                    ) {
                        LiveEventBus.get(
                            getKey(detailMatchId),
                            PushStatus::class.java
                        ).post(this)
                    }

                } else {
                    Logan.d(
                        TAG + " 发送数据 节省" +
                                " ==>>  " + matchId + " " + timePlayed + " " + oldTimePlayed + "  " + timeRunning
                    )
                }


            }
        }
    }

    fun addBeanByList(bean: MatchScheduleListItemBean) {

        // Statuses that are neither going nor finished leave the store untouched.
        if (ConstantStatusCode.isGoing(bean.statusCode)) {
            checkRefreshStatus(bean)
        } else if (ConstantStatusCode.isFinished(bean.statusCode)) {
            removeBean(bean.matchId)
        }
    }


    /**
     * Pushes for matches that are not going are never stored. Otherwise, an equal or newer
     * lastUpdate wins: with old 100, new 100 is accepted and new 99 is rejected.
     */
    private fun isNeedUseBeanForPush(old: PushStatus?, new: PushStatus): Boolean {
        if (!ConstantStatusCode.isGoing(new.statusCode)) {
            return false
        }
        return when (old) {
            null -> true
            else -> {
//                版本号相同 使用新数据
                old.lastUpdate <= new.lastUpdate && ConstantStatusCode.isGoing(new.statusCode)
            }
        }
    }

    /**
     * Returns false with no stored entry. Otherwise it uses the list row when its updateTimestamp
     * is at least the stored lastUpdate.
     */
    private fun isNeedUseBeanForList(new: MatchScheduleListItemBean, old: PushStatus?): Boolean {

        return when (old) {
            null -> false
            else -> {
//                版本号相同 使用新数据
                old.lastUpdate <= new.updateTimestamp
            }
        }
    }


    /**
     * Used only for logging and not zero-padded: 125 gives "2:5".
     */
    private fun secdToStr(time: Long): String {
        return "${time / 60}:${time % 60}"
    }

    fun getValue(key: String): PushStatus? {
        return pushMap[key]
    }

}
