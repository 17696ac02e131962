package com.yb.ballworld.score.ui.match.score.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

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
 * 比赛搜索（比分页“其他”切换条上的搜索）：输入为空时显示搜索历史与热门，搜索后显示结果。
 * 搜索词经 KEY_MATCH_SEARCH_EVENT 发出，历史页点选的词也走同一事件。
 */
@Route(path = "/SCORE/MatchSearchActivity")
public class MatchSearchActivity extends BaseRefreshActivity {
    private static final String TAG_HISTORY = "TAG_HISTORY";
    private static final String TAG_RESULT = "TAG_RESULT";
    private EditText etInput;
    private ImageView ivDelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_match_search_layout;
    }

    @Override
    protected void processClick(View v) {
    }

    @Override
    protected void initView() {
        View statusView = findView(R.id.statusView);
        ViewGroup.LayoutParams lp = statusView.getLayoutParams();
        lp.height = StatusBarUtil.getStatusBarHeight(this);
        statusView.setLayoutParams(lp);
        etInput = (EditText) findView(R.id.etInput);
        etInput.setHint(getString(R.string.score_input_country_name));
        ivDelete = (ImageView) findView(R.id.ivDelete);
        show(TAG_HISTORY);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindEvent() {
        etInput.requestFocus();
        etInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(12)});
        etInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable editable) {
                super.afterTextChanged(editable);
                boolean empty = TextUtils.isEmpty(etInput.getText());
                ivDelete.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (empty) {
                    show(TAG_HISTORY);
                }
            }
        });
        etInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findView(R.id.ivSearch).setOnClickListener(v -> search());
        ivDelete.setOnClickListener(v -> etInput.setText(""));
        findView(R.id.tvCancel).setOnClickListener(v -> finish());
        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).observe(this, hotSearch -> {
            if (hotSearch == null || TextUtils.isEmpty(hotSearch.getName())) {
                return;
            }
            etInput.setText(hotSearch.getName());
            etInput.setSelection(hotSearch.getName().length());
            show(TAG_RESULT);
        });
    }

    /** 空白输入不搜，提示一句 */
    private void search() {
        String input = etInput.getText().toString();
        if (TextUtils.isEmpty(input.trim())) {
            showToastMsgLong("搜索内容不能为空");
        } else {
            LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).post(new HotSearch(input));
        }
    }

    /** 两页各建一次，之后只切换显示 */
    private void show(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment target = fm.findFragmentByTag(tag);
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment != target) {
                transaction.hide(fragment);
            }
        }
        if (target == null) {
            target = TAG_HISTORY.equals(tag) ? MatchSearchHistoryFragment.newInstance() : MatchSearchFragment.newInstance();
            transaction.add(R.id.layout_container, target, tag);
        } else {
            transaction.show(target);
        }
        transaction.commitAllowingStateLoss();
    }
}
