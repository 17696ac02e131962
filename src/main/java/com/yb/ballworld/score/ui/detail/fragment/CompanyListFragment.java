/*
 * Shows a list of companies loaded through CompanyVM and lets the user select or unselect each row
 * with its edit icon. initData starts the first load. The companyData observer in bindEvent
 * receives each result, passes it to companyVM.compare together with the host controller's data,
 * and then shows it. Each selection change is sent to the controller from getController. The
 * fragment is also an ICompanyController itself: a host can call remove to unselect a row or
 * onDataRefresh to reload, and both are ignored until initData has run.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.entity.CusDataBean;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.activity.CompanyActivity;
import com.yb.ballworld.score.ui.detail.adapter.CompanyAdapter;
import com.yb.ballworld.score.ui.detail.vm.CompanyVM;

import java.util.ArrayList;
import java.util.List;

public class CompanyListFragment extends BaseRefreshFragment implements ICompanyController {

    private RecyclerView recyclerView;
    private CompanyAdapter adapter;
    private HomePlaceholderView placeHolder;
    private TextView tvTip;
    private CompanyVM companyVM;
    private SmartRefreshLayout smartRefreshLayout;
    private List<CusDataBean> dataList = new ArrayList<>();
    private boolean isInit;

    /**
     * The controller is looked up again on each call, not cached. When the host is not a
     * CompanyActivity, or the fragment is detached, it falls back to a DefaultCompanyController
     * whose add and remove do nothing and whose getData returns null.
     */
    private ICompanyController getController() {
        if (getActivity() != null && getActivity() instanceof CompanyActivity) {
            return ((CompanyActivity) getActivity()).getMyController();
        }
        return new DefaultCompanyController();
    }


    @Override
    protected void bindEvent() {

        //空视图重加载
        placeHolder.setPageErrorRetryListener(view -> {
            // The retry repeats the same load that initData starts, and its result arrives through
            // the companyData observer below.
            showPageLoading();
            companyVM.getCompany();
        });

        companyVM.companyData.observe(this, new Observer<LiveDataResult<List<CusDataBean>>>() {
            @Override
            public void onChanged(LiveDataResult<List<CusDataBean>> result) {
                // Both loading indicators are hidden for every result, whether it succeeds or
                // fails.
                hideDialogLoading();
                hidePageLoading();
                if (result.isSuccessed()) {
                    List<CusDataBean> list = result.getData();
                    // A null or empty list shows the empty page and returns before setNewData, so
                    // the adapter's current rows are left as they are.
                    if (list == null || list.isEmpty()) {
                        showPageEmpty(ResUtils.getString(R.string.no_data));
                        return;
                    }
                    // The controller data passed here can be null when the default controller is
                    // in use.
                    companyVM.compare(getController().getData(), list);
                    adapter.setNewData(list);

                } else {
                    showPageError(result.getErrorMsg());
                }
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only clicks on the iv_edit child are handled; clicks on any other child view are
                // ignored.
                if (view == null || view.getId() != R.id.iv_edit) {
                    return;
                }
                CusDataBean item = (CusDataBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // A selected item is unselected only when it is not banned, so clicking a banned,
                // selected row changes nothing.
                if (item.isSelected()) {
                    if (!item.isBan()) {
                        item.setSelected(!item.isSelected());
                        adapter.notifyItemChanged(position);
                        getController().remove(item);
                    }
                } else {
                    int count = companyVM.getSelectedCount(adapter.getData());
                    // At most 30 rows can be selected. With 29 selected a new selection goes
                    // through; at 30 a toast is shown and nothing changes.
                    if (count >= 30) {
                        showToast(ResUtils.getString(R.string.score_ding_zhi_company));
                        return;
                    }
                    item.setSelected(!item.isSelected());
                    adapter.notifyItemChanged(position);
                    getController().add(item);
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cus;
    }

    @Override
    protected void initData() {
        // isInit is set only here, so remove and onDataRefresh are ignored until this has run.
        showPageLoading();
        companyVM.getCompany();
        isInit = true;
    }

    @Override
    protected void initVM() {
        super.initVM();
        companyVM = getViewModel(CompanyVM.class);
    }

    @Override
    protected void initView() {
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smartRefreshLayout);
        tvTip = (TextView) findView(R.id.tv_tip);
        // Pull-to-refresh and load-more are both disabled, so reloads come only from the retry
        // listener or onDataRefresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        recyclerView = (RecyclerView) findView(R.id.recyclerView);
        placeHolder = (HomePlaceholderView) findView(R.id.placeholder);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts on the empty dataList until the first successful load.
        adapter = new CompanyAdapter(dataList);
        recyclerView.setAdapter(adapter);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The tip is built from five string resources, and two of them are drawn in colour
        // 0xffe3ac72.
        tvTip.setText(builder.append(ResUtils.getString(R.string.score_band))
                .append(SpanUtils.colorSpan(ResUtils.getString(R.string.score_symbol_of_main), 0xffe3ac72))
                .append(ResUtils.getString(R.string.score_zhu_liu_company))
                .append(SpanUtils.colorSpan(ResUtils.getString(R.string.score_symbol_of_suo), 0xffe3ac72))
                .append(ResUtils.getString(R.string.score_jiao_yi_suo)));
    }


    @Override
    public boolean onBackEvent() {
        return false;
    }

    public static CompanyListFragment newInstance() {
        return new CompanyListFragment();
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    public void onDataRefresh() {
        if (!isInit) {
            return;
        }
        showPageLoading();
        companyVM.getCompany();
    }

    /**
     * Does nothing here, because selections are added by this fragment's own click handler.
     */
    @Override
    public void add(CusDataBean bean) {

    }

    @Override
    public void remove(CusDataBean bean) {
        if (!isInit) {
            return;
        }
        if (bean != null) {
            // The row is matched by book id. A result of -1 means the row is not in the list, and
            // nothing happens.
            int index = companyVM.getIndexById(bean.getBookId(), adapter.getData());
            if (index > -1) {
                CusDataBean item = adapter.getItem(index);
                if (item != null) {
                    // The row is only unselected and the controller is not called back, so this
                    // cannot loop back into the host's remove.
                    item.setSelected(false);
                    adapter.notifyItemChanged(index);
                }
            }
        }
    }

    @Override
    public List<CusDataBean> getData() {
        // This fragment keeps no controller data of its own, so it returns null.
        return null;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeHolder;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }
}
