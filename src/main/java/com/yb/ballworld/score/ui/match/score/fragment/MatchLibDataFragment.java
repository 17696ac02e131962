/*
 * Shows one season's statistics as a horizontal strip of stat tabs above two side-by-side lists,
 * with a rank and team column on the left and value columns on the right. The loading tab list
 * builds the tab strip and triggers a list load for the selected tab. Each loaded list is turned
 * into a header row plus data rows by setData and given to both adapters. The all, home and away
 * buttons, tab clicks and season events from LiveEventBus all go through vm and ChangePage. The
 * fields position, index and seasonId carry the current selection between these callbacks.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.TextMessage2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.MatchLibData;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab;
import com.yb.ballworld.baselib.api.data.MatchLibDataTab2;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailActivity;
import com.yb.ballworld.score.ui.match.score.adapter.DataTabIndicatorAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.MatchDataLeftAdapter;
import com.yb.ballworld.score.ui.match.score.adapter.MatchDataRightAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibDataVM;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

/**
 * 单个赛季数据页
 */
public class MatchLibDataFragment extends BaseRefreshIntervalFragment {
    private RecyclerView tabLayout;
    private PlaceholderView placeholderView;
    private LinearLayout mContentView;
    DataTabIndicatorAdapter dataTabIndicatorAdapter;
    private Button btn_all, btn_host_place, btn_away_place;
    RecyclerView rvDataLeft, rvDataRight;
    MatchDataLeftAdapter matchDataLeftAdapter;
    MatchDataRightAdapter matchDataRightAdapter;
    private ImageView iv_animation_view;
    /**
     * Taken from the host MatchLibDetailActivity in initData and replaced by each season event
     * that carries an id; passed to vm with every scope change.
     */
    private String seasonId;
    private MatchLibDataVM vm;
    private List<String> titles = new ArrayList<>();
    int position = 0;  //tab选中的item，决定数据显示位置
    int index = 0;  //头部item选了第几个，决定数据显示位置
    LifecycleHandler handler;


    public static Fragment newInstance(int sportType) {
        Bundle bundle = new Bundle();
        bundle.putInt("MATCH_LIB_SPORT_TYPE", sportType);
        Fragment fragment = new MatchLibDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public MatchLibDataFragment() {
        handler = new LifecycleHandler(this);

    }

    /**
     * Rebuilds the tab strip from scratch on each tab load: a new adapter holding one unselected
     * bean per title, horizontal layout. An empty list gives an empty strip.
     */
    private void createTabAdapter(List<String> titles){
        //创新数据
        List<DataTabIndicatorAdapter.IndicatorBean> indicatorBeanList = new ArrayList<>();
        for (int i = 0; i <titles.size(); i++) {
            indicatorBeanList.add(new DataTabIndicatorAdapter.IndicatorBean(titles.get(i),false));
        }
        // The first tab, if any, is marked selected here.
        if (!indicatorBeanList.isEmpty()) {
            indicatorBeanList.get(0).isSelect = true;
        }
        DataTabIndicatorAdapter indicatorAdapter = new DataTabIndicatorAdapter();
        tabLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        tabLayout.setAdapter(indicatorAdapter);
        indicatorAdapter.setNewData(indicatorBeanList);
        // A tab click moves the highlight, stores the tapped index in the fragment's position
        // field and reloads through ChangePage, which also resets the header column.
        indicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Analytics.INSTANCE.onClickEvent();
                ((DataTabIndicatorAdapter) adapter).select(position);
                MatchLibDataFragment.this.position = position;
                ChangePage();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void bindEvent() {
        // Hides the liner_zhuge overlay while a finger drags either list and shows it again on
        // lift. Returning false leaves the event to the RecyclerView, so scrolling still works.
        rvDataLeft.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动中->隐藏中心点
                        liner_zhuge.setVisibility(View.INVISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        //抬起->开启中心点
                        liner_zhuge.setVisibility(View.VISIBLE);
                        break;
                }
                return false;
            }
        });
        rvDataRight.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动中->隐藏中心点
                        liner_zhuge.setVisibility(View.INVISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        //抬起->开启中心点
                        liner_zhuge.setVisibility(View.VISIBLE);
                        break;
                }
                return false;
            }
        });
        // Retrying after a page error repeats the whole first load, tabs and extend data, not just
        // the current list.
        placeholderView.setPageErrorRetryListener(v -> {
            showDialogLoading();
            initData();
        });

        //全部tab
        btn_all.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                Analytics.INSTANCE.onClickEvent();
                // The second argument picks the scope: 1 for all, 2 for home, 3 for away. It is
                // stored in vm before ChangePage issues the list request.
                vm.setParams(seasonId,1);
                updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_ALL.code);
                ChangePage();
            }
        });
        //主场tab
        btn_host_place.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                Analytics.INSTANCE.onClickEvent();
                vm.setParams(seasonId,2);
                updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_HOST.code);
                ChangePage();
            }
        });
        //客场tab
        btn_away_place.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                Analytics.INSTANCE.onClickEvent();
                vm.setParams(seasonId,3);
                updateBtnSelectStatus(MatchEnum.MATCH_FOOTBALL_AWAY.code);
                ChangePage();
            }
        });
        //切换赛季
        LiveEventBus.get("KEY_MATCH_LIB_SEASON_SELECT", MatchLibSeason.class).observe(this, (Observer<MatchLibSeason>) s -> {
            Log.d("打印赛季选择器消息分发","收到消息12");
            // A season event without an id is ignored. Otherwise the current tab is reloaded for
            // the new season once the tabs are loaded.
            if (s != null && !TextUtils.isEmpty(s.getSeasonId())){
                seasonId = s.getSeasonId();
                vm.setSeasonId(seasonId);
                if (!titles.isEmpty()) {
                    ChangePage();
                }

            }
        });
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * Builds the footnote for the tab at index i: a fixed explanation plus "data updated at" and a
     * timestamp.
     */
    String getBottomWord(int i){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String remarkFormat = formatter.format(new Date());
        // The update time from vm.extend is used when loaded; until then the device's current time
        // stands in.
        if (vm.extend.getValue()!= null && vm.extend.getValue().getData()!=null){
            remarkFormat = formatter.format(new Date(vm.extend.getValue().getData().getDataUpdateTime()));
        }

        // The riskFlag preference defaults to true. Only when it is false do two extra leading
        // texts appear, handicap and over/under. This shifts the rest by two, so total goals is
        // index 2 in that branch but index 0 otherwise.
        if (!PreferenceUtils.getBoolean("riskFlag",true)){
            switch (i){
                case 0:
                    return "让球统计，指数参照bet365初始指数\n让球方为上盘，受让方为下盘，平手则为平盘\n数据更新于"+remarkFormat;
                case 1:
                    return "大小球统计，指数参照bet365初始指数\n数据更新于"+remarkFormat;
                case 2:
                    return "进球总数，计算球队当场比赛的得失球之和\n数据更新于"+remarkFormat;
                case 3:
                    return "进球时间统计，计算球队在每15分钟内的得失球\n数据更新于"+remarkFormat;
                case 4:
                    return "半全场，统计球队45分钟、90分钟对应的赛果\n数据更新于"+remarkFormat;
                case 5:
                    return "角球数，统计球队当场比赛获得和送出的角球机会\n数据更新于"+remarkFormat;
                case 6:
                    return "红黄牌，统计球队当场比赛双方罚牌总数，1红牌=2黄牌\n数据更新于"+remarkFormat;
            }

        }else {
            switch (i){
                case 0:
                    return "进球总数，计算球队当场比赛的得失球之和\n数据更新于"+remarkFormat;
                case 1:
                    return "进球时间统计，计算球队在每15分钟内的得失球\n数据更新于"+remarkFormat;
                case 2:
                    return "半全场，统计球队45分钟、90分钟对应的赛果\n数据更新于"+remarkFormat;
                case 3:
                    return "角球数，统计球队当场比赛获得和送出的角球机会\n数据更新于"+remarkFormat;
                case 4:
                    return "红黄牌，统计球队当场比赛双方罚牌总数，1红牌=2黄牌\n数据更新于"+remarkFormat;

            }

        }


        // An index with no matching text (above 6, or above 4 when riskFlag is on) leaves the
        // footnote blank.
        return "";
    }


    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_data;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initData() {
        // The season id and the default "all" scope (1) are only set when the host is
        // MatchLibDetailActivity; otherwise vm keeps whatever parameters it had.
        if (getActivity() !=null && getActivity() instanceof  MatchLibDetailActivity){
            seasonId = ((MatchLibDetailActivity)getActivity()).getSeasonId();
            vm.setParams(seasonId,1);

        }
        showDialogLoading();
        // Only the tab list and extend data are requested here. The list itself is requested later
        // by the tabData observer through ChangePage.
        vm.getTab(1);
        vm.getExtend();
    }

    @Override
    public void initVM() {
        vm = this.getViewModel(MatchLibDataVM.class);
        // A new tab list rebuilds the tab strip, then loads the list for the first tab.
        vm.tabData.observe(this, listData -> {
            hideDialogLoading();
            titles.clear();
            for (int i = 0; i < listData.getData().size() ; i++) {
                MatchLibDataTab matchLibDataTab = listData.getData().get(i);
                 titles.add(listData.getData().get(i).getStatName());
            }

            position = 0;
            createTabAdapter(titles);
            if (titles.isEmpty()) {
                showPageEmpty("暂无数据");
                return;
            }
            ChangePage();
        });
        // Every list load is shown sorted in descending order (state 2) on the column at index,
        // which ChangePage resets to 0 before each request.
        vm.listData.observe(this, listData -> {
            hideDialogLoading();
            setData(2);
        });
    }


    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.x_tab_match_data);
        placeholderView = findViewById(R.id.placeholder);
        mContentView = findViewById(R.id.contentView);

        btn_all = findViewById(R.id.btn_all);
        // Starts with "all" highlighted to match the scope 1 that initData sets in vm.
        btn_all.setSelected(true);
        btn_all.setTextColor(Color.parseColor("#ffffff"));
        btn_host_place = findViewById(R.id.btn_host_place);
        btn_away_place = findViewById(R.id.btn_away_place);
        rvDataLeft = findView(R.id.rv_dataLeft);
        rvDataRight = findView(R.id.rv_dataRight);
        matchDataLeftAdapter = new MatchDataLeftAdapter();
        rvDataLeft.setAdapter(matchDataLeftAdapter);
        iv_animation_view = findView(R.id.iv_animation_view);
        //头部item选择回调
        matchDataRightAdapter = new MatchDataRightAdapter((state, postion) -> {
            this.index = postion;
            setData(state);
            return null;
        });
        rvDataRight.setAdapter(matchDataRightAdapter);
        //数据左滑联动
        rvDataLeft.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only the list being dragged or flung passes its scroll on. scrollBy on the
                // other, idle list leaves that list idle, so its listener does not echo the scroll
                // back and loop.
                if (rvDataLeft.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvDataRight.scrollBy(dx, dy);
                }
            }
        });
        //数据右滑联动
        rvDataRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (rvDataRight.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    rvDataLeft.scrollBy(dx, dy);
                }
            }
        });
        // Looked up last in initView. The touch listeners in bindEvent dereference it, so they
        // depend on initView having run first.
        liner_zhuge = findView(R.id.liner_zhuge);
    }

    private LinearLayout liner_zhuge;
    @Override
    protected void processClick(View v) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开启蒙五交互动画
       if (iv_animation_view != null &&iv_animation_view.getTag() == null) {
           // The view's tag marks that the hint animation has already been scheduled. Later
           // resumes skip it, so it plays only once per view instance.
           iv_animation_view.postDelayed(new Runnable() {
               @Override
               public void run() {
                   iv_animation_view.setTag("1");
                   //开启蒙五交互动画
                   ObjectAnimator animator = ObjectAnimator.ofFloat(iv_animation_view, "translationX", 0, 300);
                   animator.setDuration(2000);
                   // A repeat count of 2 means three passes in total: each slides the view 300 px
                   // right over 2 s, about 6 s overall after the 1 s delay.
                   animator.setRepeatCount(2);
                   animator.start();
               }
           },1000);

       }
    }


    @SuppressLint("ClickableViewAccessibility")
    private void showContent() {
        try {
            List<List<Object>> cVLChannelRows = new ArrayList<>();
            //表头
            List<Object> header = new ArrayList<>();
            TextMessage2 headerFirstCell = new TextMessage2("  球队", " ");
            headerFirstCell.setValue(R.color.color_f6f7f9);
            headerFirstCell.setBadge(17);
            headerFirstCell.setScore(ResUtils.getDimension(R.dimen.dp_100));
            header.add(headerFirstCell);
            List<String> columnName = vm.tabData.getValue().getData().get(position).getColumnName();
            //不足5列时补一个空列
            if (columnName.size()<5){
                columnName.add("");
            }
            if (columnName.size()>5){
                iv_animation_view.setVisibility(View.VISIBLE);
            }else {
                iv_animation_view.setVisibility(View.INVISIBLE);

            }
            for (String s : columnName) {
                header.add(new TextMessage2(s, R.color.color_f6f7f9));
            }
            cVLChannelRows.add(header);


            List<MatchLibData> list = vm.listData.getValue().getData();
            if (list!=null&&!list.isEmpty()) {
                for (MatchLibData matchLibData : list) {
                    if (matchLibData != null) {
                        List<Object> row = new ArrayList<>();
                        String rank;
                        if (matchLibData.getRank()<10) {
                            rank =matchLibData.getRank() + " ";
                        } else {
                            rank = matchLibData.getRank() + "";
                        }
                        TextMessage2 firstCell = new TextMessage2(rank, matchLibData.getName());
                        firstCell.setValue(R.color.color_fffbfbfb);
                        firstCell.setScore(ResUtils.getDimension(R.dimen.dp_100));
                        row.add(firstCell);
                        int j = 0;
                        if (matchLibData.getTotal().size()<5){
                            matchLibData.getTotal().add("");
                        }
                        for (String s : matchLibData.getTotal()) {
                            if (j==1){
                                row.add(new TextMessage2(s,R.color.color_ffffff));
                            }else{
                                row.add(new TextMessage2(s, R.color.color_ffffff));
                            }

                            j++;
                        }
                        cVLChannelRows.add(row);
                    }
                }
            }

            if (cVLChannelRows.isEmpty()||cVLChannelRows.size() ==1){
                showPageEmpty("暂无数据");
                ((LinearLayout)placeholderView.getParent()).setVisibility(View.VISIBLE);
                mContentView.setVisibility(View.GONE);
            }else {
                placeholderView.setVisibility(View.GONE);
                mContentView.setVisibility(View.VISIBLE);
            }


        } catch (Exception e) {
            Log.d("数据页报错信息", e.getMessage());
        }
    }



    /**
     * Each button is highlighted when type matches its slot's football or basketball code, so one
     * method serves both sports. A selected button gets white text and the others get the gray
     * resource color.
     */
    private void updateBtnSelectStatus(int type){
        btn_all.setSelected(type == MatchEnum.MATCH_FOOTBALL_ALL.code||type == MatchEnum.MATCH_BASKETBALL_ALL.code);
        btn_all.setTextColor((type == MatchEnum.MATCH_FOOTBALL_ALL.code||type == MatchEnum.MATCH_BASKETBALL_ALL.code) ? Color.parseColor("#ffffff"):ColorUtils2.getColor(getContext(),R.color.color_AFAFAF));
        btn_host_place.setSelected(type == MatchEnum.MATCH_FOOTBALL_HOST.code||type == MatchEnum.MATCH_BASKETBALL_HOST.code);
        btn_host_place.setTextColor((type == MatchEnum.MATCH_FOOTBALL_HOST.code||type == MatchEnum.MATCH_BASKETBALL_HOST.code) ? Color.parseColor("#ffffff"):ColorUtils2.getColor(getContext(),R.color.color_AFAFAF));
        btn_away_place.setSelected(type == MatchEnum.MATCH_FOOTBALL_AWAY.code||type == MatchEnum.MATCH_BASKETBALL_AWAY.code);
        btn_away_place.setTextColor((type == MatchEnum.MATCH_FOOTBALL_AWAY.code||type == MatchEnum.MATCH_BASKETBALL_AWAY.code) ? Color.parseColor("#ffffff"):ColorUtils2.getColor(getContext(),R.color.color_AFAFAF));
    }
    /**
     * Shared reload path for tab, scope and season changes. It resets the sort column, requests
     * the list and rewrites the footnote for the current tab.
     */
    void ChangePage(){
        index = 0;
        showDialogLoading();
        // The list id is the tab position offset by three; e.g. position 0 requests 3 and position
        // 2 requests 5.
        vm.getList(position+1+2);
        String s = getBottomWord(position);
        ( (TextView)findView(R.id.remark)).setText(s);
    }

    //位置的排序
    void setData(int i){
        // Builds the displayed rows for sort state i on column index. It assumes both tabData and
        // listData already hold values and that position is within the tab list.
        List<MatchLibData> items =vm.listData.getValue().getData();
        List<MatchLibDataTab> data = vm.tabData.getValue().getData();
        // The footnote is shown only when both the team list and the tab list are non-empty.
        if (items.size() !=0 &&data.size() !=0){
            findView(R.id.remark).setVisibility(View.VISIBLE);
        }else{
            findView(R.id.remark).setVisibility(View.GONE);
        }
        // More columns than five means the right list can scroll sideways, so the animated hint is
        // shown.
        if (vm.tabData.getValue().getData().get(position).getColumnName().size()>5){
            iv_animation_view.setVisibility(View.VISIBLE);
        }else {
            iv_animation_view.setVisibility(View.INVISIBLE);

        }
        List<MatchLibData> datas = new LinkedList<MatchLibData>();
        MatchLibData title = new MatchLibData();
        title.setItemType(1);
            List<MatchLibDataTab2> MatchLibDataTab2s = new LinkedList<>();
            for (int i1 = 0; i1 < vm.tabData.getValue().getData().get(position).getColumnName().size(); i1++) {
                MatchLibDataTab2 matchLibDataTab = new MatchLibDataTab2();
                matchLibDataTab.setStatName(vm.tabData.getValue().getData().get(position).getColumnName().get(i1));

                // Only the active column carries the requested state; every other header cell is
                // reset to state 1.
                if(index == i1){
                    matchLibDataTab.setState(i);
                }else{
                    matchLibDataTab.setState(1);
                }

                MatchLibDataTab2s.add(matchLibDataTab);
            }
        title.setList(MatchLibDataTab2s);
        for (int i1 = 0; i1 < items.size(); i1++) {
            try {
                items.get(i1).setItemType(2);
                String s = items.get(i1).getTotal().get(index);
                // Empty or "-" cells sort as -0.0f, which compares equal to 0, and are normalized
                // to "-". This change is written into the loaded list itself.
                if (TextUtils.isEmpty(s) || s.equals("-")){
                    items.get(i1).setOrder(-0.0f);
                    items.get(i1).getTotal().set(index,"-");
                }else {
                    // A "for:against" value sorts by its sum; e.g. "3:2" gives 5. A plain number
                    // such as "1.5" sorts as 1.5. A row whose cell is missing or not numeric is
                    // skipped here and keeps its previous order value.
                    if (s.contains(":")){
                        items.get(i1).setOrder(Float.parseFloat(s.split(":")[0])+Float.parseFloat(s.split(":")[1]));

                    }else {
                        items.get(i1).setOrder(Float.parseFloat(s));

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // State 2 puts larger values first and state 3 puts smaller values first. Any other state
        // keeps the order the rows were loaded in. For example, values 5, "-" and 4 sort to 5, 4,
        // "-" under state 2.
        if (i == 2){
            Collections.sort(items, (o1, o2) -> {
                if (o1.getOrder()>o2.getOrder()) return -1;
                else if (o1.getOrder()<o2.getOrder()) return 1;
                else return 0;
            });

        }else if (i == 3){
            Collections.sort(items, (o1, o2) -> {
                if (o1.getOrder()>o2.getOrder()) return 1;
                else if (o1.getOrder()<o2.getOrder()) return -1;
                else return 0;
            });
        }
        // The header row (item type 1) goes first. Both adapters receive the same list so their
        // rows stay aligned for the linked scrolling.
        datas.add(title);
        datas.addAll(items);
        matchDataLeftAdapter.setNewData(datas);
        matchDataRightAdapter.setNewData(datas);
        // A size under 2 means only the header row exists, so the empty placeholder is shown
        // instead of the lists.
        if (datas.size()<2){
            showPageEmpty("暂无数据");
        }else {
            hidePage();
        }
    }
}
