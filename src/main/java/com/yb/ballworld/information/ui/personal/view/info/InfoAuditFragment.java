/*
 * Lists a user's news items under audit through InfoAuditVM, with paging and placeholder pages,
 * and plays videos inline through BasePlayPresenter. InfoAuditVM is created in initVM and receives
 * the userId argument, and the observers set up in bindEvent render its refreshData and
 * loadMoreData results. initData starts the first load and creates the player, which is paused
 * when the page is paused or hidden and released in onDestroy. Both result paths mark each item as
 * not gray, then pass the list through setDataClassification before the adapter sees it.
 */
package com.yb.ballworld.information.ui.personal.view.info;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.BasePlayPresenter;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.DisposableContainer;
import com.belnevio.sports.RetainableFlag;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.GoodView;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.smartrefresh.CustomClassicsFooter;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.community.bean.InfoPlayInfo;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoAuditAdapter;
import com.yb.ballworld.information.ui.personal.adapter.info.InfoZoneCollectionAdapter;
import com.yb.ballworld.information.ui.personal.vm.info.InfoAuditVM;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>审核 -- 资讯</p>
 *
 */
public class InfoAuditFragment extends BaseRefreshFragment {

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;
    private List<InfoNews> dataList = new ArrayList<>();
    /**
     * Created in bindEvent and cleared in onDestroy.
     */
    private DisposableContainer compositeDisposable;
    private InfoAuditAdapter quickAdapter;
    private GoodView goodView;
    private InfoAuditVM infoAuditVM;
    /**
     * Stays null until initData runs, which is why every use checks for null.
     */
    private BasePlayPresenter playPresenter;

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void onLoadMoreData() {
        infoAuditVM.loadMore();
    }

    /**
     * Uses the app's classic footer for the load-more indicator.
     */
    @Override
    protected RetainableFlag getRefreshFooter() {
        return new CustomClassicsFooter(getActivity());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_infor_audit;
    }

    @Override
    protected void initView() {
        goodView = new GoodView(getActivity());
        goodView.setText("+1");
        goodView.setImage(this.getResources().getDrawable(R.drawable.icon_priase_info_v1));
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        initRefreshView();
        quickAdapter = new InfoAuditAdapter(getActivity(), dataList, "");
        recyclerView.setAdapter(quickAdapter);
        // Load-more starts off and is turned on through enableLoadMore once a refresh yields rows.
        smartRefreshLayout.setEnableLoadMore(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void bindEvent() {
        compositeDisposable = new DisposableContainer();
        initDataObserver();
        initReLoadEvent();
        // A play tap is forwarded to the player with the row position; taps before initData are
        // ignored.
        quickAdapter.setOnPlayItemChildClickListener(new InfoZoneCollectionAdapter.OnPlayItemChildClickListener() {
            @Override
            public void onPlayItemChildClick(int position) {
                if (playPresenter != null) {
                    playPresenter.play(position);
                }
            }
        });
    }

    private void initDataObserver() {
        infoAuditVM.refreshData.observe(this, new Observer<LiveDataResult>() {
            @Override
            public void onChanged(LiveDataResult wl) {
                onDataLoadComplete();

                if (wl == null) {
                    return;
                }

                if (wl.isSuccessed()) {
                    List<InfoNews> list = (List<InfoNews>) wl.getData();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            InfoNews InfoNewsBean = list.get(i);
                            // Every item is set not gray before display, whatever the server sent.
                            InfoNewsBean.setGray(false);

                        }
                        // The adapter receives the list returned by setDataClassification, not the
                        // raw page.
                        List<InfoNews> resultList = infoAuditVM.setDataClassification(list);
                        quickAdapter.setNewData(resultList);
                    }
                    boolean hasData = false;
                    // An empty page leaves the earlier rows in place, so hasData may still be
                    // true.
                    if (quickAdapter.getData() != null && quickAdapter.getData().size() > 0) {
                        hasData = true;
                    }
                    enableLoadMore(hasData);
                    if(hasData){
                        return;
                    }
                } else if (wl.getErrorCode() == Integer.MIN_VALUE) {
                    quickAdapter.setNewData(new ArrayList<InfoNews>());
                    enableLoadMore(false);
                } else {
                    // When offline, the error page is shown and the current rows are kept; an
                    // online failure clears the list and shows the empty page.
                    if (!NetworkUtils3.isConnected(AppContext.getContext())) {
                        showPageError(wl.getErrorMsg());
                        return;
                    }
                    quickAdapter.setNewData(new ArrayList<InfoNews>());
                    enableLoadMore(false);
                }
                showPageEmpty(ResUtils.getString(R.string.info_place_holder_no_data));

            }
        });

        infoAuditVM.loadMoreData.observe(this, new Observer<LiveDataResult>() {
            @Override
            public void onChanged(LiveDataResult wl) {
                onDataLoadComplete();
                if (wl == null) {
                    return;
                }
                if (wl.isSuccessed()) {
                    List<InfoNews> list = (List<InfoNews>) wl.getData();
                    if (list != null && list.size() > 0) {
                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            InfoNews InfoNewsBean = list.get(i);
                            InfoNewsBean.setGray(false);

                        }
                        // Each new page is classified on its own before it is appended to the rows
                        // already shown.
                        List<InfoNews> resultList = infoAuditVM.setDataClassification(list);
                        if (quickAdapter.getData() == null) {
                            quickAdapter.replaceData(resultList);
                        } else {
                            quickAdapter.getData().addAll(resultList);
                            quickAdapter.notifyDataSetChanged();
                        }
                        return;
                    }
                } else if (wl.getErrorCode() == Integer.MAX_VALUE) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
        });

    }

    private void onDataLoadComplete(){
        hidePageLoading();
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void initData() {
        showPageLoading();
        infoAuditVM.refresh();

        // Created after the first refresh starts and bound to recyclerView, so it must follow
        // initView.
        playPresenter = new BasePlayPresenter(new InfoPlayInfo());
        playPresenter.init(getActivity(), recyclerView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        if (playPresenter != null) {
            // Releases the player when the fragment is destroyed, after the disposables are
            // cleared.
            playPresenter.release();
        }
    }

    private void initReLoadEvent() {
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike pull-to-refresh, retry shows the loading page again until a result
                // arrives.
                showPageLoading();
                infoAuditVM.refresh();
            }
        });
    }

    @Override
    protected void onRefreshData() {
        infoAuditVM.refresh();
    }

    @Override
    protected void initVM() {
        super.initVM();
        infoAuditVM = getViewModel(InfoAuditVM.class);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // When there are no arguments, setUserid is never called and the view model keeps its
            // own default.
            String userid = bundle.getString("userId");
            infoAuditVM.setUserid(userid);
        }

    }

    public static InfoAuditFragment newInstance(String userId) {
        InfoAuditFragment fragment = new InfoAuditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen always pauses playback.
        onVisibility(false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initData, when there is no player yet; the null check in
        // onVisibility covers that.
        onVisibility(isVisibleToUser);
    }

    /**
     * Only hiding acts: becoming visible again does not resume playback.
     */
    private void onVisibility(boolean visible) {
        if (playPresenter != null && !visible) {
            playPresenter.pause();
        }
    }
}
