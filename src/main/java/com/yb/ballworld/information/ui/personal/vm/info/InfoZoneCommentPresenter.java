/*
 * Loads a user's comments page by page. load adds the user id to LoadMoreVM's paging parameters
 * and, outside home-page mode, restricts the type to news. It also passes the home-page flag to
 * PersonalHttpApi.getCommentList. Both setters must run before load, or the id stays null and the
 * flag stays false.
 */
package com.yb.ballworld.information.ui.personal.vm.info;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.PersonalHttpApi;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.ui.personal.bean.info.InfoCommentBean;

import java.util.Map;

/**
 * 类描述 :资讯评论
 */
public class InfoZoneCommentPresenter extends LoadMoreVM<InfoCommentBean> {
    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private boolean isHomePageCommen;
    private String userId;
    public InfoZoneCommentPresenter(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        Map<String,String> map=getParams();
        map.put("userId",userId);
        // In home-page mode no type filter is added.
        if (!isHomePageCommen)
                map.put("type","news");
        onScopeStart(httpApi.getCommentList(map,isHomePageCommen,getScopeCallback()));
    }

    public void setCurrentUserId(String id) {
        userId = id;
    }

    public void setHomePageCommen(boolean flag) {
        isHomePageCommen = flag;
    }
}
