/*
 * Fetches an anchor's upcoming match in two ways through one LiveRoomApi and posts each result to
 * its own LiveDataWrap. getNextNoticeMatch sends the server's response straight to nextMatchData2.
 * getSubscribeList gets a list of appointments, picks one with getNextMatch and sends it to
 * nextMatchData. In both cases a null or unusable result goes to the callback's own onFailed, so
 * observers get setError(-1, "") rather than no update.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorAppointment;
import com.yb.ballworld.baselib.data.live.data.entity.NextNoticeMatch;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public class LiveOfflineVM extends BaseViewModel {

    private LiveRoomApi liveHttpApi;
    public LiveDataWrap<Integer> matchData;
    public LiveDataWrap<AnchorAppointment> nextMatchData;
    public LiveDataWrap<NextNoticeMatch> nextMatchData2;

    public LiveOfflineVM(@NonNull Application application) {
        super(application);
        liveHttpApi = new LiveRoomApi();
        matchData = new LiveDataWrap<>();
        nextMatchData = new LiveDataWrap<>();
        nextMatchData2 = new LiveDataWrap<>();
    }

    /**
     * 获取下一场比赛
     */
    private AnchorAppointment getNextMatch(List<AnchorAppointment> list){
        // Returns the first non-null entry, in list order, whose status is "1" and whose status
        // code is not "40" to "43". A null or empty list, or no such entry, gives null. Example:
        // [status 1 with code 41, status 1 with code 10] returns the second entry.
        if (list == null || list.isEmpty())return null;
        for (AnchorAppointment data : list){
            if (data == null)continue;
            // Putting the constant first means a null status or code does not throw; it just fails
            // to match.
            if ("1".equals(data.getStatus())){
                // 跳过状态码为 40-43 的比赛
                String code = data.getStatusCode();
                if ("40".equals(code) || "41".equals(code) || "42".equals(code) || "43".equals(code)){
                    continue;
                }
                return data;
            }
        }
        return null;
    }

    public void getNextNoticeMatch(String anchorId){

        liveHttpApi.getNextNoticeMatch(anchorId, new OwnedCallback<NextNoticeMatch>(this) {
            @Override
            public void onSuccess(NextNoticeMatch response) {
                if (response != null){
                    nextMatchData2.setData(response);
                }else {
                    // A null body is turned into a failure through this callback's own onFailed,
                    // which ignores the code and message and always posts error -1 with an empty
                    // message.
                    onFailed(-1, "没数据");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                nextMatchData2.setError(-1, "");
            }
        });
    }

    /**
     * 获取预约列表
     */
    public void getSubscribeList(String anchorId){
        liveHttpApi.getAnchorOrders(anchorId, new OwnedCallback<List<AnchorAppointment>>(this) {

            @Override
            public void onFailed(int code, String msg) {
                nextMatchData.setError(-1, "");
            }

            @Override
            public void onSuccess(List<AnchorAppointment> response) {
                // 排除状态码为 40-43 的比赛，获取下一场比赛
                AnchorAppointment data = getNextMatch(response);
                // No eligible appointment, including from an empty or null list, is reported
                // through onFailed, so nextMatchData carries error -1 instead of keeping its old
                // value.
                if (data != null){
                    nextMatchData.setData(data);
                }else {
                    onFailed(-1, "没数据");
                }
            }
        });
    }
}
