/*
 * Builds a football team's statistics page from data held by the hosting activity's shared view
 * model. The view model first publishes a list of season tabs. The first tab, or any tab the user
 * taps, then requests team data for that tab's season id. The team-data result fills an averages
 * panel and a stack of statistic tables. Table cells and average values are filled by reflection:
 * a key string is turned into a getter name and invoked on the data object. seasonId is shared by
 * tab clicks and pull-to-refresh. vm must be set by initVM before bindEvent or initData
 * dereference it.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.DensityUtils2;
import com.belnevio.sports.ColorUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.MatchLibTeamTabSelect;
import com.yb.ballworld.baselib.api.data.TeamData;
import com.yb.ballworld.baselib.api.data.TeamDataAvgStat;
import com.yb.ballworld.baselib.api.data.TeamDataBase;
import com.yb.ballworld.baselib.api.data.TeamDataCorner;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibTeamDetailVM;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 数据
 */
public class MatchLibTeamDetailDataFooterBallFragment extends BaseRefreshIntervalFragment {


    private int teamId;
    private MatchLibTeamDetailVM vm;

    /**
     * Starts empty, is replaced by the activity's season id in initData, and is then replaced by
     * the season id string of whichever tab was last selected.
     */
    private String seasonId = "";
    private int sportId;
    private PlaceholderView placeholderView;


    /**
     * The values are assigned directly and also stored in the arguments bundle, so getIntentData
     * can restore them when Android recreates the fragment through its no-argument constructor and
     * the direct assignments are lost.
     */
    public static Fragment newInstance(int teamId, String seasonId,int sportId) {
        MatchLibTeamDetailDataFooterBallFragment fragment = new MatchLibTeamDetailDataFooterBallFragment();
        fragment.teamId = teamId;
        fragment.seasonId = seasonId;
        fragment.sportId = sportId;
        Bundle args = new Bundle();
        args.putInt("teamId", teamId);
        args.putString("seasonId", seasonId);
        args.putInt("sportId", sportId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void getIntentData() {
        Bundle args = getArguments();
        if (args != null) {
            // Each default is the field's current value, so a missing key leaves that field
            // unchanged.
            teamId = args.getInt("teamId", teamId);
            seasonId = args.getString("seasonId", seasonId);
            sportId = args.getInt("sportId", sportId);
        }
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void initView() {

        initRefreshView();
        placeholderView = (PlaceholderView) findView(R.id.pv_match_lib_placeholder);
        // The page stays in the empty placeholder state until a non-empty tab list arrives and the
        // tab observer calls hidePage.
        showPageEmpty("");
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initData() {

        initRefreshView();
        // The cast assumes the host is MatchLibTeamDetailActivity; any other host throws
        // ClassCastException here and in initVM.
        MatchLibTeamDetailActivity activity = (MatchLibTeamDetailActivity) getActivity();
        seasonId = activity.getSeasonId();

        // Only the tab list is requested here; the tab observer in bindEvent issues the first
        // team-data request.
        vm.tabSelect(teamId, seasonId,sportId);

    }

    @Override
    protected void bindEvent() {

        // Each emission rebuilds the tab strip from scratch, and selecting its first tab causes
        // one team-data load per emission.
        vm.tabSelect.observe(this,s->{
            if(s.getData()!=null&&s.getData().size()>0){
                hidePage();
            }
            LinearLayout tabs = (LinearLayout) findView(R.id.ll_tabs);
            tabs.removeAllViews();

            // The tab row is shown only when there are two or more tabs; with exactly one tab the
            // row is hidden, but that tab is still created and loads data.
            if(s.getData()!=null&&s.getData().size()>1){
                findView(R.id.fl_schedule_round_container).setVisibility(View.VISIBLE);
            }else{
                findView(R.id.fl_schedule_round_container).setVisibility(View.GONE);
            }

            // A null list leaves the tabs cleared and the row hidden, and no team data is
            // requested.
            if(s.getData()==null)return;
            for(int i=0;i<s.getData().size();i++){
                MatchLibTeamTabSelect tabSelect=s.getData().get(i);
                TextView view=new TextView(mContext);
                view.setText(tabSelect.getSelectName());
                // The season id string is kept in the tag so that the click handler can read it
                // back with getTag().toString().
                view.setTag(tabSelect.getSeasonIdArray());
                view.setGravity(Gravity.CENTER);
                view.setTextSize(12);
                // The first tab is preselected, and its season id becomes the current one before
                // its data is requested.
                if(i==0){
                    view.setTextColor(Color.parseColor("#ffffff"));
                    view.setBackground(ColorUtils2.getDrawable(mContext, R.drawable.common_indicator_gradient_5));
                    seasonId=tabSelect.getSeasonIdArray();
                    vm.getTeamData(teamId, seasonId,sportId);
                }else{
                    view.setTextColor(ColorUtils2.getColor(mContext, R.color.color_ffFAFAFA));
                    view.setBackground(ColorUtils2.getDrawable(mContext, R.drawable.bg_tab_match_data));
                }
                // Width 0 with weight 1 splits the row equally; for example, three tabs each take
                // one third of the width.
                LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(0, DensityUtils2.dp2px(32f));
                lp.weight=1;
                lp.gravity= Gravity.CENTER;
                view.setOnClickListener(v->{
                    // Every child of the tab row is reset to the unselected style before the
                    // tapped one is highlighted; the casts hold because only TextViews are added
                    // to this row.
                    for(int j=0;j<tabs.getChildCount();j++){
                        ((TextView)tabs.getChildAt(j)).setTextColor(ColorUtils2.getColor(mContext,R.color.color_ffFAFAFA));
                        tabs.getChildAt(j).setBackground(ColorUtils2.getDrawable(mContext,R.drawable.bg_tab_match_data));
                    }

                    view.setTextColor(Color.parseColor("#ffffff"));
                    view.setBackground(ColorUtils2.getDrawable(mContext, R.drawable.common_indicator_gradient_5));
                    seasonId=view.getTag().toString();
                    vm.getTeamData(teamId, seasonId,sportId);
                });
                tabs.addView(view,lp);
            }
        });

        vm.teamData.observe(this, refreshListResult -> {
            // Ends the pull-to-refresh animation whether the load came from a refresh or from a
            // tab change.
            stopRefresh();
            TeamData data = refreshListResult.getData();
            // The averages block is hidden, filled and then shown again; data itself is not
            // null-checked before use.
            findView(R.id.ll_avg).setVisibility(View.GONE);
            LinearLayout ll_avg = (LinearLayout) findView(R.id.ll_avg);
            setAvgText(ll_avg,data.getAvgStat());
            findView(R.id.ll_avg).setVisibility(View.VISIBLE);
            LinearLayout ll_contains = (LinearLayout) findViewById(R.id.ll_contains);
            // Existing tables are removed first, so repeated loads replace the tables instead of
            // stacking them.
            ll_contains.removeAllViews();
            // The two odds tables are only passed on when the stored "riskFlag" preference is
            // false; the default is true.
            if(!PreferenceUtils.getBoolean("riskFlag", true)){
                // head and body pair by position: head[j] labels column j, and body[j] names the
                // getter for that column, starting with the row type key hostGuestType.
                addTableView("让球指数", new String[]{"","已赛","上盘","下盘","赢","输","近6场走势"}, new String[]{"hostGuestType","matchSize","overAsia","underAsia","overAsiaNum","underAsiaNum","recentList"}, data.getAsiaOdd().toArray(new TeamDataBase[]{}));
                addTableView("大小指数", new String[]{"","已赛","≤2","≥3","大","小","近6场走势"}, new String[]{"hostGuestType","matchSize","underDx2","overDx3","overDxNum","underDxNum","recentList"}, data.getDxOdd().toArray(new TeamDataBase[]{}));
            }
            addTableView("进球总数", new String[]{"","已赛","0球","1球","2球","3球","4球","5球","6球","7+"}, new String[]{"hostGuestType","matchSize","goal0","goal1","goal2","goal3","goal4","goal5","goal6","goalMoreOrEqual7"},data.getGoal().toArray(new TeamDataBase[]{}));
            addTableView("进球时间", new String[]{"","进球","00~15","16~30","31~45","46~60","61~75","76~90"}, new String[]{"hostGuestType","goal","range15","range30","range45","range60","range75","range90"}, data.getGoalTime().toArray(new TeamDataBase[]{}));
            addTableView("失球时间", new String[]{"","失球","00~15","16~30","31~45","46~60","61~75","76~90"}, new String[]{"hostGuestType","goal","range15","range30","range45","range60","range75","range90"}, data.getLoseTime().toArray(new TeamDataBase[]{}));
            // Passing TeamDataCorner[] to a TeamDataBase[] parameter requires TeamDataCorner to
            // extend TeamDataBase; the reflection looks up getters on the runtime class, which is
            // how keys such as corner8 are resolved.
            addTableView("角球分布", new String[]{"","已赛","≤7个","8个","9个","10个","11个","≥12个"}, new String[]{"hostGuestType","matchSize","cornerLessOrEqual7","corner8","corner9","corner10","corner11","cornerMoreOrEqual12"}, data.getCorner().toArray(new TeamDataCorner[]{}));
            addTableView("半全场分布", new String[]{"","胜胜","胜平","胜负","平胜","平平","平负","负胜","负平","负负"}, new String[]{"hostGuestType","winAndWin","winAndDraw","winAndLose","drawAndWin","drawAndDraw","drawAndLose","loseAndWin","loseAndDraw","loseAndLose"},data.getHalfFull().toArray(new TeamDataBase[]{}));

        });



    }

    /**
     * Inflates one fixed table layout, fills its header cells from head and its three body rows
     * from data, and appends it to ll_contains, so tables appear in the order of the calls.
     */
    void addTableView(String title, String[] head, String[] body, TeamDataBase[] data){
        // Any row count other than exactly three is ignored, so no table is added for that
        // section.
        if(data.length!=3)return;
        TeamDataBase temp=data[0];
        // Moves the first element to the end: input [a, b, c] is displayed as rows [b, c, a].
        TeamDataBase[] datas={data[1],data[2],temp};
        if(title.equals("让球指数")||title.equals("大小指数")){
             // odds tables are inflated but not added to the page
             LayoutInflater.from(getContext()).inflate(R.layout.match_lib_team_detail_data_table,null);
        }else {
            View view;
            // Eight header labels select the eight-column layout; the ten-label tables (goal count
            // and half/full) use the ten-column layout.
            if (head.length == 8) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.match_lib_team_detail_data_table8, null);

            } else {
                view = LayoutInflater.from(getContext()).inflate(R.layout.match_lib_team_detail_data_table10, null);
            }
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText(title);
            LinearLayout ll_table = view.findViewById(R.id.ll_talbe);
            for (int i = 0; i < ll_table.getChildCount(); i++) {
                if (i == 0) {
                    LinearLayout ll_head = (LinearLayout) ll_table.getChildAt(i);
                    for (int j = 0; j < ll_head.getChildCount(); j++) {
                        // Extra header cells in the layout beyond head.length keep their layout
                        // text.
                        if (j < head.length) {
                            TextView tv_head = (TextView) ll_head.getChildAt(j);
                            tv_head.setText(head[j]);
                        }
                    }

                } else {
                    // Only layout rows 1 to 3 are filled, from datas[0] to datas[2]; for example,
                    // a fourth body row (i = 4) is left untouched.
                    if (3 > i - 1) {
                        TeamDataBase homeData = datas[i - 1];
                        LinearLayout ll_body = (LinearLayout) ll_table.getChildAt(i);
                        for (int j = 0; j < ll_body.getChildCount(); j++) {
                            try {
                                // cell value is read through the getter named after the field key
                                String methodName = "get" + body[j].substring(0, 1).toUpperCase(Locale.ROOT) + body[j].substring(1);
                                // getDeclaredMethod finds only getters declared on the row's
                                // runtime class; a missing getter, or a body index past the end of
                                // the array, throws and is swallowed by the catch, so that cell is
                                // left as laid out.
                                Method method = homeData.getClass().getDeclaredMethod(methodName);
                                Object bodyData = method.invoke(homeData);
                                // Row type codes: "1" shows 总, "2" shows 主, and any other value
                                // shows 客.
                                if (body[j].equals("hostGuestType")) {
                                    if (bodyData.toString().equals("1")) {
                                        bodyData = "总";
                                    } else if (bodyData.toString().equals("2")) {
                                        bodyData = "主";
                                    } else {
                                        bodyData = "客";
                                    }
                                }

                                // recentList must return int[]; each child of the cell is one
                                // result dot. Dots past the array length are made invisible; for
                                // example, four results in six dots leave the last two hidden.
                                if (body[j].equals("recentList")) {
                                    int[] result = (int[]) bodyData;
                                    final LinearLayout ll_recent = (LinearLayout) ll_body.getChildAt(j);
                                    for (int t = 0; t < ll_recent.getChildCount(); t++) {
                                        TextView tv_recent = (TextView) ll_recent.getChildAt(t);
                                        if (t >= result.length) {
                                            tv_recent.setVisibility(View.INVISIBLE);
                                            continue;
                                        }
                                        if (result[t] == 1) {
                                            tv_recent.setBackgroundResource(R.drawable.bg_circle_red_18);
                                            tv_recent.setText("赢");
                                        } else if (result[t] == 2) {
                                            tv_recent.setBackgroundResource(R.drawable.bg_circle_blue_18);
                                            tv_recent.setText("输");
                                        } else if (result[t] == 3) {
                                            tv_recent.setBackgroundResource(R.drawable.bg_circle_red_18);
                                            tv_recent.setText("大");
                                        } else if (result[t] == 4) {
                                            tv_recent.setBackgroundResource(R.drawable.bg_circle_blue_18);
                                            tv_recent.setText("小");
                                        } else {
                                            tv_recent.setBackgroundResource(R.drawable.bg_circle_green_18);
                                            tv_recent.setText("走");
                                        }
                                    }
                                    // Skips the plain-text assignment below, because this cell is
                                    // a container of dots and not a single TextView.
                                    continue;
                                }
                                TextView tv_body = (TextView) ll_body.getChildAt(j);
                                tv_body.setText(bodyData.toString());
                            } catch (Exception e) {
                            }
                        }
                    }

                }
            }
            LinearLayout ll_contains = (LinearLayout) findViewById(R.id.ll_contains);
            ll_contains.addView(view);
        }
    }



    /**
     * Walks nested LinearLayouts depth-first. Any TextView carrying a tag gets the value returned
     * by "get" plus that tag on avgStat; for example, the tag AvgGoal would call getAvgGoal.
     * getMethod also finds public inherited getters. Any failure, including a null avgStat, is
     * swallowed and leaves the text unchanged.
     */
    void setAvgText(LinearLayout ll_contains,TeamDataAvgStat avgStat){
        for (int j = 0; j < ll_contains.getChildCount(); j++) {

            // Only LinearLayout children are descended into; other view groups are skipped.
            if(ll_contains.getChildAt(j) instanceof LinearLayout){
                setAvgText((LinearLayout) ll_contains.getChildAt(j),avgStat);
            }else{
                if(ll_contains.getChildAt(j) instanceof TextView){
                    TextView value = (TextView) ll_contains.getChildAt(j);
                    if(value.getTag()!=null){
                        try {
                            String methodName = "get" + value.getTag().toString();
                            Method method = TeamDataAvgStat.class.getMethod(methodName);
                            String valueData = method.invoke(avgStat).toString();
                            // Possession gets a percent sign appended, for example 55 becomes
                            // "55%".
                            if (value.getTag().toString().equals("BallPossession"))
                                valueData = valueData + "%";
                            value.setText(valueData);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }

    }


    @Override
    protected void processClick(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.match_lib_team_detail_data;
    }

    @Override
    public void initVM() {
        // Uses the activity's view model instance, so this fragment observes the same LiveData
        // that the activity and the other tabs use.
        MatchLibTeamDetailActivity activity = (MatchLibTeamDetailActivity) getActivity();
        vm = activity.getVm();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return (SmartRefreshLayout) findView(R.id.srl_match_lib_refresh_layout);
    }

    @Override
    public void onRefreshData() {
        // Reloads only the team data for the last selected season; the tab list is not requested
        // again.
        vm.getTeamData(teamId, seasonId,sportId);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
