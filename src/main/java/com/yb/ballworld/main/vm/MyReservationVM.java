/*
 * Pages through the user's match appointments via LoadMoreVM, whose load hook here sends the
 * current paging parameters and scope callback to getMatchAppointments. It also adds or cancels an
 * appointment for a match, and can pick the hottest anchor from a list.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MyReservationVM extends LoadMoreVM<MatchInfo> {
    private LiveRoomApi httpApi;
    /**
     * Sorts anchors by their parsed hot value, highest first. Example: hot 500 against 300 gives r
     * = 200 > 0, so -1 puts 500 first.
     */
    private Comparator hotComparator = (Comparator<AnchorInfo2>) (o1, o2) -> {
        long r = ParseUtils.toLong(o1.getAnchorHot()) - ParseUtils.toLong(o2.getAnchorHot());
        if (r > 0) {
            return -1;
        } else if (r < 0) {
            return 1;
        } else {
            return 0;
        }
    };

    public MyReservationVM(@NonNull Application application) {
        super(application);
        httpApi = new LiveRoomApi();
    }

    public String getHotAnchorId(List<AnchorInfo2> list) {
        // Sorts the caller's list in place and returns the first anchor's id, which has the
        // highest hot value. Ties keep their original order because Collections.sort is stable.
        Collections.sort(list, hotComparator);
        return list.get(0).getAnchorId();
    }

    @Override
    protected void load() {
        httpApi.getMatchAppointments(getParams(), getScopeCallback());
    }

    public void postAppointment(boolean isDel, String matchId, LifecycleCallback<String> callback) {
        // isDel true cancels the appointment and false adds it; the caller's callback gets the
        // result directly.
        if (isDel) {
            httpApi.postAppointmentCancel(matchId, callback);
        } else {
            httpApi.postAppointmentAdd(matchId, callback);
        }
    }
}
