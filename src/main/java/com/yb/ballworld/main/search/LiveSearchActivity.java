package com.yb.ballworld.main.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveNavigator;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchAnchor;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchPopular;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.search.vm.LiveSearchResultAnchorVM;
import com.yb.ballworld.main.search.vm.LiveSearchVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播搜索：输入关键词（或点热门搜索词）搜主播，点结果进入该主播的直播间。
 */
public class LiveSearchActivity extends BaseActivity {
    private EditText input;
    private LinearLayout hotLayout;
    private PlaceholderView placeholder;
    private LiveSearchAnchorAdapter adapter;
    private LiveSearchVM searchVM;
    private LiveSearchResultAnchorVM anchorVM;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_live_search;
    }

    @Override
    protected void initVM() {
        searchVM = getViewModel(LiveSearchVM.class);
        anchorVM = getViewModel(LiveSearchResultAnchorVM.class);
    }

    @Override
    protected void initView() {
        input = findView(R.id.et_live_search);
        hotLayout = findView(R.id.ll_live_search_hot);
        placeholder = findView(R.id.placeholder);
        RecyclerView list = findView(R.id.rv_live_search_result);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LiveSearchAnchorAdapter();
        list.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        findView(R.id.tv_live_search_cancel).setOnClickListener(v -> finish());
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
                search(input.getText().toString().trim());
                return true;
            }
            return false;
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            LiveSearchAnchor anchor = adapter.getItem(position);
            if (anchor != null) {
                LiveNavigator.openLive(this, new LiveParams(anchor.getAnchorId()));
            }
        });
        searchVM.hotData.observe(this, this::showHotWords);
        anchorVM.refreshData.observe(this, this::showAnchors);
    }

    @Override
    protected void initData() {
        searchVM.getHot();
    }

    /** 搜主播 */
    public void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        input.setText(keyword);
        placeholder.setVisibility(View.VISIBLE);
        placeholder.showLoading();
        anchorVM.setSearch(keyword);
        anchorVM.refresh();
    }

    private void showHotWords(LiveDataResult<List<LiveSearchPopular>> result) {
        hotLayout.removeAllViews();
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }
        for (LiveSearchPopular popular : result.getData()) {
            TextView word = new TextView(this);
            word.setText(popular.getContent());
            word.setPadding(20, 10, 20, 10);
            word.setOnClickListener(v -> search(popular.getContent()));
            hotLayout.addView(word);
        }
    }

    private void showAnchors(LiveDataResult<List<LiveSearchAnchor>> result) {
        if (result == null || !result.isSuccess()) {
            placeholder.showError(result == null ? null : result.getErrorMsg());
            return;
        }
        List<LiveSearchAnchor> anchors = result.getData() == null ? new ArrayList<>() : result.getData();
        adapter.setNewData(new ArrayList<>(anchors));
        if (anchors.isEmpty()) {
            placeholder.showEmpty("没有找到相关主播");
        } else {
            placeholder.hide();
            placeholder.setVisibility(View.GONE);
        }
    }

    public LiveSearchAnchorAdapter getAdapter() {
        return adapter;
    }
}
