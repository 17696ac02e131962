/*
 * Runs the search page: a status-bar spacer, a search box and one container that holds either a
 * history fragment or a results fragment, both looked up by tag. A search from the keyboard key or
 * the search icon is not run here; it is posted as a HotSearch on "KEY_MATCH_SEARCH_EVENT". This
 * page also observes that key: it writes the name into the box and shows the results fragment.
 * Clearing the box brings the history fragment back. switchFragment creates each fragment at most
 * once and then only hides and shows them.
 */
package com.yb.ballworld.score.ui.match.score.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.MaxLengthInputFilter;
import com.belnevio.sports.SimpleTextWatcher;
import com.belnevio.sports.StatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.fragment.MatchSearchFragment;
import com.yb.ballworld.score.ui.match.score.fragment.MatchSearchHistoryFragment;

/**
 * 资料库搜索（联赛、球队）：输入为空时显示搜索历史与热门，搜索后显示结果；历史、热门与输入框
 * 都经 KEY_MATCH_SEARCH_EVENT 发出搜索，结果页收到后去查。
 */
@Route(path = "/SCORE/MatchSearchActivity")
public class MatchSearchActivity extends BaseRefreshActivity {
    /**
     * Tags used with findFragmentByTag, so each of the two fragments is created once and reused.
     */
    private static final String TAG_HISTORY = "TAG_HISTORY";
    private static final String TAG_RESULT = "TAG_RESULT";
    private EditText etInput;
    private ImageView ivDelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_search_layout;
    }

    @Override
    protected void initView() {
        // Sizes the spacer view to the status bar height so the search bar sits below the status
        // bar.
        View statusView = findView(R.id.statusView);
        ViewGroup.LayoutParams statusLp = statusView.getLayoutParams();
        statusLp.height = StatusBarUtil.getStatusBarHeight(this);
        statusView.setLayoutParams(statusLp);
        etInput = findView(R.id.etInput);
        etInput.setHint("请输入联赛或球队名称");
        ivDelete = findView(R.id.ivDelete);
        // History is the first content shown, before any text is typed.
        switchFragment(TAG_HISTORY);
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
                // The clear icon shows only while there is text.
                ivDelete.setVisibility(TextUtils.isEmpty(etInput.getText()) ? View.GONE : View.VISIBLE);
                // 清空输入回到历史
                if (TextUtils.isEmpty(etInput.getText())) {
                    switchFragment(TAG_HISTORY);
                }
            }
        });
        etInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the keyboard's search action is consumed; returning false lets other actions
            // take their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                postSearch();
                return true;
            }
            return false;
        });
        ((ImageView) findView(R.id.ivSearch)).setOnClickListener(v -> postSearch());
        // The input filter is built with a limit of 12.
        etInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(12)});
        // Clearing the text fires afterTextChanged above, which switches back to history.
        ivDelete.setOnClickListener(view -> etInput.setText(""));
        ((TextView) findView(R.id.tvCancel)).setOnClickListener(view -> finish());

        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).observe(this, hotSearch -> {
            // Events with a null object or an empty name are ignored, so the box is never
            // overwritten with nothing.
            if (hotSearch != null && !TextUtils.isEmpty(hotSearch.getName())) {
                // setText fires the text watcher; the text is not empty, so it does not switch
                // back to history.
                etInput.setText(hotSearch.getName());
                // Puts the cursor after the last character.
                etInput.setSelection(etInput.getText().length());
                switchFragment(TAG_RESULT);
            }
        });
    }

    private void postSearch() {
        String input = etInput.getText().toString();
        // Whitespace-only input is refused with a toast. Other input is posted untrimmed, so "
        // abc" goes out with its leading spaces.
        if (TextUtils.isEmpty(input.trim())) {
            showToastMsgLong("搜索内容不能为空");
        } else {
            LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(new HotSearch(input));
        }
    }

    /**
     * Shows the fragment for tag and hides every other fragment in the container.
     */
    private void switchFragment(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment current = fm.findFragmentByTag(tag);
        if (current == null) {
            current = TAG_HISTORY.equals(tag) ? MatchSearchHistoryFragment.newInstance() : MatchSearchFragment.newInstance();
            // commitNow adds the fragment before this method returns. A second call right after
            // this one then finds it by tag and does not add a duplicate.
            fm.beginTransaction().add(R.id.layout_container, current, tag).commitNowAllowingStateLoss();
        }
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment != current) {
                // The hide and show commits allow state loss, so a switch made after state is
                // saved does not throw.
                fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
            }
        }
        fm.beginTransaction().show(current).commitAllowingStateLoss();
    }

    @Override
    protected void processClick(View v) {
    }
}
