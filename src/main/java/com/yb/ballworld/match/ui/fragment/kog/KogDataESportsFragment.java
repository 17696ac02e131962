/*
 * Shows the King of Glory data rows for one match in a refreshable list, and opens the detail
 * screen when a non-divider row is tapped. The base class's lifecycle hooks build the adapter, get
 * the view model and start the first load. onRefreshData asks KogDetailVM for data, and the
 * getDataResult observer replaces the adapter's contents. That observer also switches the
 * placeholder to its error or empty state. Retrying after an error re-runs initData, so the
 * loading page shows again before the data is fetched again.
 */
package com.yb.ballworld.match.ui.fragment.kog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ClickDebounceUtils;
import com.belnevio.sports.ErrorMessageUtils;
import com.belnevio.sports.KogItemType;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.kog.KogData;
import com.yb.ballworld.match.ui.activity.KogDetailESportsActivity;
import com.yb.ballworld.match.ui.adapter.kog.KogDataRcvAdapter;
import com.yb.ballworld.match.ui.fragment.BaseMatchESportsFragment;
import com.yb.ballworld.match.vm.kog.KogDetailVM;

import java.util.List;

@Route(path = "/E_MATCH/KOG_DATA_FRAGMENT")
public class KogDataESportsFragment extends BaseMatchESportsFragment {
    /**
     * Assigned in initVM. Both bindVM and onRefreshData dereference it, so they depend on initVM
     * having run first.
     */
    private KogDetailVM kogDetailVM;
    private KogDataRcvAdapter rcvAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.match_layout_refresh_list;
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerView();

    }

    private void initRecyclerView() {
        // onSuccess checks this field for null and shows the empty page if it is null, so results
        // that arrive before the adapter exists are not rendered.
        rcvAdapter = new KogDataRcvAdapter(getContext());
        recyclerView.setAdapter(rcvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that ClickDebounceUtils reports as rapid repeats are dropped, so a quick double
            // tap does not open the detail screen twice.
            if(ClickDebounceUtils.isRapidRepeat()){
                return;
            }
            // Guards against a stale position, for example position 5 after the list has shrunk to
            // 3 rows.
            if(position >= 0 && position < rcvAdapter.getData().size()){
                KogData data = rcvAdapter.getItem(position);
                // Divider items are skipped; any other item type opens the detail activity with
                // its match id.
                if(data != null && data.getItemType() != KogItemType.DIVIDER){
                    KogDetailESportsActivity.start(getBaseActivity(),data.getMatchId());
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Loading stays visible until onSuccess hides it or onFailed replaces it with the error
        // page.
        showPageLoading();
        onRefreshData();
    }

    @Override
    protected void initVM() {
        kogDetailVM = getViewModel(KogDetailVM.class);
    }

    public static KogDataESportsFragment newInstance(MatchInfo matchInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("MATCH_INFO", matchInfo);
        KogDataESportsFragment fragment = new KogDataESportsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setListener() {
        getPlaceholderView().setPageErrorRetryListener(retryView -> initData());
    }

    @Override
    protected void bindVM() {
        kogDetailVM.getDataResult.observe(this, new LiveDataObserver<List<KogData>>() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                stopRefresh();
                // The error code is ignored; only the message is passed through ErrorMessageUtils.
                showPageError(ErrorMessageUtils.getMessage(msg));
            }

            @Override
            public void onSuccess(List<KogData> datas) {
                stopRefresh();
                hidePageLoading();
                if (datas != null && rcvAdapter != null) {
                    // Clears and refills the backing list in place and then redraws it. For
                    // example, 4 old rows and 2 new ones leave 2 rows. An empty or null result
                    // shows the empty page.
                    rcvAdapter.getData().clear();
                    rcvAdapter.getData().addAll(datas);
                    rcvAdapter.notifyDataSetChanged();
                    if(rcvAdapter.getData().isEmpty()){
                        showPageEmpty();
                    }
                } else {
                    showPageEmpty();
                }
            }
        });
    }

    @Override
    protected void onRefreshData() {
        // The result comes back asynchronously through getDataResult, which is observed in bindVM.
        kogDetailVM.getData(getMatchInfo());
    }
}
