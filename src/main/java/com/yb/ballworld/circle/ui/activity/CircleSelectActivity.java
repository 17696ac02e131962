/*
 * Shows a refreshable list of circles and returns the one the user taps to the caller as an
 * activity result. The caller starts it with startActivityForResult. initData, the error-page
 * retry and pull-to-refresh all ask the view model for the list, and one LiveData observer fills
 * the adapter or shows an empty or error page. When the switch check is off, entries whose name
 * contains a given string resource are dropped before display. A tap puts the circle's id, name
 * and icon into the result intent and finishes.
 */
package com.yb.ballworld.circle.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.CircleInfo;
import com.belnevio.sports.SwitchChecker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.circle.model.presenter.CircleSelectVM;
import com.yb.ballworld.circle.ui.adapter.CircleSelectAdapter;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CircleSelectActivity extends BaseRefreshActivity {
    private PlaceholderView placeholder;
    private CommonTitleBar commonTitleBar;
    private SmartRefreshLayout smartRefreshLayout;
    /**
     * Backing list given to the adapter at construction; later data replaces it through
     * setNewData.
     */
    private List<CircleInfo> circleSelectList = new ArrayList<>();
    private CircleSelectAdapter circleSelectAdapter;
    private CircleSelectVM circleSelectVM;

    /**
     * requestCode comes back in the caller's onActivityResult, together with RESULT_OK and the
     * chosen circle's extras.
     */
    public static void goCircleSelectActivity(Activity context, int requestCode) {
        Intent intent = new Intent(context, CircleSelectActivity.class);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_select;
    }

    @Override
    protected void initVM() {
        super.initVM();
        circleSelectVM = getViewModel(CircleSelectVM.class);
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        placeholder = findViewById(R.id.placeholder);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView rvCircle = findViewById(R.id.rvCircle);
        initRefreshView();
        enableRefresh(true);
        // Only pull-to-refresh is enabled; the whole list arrives in one request with no paging.
        enableLoadMore(false);
        initReLoadEvent();
        placeholder.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
        circleSelectAdapter = new CircleSelectAdapter(circleSelectList);
        rvCircle.setAdapter(circleSelectAdapter);
    }

    @Override
    protected void initData() {
        showPageLoading();
        circleSelectVM.getCircleSelectList();
    }

    private void initReLoadEvent() {
        // Retrying from the error page shows the loading page again and requests the whole list;
        // the observer in bindEvent handles the response.
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            circleSelectVM.getCircleSelectList();
        });
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener((view, action, extra) -> {
            // Title bar action 2 closes the screen without calling setResult, so the caller
            // receives RESULT_CANCELED.
            if (action == 2) {
                finish();
            }
        });

        circleSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the filtered list set in
            // onSuccess.
            CircleInfo circleInfo = circleSelectAdapter.getData().get(position);

            Intent intent = new Intent();
            // The caller must read the keys "circleId", "circleName" and "circleLogo"; circleLogo
            // carries the icon field.
            intent.putExtra("circleId",circleInfo.circleId);
            intent.putExtra("circleName",circleInfo.circleName);
            intent.putExtra("circleLogo",circleInfo.icon);
            setResult(RESULT_OK,intent);
            finish();
        });

        circleSelectVM.circleList.observe(this, new LiveDataObserver<List<CircleInfo>>() {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // Refresh is ended on both failure and success so the pull indicator stops in
                // either case.
                smartRefreshLayout.finishRefresh();
                showPageError(errorMsg);
            }

            @Override
            public void onSuccess(List<CircleInfo> circleInfos) {
                smartRefreshLayout.finishRefresh();
                // A null or empty list shows the empty page and leaves the adapter's earlier data
                // untouched.
                if(circleInfos == null || circleInfos.isEmpty()){
                    showPageEmpty(getString(R.string.info_place_holder_no_data));
                    return;
                }
                hidePageLoading();
                // With the switch off, circles whose name contains the info_guess string are
                // removed in place through the iterator; null entries and blank names are kept. An
                // exception during the pass is printed, and whatever was filtered so far is still
                // shown.
                if (!SwitchChecker.isSwitchWOn()) {
                    try {
                        Iterator<CircleInfo> iterator = circleInfos.iterator();
                        while (iterator.hasNext()) {
                            CircleInfo circleInfo = iterator.next();
                            if(circleInfo!=null && !TextUtils.isEmpty(circleInfo.circleName) && circleInfo.circleName.contains(getString(R.string.info_guess))) {
                                iterator.remove();
                            }
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The adapter now holds this list, so later clicks index into it.
                circleSelectAdapter.setNewData(circleInfos);
            }
        });
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void onRefreshData() {
        // Pull-to-refresh reuses the same request; its result arrives through the same observer.
        circleSelectVM.getCircleSelectList();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }
}
