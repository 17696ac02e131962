/*
 * Loads one page of news by passing the cache flag and the tab, category, sport type, target and
 * media type from the base class's parameters, plus paging params, to getNewsList.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

public class InfoNewsListVM extends BaseInfoListVM{

    public InfoNewsListVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        httpApi.getNewsList(isFromCache(),getLoadParams().getTabId(),getLoadParams().getCategoryId(),
                getLoadParams().getSportType(), getLoadParams().getTargetId(),getLoadParams
                        ().getMediaType(),getParams(),getScopeCallback());
    }
}
