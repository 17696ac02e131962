/*
 * Loads a user's published InfoNews, filtered by media type and review status. setLoadParams
 * stores the filter values in loadParas. load then merges them into LoadMoreVM's paging parameters
 * before calling PersonalHttpApi.getPublishList.
 */
package com.yb.ballworld.information.ui.personal.vm.info;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.PublishParams;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.InfoNews;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述 : 个人发布数据处理 包含 不同状态的发布
 */
public class InfoZonePublishPresenter extends LoadMoreVM<InfoNews> {
    private PersonalHttpApi httpApi = new PersonalHttpApi();
    /**
     * Filter values kept between loads. The map is never cleared, so a filter set earlier stays in
     * place when a later call leaves it empty.
     */
    private Map<String, String> loadParas = new HashMap<>();

    public InfoZonePublishPresenter(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        Map<String,String> map=getParams();
        // putAll lets a stored filter replace a paging parameter that has the same key.
        map.putAll(loadParas);
        onScopeStart(httpApi.getPublishList(map, getScopeCallback()));
    }

    public void setLoadParams(PublishParams paras) {
        // The userId is always written. The other two filters are written only when non-empty.
        loadParas.put("userId",paras.getUserId());
        if(!TextUtils.isEmpty(paras.getMediaType())) loadParas.put("mediaType",paras.getMediaType());
        String status = paras.getReviewStatus();
        if(!TextUtils.isEmpty(status)) loadParas.put("reviewStatus",status);
    }
}
