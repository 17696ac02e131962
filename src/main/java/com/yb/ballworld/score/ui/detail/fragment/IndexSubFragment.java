/*
 * Shows one odds market for a match as a table of bookmaker rows, plus a header with historical
 * results for one chosen bookmaker. initVM reads an IndexParams from the arguments and picks a
 * strategy by index type; the strategy supplies the table adapter, the history title and the type
 * id. The outer page pushes new data through update, which rebuilds the bookmaker rows kept in
 * rawData. When the chosen history bookmaker is no longer among them, update picks a default and
 * reloads history. Tapping a row opens that bookmaker's detail screen, and tapping the header's
 * company name lets the user pick another bookmaker.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.widget.TableList;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.CompanyWheel;
import com.yb.ballworld.score.data.IndexHistoryTotal;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.detail.activity.IndexDetailActivity;
import com.yb.ballworld.score.ui.detail.vm.IndexSubVM;
import com.yb.ballworld.score.ui.detail.widget.IndexHistoryHeadView;
import com.yb.ballworld.score.ui.match.dialog.IndexCompanySelectDialog;
import com.yb.ballworld.score.ui.match.score.adapter.IndexSubAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 指数的一种盘（indexType 1 让球、2 胜平负/胜负、3 大小/总分、9 角球）：各公司的初盘与即时盘；
 * 点一家公司看它的变盘记录（IndexDetailActivity）。下方是所选公司（默认 bet365）同盘口的历史战绩。
 * 数据由外层 IndexFragment 取到后用 update 交进来。
 */
public class IndexSubFragment extends BaseFragment {
    /**
     * Set once in initVM, from the arguments or as a fresh IndexParams when they are missing;
     * update and openDetail write onto this same object.
     */
    private IndexParams params;
    private IndexSubStrategy strategy;
    private IndexSubAdapter adapter;
    private IndexSubVM indexSubVM;
    private TableList tableList;
    private IndexHistoryHeadView historyHeadView;
    private TextView tvHistoryTitle;
    /** 去掉了最高/最低/平均行的公司列表 */
    private List<MatchIndex> rawData = new ArrayList<>();
    /**
     * Bookmaker whose history is shown; null hides the history header and its title.
     */
    private MatchIndex historyCompany;
    /**
     * Last half flag passed to update; used when rows are rendered and when the detail type is
     * built.
     */
    private boolean isHalf;

    public static IndexSubFragment newInstance(IndexParams params) {
        IndexSubFragment fragment = new IndexSubFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_sub_layout;
    }

    @Override
    protected void initVM() {
        super.initVM();
        indexSubVM = getViewModel(IndexSubVM.class);
        Bundle args = getArguments();
        Serializable p = args == null ? null : args.getSerializable("params");
        // A missing or wrong-typed argument falls back to an empty IndexParams, so later calls
        // never see null params.
        params = p instanceof IndexParams ? (IndexParams) p : new IndexParams();
        strategy = createStrategy(params.getIndexType());
    }

    /**
     * Types 2, 3 and 9 get their own strategies; any other value, 1 included, uses
     * RQIndexSubStrategy.
     */
    static IndexSubStrategy createStrategy(int indexType) {
        switch (indexType) {
            case 2:
                return new OZIndexSubStrategy();
            case 3:
                return new DXIndexSubStrategy();
            case 9:
                return new JiaoQiuIndexSubStrategy();
            default:
                return new RQIndexSubStrategy();
        }
    }

    @Override
    protected void initView() {
        tableList = findView(R.id.table_index);
        historyHeadView = findView(R.id.index_history_head);
        tvHistoryTitle = findView(R.id.tv_index_history_title);
        adapter = strategy.getAdapter(getContext(), params.getMatchType());
        tableList.setAdapter(adapter);
        tvHistoryTitle.setText(strategy.getIndexHistoryTitle());
    }

    @Override
    protected void bindEvent() {
        tableList.setOnItemClickListener((parent, view, position, id) -> openDetail(position));
        historyHeadView.setCompanyClickListener(v -> chooseHistoryCompany());
        indexSubVM.indexData.observe(this, result -> {
            // Only successful results reach the adapter; a failure leaves the table as it was.
            if (result != null && result.isSuccessed()) {
                adapter.update(result.getData(), true, isHalf);
            }
        });
        indexSubVM.allHistoryData.observe(this, this::showHistory);
    }

    @Override
    protected void initData() {
    }

    /**
     * 新的指数数据（IndexFragment 每次取到后调用）
     */
    public void update(List<MatchIndex> data, boolean isHalf) {
        // The flag is stored before the readiness check, so it is kept even when the data itself
        // is dropped.
        this.isHalf = isHalf;
        if (params != null) {
            params.setHalf(isHalf);
        }
        // Data that arrives before initVM has created the view model and strategy is ignored, and
        // rawData keeps its old contents.
        if (indexSubVM == null || strategy == null) {
            return;
        }
        // rawData is rebuilt before the company check, so both the check and the default pick see
        // this batch of bookmakers.
        rawData = indexSubVM.getRawData(data, strategy);
        indexSubVM.wrapData(data, strategy);
        String current = historyCompany == null ? null : historyCompany.getBookId();
        // History is reloaded only when the chosen bookmaker is missing from the new rows; if it
        // is still present, the current history stays and repeated updates do not request it
        // again.
        if (!indexSubVM.hadCurrentCompany(current, rawData)) {
            historyCompany = indexSubVM.getDefaultCompany(rawData);
            loadHistory();
        }
    }

    private void loadHistory() {
        if (historyCompany == null) {
            historyHeadView.setVisibility(View.GONE);
            tvHistoryTitle.setVisibility(View.GONE);
            return;
        }
        historyHeadView.setVisibility(View.VISIBLE);
        tvHistoryTitle.setVisibility(View.VISIBLE);
        historyHeadView.setCompanyName(historyCompany.getBookName());
        // The result arrives through allHistoryData and is rendered by showHistory.
        indexSubVM.getIndexHistoryAll(params.getMatchId(), historyCompany.getBookId(), strategy.getIndexType());
    }

    private void showHistory(LiveDataResult<List<IndexHistoryTotal>> result) {
        // On failure the count and rate rows show dashes, while the company name and any type name
        // from an earlier success stay.
        if (result == null || !result.isSuccessed()) {
            historyHeadView.setMulTV002("-", "-", "-");
            historyHeadView.setMulTV003("-", "-", "-");
            return;
        }
        IndexHistoryTotal same = null;
        // The same-league totals are the first entry whose isSameLeague is "1"; a null list is
        // treated as empty.
        for (IndexHistoryTotal t : result.getData() == null ? new ArrayList<IndexHistoryTotal>() : result.getData()) {
            if (t != null && "1".equals(t.getIsSameLeague())) {
                same = t;
                break;
            }
        }
        IndexHistoryTotal all = indexSubVM.getAllIndex(result.getData());
        historyHeadView.setTypeName(strategy.getIndexHistoryTitle());
        historyHeadView.setMulTV001("", "同赛事", "全部赛事");
        historyHeadView.setMulTV002("场次", count(same), count(all));
        historyHeadView.setMulTV003("胜/平/负率", rate(same), rate(all));
    }

    private static String count(IndexHistoryTotal t) {
        // Formats win/draw/lose, so 5, 2 and 3 give "5/2/3"; a missing total gives "-".
        return t == null ? "-" : t.getWin() + "/" + t.getDraw() + "/" + t.getLose();
    }

    private static String rate(IndexHistoryTotal t) {
        return t == null ? "-" : t.getWinRate() + "/" + t.getDrawRate() + "/" + t.getLoseRate();
    }

    /** 选另一家公司看它的历史同盘（IndexCompanySelectDialog，当前公司预选） */
    private void chooseHistoryCompany() {
        List<CompanyWheel> wheels = indexSubVM.getCompanyWhells(rawData);
        // With no bookmakers to offer, or when the fragment is detached from its activity, the tap
        // does nothing.
        if (wheels.isEmpty() || getActivity() == null) {
            return;
        }
        new IndexCompanySelectDialog()
                .setList(wheels)
                .setSelectCompany(historyCompany == null ? null : new CompanyWheel(historyCompany.getBookName(), historyCompany.getBookId()))
                .setOnCompanySelectListener(company -> {
                    // The dialog's choice is matched back to rawData by book id; if no row
                    // matches, the current company and its history are left unchanged.
                    for (MatchIndex index : rawData) {
                        if (company != null && index != null && TextUtils.equals(index.getBookId(), company.getBookId())) {
                            historyCompany = index;
                            loadHistory();
                            return;
                        }
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    /** 某家公司的变盘记录 */
    private void openDetail(int position) {
        List<MatchIndex> shown = adapter.getData();
        // Ignores taps on positions outside the adapter's current list and taps made while the
        // fragment is detached.
        if (shown == null || position < 0 || position >= shown.size() || getActivity() == null) {
            return;
        }
        MatchIndex index = shown.get(position);
        if (index == null || TextUtils.isEmpty(index.getBookId())) {
            return;
        }
        String type = MatchIndexUtil.getType(strategy.getIndexType(), isHalf, false);
        String key = MatchIndexUtil.getTypeIdHalfToAll(type);
        // Pads the key with leading zeros to three characters, so "12" becomes "012"; longer keys
        // are left as they are.
        while (key.length() < 3) {
            key = "0" + key;
        }
        // A copy of rawData is stored in IndexDetailActivity's static map under that key before
        // the activity starts, so later changes to rawData do not alter that entry.
        IndexDetailActivity.map.put(key, new ArrayList<>(rawData));
        // These setters change the shared params object, so the odds type and book name stay on it
        // after this method returns.
        params.setOddsType(type);
        params.setTypeId_ori(type);
        params.setBookName(index.getBookName());
        IndexDetailActivity.start(getActivity(), params, rawData);
    }
}
