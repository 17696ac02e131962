/*
 * Shows the user's chosen companies as a list that can be reordered by dragging, with remove and
 * reset actions and a running count. Data is loaded through CompanyVM in initData, and every load
 * result ends in onDataChange, which redraws the count label from the adapter. The fragment also
 * serves as an ICompanyController, so the host CompanyActivity can push add and remove calls into
 * it. The isInit flag blocks those calls until loading has started. A tagged successful load, or a
 * successful save, posts a RefreshIndexListEvent on the KEY_INDEX_REFRESH_INDEX_LIST channel for
 * its listeners.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ConfirmDialog;
import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.api.entity.RefreshIndexListEvent;
import com.yb.ballworld.baselib.widget.drag.ItemDragHelperCallback;
import com.yb.ballworld.baselib.widget.drag.OnDragAdapterListener;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.activity.CompanyActivity;
import com.yb.ballworld.score.ui.detail.adapter.MyCompanyAdapter;
import com.yb.ballworld.score.ui.detail.vm.CompanyVM;

import java.util.ArrayList;
import java.util.List;

public class MyCompanyFragment extends BaseRefreshFragment implements ICompanyController {
    private RecyclerView recyclerView;
    private MyCompanyAdapter adapter;
    private ItemTouchHelper itemTouchHelper;
    private TextView tvCount;
    private TextView tvReset;
    private HomePlaceholderView placeHolder;
    private CompanyVM companyVM;
    /**
     * Preference flag that records that the long-press drag hint has been shown; it is set to true
     * on the first non-empty load.
     */
    private static String KEY = "company_switch_index";
    private ConfirmDialog choiceDialog;
    /**
     * Becomes true at the end of initData. Until then, add and remove do nothing, getData returns
     * null and onBackEvent returns false, so controller calls that arrive early are ignored.
     */
    private boolean isInit;
    private SmartRefreshLayout smartRefreshLayout;

    /**
     * Uses the host activity's list controller when the host is a CompanyActivity, otherwise a new
     * DefaultCompanyController, so callers never have to check for null.
     */
    private ICompanyController getController() {
        if (getActivity() != null && getActivity() instanceof CompanyActivity) {
            CompanyActivity companyActivity = (CompanyActivity) getActivity();
            return companyActivity.getListController();
        }
        return new DefaultCompanyController();
    }

    public static MyCompanyFragment newInstance() {
        return new MyCompanyFragment();
    }

    /**
     * Builds the label from the prefix text, the item count in a highlight colour, then the suffix
     * text. With 5 items the coloured span reads "5"; a null adapter list counts as 0.
     */
    private void onDataChange() {
        int count = 0;
        List<CusDataBean> datas = adapter.getData();
        if (datas != null) {
            count = datas.size();
        }
        SpannableStringBuilder builder = new SpannableStringBuilder()
                .append(ResUtils.getString(R.string.score_had_selected))
                .append(SpanUtils.colorText(count + "", 0xffe3ac72))
                .append(ResUtils.getString(R.string.score_30_company));
        tvCount.setText(builder);
    }

    @Override
    public void add(CusDataBean bean) {
        if (!isInit) {
            return;
        }
        if (bean != null) {
            // The bean delivered to the main-thread callback by cloneObject is the one added, not
            // the caller's argument.
            companyVM.cloneObject(bean, new IndexDataCallback<CusDataBean>() {
                @Override
                public void onMainThread(@NonNull CusDataBean bean) {
                    // The callback can arrive after the screen is gone, so nothing is added if the
                    // bean, adapter or activity is missing or the activity is finishing.
                    if (bean != null && adapter != null && getActivity() != null && !getActivity().isFinishing()) {
                        // Stamps the current time before appending the bean to the end of the
                        // list.
                        bean.setAddTime(System.currentTimeMillis());
                        adapter.addData(bean);
                        onDataChange();
                    }
                }
            });

        }
    }

    @Override
    protected void bindEvent() {
        // A retry from the error placeholder shows the loading page again and repeats the same
        // request as initData.
        placeHolder.setPageErrorRetryListener(v -> {
            showPageLoading();
            companyVM.getMyBook();
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog loader shown here is hidden again in the result observers below.
                showDialogLoading();
                companyVM.resetBook();
            }
        });
        // Both loaders are hidden first. The list is then replaced by the data, or by an empty
        // list when the result is empty or failed, so the adapter is never left with stale rows.
        companyVM.myBookData.observe(this, new Observer<LiveDataResult<List<CusDataBean>>>() {
            @Override
            public void onChanged(LiveDataResult<List<CusDataBean>> result) {
                hideDialogLoading();
                hidePageLoading();
                if (result.isSuccessed()) {
                    List<CusDataBean> data = result.getData();
                    if (data != null && !data.isEmpty()) {
                        adapter.setNewData(data);
                        // The drag hint toast appears only while the stored flag is unset, and it
                        // is set straight away, so later loads skip it.
                        if (!PreferenceUtils.getBoolean(KEY)) {
                            PreferenceUtils.putBoolean(KEY, true);
                            showToast(ResUtils.getString(R.string.score_long_press_drag));
                        }
                    } else {//暂无公司数据
                        showPageEmpty(ResUtils.getString(R.string.no_data));
                        adapter.setNewData(new ArrayList<>());
                    }

                    // Only a Boolean true tag posts the refresh event; a null tag, a false tag or
                    // any other type posts nothing.
                    Object o = result.getTag();
                    if (o != null && o instanceof Boolean) {
                        boolean needRefresh = (boolean) o;
                        if (needRefresh) {
                            LiveEventBus.get("KEY_INDEX_REFRESH_INDEX_LIST", RefreshIndexListEvent.class)
                                    .post(new RefreshIndexListEvent());
                        }
                    }

                } else {
                    showPageError(result.getErrorMsg());
                    adapter.setNewData(new ArrayList<>());
                }
                // Runs after success and failure alike, so the controller is notified and the
                // count matches whatever list was just set.
                ICompanyController controller = getController();
                controller.onDataRefresh();
                onDataChange();
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the remove icon act. The controller is given the item before the
                // local removal, while the position still points at that bean.
                if (view != null && view.getId() == R.id.iv_remove) {
                    ICompanyController controller = getController();
                    controller.remove((CusDataBean) adapter.getItem(position));
                    MyCompanyFragment.this.adapter.remove(position);
                    onDataChange();
                }
            }
        });

        // On success the activity closes and the refresh event is posted; on failure the error
        // message is shown and the screen stays open.
        companyVM.saveCompanyData.observe(this, new Observer<LiveDataResult<String>>() {
            @Override
            public void onChanged(LiveDataResult<String> result) {
                hideDialogLoading();
                hidePageLoading();
                if (result.isSuccessed()) {
                    showToastMsgLong(ResUtils.getString(R.string.score_save_success));
                    getActivity().finish();
                    LiveEventBus.get("KEY_INDEX_REFRESH_INDEX_LIST", RefreshIndexListEvent.class)
                            .post(new RefreshIndexListEvent());
                } else {
                    showToastMsgLong(result.getErrorMsg());
                }
            }
        });
    }

    @Override
    public List<CusDataBean> getData() {
        if (isInit && adapter != null) {
            return adapter.getData();
        }
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_cus;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeHolder;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void initData() {
        // isInit is set right after the request is issued, so controller calls are accepted while
        // the load is still in progress.
        showPageLoading();
        companyVM.getMyBook();
        isInit = true;
    }

    @Override
    protected void initVM() {
        super.initVM();
        companyVM = getViewModel(CompanyVM.class);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = findView(R.id.smartRefreshLayout);
        tvCount = findView(R.id.tv_count);
        tvReset = findView(R.id.tv_reset);
        initRefreshView();
        // Refresh and load-more are both disabled, but the layout is still returned by
        // getSmartRefreshLayout.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        recyclerView = findView(R.id.recyclerView);
        placeHolder = findView(R.id.placeholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // This helper is what onLongPress below uses to start a drag on the pressed row.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        adapter = new MyCompanyAdapter();
        adapter.setDragAdapterListener(new OnDragAdapterListener() {
            @Override
            public void onPress(BaseViewHolder holder, int position) {

            }

            @Override
            public void onLongPress(BaseViewHolder holder, int position) {
                if (itemTouchHelper != null && holder != null) {
                    itemTouchHelper.startDrag(holder);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onBackEvent() {
        if (!isInit) {
            return false;
        }
        // Back is intercepted only when the view model's hasChange reports a change for the
        // current list. Returning true keeps the activity open while the dialog decides.
        boolean hasChange = companyVM.hasChange(adapter.getData());
        if (hasChange) {
            // The dialog is created once and reused, but its listener is replaced on every back
            // press.
            if (choiceDialog == null) {
                choiceDialog = new ConfirmDialog(getActivity(), ResUtils.getString(R.string.score_design_had_change));
            }
            choiceDialog.setListener(new ConfirmDialog.ConfirmDialogListener() {
                @Override
                public void cancel() {
                    // Cancel closes the activity without saving; any exception here is swallowed.
                    try {
                        choiceDialog.dismiss();
                        getActivity().finish();
                    } catch (Exception e) {
                    }
                }

                @Override
                public void sure() {
                    // Confirm starts a save. On success the saveCompanyData observer closes the
                    // activity; if starting the save throws, the activity is closed here instead.
                    try {
                        companyVM.saveCompany(adapter.getData());
                        choiceDialog.dismiss();
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }
            });
            choiceDialog.show();
            return true;
        }
        return false;
    }

    @Override
    public void onDataRefresh() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still open so it does not outlive the fragment.
        if (choiceDialog != null) {
            choiceDialog.dismiss();
        }
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    public void remove(CusDataBean bean) {
        if (!isInit) {
            return;
        }
        // Matches by book id, not by object, because the instance passed in need not be the one
        // held in the adapter. An index of -1 means the book is absent and nothing changes.
        if (bean != null) {
            int targetBookId = bean.getBookId();
            int index = companyVM.getIndexById(targetBookId, adapter.getData());
            if (index > -1) {
                adapter.remove(index);
                onDataChange();
            }

        }
    }
}
