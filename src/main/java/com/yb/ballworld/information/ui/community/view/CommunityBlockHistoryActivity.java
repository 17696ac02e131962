/*
 * Shows a paged list of CommunityBlockBean records for one user, who is passed in through the
 * launch intent. lunch stores the bean in the intent. initData reads it back, builds a title with
 * the "@"-prefixed nickname in colour, gives the user id to the view model and asks for the first
 * page. Pull-to-refresh and load-more both hand off to the view model, and every result comes back
 * through the one blockList observer in bindEvent. That observer uses the result's error code to
 * choose between clearing, appending, the empty page, a toast or the error page.
 */
package com.yb.ballworld.information.ui.community.view;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LiveDataResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.community.adapter.CommunityBlockHistoryAdapter;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;
import com.yb.ballworld.information.ui.community.presenter.CommunityBlockHistoryVM;

import java.util.ArrayList;
import java.util.List;

public class CommunityBlockHistoryActivity extends BaseRefreshActivity
{
    private CommonTitleBar commonTitleBar;
    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRefreshLayout;
    private CommunityBlockHistoryVM blockHistoryVM;

    private RelativeLayout rlHeader;
    private TextView tvTitle;
    private RecyclerView rvBlockHistory;
    private CommunityBlockHistoryAdapter adapter;
    private List<CommunityBlockBean> dataList = new ArrayList<>();

    /**
     * Puts the bean under the "blockBean" key, which initData reads back with the same key, so the
     * two must stay in step.
     */
    public static void lunch(Context context, CommunityBlockBean blockBean)
    {
        Intent intent = new Intent(context, CommunityBlockHistoryActivity.class);
        intent.putExtra("blockBean", blockBean);
        context.startActivity(intent);
    }

    @Override
    protected void bindEvent()
    {
        commonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 closes the screen; all other actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying from the error placeholder shows the loading state again and asks for
                // the first page from scratch.
                showPageLoading();
                blockHistoryVM.freshBlockList();
            }
        });

        // Refresh and load-more results both arrive here. The loading, refresh and load-more
        // indicators are stopped first, so they end even when the result is null or failed.
        blockHistoryVM.blockList.observe(this, new Observer<LiveDataResult<List<CommunityBlockBean>>>() {
            @Override
            public void onChanged(LiveDataResult<List<CommunityBlockBean>> listLiveDataResult) {
                hidePageLoading();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                if (listLiveDataResult == null) {
                    return;
                }
                if (listLiveDataResult.isSuccessed()) {
                    // Success code 100 marks a fresh first page. The shown items are cleared
                    // before the new ones are added, so a refresh replaces the list instead of
                    // growing it. Other success codes only append.
                    if (listLiveDataResult.getErrorCode() == 100) {
                        if (adapter.getData() != null) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (listLiveDataResult.getData() != null) {
                        // Sets a new list only when the adapter has none; otherwise it appends.
                        // For example, 10 shown items plus a successful page of 5 gives 15.
                        if (adapter.getData() == null) {
                            adapter.setNewData(listLiveDataResult.getData());
                        } else {
                            adapter.getData().addAll(listLiveDataResult.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                    if (adapter.getData() != null && adapter.getData().isEmpty()) {
                        showPageEmpty(getString(R.string.info_no_about_record));
                    }
                    // Load more stays enabled only while at least one item is listed, so an empty
                    // result turns paging off.
                    smartRefreshLayout.setEnableLoadMore(adapter.getData() != null && !adapter.getData().isEmpty());
                } else if (listLiveDataResult.getErrorCode() == 101) {
                    if (adapter.getData() != null && adapter.getData().isEmpty()) {
                        showPageEmpty(getString(R.string.info_no_about_record));
                    }
                    smartRefreshLayout.setEnableLoadMore(false);
                } else if (listLiveDataResult.getErrorCode() == 102) {
                    // Failure code 102 shows the server message as a toast and leaves the page
                    // content as it is.
                    showToastMsgShort(listLiveDataResult.getErrorMsg());
                    smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    // Any other failure shows the network error page, whose retry listener is set
                    // above.
                    showPageError(getString(R.string.info_refresh_no_net));
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_community_block_history;
    }

    @Override
    public PlaceholderView getPlaceholderView()
    {
        return placeholder;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout()
    {
        return smartRefreshLayout;
    }

    @Override
    protected void initData()
    {
        Intent intent = getIntent();
        // With no intent or no bean, the method returns before any request is made, leaving the
        // title blank and the list unloaded.
        if (intent != null) {
            CommunityBlockBean bean = (CommunityBlockBean) intent.getSerializableExtra("blockBean");
            if (bean == null) {
                return;
            }

            String nickName = "@" + bean.getNickName();
            String remind = getString(R.string.info_feng_jin_history);
            // The length is taken before the suffix text is appended, so the colour span covers
            // only "@" and the nickname. For example, a nickname of "Tom" gives "@Tom" with length
            // 4, so characters 0 to 3 are coloured.
            int nameLength = nickName.length();
            nickName += remind;
            SpannableString spanTxt = new SpannableString(nickName);
            spanTxt.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_cb9a66)), 0, nameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spanTxt);
            // The user id must be set before freshBlockList so that the first request is made for
            // this user.
            blockHistoryVM.setUserId(bean.getUserId());
            blockHistoryVM.freshBlockList();
            showPageLoading();
        }
    }

    @Override
    protected void initVM()
    {
        super.initVM();
        // bindEvent and initData both dereference blockHistoryVM, so it has to be created here
        // before they run.
        blockHistoryVM = getViewModel(CommunityBlockHistoryVM.class);
    }

    @Override
    protected void initView()
    {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        placeholder = findViewById(R.id.placeholder);
        // Refresh is on from the start. Load more stays off until the observer sees a successful,
        // non-empty result.
        enableRefresh(true);
        enableLoadMore(false);
        initRefreshView();

        tvTitle = findViewById(R.id.tvTitle);
        rlHeader = findViewById(R.id.rlHeader);
        rvBlockHistory = findViewById(R.id.rvBlockHistory);

        // The adapter starts out backed by the empty dataList, and the observer fills it in later.
        adapter = new CommunityBlockHistoryAdapter(dataList);
        rvBlockHistory.setAdapter(adapter);
    }

    @Override
    protected void onLoadMoreData()
    {
        // The next page arrives through the blockList observer and is appended there.
        blockHistoryVM.loadMoreBlockList();
    }

    @Override
    protected void onRefreshData()
    {
        // The first page arrives through the same observer, tagged with success code 100 when it
        // should replace the list.
        blockHistoryVM.freshBlockList();
    }

    @Override
    protected void processClick(View v)
    {

    }
}
