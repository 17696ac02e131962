/*
 * Groups search hits by kind into six lists, anchors, live rooms, matches, news, posts and teams,
 * each read through a getter.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.data.InfoNews;
import java.io.Serializable;
import java.util.List;

/**
 * 搜索结果：主播、直播、比赛、资讯、帖子、球队。
 */
public class LiveSearch implements Serializable {
    private List<LiveSearchAnchor> anchors;
    private List<LiveSearchLive> liveRooms;
    private List<MatchInfo> matchList;
    /**
     * The only list with a setter, so news results can be replaced after loading while the other
     * lists stay as received.
     */
    private List<InfoNews> newsList;
    private List<CommunityPost> postList;
    private List<Teams> teamList;

    /**
     * Getters return the stored lists, which are null for any kind that was never filled.
     */
    public List<LiveSearchAnchor> getAnchors() {
        return anchors;
    }

    public List<LiveSearchLive> getLiveRooms() {
        return liveRooms;
    }

    public List<MatchInfo> getMatchList() {
        return matchList;
    }

    public List<InfoNews> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<InfoNews> newsList) {
        this.newsList = newsList;
    }

    public List<CommunityPost> getPostList() {
        return postList;
    }

    public List<Teams> getTeamList() {
        return teamList;
    }
}
