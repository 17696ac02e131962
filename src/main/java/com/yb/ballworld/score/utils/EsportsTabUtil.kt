/*
 * Holds one lazily created MutableLiveData that shares the esports league tab among observers.
 */
package com.yb.ballworld.score.utils

import androidx.lifecycle.MutableLiveData
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean

/**
 * Desc: 电竞tab Lv
 */
object EsportsTabUtil {

    val eSportsLiveData: MutableLiveData<ScoreLeagueTabBean> by lazy {
        MutableLiveData<ScoreLeagueTabBean>()
    }
}
