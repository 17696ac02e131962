/*
 * Shows a football player's general tab: a scrolling transfer-record list whose single header view
 * holds the profile fields, a five-axis ability radar with captions, and a nested career-stats
 * list. initData fires three requests on the shared BasketBallPlayerDetailVM, and the LiveData
 * observers registered in bindEvent fill the header and both adapters as each result arrives. The
 * career list starts cut to six rows, and tv_more switches between those six and the full list
 * kept in dataList. setPlayerInfo is pushed in from outside and writes straight into the header
 * views, so it relies on initView having built them.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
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
import com.yb.ballworld.baselib.api.data.FootballPlayerAbility;
import com.yb.ballworld.baselib.api.data.FootballPlayerTransferRecord;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.RadarView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.adapter.BasketBallPlayerCareerStatAadapter;
import com.yb.ballworld.score.ui.detail.adapter.FootballPlayerTransferRecordAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.BasketBallPlayerDetailVM;

import java.util.List;

public class FootballPlayerGernalFragment extends BaseRefreshFragment {
    private RecyclerView rv_list,rv_match_list;
    private FootballPlayerTransferRecordAdapter transferRecordAdapter;
    private BasketBallPlayerCareerStatAadapter adapter;
    private BasketBallPlayerDetailVM detailVM;
    /**
     * Read back from the arguments bundle written by newInstance; playerId keys all three
     * requests, and teamId is parsed to an int when the club or country row is tapped.
     */
    private String playerId,teamId;
    /**
     * Sent unchanged as the stage argument of the career-stats request.
     */
    private int stageType = 1;
    /**
     * Full career list including the inserted title row; the adapter may hold only its first six
     * entries, as a subList view of this list.
     */
    private List<BasketBallPlayerCareerStat> dataList;
    /**
     * Set once the career list exceeds six rows; while it is false, tv_more clicks do nothing.
     */
    private boolean hasMoreData;
    private TextView tv_more,tv_all_transerFee;

    private ImageView iv_team_logo,iv_country_logo;
    private TextView tv_birdday,tv_body_height,tv_salary,tv_top,tv_right,tv_right_bottom,tv_left_bottom,tv_left,tv_advance,tv_weakness,tv_postions;
    private RadarView radar_view;

    @Override
    protected void getIntentData() {
        super.getIntentData();
        if (getArguments() != null) {
            playerId = getArguments().getString("playerId");
            teamId = getArguments().getString("teamId");
        }
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_player_gernal_layout;
    }

    @Override
    protected void initVM() {
        super.initVM();
        detailVM = getViewModel(BasketBallPlayerDetailVM.class);
    }


    @Override
    protected void initView() {
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        initRecycleView();
    }

    private void initRecycleView() {
        // Everything except the transfer rows lives in this inflated header, which is attached to
        // the transfer adapter, so the whole page scrolls as rv_list and rv_match_list sits nested
        // inside it.
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_football_player_gernal_head, null);
        iv_team_logo = headerView.findViewById(R.id.iv_team_logo);
        iv_country_logo = headerView.findViewById(R.id.iv_country_logo);
        tv_birdday = headerView.findViewById(R.id.tv_birdday);
        tv_body_height = headerView.findViewById(R.id.tv_body_height);
        tv_salary = headerView.findViewById(R.id.tv_salary);

        rv_match_list = headerView.findViewById(R.id.rv_match_list);
        radar_view = headerView.findViewById(R.id.radar_view);
        tv_top = headerView.findViewById(R.id.tv_top);
        tv_right = headerView.findViewById(R.id.tv_right);
        tv_right_bottom = headerView.findViewById(R.id.tv_right_bottom);
        tv_left_bottom = headerView.findViewById(R.id.tv_left_bottom);
        tv_left = headerView.findViewById(R.id.tv_left);
        tv_advance = headerView.findViewById(R.id.tv_advance);
        tv_weakness = headerView.findViewById(R.id.tv_weakness);
        tv_postions = headerView.findViewById(R.id.tv_postions);
        tv_more = headerView.findViewById(R.id.tv_more);
        tv_all_transerFee = headerView.findViewById(R.id.tv_all_transerFee);
        rv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_match_list.setLayoutManager(new LinearLayoutManager(getContext()));
        transferRecordAdapter = new FootballPlayerTransferRecordAdapter();
        transferRecordAdapter.addHeaderView(headerView);
        rv_list.setAdapter(transferRecordAdapter);

        adapter = new BasketBallPlayerCareerStatAadapter(false);
        rv_match_list.setAdapter(adapter);



        // The toggle goes by the adapter's current size, not by a flag. With 9 rows in dataList,
        // the first click sees 6 (not above 6) and expands to all 9 with the highlighted style;
        // the next click sees 9 and collapses back to the first 6 with the muted style.
        tv_more.setOnClickListener(view -> {
            if (hasMoreData) {
                if (adapter.getData().size() > 6) {
                    tv_more.setTextColor(getResources().getColor(R.color.skin_959db0_66ffffff));
                    tv_more.setBackgroundResource(R.drawable.bg_stroke_b6bccb_4);
                    adapter.setNewData(dataList.subList(0, 6));
                } else {
                    tv_more.setTextColor(getResources().getColor(R.color.color_67B6FF));
                    tv_more.setBackgroundResource(R.drawable.bg_send_use_unselected);
                    adapter.setNewData(dataList);
                }
            }
        });

        //俱乐部
        View ll_club = headerView.findViewById(R.id.ll_club);
        ll_club.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the team page for football (sportId 1); teamId must be a numeric string,
                // or Integer.parseInt throws.
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 1)
                        .withSerializable("teamId",Integer.parseInt(teamId))
                        .navigation(mContext);
            }
        });

        //所属国家
        View ll_belong_contry = headerView.findViewById(R.id.ll_belong_contry);
        ll_belong_contry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the same team page, with the same teamId, as the club row.
                ARouter.getInstance().build("/SCORE/MatchLibDetailTeamActivity")
                        .withSerializable("sportId", 1)
                        .withSerializable("teamId",Integer.parseInt(teamId))
                        .navigation(mContext);
            }
        });

    }

    /**
     * Only playerId and teamId travel in the bundle, and getIntentData reads them back under these
     * same keys.
     */
    public static FootballPlayerGernalFragment newInstance(String playerId, String teamId) {

        Bundle bundle = new Bundle();
        bundle.putString("playerId", playerId);
        bundle.putString("teamId", teamId);
        FootballPlayerGernalFragment fragment = new FootballPlayerGernalFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initData() {
        // The three requests are independent, and each answers through its own LiveData observed
        // in bindEvent.
        detailVM.getBasketBallPlayerCareerStat(playerId, false, stageType);
        detailVM.getFootballPlayerability(playerId);
        detailVM.getFootballPlayerTransfer(playerId);
    }

    @Override
    protected void bindEvent() {
        detailVM.playerCareerStat.observe(this, new LiveDataObserver<List<BasketBallPlayerCareerStat>>() {
            @Override
            public void onSuccess(List<BasketBallPlayerCareerStat> playerList) {
                hideDialogLoading();
                // A blank item with itemType 1 goes in at index 0 as the adapter's title row, and
                // the size test counts it. 5 stats become 6 rows and are shown whole; 6 stats
                // become 7 rows and are cut to the title plus five.
                if (playerList != null && playerList.size() > 0) {
                    BasketBallPlayerCareerStat item = new BasketBallPlayerCareerStat();
                    item.itemType = 1;
                    playerList.add(0, item);
                    dataList = playerList;
                    if (playerList.size() > 6) {
                        hasMoreData = true;
                        adapter.setNewData(dataList.subList(0, 6));
                    } else {
                        adapter.setNewData(playerList);
                    }
                } else {
                    // A null or empty result clears the career list.
                    adapter.setNewData(null);
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                super.onFailed(errorCode, msg);
                hideDialogLoading();
                adapter.setNewData(null);
            }
        });
        //球员能力
        detailVM.playerAbility.observe(this, new LiveDataObserver<FootballPlayerAbility>() {
            @Override
            public void onSuccess(FootballPlayerAbility data) {
                if(data != null){
                    // The order is attack, technique, tactics, defence and creativity, which is
                    // the same order the five caption views are filled below; changing one order
                    // without the other mislabels the radar axes.
                    Double[] items = {data.getDoubleData(data.att),data.getDoubleData(data.tec),data.getDoubleData(data.tac),
                            data.getDoubleData(data.def),data.getDoubleData(data.cre)};
                    radar_view.setRegionData(items);
                    Log.i("LDF", " ablility = " + data.toString() );

                    // Each line is a coloured label prefix rendered through Html.fromHtml, with
                    // "-" shown when the text is empty.
                    String advance = "<font color=#ff3939> 优点: </font>"+(TextUtils.isEmpty(data.advantages)? "-":data.advantages);
                    tv_advance.setText(Html.fromHtml(advance));

                    String weakness = "<font color=#4fce4f> 弱点: </font>"+(TextUtils.isEmpty(data.weaknesses)? "-":data.weaknesses);
                    tv_weakness.setText(Html.fromHtml(weakness));

                    String text_positions = "<font color=#52a2ff> 位置: </font>"+(TextUtils.isEmpty(data.positions)? "-":data.positions);
                    tv_postions.setText(Html.fromHtml(text_positions));

                     // The captions read attack, technique, tactics, defence and creativity, each
                     // followed by its bracketed value from getDefaultData; only the attack value
                     // uses the darker blue.
                     String top = "进攻"+"<font color=#2679F4>["+data.getDefaultData(data.att)+"]</font>";
                     tv_top.setText(Html.fromHtml(top));
                     String right = "技术"+"<font color=#67B6FF>["+data.getDefaultData(data.tec)+"]</font>";
                     tv_right.setText(Html.fromHtml(right));
                     String right_bottom = "战术"+"<font color=#67B6FF>["+data.getDefaultData(data.tac)+"]</font>";
                     tv_right_bottom.setText(Html.fromHtml(right_bottom));
                     String left_bottom = "防守"+"<font color=#67B6FF>["+data.getDefaultData(data.def)+"]</font>";
                     tv_left_bottom.setText(Html.fromHtml(left_bottom));
                     String left = "创造力"+"<font color=#67B6FF>["+data.getDefaultData(data.cre)+"]</font>";
                     tv_left.setText(Html.fromHtml(left));
                }
            }

        });
        //转会
        detailVM.playerTransfer.observe(this, new LiveDataObserver<FootballPlayerTransferRecord>() {
            @Override
            public void onSuccess(FootballPlayerTransferRecord data) {
                hideDialogLoading();
                // Only a non-empty list updates the total line, which shows the word for
                // cumulative, the fee in red and then its unit. Otherwise the rows are cleared and
                // the earlier total text stays.
                if(data != null && data.list != null && data.list.size() > 0){
                    transferRecordAdapter.setNewData(data.list);
                    //总计
                    String all = "累计"+"<font color=#f26161>"+data.transferFee+"</font>" +data.transferFeeUnit;
                    tv_all_transerFee.setText(Html.fromHtml(all));
                }else {
                    transferRecordAdapter.setNewData(null);
                }

            }

            @Override
            public void onFailed(int errorCode, String msg) {
                // A failure only ends the loading dialog, so any rows already shown remain.
                super.onFailed(errorCode, msg);
                hideDialogLoading();
            }

        });
    }


    /**
     * Fills the header's team and country logos, the birth date ("-" when empty), the
     * height/weight text and the salary. The header fields are null until initView has run, and a
     * null playerInfo changes nothing.
     */
    public void setPlayerInfo(BasketBallPlayerInfo playerInfo) {
        if (playerInfo != null) {
            GlideImageLoader2.loadMatchEventIcon(getContext(), playerInfo.teamLogo, iv_team_logo);
            GlideImageLoader2.loadDefault(getContext(),playerInfo.countryLogo,iv_country_logo);
            tv_birdday.setText(TextUtils.isEmpty(playerInfo.birthdate)? "-":playerInfo.birthdate);
            tv_body_height.setText(playerInfo.getBodyHeightOrBodyWeight());
            tv_salary.setText(playerInfo.getSalary());
        }
    }

}
