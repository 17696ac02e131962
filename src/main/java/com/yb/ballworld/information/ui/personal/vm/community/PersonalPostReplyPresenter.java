/*
 * Pages through a user's replies and can like a single post. The LoadMoreVM base calls load, which
 * sends the numeric user id and the base's getParams() through getScopeCallback(). postLike
 * publishes to postLikeResult along with a map holding the liked post and its list position, so
 * the screen can update that row.
 */
package com.yb.ballworld.information.ui.personal.vm.community;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.ZoneParams;

import java.util.HashMap;
import java.util.Map;

public class PersonalPostReplyPresenter extends LoadMoreVM<CommunityPost> {
    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private ZoneParams params;
    public LiveDataWrap<String> postLikeResult = new LiveDataWrap<>();
    /**
     * Keys of the extra map sent with a successful like; observers read the post and its position
     * back with these.
     */
    public static final String KEY_BEAN="KEY_BEAN";
    public static final String KEY_POSITION="KEY_POSITION";

    public PersonalPostReplyPresenter(@NonNull Application application) {
        super(application);
    }
    /**
     * Gives 0 until ZoneParams is set; otherwise the string user id is converted with
     * ParseUtils.parseInt.
     */
    private int getUserId() {
        if (params == null)
            return 0;
        return ParseUtils.parseInt(params.getUserId());
    }
    @Override
    protected void load() {
        onScopeStart(httpApi.getPersonalPostReplies(getUserId(), getParams(), getScopeCallback()));
    }

    public void setZoneParams(ZoneParams zoneParams) {
        params = zoneParams;
    }

    /*
     * 对帖子点赞
     * */
    public void postLike(CommunityPost bean, final int position){
        // The post's string id is converted to an int. The callback captures bean and position so
        // they come back with the result.
        onScopeStart(httpApi.likePost(ParseUtils.parseInt(bean.getId()), new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                // This local map hides the params field; it holds only the extras sent with the
                // like result.
                Map<String,Object> params=new HashMap<>();
                params.put(KEY_BEAN,bean);
                params.put(KEY_POSITION,position);
                postLikeResult.setData(data,params);
            }

            @Override
            public void onFailed(int code, String error) {
                // The server's code and message go out as the error, with no extras map.
                postLikeResult.setError(code, error);
            }
        }));
    }
}
