/*
 * Builds a filtered list of streak entries from a TeamDataTracking result, using filter settings
 * kept as JSON in preferences under the key "dataTrcking". getSaveData loads those settings, or
 * creates and stores six default categories on first use. getAfterFilterData then walks the
 * categories in a fixed order: win, loss, big, small, winBet, loseBet. For each open category,
 * addArray appends the sublists whose filter items are selected. Positions carry the meaning, so
 * saved entry i always maps to the same category and filter item 0..2 maps to teams1..teams3.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.football

import android.text.TextUtils
import com.belnevio.sports.PreferenceUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yb.ballworld.baselib.api.data.DataTrackingBean
import com.yb.ballworld.baselib.api.data.DataTrackingFilterBean
import com.yb.ballworld.baselib.api.data.TeamDataTracking

object DataTrackingProvider {

    /**
     * Appends team2.teams1, teams2 and teams3 in that order when filter items 0, 1 and 2 are
     * selected. For example, items [true, false, true] add teams1 and then teams3. A null
     * filterList adds nothing; a present one needs at least three entries.
     */
    fun addArray(
        list: ArrayList<TeamDataTracking.TeamDataTrackingV3>, team2: TeamDataTracking.TeamDataTrackingV2,
        dataTrackingBean: DataTrackingBean
    ) {
        val b1 = dataTrackingBean.filterList?.get(0)?.isSelect == true
        if (b1) {
            list.addAll(team2.teams1)
        }
        val b2 = dataTrackingBean.filterList?.get(1)?.isSelect == true
        if (b2) {
            list.addAll(team2.teams2)
        }
        val b3 = dataTrackingBean.filterList?.get(2)?.isSelect == true
        if (b3) {
            list.addAll(team2.teams3)
        }
    }

    /**
     * The output order follows the category order first and the sublist order second, and the
     * saved list must hold at least six entries.
     */
    fun getAfterFilterData(data: TeamDataTracking): ArrayList<TeamDataTracking.TeamDataTrackingV3> {
        val list = ArrayList<TeamDataTracking.TeamDataTrackingV3>()
        val saveData = getSaveData()
        if (saveData != null) {
            if (saveData[0].isOpen) {
                addArray(list, data.win, saveData[0])
            }
            if (saveData[1].isOpen) {
                addArray(list, data.loss, saveData[1])
            }
            if (saveData[2].isOpen) {
                addArray(list, data.big, saveData[2])
            }
            if (saveData[3].isOpen) {
                addArray(list, data.small, saveData[3])
            }
            if (saveData[4].isOpen) {
                addArray(list, data.winBet, saveData[4])
            }
            if (saveData[5].isOpen) {
                addArray(list, data.loseBet, saveData[5])
            }
        }
        return list
    }

    /**
     * When the stored string is empty, it builds defaults for filterType 1..6: each one open,
     * titled by getTile, with all three range items selected. It saves the defaults before
     * returning them, so later calls parse the stored JSON instead.
     */
    fun getSaveData(): List<DataTrackingBean>? {
        val data = PreferenceUtils.getString("dataTrcking", null as String?)
        if (!TextUtils.isEmpty(data)) {
            return Gson().fromJson<List<DataTrackingBean>>(data,
                    object : TypeToken<List<DataTrackingBean>>() {

                    }.type)
        }
        val list = ArrayList<DataTrackingBean>()

        for (i in 1..6) {
            val dataTrackingBean = DataTrackingBean()
            dataTrackingBean.filterTitle = getTile(i)
            dataTrackingBean.filterType = i
            dataTrackingBean.isOpen = true
            dataTrackingBean.addItem(DataTrackingFilterBean(true, "3-4"))
            dataTrackingBean.addItem(DataTrackingFilterBean(true, "5-6"))
            dataTrackingBean.addItem(DataTrackingFilterBean(true, "7+"))
            list.add(dataTrackingBean)
        }
        save(list)
        return list
    }

    /**
     * Any value outside 1..6 keeps the initial title, which is the same as the title for 1.
     */
    fun getTile(value: Int): String {
        var str = "连续胜"
        when (value) {
            1 -> str = "连续胜"
            2 -> str = "连续负"
            3 -> str = "连续大"
            4 -> str = "连续小"
            5 -> str = "连续赢"
            6 -> str = "连续输"
        }
        return str
    }

    fun save(data: List<DataTrackingBean>) {
        // Writes under the same key that getSaveData reads, so the two keys must stay identical.
        PreferenceUtils.put("dataTrcking", Gson().toJson(data))
    }
}
