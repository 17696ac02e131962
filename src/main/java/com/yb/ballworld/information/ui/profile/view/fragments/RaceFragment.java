/*
 * Shows a team's season match agenda as a list. The fragment carries the team and season ids in
 * its arguments and reads them back in initData. It gets a RaceVM in initVM and requests the
 * agenda in loadData. bindEvent observes seasonAgenda and either replaces the adapter's items or
 * shows the error or empty page.
 */
package com.yb.ballworld.information.ui.profile.view.fragments;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.SeasonAgendaItem;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.information.ui.profile.adapter.RaceAdapter;
import com.yb.ballworld.information.ui.profile.presenter.RaceVM;

import java.util.ArrayList;
import java.util.List;

public class RaceFragment extends RvBaseFragment {
    private String teamId;
    private String seasonId;
    private RaceVM racePresenter;
    /**
     * Empty until a non-empty agenda arrives and setNewData swaps in the received list.
     */
    private RaceAdapter adapter=new RaceAdapter(new ArrayList<>());

    public static RaceFragment newInstance(String teamId, String seasonId) {
        
        Bundle args = new Bundle();
        RaceFragment fragment = new RaceFragment();
        // initData reads these same keys back, so renaming one side breaks the lookup.
        args.putString("teamId", teamId);
        args.putString("seasonId", seasonId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindEvent() {
        // racePresenter comes from initVM, so initVM has to run first or this dereference fails.
        racePresenter.seasonAgenda.observe(this, new LiveDataObserver<List<SeasonAgendaItem>>() {
            @Override
            public void onFailed(int errorCode, String msg) {
                stopRefresh();
                // The error page gets empty text, and errorCode and msg are not displayed.
                showPageError("");
            }

            @Override
            public void onSuccess(List<SeasonAgendaItem> seasonAgendaItems) {
                stopRefresh();
                // A null or zero-size list goes to the empty page; otherwise loading is hidden and
                // the items are shown.
                if (seasonAgendaItems != null && seasonAgendaItems.size() > 0) {
                    hidePageLoading();
                    adapter.setNewData(seasonAgendaItems);
                }else {
                    showPageEmpty("");
                }
            }
        });
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void initData() {
        Bundle arguments=getArguments();
        // Missing arguments leave teamId and seasonId null for loadRaceData.
        if(arguments!=null){
            teamId=arguments.getString("teamId");
            seasonId=arguments.getString("seasonId");
        }
        super.initData();
    }

    @Override
    protected void initVM() {
        super.initVM();
        racePresenter = getViewModel(RaceVM.class);
    }

    @Override
    protected void loadData() {
        racePresenter.loadRaceData(teamId,seasonId);
    }

    /**
     * No click handling.
     */
    @Override
    protected void processClick(View v) {

    }
}
