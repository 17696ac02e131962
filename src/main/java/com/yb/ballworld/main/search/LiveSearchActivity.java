/*
 * Runs a search screen with three result tabs. search stores the keyword and refreshes any team or
 * post page that already exists. It builds the page for the current tab if none was built yet,
 * then asks anchorVM for anchors. That answer reaches showAnchors through refreshData. selectTab
 * switches between the anchor frame and a shared frame for the other two pages, adding each page
 * once under the tag "team" or "post" and after that only hiding and showing it. Hot words are
 * loaded from searchVM at start, and tapping one runs search again.
 */
package com.yb.ballworld.main.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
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
import com.yb.ballworld.main.search.fragment.LiveSearchResultPostFragment;
import com.yb.ballworld.main.search.fragment.LiveSearchResultTeamFragment;
import com.yb.ballworld.main.search.vm.LiveSearchResultAnchorVM;
import com.yb.ballworld.main.search.vm.LiveSearchVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播搜索：输入关键词（或点热门搜索词）搜索，结果分主播、球队、帖子三页；点主播进入该主播的直播间，
 * 球队与帖子两页是 LiveSearchResultTeamFragment / LiveSearchResultPostFragment（头一次切到时建，再搜时刷新）。
 */
public class LiveSearchActivity extends BaseActivity {
    private EditText input;
    private LinearLayout hotLayout;
    private PlaceholderView placeholder;
    private LiveSearchAnchorAdapter adapter;
    private LiveSearchVM searchVM;
    private LiveSearchResultAnchorVM anchorVM;
    private TextView[] tabs;
    /**
     * Index of the selected tab, 0 until selectTab changes it; search reads it to build a page
     * chosen before any keyword existed.
     */
    private int tab;
    /**
     * Last non-empty keyword searched; selectTab builds no page while it is null.
     */
    private String keyword;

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
        tabs = new TextView[]{findView(R.id.tv_live_search_tab_anchor), findView(R.id.tv_live_search_tab_team),
                findView(R.id.tv_live_search_tab_post)};
        // Matches tab's starting value of 0.
        tabs[0].setSelected(true);
    }

    @Override
    protected void bindEvent() {
        findView(R.id.tv_live_search_cancel).setOnClickListener(v -> finish());
        for (int i = 0; i < tabs.length; i++) {
            // i changes across the loop, so a final copy lets each listener select its own tab.
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        input.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action or a hardware Enter on key up, so one press
            // runs one search; anything else returns false and is not consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP)) {
                search(input.getText().toString().trim());
                return true;
            }
            return false;
        });
        adapter.setOnItemClickListener((a, view, position) -> {
            LiveSearchAnchor anchor = adapter.getItem(position);
            // A null item is skipped; otherwise the anchor's id opens its live room.
            if (anchor != null) {
                LiveNavigator.openLive(this, new LiveParams(anchor.getAnchorId()));
            }
        });
        // Observers are attached here; the first hot-word request is made in initData.
        searchVM.hotData.observe(this, this::showHotWords);
        anchorVM.refreshData.observe(this, this::showAnchors);
    }

    @Override
    protected void initData() {
        searchVM.getHot();
    }

    /** 搜主播，已建的球队、帖子页按新词刷新 */
    public void search(String keyword) {
        // An empty keyword is a no-op and leaves earlier results on screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        // Writes the keyword back so a tapped hot word also shows in the input.
        input.setText(keyword);
        LiveSearchResultTeamFragment team = (LiveSearchResultTeamFragment) getSupportFragmentManager().findFragmentByTag("team");
        if (team != null) {
            team.refreshSearch(keyword);
        }
        LiveSearchResultPostFragment post = (LiveSearchResultPostFragment) getSupportFragmentManager().findFragmentByTag("post");
        if (post != null) {
            post.refreshSearch(keyword);
        }
        // Covers a team or post tab picked before any keyword: selectTab returned early then, so
        // it runs again and creates the page with this keyword. Pages that already existed were
        // refreshed above and are not rebuilt.
        if ((tab == 1 && team == null) || (tab == 2 && post == null)) {
            selectTab(tab);
        }
        // The loading state stays until showAnchors reports data, an empty list or an error.
        placeholder.setVisibility(View.VISIBLE);
        placeholder.showLoading();
        anchorVM.setSearch(keyword);
        anchorVM.refresh();
    }

    /** 结果页：0 主播，1 球队，2 帖子 */
    public void selectTab(int index) {
        tab = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // Tab 0 uses the anchor frame; tabs 1 and 2 share fl_live_search_more.
        findView(R.id.fl_live_search_anchor).setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        findView(R.id.fl_live_search_more).setVisibility(index == 0 ? View.GONE : View.VISIBLE);
        // The anchor tab needs no fragment, and without a keyword no page is built yet.
        if (index == 0 || TextUtils.isEmpty(keyword)) {
            return;
        }
        String tag = index == 1 ? "team" : "post";
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other fragment in the manager is hidden, so only the chosen page shows in the
        // shared frame.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (!tag.equals(f.getTag())) {
                transaction.hide(f);
            }
        }
        Fragment page = getSupportFragmentManager().findFragmentByTag(tag);
        if (page == null) {
            page = index == 1 ? LiveSearchResultTeamFragment.newInstance(keyword) : LiveSearchResultPostFragment.newInstance(keyword);
            transaction.add(R.id.fl_live_search_more, page, tag);
        } else {
            transaction.show(page);
        }
        // Committed at once so a later findFragmentByTag in search finds the page just added.
        transaction.commitNowAllowingStateLoss();
    }

    private void showHotWords(LiveDataResult<List<LiveSearchPopular>> result) {
        // Cleared first so repeated results do not stack words; on failure the area stays empty.
        hotLayout.removeAllViews();
        if (result == null || !result.isSuccess() || result.getData() == null) {
            return;
        }
        for (LiveSearchPopular popular : result.getData()) {
            TextView word = new TextView(this);
            word.setText(popular.getContent());
            word.setPadding(20, 10, 20, 10);
            // The tap runs search, which also writes the word into the input.
            word.setOnClickListener(v -> search(popular.getContent()));
            hotLayout.addView(word);
        }
    }

    private void showAnchors(LiveDataResult<List<LiveSearchAnchor>> result) {
        if (result == null || !result.isSuccess()) {
            // A null result shows the error state with a null message.
            placeholder.showError(result == null ? null : result.getErrorMsg());
            return;
        }
        List<LiveSearchAnchor> anchors = result.getData() == null ? new ArrayList<>() : result.getData();
        // The adapter gets its own copy of the list.
        adapter.setNewData(new ArrayList<>(anchors));
        // A null or empty data list shows the empty text; one or more anchors hide the placeholder
        // entirely.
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
