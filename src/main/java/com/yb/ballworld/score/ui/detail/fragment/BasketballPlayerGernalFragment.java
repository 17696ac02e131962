/*
 * Shows a basketball player's profile and career statistics. At setup it reads the player and team
 * ids from the arguments. It then builds a header holding profile fields, a last-season summary, a
 * two-button stage switch and a nested list, and requests career stats for the current stageType
 * from the view model. When results arrive, the first record fills the summary, and the list, with
 * a blank itemType 1 record added at the front, goes to the nested adapter. Each stage button sets
 * stageType to 1 or 2, restyles both buttons and requests again; setPlayerInfo fills the profile
 * fields from outside.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerCareerStat;
import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.BasketBallPlayerCareerStatAadapter;
import com.yb.ballworld.score.ui.match.score.presenter.BasketBallPlayerDetailVM;

import java.util.List;

public class BasketballPlayerGernalFragment extends BaseRefreshFragment {

    private RecyclerView rv_list;
    private BasketBallPlayerDetailVM detailVM;

    private String playerId;
    private String teamId;
    private ImageView iv_team_logo;
    private ImageView iv_country_logo;
    private TextView tv_birdday;
    private TextView tv_body_height;
    private TextView tv_rank;
    private TextView tv_salary;
    private TextView tv_league_name;
    private TextView tv_points, tv_rebounds, tv_assists, tv_blocks, tv_steals, tv_turnovers, tv_personalFouls, tv_playerTime;
    private RecyclerView rv_match_list;
    private TextView tv_match_type_0, tv_match_type_1;
    /**
     * Stage sent with every career request: 1 matches the first button and 2 the second. The click
     * handlers compare against it to skip taps on the stage already shown.
     */
    private int stageType = 1;
    /**
     * Adapter of the nested list inside the header; every career result is delivered here, not to
     * the outer list.
     */
    private BasketBallPlayerCareerStatAadapter adapter;


    /**
     * Inflates the header, binds every header view and wires both lists. It must run before
     * bindEvent and setPlayerInfo, which use the views assigned here.
     */
    private void initRecycleView() {
        View head = LayoutInflater.from(getContext()).inflate(R.layout.fragment_basketball_player_gernal_head, null);
        iv_team_logo = head.findViewById(R.id.iv_team_logo);
        iv_country_logo = head.findViewById(R.id.iv_country_logo);
        tv_birdday = head.findViewById(R.id.tv_birdday);
        tv_body_height = head.findViewById(R.id.tv_body_height);
        tv_rank = head.findViewById(R.id.tv_rank);
        tv_salary = head.findViewById(R.id.tv_salary);
        tv_league_name = head.findViewById(R.id.tv_league_name);
        tv_points = head.findViewById(R.id.tv_points);
        tv_rebounds = head.findViewById(R.id.tv_rebounds);
        tv_assists = head.findViewById(R.id.tv_assists);
        tv_blocks = head.findViewById(R.id.tv_blocks);
        tv_steals = head.findViewById(R.id.tv_steals);
        tv_turnovers = head.findViewById(R.id.tv_turnovers);
        tv_personalFouls = head.findViewById(R.id.tv_personalFouls);
        tv_playerTime = head.findViewById(R.id.tv_playerTime);
        tv_match_type_0 = head.findViewById(R.id.tv_match_type_0);
        tv_match_type_1 = head.findViewById(R.id.tv_match_type_1);
        rv_match_list = head.findViewById(R.id.rv_match_list);

        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_match_list.setLayoutManager(new LinearLayoutManager(getContext()));

        // This adapter only carries the header inside rv_list; it is never given data, so the
        // outer list shows just the header.
        BasketBallPlayerCareerStatAadapter adapter = new BasketBallPlayerCareerStatAadapter(true);
        adapter.addHeaderView(head);
        rv_list.setAdapter(adapter);


        this.adapter = new BasketBallPlayerCareerStatAadapter(true);
        rv_match_list.setAdapter(this.adapter);


        // Highlights the first button, matching the initial stageType of 1.
        setSelect(true);
        head.findViewById(R.id.ll_club).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the team detail route with sportId 2 and the stored teamId.
                // Integer.parseInt throws NumberFormatException if teamId is null or not a whole
                // number.
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 2)
                        .withSerializable("teamId", Integer.parseInt(teamId)).navigation(mContext);
            }
        });
        // Uses the same route and the same arguments as the club row above.
        head.findViewById(R.id.ll_belong_contry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 2)
                        .withSerializable("teamId", Integer.parseInt(teamId)).navigation(mContext);
            }
        });

    }

    /**
     * The ids go into the argument bundle and are read back in getIntentData, so they are restored
     * if the system recreates the fragment.
     */
    public static BasketballPlayerGernalFragment newInstance(String player, String team) {
        Bundle bundle = new Bundle();
        bundle.putString("playerId", player);
        bundle.putString("teamId", team);
        BasketballPlayerGernalFragment fragment = new BasketballPlayerGernalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * A null record, or any empty text field, is shown as "-", and a null record also clears the
     * league title. Failure and empty results therefore leave the summary in the same state.
     */
    private void setLastSeaonStats(BasketBallPlayerCareerStat currentSeason) {
        if (currentSeason != null) {
            tv_points.setText(TextUtils.isEmpty(currentSeason.points) ? "-" : currentSeason.points);
            tv_rebounds.setText(TextUtils.isEmpty(currentSeason.rebounds) ? "-" : currentSeason.rebounds);
            tv_assists.setText(TextUtils.isEmpty(currentSeason.assists) ? "-" : currentSeason.assists);
            tv_blocks.setText(TextUtils.isEmpty(currentSeason.blocks) ? "-" : currentSeason.blocks);
            tv_steals.setText(TextUtils.isEmpty(currentSeason.steals) ? "-" : currentSeason.steals);
            tv_turnovers.setText(TextUtils.isEmpty(currentSeason.turnovers) ? "-" : currentSeason.turnovers);
            tv_personalFouls.setText(TextUtils.isEmpty(currentSeason.personalFouls) ? "-" : currentSeason.personalFouls);
            // A playerTime of zero counts as no data; any other value is cast to int before it is
            // shown.
            tv_playerTime.setText(currentSeason.playerTime != 0 ? ((int) currentSeason.playerTime + "") : "-");
            //上赛季数据概况
            tv_league_name.setText(TextUtils.isEmpty(currentSeason.seasonName) ? "" : currentSeason.seasonName + "赛季数据概况");

        } else {
            tv_points.setText("-");
            tv_rebounds.setText("-");
            tv_assists.setText("-");
            tv_blocks.setText("-");
            tv_steals.setText("-");
            tv_turnovers.setText("-");
            tv_personalFouls.setText("-");
            tv_playerTime.setText("-");

            tv_league_name.setText("");


        }
    }


    /**
     * true gives the first button the filter shape and blue text and the second no background and
     * grey text; false swaps them, using a lighter blue. Passing 0 to setBackgroundResource
     * removes the background.
     */
    private void setSelect(boolean isReview) {
        tv_match_type_0.setBackgroundResource(isReview ? R.drawable.shape_match_event_filter_item : 0);
        tv_match_type_1.setBackgroundResource(isReview ? 0 : R.drawable.shape_match_event_filter_item);
        tv_match_type_0.setTextColor(Color.parseColor(isReview ? "#2679F4" : "#959db0"));
        tv_match_type_1.setTextColor(Color.parseColor(isReview ? "#959db0" : "#67B6FF"));

    }


    @Override
    protected void bindEvent() {
        // Failure and an empty or null list are handled alike: the loading dialog is hidden, the
        // nested list is cleared and the summary is reset to "-".
        detailVM.playerCareerStat.observe(this, new LiveDataObserver<List<BasketBallPlayerCareerStat>>() {
            @Override
            public void onFailed(int status, String message) {
                super.onFailed(status, message);
                hideDialogLoading();
                adapter.setNewData(null);
                setLastSeaonStats(null);
            }

            @Override
            public void onSuccess(List<BasketBallPlayerCareerStat> datas) {
                hideDialogLoading();
                if (datas != null && datas.size() > 0) {
                    // The first record of the response is taken as the season for the summary, so
                    // it must be read before the blank header row is inserted.
                    BasketBallPlayerCareerStat ele = datas.get(0);
                    setLastSeaonStats(ele);

                    // A blank record with itemType 1 is inserted as the first row. For example,
                    // three seasons reach the adapter as four items with the header first. This
                    // changes the delivered list in place, so the list must support add at index
                    // 0.
                    BasketBallPlayerCareerStat header = new BasketBallPlayerCareerStat();
                    header.itemType = 1;
                    datas.add(0, header);
                    adapter.setNewData(datas);
                } else {
                    adapter.setNewData(null);
                    setLastSeaonStats(null);
                }
            }
        });

        tv_match_type_0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the stage already active does nothing, which avoids a duplicate request
                // and a loading dialog that no new result would close.
                if (stageType == 1) {
                    return;
                }
                stageType = 1;
                setSelect(true);
                showDialogLoading();
                detailVM.getBasketBallPlayerCareerStat(playerId, true, stageType);
            }
        });

        tv_match_type_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stageType == 2) {
                    return;
                }
                stageType = 2;
                setSelect(false);
                showDialogLoading();
                detailVM.getBasketBallPlayerCareerStat(playerId, true, stageType);
            }
        });
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // With no arguments both ids stay null, and requests and team navigation use that null.
        if (getArguments() != null) {
            playerId = getArguments().getString("playerId");
            teamId = getArguments().getString("teamId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_player_gernal_layout;
    }

    @Override
    protected void initData() {
        // The first load uses stageType 1 and shows no loading dialog, unlike the later requests
        // made from the stage buttons.
        detailVM.getBasketBallPlayerCareerStat(playerId, true, stageType);
    }

    @Override
    protected void initVM() {
        super.initVM();
        detailVM = getViewModel(BasketBallPlayerDetailVM.class);
    }

    @Override
    protected void initView() {
        rv_list = findViewById(R.id.rv_list);
        initRecycleView();
    }

    @Override
    protected void processClick(View view) {

    }

    /**
     * A null info is ignored and the previous values stay. The header views must already exist, so
     * this may be called only after initView. A draftPick of 0 is shown as "-".
     */
    public void setPlayerInfo(BasketBallPlayerInfo info) {
        if (info != null) {
            GlideImageLoader2.loadMatchEventIcon(getContext(), info.teamLogo, iv_team_logo);
            GlideImageLoader2.loadDefault(getContext(), info.countryLogo, iv_country_logo);
            tv_birdday.setText(TextUtils.isEmpty(info.birthdate) ? "-" : info.birthdate);
            tv_body_height.setText(info.getBodyHeightOrBodyWeight());
            tv_rank.setText(info.draftPick != 0 ? ("" + info.draftPick) : "-");
            tv_salary.setText(info.getSalary());

        }
    }


}
