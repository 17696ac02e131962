/*
 * Shared base for paged InfoNews list view models, holding the request helper that subclasses call
 * in their load override, plus a cache flag and list parameters that callers set before loading.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ErrorHelper;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.home.bean.InfoListParam;

public abstract class BaseInfoListVM extends LoadMoreVM<InfoNews> {

    protected ErrorHelper httpApi = new ErrorHelper();

    private boolean isFromCache = false;

    /**
     * Starts as an empty InfoListParam, so getLoadParams never returns null unless setLoadParams
     * is given null.
     */
    private InfoListParam loadParams=new InfoListParam();

    public BaseInfoListVM(@NonNull Application application) {
        super(application);
    }

    public InfoListParam getLoadParams() {
        return loadParams;
    }

    public boolean isFromCache() {
        return isFromCache;
    }

    public void setFromCache(boolean fromCache) {
        isFromCache = fromCache;
    }

    public void setLoadParams(InfoListParam loadParams) {
        this.loadParams = loadParams;
    }
}
