/*
 * Loads paged reply items for a message list picked by the type and userId set through
 * setDataParam before loading; type defaults to 0. The branch in load() decides between one
 * endpoint with a boolean flag and another that needs the user id.
 */
package com.yb.ballworld.user.ui.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.ReplyListBean;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.Map;

public class MySystemMessageVM extends LoadMoreVM<ReplyListBean.ReplyItem> {

    private UserRepository userHttpApi = new UserRepository();
    private int type;
    private String userId;
    private boolean isLikeMe = false;


    public MySystemMessageVM(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void load() {
        Disposable disposable;
        // Every type under 2, negatives included, takes this branch; only type 0 passes true, so
        // type 1 passes false.
        if(type < 2){ //获得系统消息 或者点赞消息
            disposable = userHttpApi.getNewsCommentOrLike(getParams(),type == 0 ,getScopeCallback());
        }else{ //获得我的评论或者我的回复
            Map<String, String> params = getParams();
            // The user id is added only on this branch and is null unless setDataParam ran first.
            params.put("userId",userId);
            disposable = userHttpApi.getMyCommentAndReply(params,getScopeCallback());
        }
        onScopeStart(disposable);
    }


    public void setDataParam(int type ,String userId){
        this.type = type;
        this.userId = userId;
    }

    public void setLikeMe(boolean likeMe) {
        isLikeMe = likeMe;
    }
}
