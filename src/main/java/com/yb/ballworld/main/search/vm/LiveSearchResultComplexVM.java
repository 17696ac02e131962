/*
 * Runs the combined search for one term and splits the single LiveSearch response into six
 * LiveData streams: anchors, live rooms, matches, news, posts and teams. Match entries get a day
 * string derived from their match time before they are published. Each startSearch also records
 * the term in a stored recent-search list on a background thread, whether or not the request
 * succeeds. Follow and unfollow calls share one attention wrapper, and getHotAnchorId picks the
 * hottest anchor from a list. setSearch must be called first, since both the request and the
 * history write read the search field.
 */
package com.yb.ballworld.main.search.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.NewsFeedFilter;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.Resource2;
import com.belnevio.sports.ParseUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchAnchor;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchLive;
import com.yb.ballworld.baselib.data.live.data.entity.Teams;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.baserx.ThreadSwitchHelper;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.InfoNews;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 搜索综合结果
 */
public class LiveSearchResultComplexVM extends BaseViewModel {
    private LiveRoomApi infoApi = new LiveRoomApi();
    private String search;
    public MutableLiveData<Resource2<List<LiveSearchAnchor>>> anchorData = new MutableLiveData<>();
    public MutableLiveData<Resource2<List<LiveSearchLive>>> liveData = new MutableLiveData<>();
    public MutableLiveData<Resource2<List<MatchInfo>>> matchData = new MutableLiveData<>();
    public MutableLiveData<Resource2<List<InfoNews>>> newsData = new MutableLiveData<>();
    public MutableLiveData<Resource2<List<CommunityPost>>> postData = new MutableLiveData<>();
    public MutableLiveData<Resource2<List<Teams>>> teamData = new MutableLiveData<>();
    /**
     * Shared result of follow and unfollow: success posts an empty string, and failure posts the
     * code and a non-empty message.
     */
    private LiveDataWrap<String> attention = new LiveDataWrap<>();
    private NewsFeedFilter newsHandler = new NewsFeedFilter();
    /**
     * Orders anchors by anchorHot parsed as a long, highest first. For hot values "50" and "20"
     * the difference is 30, so the comparator returns -1 and the anchor with 50 sorts ahead. Equal
     * values return 0, and since Collections.sort is stable, those anchors keep their original
     * order.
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

    public LiveSearchResultComplexVM(@NonNull Application application) {
        super(application);
    }

    public void attention(long userId, String anchorId) {
        infoApi.followAnchorAction(anchorId, new OwnedCallback<Object>(this) {
            @Override
            public void onFailed(int code, String message) {
                attention.setError(code, TextUtils.isEmpty(message) ? "关注失败" : message);
            }

            @Override
            public void onSuccess(Object data) {
                attention.setData("");
            }
        });
    }


    public LiveDataWrap<String> attentionDelete() {
        return attention;
    }

    public void deleteAttention(long userId, String anchorId) {
        infoApi.followAnchor(anchorId, new OwnedCallback<Object>(this) {
            @Override
            public void onFailed(int code, String message) {
                attention.setError(code, TextUtils.isEmpty(message) ? "取消关注失败" : message);
            }

            @Override
            public void onSuccess(Object data) {
                attention.setData("");
            }
        });
    }

    /**
     * Sorts the caller's list in place and returns the id of its first element, so the list must
     * be non-empty and the caller sees it reordered.
     */
    public String getHotAnchorId(List<AnchorInfo2> list) {
        Collections.sort(list, hotComparator);
        return list.get(0).getAnchorId();
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void startSearch() {
        // The request starts here, and saveSearchHistory runs right after it is issued without
        // waiting for the response.
        onScopeStart(infoApi.postLiveSearch(search, "1", newsHandler, new OwnedCallback<LiveSearch>(this) {
            @Override
            public void onFailed(int code, String message) {
                // The same code and message are posted as errors to the anchor, live, match, news
                // and post streams; teamData keeps its previous value.
                Resource2<List<LiveSearchAnchor>> resource2Anchor = new Resource2<>();
                resource2Anchor.setError(code, message);
                anchorData.setValue(resource2Anchor);
                Resource2<List<LiveSearchLive>> resource2Live = new Resource2<>();
                resource2Live.setError(code, message);
                liveData.setValue(resource2Live);
                Resource2<List<MatchInfo>> resource2Match = new Resource2<>();
                resource2Match.setError(code, message);
                matchData.setValue(resource2Match);
                Resource2<List<InfoNews>> resource2News = new Resource2<>();
                resource2News.setError(code, message);
                newsData.setValue(resource2News);
                Resource2<List<CommunityPost>> resource2Post = new Resource2<>();
                resource2Post.setError(code, message);
                postData.setValue(resource2Post);
            }

            @Override
            public void onSuccess(LiveSearch data) {
                // A null body posts nothing, so every stream keeps its previous value.
                if (null != data) {
                    List<LiveSearchAnchor> anchorInfo = data.getAnchors();
                    Resource2<List<LiveSearchAnchor>> resource2Anchor = new Resource2<>();
                    resource2Anchor.setData(anchorInfo);
                    anchorData.setValue(resource2Anchor);
                    List<LiveSearchLive> liveInfo = data.getLiveRooms();
                    Resource2<List<LiveSearchLive>> resource2Live = new Resource2<>();
                    resource2Live.setData(liveInfo);
                    liveData.setValue(resource2Live);
                    List<MatchInfo> matchInfos = data.getMatchList();
                    // getMatchList must return a non-null list here, since its size is read
                    // directly.
                    int sMatchSize = matchInfos.size();
                    if (sMatchSize > 0) {
                        for (int i = 0; i < sMatchSize; i++) {
                            MatchInfo info = matchInfos.get(i);
                            // Each match time string is parsed to a long and formatted as
                            // yyyy-MM-dd into matchDate, on the same objects that are then
                            // published.
                            info.setMatchDate(DateUtils.formatLong(ParseUtils.parseLong(info.getMatchTime()), "yyyy-MM-dd"));
                        }
                    }
                    Resource2<List<MatchInfo>> resource2Match = new Resource2<>();
                    resource2Match.setData(matchInfos);
                    matchData.setValue(resource2Match);
                    List<InfoNews> newsInfos = data.getNewsList();
                    Resource2<List<InfoNews>> resource2News = new Resource2<>();
                    resource2News.setData(newsInfos);
                    newsData.setValue(resource2News);
                    List<CommunityPost> posts = data.getPostList();
                    Resource2<List<CommunityPost>> resource2Post = new Resource2<>();
                    resource2Post.setData(posts);
                    postData.setValue(resource2Post);
                    List<Teams> teams = data.getTeamList();
                    Resource2<List<Teams>> resource2Team = new Resource2<>();
                    resource2Team.setData(teams);
                    teamData.setValue(resource2Team);
                }
            }
        }));
        saveSearchHistory();
    }

    private void saveSearchHistory() {
        // The read-modify-write of the stored history runs on a background thread; the result
        // callback is empty, so the returned list is not used.
        ThreadSwitchHelper.runOnSubThread(() -> {
            List<String> list = new ArrayList<>();
            // The current term always goes first, so the newest search heads the list.
            list.add(search);

            Gson gson = new Gson();
            // The history is stored as a JSON array of strings; a missing or empty preference
            // skips parsing and stores just the new term.
            String line = PreferenceUtils.getString("key_live_search_history", "");
            if (!TextUtils.isEmpty(line)) {
                List<String> aliveRoomInfoList = null;
                try {
                    aliveRoomInfoList = gson.fromJson(line, new TypeToken<List<String>>() {
                    }.getType());
                } catch (Exception e) {
                    // Unparseable stored JSON is logged and treated as no history, so it is
                    // overwritten by a list holding only the current term.
                    e.printStackTrace();
                }
                if (null != aliveRoomInfoList && aliveRoomInfoList.size() > 0) {
                    for (String s : aliveRoomInfoList) {
                        // Only the first stored copy of the term is removed, and the loop breaks
                        // at once so the for-each iterator never advances over the changed list.
                        // For example, stored ["a","b","c"] with search "b" becomes ["b","a","c"].
                        if (search.equals(s)) {
                            aliveRoomInfoList.remove(s);
                            break;
                        }
                    }
                    if (aliveRoomInfoList.size() > 0) {
                        list.addAll(aliveRoomInfoList);
                    }
                }
            }
            // Keeps the 25 newest entries; with 26 entries, the oldest one is dropped.
            if (list.size() > 25) {
                list = list.subList(0, 25);
            }
            PreferenceUtils.putString("key_live_search_history", gson.toJson(list));
            return list;
        }, data -> {
        });
    }
}
