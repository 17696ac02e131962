/*
 * Runs the match search for one term, stamps each match with a day string derived from its match
 * time, and publishes the list to refreshData for a paged list. load, the LoadMoreVM hook, reruns
 * the same request after setSearch has supplied the term. getHotAnchorId picks the anchor with the
 * highest anchorHot from a list.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LiveSearchResultMatchVM extends LoadMoreVM<MatchInfo> {
    private LiveRoomApi infoApi = new LiveRoomApi();
    private String search;
    /**
     * Highest anchorHot first: "50" against "20" gives 30, so the comparator returns -1 and the 50
     * anchor leads, while ties return 0.
     */
    private Comparator hotComparator = (Comparator<AnchorInfo2>) (o1, o2) -> {
        long thread = ParseUtils.parseLong(o1.getAnchorHot()) - ParseUtils.parseLong(o2.getAnchorHot());
        if (thread > 0) {
            return -1;
        }
        if (thread < 0) {
            return 1;
        }
        return 0;
    };

    public LiveSearchResultMatchVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Sorts the given list in place and returns its first id, so the list must be non-empty.
     */
    public String getHotAnchorId(List<AnchorInfo2> list) {
        Collections.sort(list, hotComparator);
        return list.get(0).getAnchorId();
    }

    @Override
    protected void load() {
        startSearch();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void startSearch() {
        onScopeStart(infoApi.postLiveSearch(search, "4", null, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<MatchInfo>> resource2 = new LiveDataResult<>();
                resource2.setError(code, message);
                refreshData.setValue(resource2);
            }

            @Override
            public void onSuccess(LiveSearch data) {
                // A null body posts nothing; a non-null body needs a non-null match list, since
                // its size is read directly.
                if (null != data) {
                    List<MatchInfo> matchInfos = data.getMatchList();
                    int sMatchSize = matchInfos.size();
                    if (sMatchSize > 0) {
                        for (int i = 0; i < sMatchSize; i++) {
                            MatchInfo info = matchInfos.get(i);
                            // The parsed match time becomes a yyyy-MM-dd string set on each
                            // MatchInfo before publishing, as in the complex search.
                            info.setMatchDate(DateUtils.formatLong(ParseUtils.parseLong(info.getMatchTime()), "yyyy-MM-dd"));
                        }
                    }
                    LiveDataResult<List<MatchInfo>> resource2 = new LiveDataResult<>();
                    resource2.setData(matchInfos);
                    refreshData.setValue(resource2);
                }
            }
        }));
    }
}
