/*
 * Holds the league tab configuration for the score pages, covering football, basketball, esports
 * and other tabs. The configuration is cached in tabBean and persisted as JSON in preferences
 * under KEY_SCORE_TAB_MESSAGE. The tab getters load it from preferences on first access.
 * saveChangedTabBean normalises a new bean, compares it with the cached tabs to raise per-sport
 * change flags, and replaces the cache without persisting it; saveTabBean both caches and
 * persists. The optMapParam methods rewrite request parameter maps from the tab currently selected
 * in the football or basketball LiveData.
 */
package com.yb.ballworld.score.util

import androidx.lifecycle.MutableLiveData
import com.belnevio.sports.JsonUtils2
import com.belnevio.sports.PreferenceUtils
import com.yb.ballworld.common.api.bean.MatchTabBean
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean

object ScoreTabUtil {
    //标签 1：足球 2：篮球 3：电竞 4：其他
    val footballLiveData by lazy { MutableLiveData<ScoreLeagueTabBean>() }
    /**
     * These hold the selected league tab. When the value is null, optMapParam only removes keys
     * from the map.
     */
    val basketballLiveData by lazy { MutableLiveData<ScoreLeagueTabBean>() }

    val keyParamLeague = "leagueIds"
    val KeyScoreTabMessage = "KEY_SCORE_TAB_MESSAGE"//缓存比分页签消息

    /**
     * A null value means the configuration is not loaded yet, so getTabBeanData retries reading
     * preferences.
     */
    var tabBean: MatchTabBean? = null

    /** 各类比赛页签是否有变化 */
    var isFootballTabChanged = false
    /**
     * This object only ever sets these flags to true; nothing here resets them.
     */
    var isBasketballTabChanged = false
    var isESportTabChanged = false
    var isOtherTabChanged = false

    /**
     * Lists count as changed if their sizes differ or any pair at the same index is unequal, so
     * reordering alone counts as a change.
     */
    private fun checkIsTabChanged(old: List<ScoreLeagueTabBean>, new: List<ScoreLeagueTabBean>): Boolean {
        if(old.size != new.size) return true
        for (i in old.indices){
            if (old[i] != new[i]) return true
        }
        return false
    }

    /**
     * Parse errors are swallowed and leave tabBean null, so the next call tries again.
     */
    private fun getTabBeanData(): MatchTabBean? {
        if (tabBean == null) {
            try {
                val json = PreferenceUtils.getString(KeyScoreTabMessage)
                val bean = JsonUtils2.fromJson(json, MatchTabBean::class.java)
                tabBean = bean
            } catch (ignore: Exception) {
            }
        }
        return tabBean
    }

    fun getBasketballTab(): List<ScoreLeagueTabBean> {
        // A missing section yields a new empty list, so callers never receive null.
        return getTabBeanData()?.basketball ?: arrayListOf()
    }

    fun getEsportsTab(): List<ScoreLeagueTabBean> {
        return getTabBeanData()?.esport ?: arrayListOf()
    }

    fun getFootballTab(): List<ScoreLeagueTabBean> {
        return getTabBeanData()?.football ?: arrayListOf()
    }

    fun getOtherTab(): List<ScoreLeagueTabBean> {
        return getTabBeanData()?.other ?: arrayListOf()
    }

    /**
     * A null list gives an empty name list; names keep the tab order.
     */
    fun getTabName(list: List<ScoreLeagueTabBean>?): List<String> {
        val nameList = ArrayList<String>()
        list?.forEach {
            nameList.add(it.cnAlias)
        }
        return nameList
    }

    /**
     * Mutates and returns the same map instance.
     */
    fun optMapParamBasketball(map: MutableMap<String, Any>): Map<String, Any> {
        map.remove("matchIds")
        map.remove("leagueIds")
        map.remove("filterType")
        basketballLiveData.value?.let {
            if (map.containsKey(keyParamLeague)) {
                val array = map[keyParamLeague]
                val arraySet = if (array is MutableList<*>) array as MutableList<Any> else null
                it.tournamentId?.let { id -> arraySet?.add(id) }
                arraySet?.let { arr ->
                    map[keyParamLeague] = arr
                }
            } else {
                // A comma-separated id such as "12,34" becomes the array ["12","34"] under
                // leagueIds. A single id goes under tournamentId instead.
                it.tournamentId?.let { id ->
                    if (id.contains(",")) {
                        map[keyParamLeague] = id.split(",".toRegex())
                            .toTypedArray()
                    } else {
                        map["tournamentId"] = id
                    }
                }
            }
        }
        return map
    }

    /**
     * Same as optMapParamBasketball, but reads footballLiveData.
     */
    fun optMapParamFootball(map: MutableMap<String, Any>): Map<String, Any> {
        map.remove("matchIds")
        map.remove("leagueIds")
        map.remove("filterType")
        footballLiveData.value?.let {
            if (map.containsKey(keyParamLeague)) {
                val array = map[keyParamLeague]
                val arraySet = if (array is MutableList<*>) array as MutableList<Any> else null
                it.tournamentId?.let { id -> arraySet?.add(id) }
                arraySet?.let { arr ->
                    map[keyParamLeague] = arr
                }
            } else {
                it.tournamentId?.let { id ->
                    if (id.contains(",")) {
                        map[keyParamLeague] = id.split(",".toRegex())
                            .toTypedArray()
                    } else {
                        map["tournamentId"] = id
                    }
                }
            }
        }
        return map
    }

    fun saveChangedTabBean(tabBean: MatchTabBean?){
        // A null bean is ignored and leaves the cache and flags as they are.
        if (tabBean == null) return

        if (tabBean.football == null) {
            tabBean.football = arrayListOf()
        }

        if (tabBean.basketball == null) {
            tabBean.basketball = arrayListOf()
        }

        if (tabBean.esport == null) {
            tabBean.esport = arrayListOf()
        }

        if (tabBean.other == null) {
            tabBean.other = arrayListOf()
        }

        // Each call prepends a new "全部" tab, with id "1" for football and "2" for basketball, to
        // the passed bean. The comparisons below therefore include it.
        ScoreLeagueTabBean("1", "全部", null).apply {
            tabBean.football?.add(0, this)
        }

        ScoreLeagueTabBean("2", "全部", null).apply {
            tabBean.basketball?.add(0, this)
        }

        // The comparison must happen before tabBean is replaced on the last line, because the
        // getters read the old cached tabs.
        if (checkIsTabChanged(getFootballTab(), tabBean.football!!)){
            isFootballTabChanged = true
        }
        if (checkIsTabChanged(getBasketballTab(), tabBean.basketball!!)) {
            isBasketballTabChanged = true
        }
        if (checkIsTabChanged(getEsportsTab(), tabBean.esport!!)) {
            isESportTabChanged = true
        }
        if (checkIsTabChanged(getOtherTab(), tabBean.other!!)) {
            isOtherTabChanged = true
        }

        // Updates memory only; call saveTabBean to persist.
        this.tabBean = tabBean
    }

    /**
     * The in-memory bean is updated even if serialising or writing fails, because that exception
     * is swallowed.
     */
    fun saveTabBean(data: MatchTabBean) {
        this.tabBean = data
        try {
            PreferenceUtils.put(KeyScoreTabMessage, JsonUtils2.toJson(data))
        } catch (ignore: Exception) {
        }
    }

}
