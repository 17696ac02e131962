/*
 * Holds one lazily created MutableLiveData that shares the other-sports league tab among
 * observers.
 */
package com.yb.ballworld.score.utils

import androidx.lifecycle.MutableLiveData
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean

object OtherTabUtil {

    val otherLiveData: MutableLiveData<ScoreLeagueTabBean> by lazy {
        MutableLiveData<ScoreLeagueTabBean>()
    }

}
