/*
 * Shows match search results for keywords that a search box posts on the "KEY_MATCH_SEARCH_EVENT"
 * bus channel. Because the subscription is sticky, a keyword posted before the fragment subscribed
 * is still delivered. Each non-blank keyword shows the loading page and asks the view model to
 * search. The result observer fills the adapter and the count line, or shows an empty or error
 * page with a count of zero. Tapping a result opens the detail page built from its sport id,
 * tournament id and season id.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MatchDetailNavigator;
import com.belnevio.sports.MatchParams;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.DensityUtils3;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.data.HotSearch;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.adapter.MatchSearchResultAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchSearchVM;

import java.util.List;

public class MatchSearchFragment extends BaseRefreshFragment {
    private PlaceholderView placeholder;
    private TextView tvCount;
    private RecyclerView recyclerView;
    private MatchSearchVM mPresenter;
    private MatchSearchResultAdapter adapter;

    public static MatchSearchFragment newInstance() {
        return new MatchSearchFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_search_layout;
    }

    @Override
    protected void initView() {
        placeholder = findView(R.id.placeholder);
        // Bottom padding is the dp_72 dimension passed through adaptSize, which lifts the
        // placeholder content off the bottom edge.
        placeholder.setPadding(0, 0, 0, DensityUtils3.adaptSize((int) getResources().getDimension(R.dimen.dp_72)));
        tvCount = findView(R.id.tv_count);
        recyclerView = findView(R.id.recyclerView);
        adapter = new MatchSearchResultAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPageLoading();
            }
        });
        //接收搜索框消息
        LiveEventBus.get("KEY_MATCH_SEARCH_EVENT", HotSearch.class).observeSticky(this, new Observer<HotSearch>() {
            @Override
            public void onChanged(HotSearch search) {
                // Null events and blank names are ignored, so no loading page is shown for them.
                if (search != null && !TextUtils.isEmpty(search.getName())) {
                    showPageLoading();
                    mPresenter.search(search.getName());
                }
            }
        });
        mPresenter.searchData.observe(this, new Observer<LiveDataResult<List<MatchSearch>>>() {
            @Override
            public void onChanged(LiveDataResult<List<MatchSearch>> result) {
                // Loading is hidden before branching, so every outcome ends the loading state.
                hidePageLoading();
                int num = 0;
                if (result.isSuccessed()) {
                    // Null and empty data are treated alike: search-empty image, hint text and a
                    // count of 0.
                    if (result.getData() == null || result.getData().isEmpty()) {
                        placeholder.setEmptyImage(R.drawable.bg_live_search_empty_img);
                        showPageEmpty("换个关键词试试");
                        tvCount.setText(createMsg(num));
                    } else {
                        adapter.setNewData(result.getData());
                        // The count is taken from the adapter after the new data is set, so it
                        // matches what is displayed.
                        tvCount.setText(createMsg(adapter.getItemCount()));
                    }
                } else {
                    // Failures use the empty page with a no-network image and the error message as
                    // its text.
                    placeholder.setEmptyImage(R.drawable.wuwangluo01);
                    showPageEmpty(result.getErrorMsg());
                    tvCount.setText(createMsg(num));
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MatchSearch item = (MatchSearch) adapter.getItem(position);
                // Items without a sport id are not opened; toSportType receives 1 as its fallback
                // value.
                if (item != null && !TextUtils.isEmpty(item.getSportId())) {
                    MatchParams params = new MatchParams(ParseUtils.toSportType(item.getSportId(), 1), item.getTournamentId(), item.getSeasonId());
                    MatchDetailNavigator.navigateToMatchDetail(getActivity(), params);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initVM() {
        // Unlike the schedule fragment, this one gets its own MatchSearchVM instance instead of
        // borrowing the activity's.
        mPresenter = getViewModel(MatchSearchVM.class);
    }

    @Override
    protected void processClick(View v) {

    }
    /**
     * Builds the count line with the number in a blue span followed by "条", e.g. 5 gives a blue
     * "5" then "条".
     */
    private SpannableStringBuilder createMsg(int size) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(SpanUtils.colorText("" + size, ResUtils.getColor(R.color.color_67B6FF))).append("条");
        return stringBuilder;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }
}
