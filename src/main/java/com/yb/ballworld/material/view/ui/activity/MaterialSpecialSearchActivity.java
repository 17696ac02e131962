/*
 * Searches experts by nickname and, before any search, shows locally saved search history and a
 * hot expert list. Two view models split the work. The history view model loads, updates and
 * clears the history and loads the hot list. The result view model runs the search and the follow
 * toggle. Every search, whether typed, picked from history or picked from the hot list, goes
 * through search(), which records the nickname in history before querying. A search result hides
 * the history area, and each result then decides between the list and the empty text.
 */
package com.yb.ballworld.material.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.FocusListBean;
import com.yb.ballworld.material.model.entity.MaterialSpecialSearch;
import com.yb.ballworld.material.model.vm.MaterialSpecialSearchHistoryVM;
import com.yb.ballworld.material.model.vm.MaterialSpecialSearchResultVM;
import com.yb.ballworld.material.view.ui.adapter.MaterialSpecialSearchHistoryAdapter;
import com.yb.ballworld.material.view.ui.adapter.MaterialSpecialSearchHotAdapter;
import com.yb.ballworld.material.view.ui.adapter.MaterialSpecialSearchResultAdapter;

import java.util.ArrayList;

/**
 * 搜专家：输入昵称搜索（/qiutx-news/app/prophecy/rank/search），没搜时显示最近搜过的（本机保存，可清空）与热门专家；
 * 点历史或热门就搜它。结果行的关注按钮关注/取消关注。
 */
public class MaterialSpecialSearchActivity extends SystemBarActivity {
    private MaterialSpecialSearchHistoryVM historyVM;
    private MaterialSpecialSearchResultVM resultVM;
    private EditText searchEt;
    private View historyLayout;
    private RecyclerView resultList;
    private TextView emptyTv;
    private MaterialSpecialSearchHistoryAdapter historyAdapter;
    private MaterialSpecialSearchHotAdapter hotAdapter;
    private MaterialSpecialSearchResultAdapter resultAdapter;

    public static void lunch(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, MaterialSpecialSearchActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_special_search;
    }

    @Override
    protected void initVM() {
        historyVM = getViewModel(MaterialSpecialSearchHistoryVM.class);
        resultVM = getViewModel(MaterialSpecialSearchResultVM.class);
    }

    @Override
    protected void initView() {
        searchEt = findView(R.id.et_special_search);
        historyLayout = findView(R.id.ll_special_search_history);
        emptyTv = findView(R.id.tv_special_search_empty);
        RecyclerView historyList = findView(R.id.rv_special_search_history);
        // The history and hot lists share a four-column grid.
        historyList.setLayoutManager(new GridLayoutManager(this, 4));
        historyAdapter = new MaterialSpecialSearchHistoryAdapter(new ArrayList<>());
        historyList.setAdapter(historyAdapter);
        RecyclerView hotList = findView(R.id.rv_special_search_hot);
        hotList.setLayoutManager(new GridLayoutManager(this, 4));
        hotAdapter = new MaterialSpecialSearchHotAdapter(new ArrayList<>());
        hotList.setAdapter(hotAdapter);
        resultList = findView(R.id.rv_special_search_result);
        resultList.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new MaterialSpecialSearchResultAdapter(new ArrayList<>());
        resultList.setAdapter(resultAdapter);
    }

    @Override
    protected void bindEvent() {
        // Cancel just closes the page; clear asks the history view model to drop the saved
        // entries, and its historyData result then refreshes the grid.
        findView(R.id.tv_special_search_cancel).setOnClickListener(v -> finish());
        findView(R.id.tv_special_search_clear).setOnClickListener(v -> historyVM.clearHistory());
        searchEt.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            // Only the keyboard search action starts a search; returning false for other actions
            // leaves them to the system.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(searchEt.getText().toString().trim());
                return true;
            }
            return false;
        });
        // A history or hot entry fills the search box with its nickname before searching, so the
        // box shows what was searched.
        historyAdapter.setOnItemClickListener((a, view, position) -> searchFor(historyAdapter.getItem(position)));
        hotAdapter.setOnItemClickListener((a, view, position) -> searchFor(hotAdapter.getItem(position)));
        resultAdapter.setOnItemChildClickListener((a, view, position) -> {
            FocusListBean.FocusBean bean = resultAdapter.getItem(position);
            // Only the follow button child is handled, and only for a row that exists.
            if (view.getId() == R.id.flow_expert_attention && bean != null) {
                // The new state is the opposite of the row's current one and is written back only
                // after the server confirms, so a failed request leaves the button unchanged and
                // just toasts.
                boolean follow = !bean.isAttention;
                resultVM.attentionAction(bean.userId, follow, new ResultCallback2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        bean.isAttention = follow;
                        resultAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        ToastUtils.show(msg);
                    }
                });
            }
        });
        // A null history or hot list becomes an empty list, so the adapter is cleared rather than
        // keeping old items.
        historyVM.historyData.observe(this, result -> historyAdapter.setNewData(result.getData() == null ? new ArrayList<>() : result.getData()));
        historyVM.hotData.observe(this, result -> hotAdapter.setNewData(result.getData() == null ? new ArrayList<>() : result.getData()));
        resultVM.searchData.observe(this, result -> {
            // Once any search result arrives, the history area is hidden, and nothing here shows
            // it again.
            historyLayout.setVisibility(View.GONE);
            // On failure the empty text shows the server error instead of the not-found message.
            if (!result.isSuccessed()) {
                resultList.setVisibility(View.GONE);
                emptyTv.setVisibility(View.VISIBLE);
                emptyTv.setText(result.getErrorMsg());
                return;
            }
            boolean none = result.getData().isEmpty();
            resultList.setVisibility(none ? View.GONE : View.VISIBLE);
            emptyTv.setVisibility(none ? View.VISIBLE : View.GONE);
            // The not-found text is set on every success but is visible only when the list is
            // empty.
            emptyTv.setText("没有找到相关专家");
            resultAdapter.setNewData(result.getData());
        });
    }

    private void searchFor(MaterialSpecialSearch item) {
        if (item != null) {
            searchEt.setText(item.getNickname());
            search(item.getNickname());
        }
    }

    private void search(String nickname) {
        // A blank query only toasts; nothing is saved to history or searched.
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.show("请输入专家昵称");
            return;
        }
        MaterialSpecialSearch history = new MaterialSpecialSearch();
        history.setNickname(nickname);
        // History is updated before the network search, so a nickname is remembered even if the
        // search fails.
        historyVM.updateHistory(history);
        resultVM.search(nickname);
    }

    @Override
    protected void initData() {
        historyVM.getHistory();
        historyVM.getHot();
    }

    @Override
    protected void processClick(View v) {
    }
}
