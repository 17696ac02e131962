/*
 * Loads a team's squad for one season and flattens it into a single typed row list, published on
 * playerSeasonStat. Both success and failure of the request land in that one LiveDataWrap, either
 * as data or as an error code and message.
 */
package com.yb.ballworld.information.ui.profile.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.CallbackErrorReporter4;
import com.belnevio.sports.PlayerStat;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队阵容：先是主教练（类型 1），再按位置分组（前锋、中场、后卫、门将、其他），每组一个标题（类型 2）
 * 和这组的球员（类型 3；组里第一行 contentPos 1，最后一行 2，用来画圆角）。
 */
public class PlayerVM extends BaseViewModel {

    private final CallbackErrorReporter4 http = new CallbackErrorReporter4();

    public LiveDataWrap<List<PlayerStat>> playerSeasonStat = new LiveDataWrap<>();

    public PlayerVM(@NonNull Application application) {
        super(application);
    }

    public void loadPlayerData(String teamId, String seasonId) {
        onScopeStart(http.loadTeamPlayers(teamId, seasonId, new OwnedCallback<CallbackErrorReporter4.TeamPlayers>(this) {
            @Override
            public void onSuccess(CallbackErrorReporter4.TeamPlayers data) {
                // A null response is posted as null rather than as an empty list.
                playerSeasonStat.setData(data == null ? null : rows(data));
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                playerSeasonStat.setError(errCode, errMsg);
            }
        }));
    }

    private static List<PlayerStat> rows(CallbackErrorReporter4.TeamPlayers data) {
        List<PlayerStat> rows = new ArrayList<>();
        // The coach row is added only when a coach name is present; the picture URL may still be
        // null.
        if (data.coachName != null && !data.coachName.isEmpty()) {
            PlayerStat coach = new PlayerStat(1);
            coach.setName(data.coachName);
            coach.setPicUrl(data.coachPic);
            rows.add(coach);
        }
        // With no player list, the result holds just the coach row, or nothing at all.
        if (data.list == null) {
            return rows;
        }
        String[] sections = {"前锋", "中场", "后卫", "门将"};
        // Sections 1 to 4 match a position exactly against the sections array. Section 5 collects
        // every position outside that array, including a null position.
        for (int section = 1; section <= 5; section++) {
            List<PlayerStat> group = new ArrayList<>();
            for (PlayerStat player : data.list) {
                int at = section - 1;
                boolean inSection = at < sections.length ? sections[at].equals(player.getPosition()) : isOther(player.getPosition(), sections);
                if (inSection) {
                    // Changes the PlayerStat objects from the response in place, marking each one
                    // as a player row.
                    player.setItemType(3);
                    group.add(player);
                }
            }
            // An empty section adds neither a title row nor any player rows.
            if (group.isEmpty()) {
                continue;
            }
            PlayerStat title = new PlayerStat(2);
            title.setPosSection(section);
            rows.add(title);
            // For a group of 3 players, the first gets contentPos 1, the last gets 2, and the
            // middle one is left unset. A group of 1 player gets only 1.
            group.get(0).setContentPos(1);
            if (group.size() > 1) {
                group.get(group.size() - 1).setContentPos(2);
            }
            rows.addAll(group);
        }
        return rows;
    }

    /**
     * Returns true when the position is null or matches none of the named sections.
     */
    private static boolean isOther(String position, String[] sections) {
        for (String s : sections) {
            if (s.equals(position)) {
                return false;
            }
        }
        return true;
    }
}
