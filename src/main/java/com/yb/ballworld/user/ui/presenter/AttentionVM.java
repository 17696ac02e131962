/*
 * Backs a paged feed of followed-author items and lets the screen follow or unfollow an author.
 * setParams stores the focus user id and type in a map, and load() merges that map over the base
 * paging parameters from getParams before each getFocusFeed request, so setParams should be called
 * before the first load. Each request's Disposable is handed to onScopeStart.
 */
package com.yb.ballworld.user.ui.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.AttentionItem;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.HashMap;
import java.util.Map;

public class AttentionVM extends LoadMoreVM<AttentionItem> {

    /**
     * Filter values kept across loads; entries are overwritten but never cleared, so every later
     * page reuses the last values set.
     */
    private Map<String,String> map = new HashMap<>();
    private UserRepository userHttpApi = new UserRepository();


    public AttentionVM(@NonNull Application application) {
        super(application);
    }


    /**
     * isAttention is the current state: true means already following, so the call unfollows, and
     * false follows; the callback gets the repository result directly.
     */
    public void attentionAction(String followUserId, boolean isAttention, ResultCallback2 callback){
        Disposable disposable;
        if(isAttention){
            disposable =  userHttpApi.unfollowAuthor(followUserId, callback);
        }else{
            disposable =  userHttpApi.followAuthor(followUserId, callback);
        }
        onScopeStart(disposable);
    }


    @Override
    protected void load() {
        Map<String, String> params = getParams();
        params.putAll(map);
        onScopeStart(userHttpApi.getFocusFeed(params,getScopeCallback()));
    }

    public void setParams(int type, String followUserId){
        map.put("focusUserId",followUserId);
        map.put("type",String.valueOf(type));
    }

}
