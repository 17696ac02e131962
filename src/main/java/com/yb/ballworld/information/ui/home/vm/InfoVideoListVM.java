/*
 * Loads one page of videos by passing the cache flag and the tab, category, sport type, target and
 * media type from the base class's parameters, plus paging params, to getVideoList.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

public class InfoVideoListVM extends BaseInfoListVM {

    public InfoVideoListVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        httpApi.getVideoList(isFromCache(),getLoadParams().getTabId(),getLoadParams().getCategoryId(),
                getLoadParams().getSportType(), getLoadParams().getTargetId(),getLoadParams
                        ().getMediaType(),getParams(),getScopeCallback());
    }
}
