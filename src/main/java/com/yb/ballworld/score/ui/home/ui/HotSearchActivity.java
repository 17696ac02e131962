/*
 * Search screen with a text input on top and a fragment area below. The history fragment is shown
 * when the input is empty, and the result fragment is shown after a search. A search started from
 * the keyboard or the search icon is not handled directly. Instead it is posted as a HotSearch on
 * the LiveEventBus key that this activity also observes, and the observer fills the input and
 * switches to the results. Each fragment is created once under its tag and then only shown or
 * hidden.
 */
package com.yb.ballworld.score.ui.home.ui;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belnevio.sports.MaxLengthInputFilter;
import com.belnevio.sports.SimpleTextWatcher;
import com.belnevio.sports.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.score.R;

import java.util.List;

public class HotSearchActivity extends BaseRefreshActivity {
    /**
     * TAG_01 is the history fragment and TAG_02 is the result fragment; the same strings are their
     * fragment tags.
     */
    private static final String TAG_01 = "TAG_01";
    private static final String TAG_02 = "TAG_02";
    private EditText etInput;
    private ImageView ivDelete;
    private TextView tvCancel;
    private ImageView ivSearch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_search_layout;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initView() {
        // The placeholder view is sized to the status bar height so the content starts below the
        // status bar.
        View statusView = findView(R.id.statusView);
        int barHeight = StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams statusLp = statusView.getLayoutParams();
        statusLp.height = barHeight;
        statusView.setLayoutParams(statusLp);
        etInput = (EditText) findView(R.id.etInput);
        etInput.setHint(getString(R.string.score_input_country_name));
        ivDelete = (ImageView) findView(R.id.ivDelete);
        tvCancel = (TextView) findView(R.id.tvCancel);
        ivSearch = (ImageView) findView(R.id.ivSearch);
        switchFragment(TAG_01);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindEvent() {
        etInput.requestFocus();
        etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                super.afterTextChanged(editable);
                // The clear icon is shown only while there is text.
                ivDelete.setVisibility(TextUtils.isEmpty(etInput.getText()) ? View.GONE : View.VISIBLE);
                //空搜索显示历史
                if (TextUtils.isEmpty(etInput.getText())){
                    switchFragment(TAG_01);
                }
            }
        });
        etInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String searchInput = etInput.getText().toString();
                // Input that is only whitespace is rejected, but non-blank input is posted
                // untrimmed.
                if (TextUtils.isEmpty(searchInput)|| TextUtils.isEmpty(searchInput.trim())) {
                    showToastMsgLong("搜索内容不能为空");
                } else {
                    HotSearch bandCard = new HotSearch(searchInput);
                    // The result fragment is reached through the observer below, not from here.
                    LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(bandCard);
                }
                // Returning true consumes the search action; other actions fall through to the
                // default handling.
                return true;
            }
            return false;
        });
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String searchInput = etInput.getText().toString();
                if (TextUtils.isEmpty(searchInput)|| TextUtils.isEmpty(searchInput.trim())) {
                    showToastMsgLong("搜索内容不能为空");
                } else {
                    HotSearch bandCard = new HotSearch(searchInput);
                    LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(bandCard);
                }
            }
        });
        // Input length is limited through MaxLengthInputFilter with a limit of 12.
        etInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(12)});
        // Clearing the text triggers the watcher above, which returns to the history fragment.
        ivDelete.setOnClickListener(view -> etInput.setText(""));
        tvCancel.setOnClickListener(view -> finish());

        //监听事件
        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).observe(this, new Observer<HotSearch>() {
            @Override
            public void onChanged(HotSearch hotSearch) {
                // Events with an empty name are ignored.
                if (hotSearch != null && !TextUtils.isEmpty(hotSearch.getName())) {
                    if (etInput != null) {
                        // setText fires the watcher, but the text is not empty, so it stays off
                        // the history view before switching to results.
                        etInput.setText(hotSearch.getName());
                        // Moves the cursor to the end of the filled-in text.
                        etInput.setSelection(etInput.getText().length());
                        switchFragment(TAG_02);
                    }
                }
            }
        });
    }

    /**
     * An empty or unknown tag leaves the fragments unchanged, because no fragment is created or
     * shown for it.
     */
    private void switchFragment(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        Fragment currentFragment = fm.findFragmentByTag(tag);
        // A fragment is created and added only the first time its tag is requested; later calls
        // reuse the existing instance.
        if (currentFragment == null) {
            if (TAG_01.equals(tag)) {
                currentFragment = HotSearchHistoryFragment.newInstance();
            } else if (TAG_02.equals(tag)) {
                currentFragment = HotSearchResultFragment.newInstance();
            }
            if (currentFragment != null) {
                fm.beginTransaction().add(
                        R.id.layout_container, currentFragment, tag).commitAllowingStateLoss();
            }
        }
        // Every fragment the manager holds is hidden, and then the requested one is shown, so only
        // one is visible at a time.
        List<Fragment> fragments = fm.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null) {
                    fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
                }
            }
        }
        if (currentFragment != null) {
            fm.beginTransaction().show(currentFragment).commitAllowingStateLoss();
        }
    }
}
