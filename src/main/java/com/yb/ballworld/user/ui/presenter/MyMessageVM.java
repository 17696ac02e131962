/*
 * Loads paged reply items for one of several message lists, chosen by the type given to
 * setDataParam; type defaults to 0, so setDataParam should be called before loading.
 */
package com.yb.ballworld.user.ui.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.ReplyListBean;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.Map;

public class MyMessageVM extends LoadMoreVM<ReplyListBean.ReplyItem> {

    private UserRepository userHttpApi = new UserRepository();
    private int type;
    private String userId;
    private boolean isLikeMe = false;


    public MyMessageVM(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void load() {
        Disposable disposable;
        // Any type below 2, including negatives, uses the same endpoint, and the flag is true only
        // for type 0, e.g. type 1 passes false.
        if(type < 2){ //获得系统消息 或者点赞消息
            disposable = userHttpApi.getNewsCommentOrLike(getParams(),type == 0 ,getScopeCallback());
        }else{ //获得我的评论或者我的回复
            Map<String, String> params = getParams();
            // userId is only sent for types 2 and above, and stays null if setDataParam was never
            // called.
            params.put("userId",userId);
            disposable = userHttpApi.getMyCommentAndReply(params,getScopeCallback());
        }
        onScopeStart(disposable);
    }


    public void setDataParam(int type ,String userId){
        this.type = type;
        this.userId = userId;
    }

}
