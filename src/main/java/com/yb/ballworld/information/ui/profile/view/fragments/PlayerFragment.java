/*
 * Shows a team's player season statistics as a list. newInstance stores the team and season ids as
 * fragment arguments, and initData reads them back. initVM obtains a PlayerVM, and loadData asks
 * it for the data. bindEvent observes playerSeasonStat and either fills the shared adapter or
 * switches to the error or empty page.
 */
package com.yb.ballworld.information.ui.profile.view.fragments;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.PlayerStat;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.ui.profile.adapter.PlayerAdapter;
import com.yb.ballworld.information.ui.profile.presenter.PlayerVM;

import java.util.ArrayList;
import java.util.List;

public class PlayerFragment extends RvBaseFragment {
    private String teamId;
    private String seasonId;
    private PlayerVM playerPresenter;
    /**
     * Starts with an empty list, so nothing shows until the first successful load replaces its
     * contents through setNewData.
     */
    private PlayerAdapter adapter=new PlayerAdapter(new ArrayList<>());

    public static PlayerFragment newInstance(String teamId, String seasonId) {
        
        Bundle args = new Bundle();
        PlayerFragment fragment = new PlayerFragment();
        // These keys must match the ones initData reads, or the ids arrive as null.
        args.putString("teamId", teamId);
        args.putString("seasonId", seasonId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindEvent() {
        // playerPresenter is assigned in initVM, so that must run before bindEvent or this line
        // throws a NullPointerException.
        playerPresenter.playerSeasonStat.observe(this, new LiveDataObserver<List<PlayerStat>>() {
            @Override
            public void onFailed(int errorCode, String msg) {
                // Called on both failure and success so the refresh indicator always ends.
                stopRefresh();
                showPageError(msg);
            }

            @Override
            public void onSuccess(List<PlayerStat> playerStats) {
                stopRefresh();
                // A null or empty list shows the empty page.
                if (playerStats != null && !playerStats.isEmpty()) {
                    hidePageLoading();
                    adapter.setNewData(playerStats);
                }else {
                    showPageEmpty("");
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // Returns the same instance that onSuccess refills.
        return adapter;
    }

    @Override
    protected void initData() {
        Bundle arguments=getArguments();
        // Without arguments, both ids stay null and loadData passes them on as null.
        if(arguments!=null){
            teamId=arguments.getString("teamId");
            seasonId=arguments.getString("seasonId");
        }
        super.initData();
    }

    @Override
    protected void initVM() {
        super.initVM();
        playerPresenter = getViewModel(PlayerVM.class);
    }

    @Override
    protected void loadData() {
        playerPresenter.loadPlayerData(teamId,seasonId);
    }

    /**
     * Clicks are ignored here.
     */
    @Override
    protected void processClick(View v) {

    }
}
