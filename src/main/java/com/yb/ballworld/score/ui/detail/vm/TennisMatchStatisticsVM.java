/*
 * Requests tennis statistics for one match by handing a matchId parameter map and the
 * tenisMatchStatis wrapper to the match API. The constructor's lifecycle owner and fragment
 * manager are accepted but not stored.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.entity.TennisMatchStatisticsBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TennisMatchStatisticsVM extends BaseViewModel {

    MatchHttpApi matchHttpApi = new MatchHttpApi();

    public TennisMatchStatisticsVM(@NonNull Application application, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager) {
        super(application);
    }

    public void getTenisMatchStatis(long matchId){
        Map<String, Object> params = new HashMap<>();
        // The id goes in as a boxed long under the key matchId.
        params.put("matchId", matchId);
        matchHttpApi.getTenisMatchStatis(params, tenisMatchStatis);
    }



    /**
     * Though declared after the method, this field is set during construction, so it is non-null
     * before getTenisMatchStatis can be called.
     */
    public LiveDataWrap<List<TennisMatchStatisticsBean>> tenisMatchStatis = new LiveDataWrap<>();

}
