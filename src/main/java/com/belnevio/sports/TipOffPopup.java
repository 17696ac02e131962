/*
 * Report popup for content. Construction starts loading report reasons, from one request for
 * report type 3 and another for any other type, and each successful load appends a cancel entry.
 * show builds a PopupWindow listing the reasons below or above an anchor and dims either a given
 * overlay or the window while the popup is open; dismissing it undoes the dimming. Picking a
 * reason other than cancel submits a report with the given content. If no user is signed in and an
 * activity is held, the login screen opens instead.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.personal.adapter.TipOffAdapter;

import java.util.ArrayList;
import java.util.List;

public class TipOffPopup {

    private Activity activity;

    private LifecycleOwner lifecycleOwner;
    private PersonalHttpApi presenter = new PersonalHttpApi();
    /**
     * Shared between loadReasons, which fills it asynchronously, and show, which reads it. Each
     * successful load replaces the contents and ends them with the cancel entry.
     */
    private List<ReportReason> reasonList = new ArrayList<>();
    private int reportType;

    public TipOffPopup(Activity activity, LifecycleOwner lifecycleOwner, int reportType) {
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.reportType = reportType;
        // Started here so the reasons are likely ready before show. A failed load does nothing and
        // leaves the list as it was.
        loadReasons();
    }

    /**
     * Dims or restores the whole activity window through its alpha. Any failure is only printed.
     */
    private void setWindowAlpha(Activity context, float alpha) {
        try {
            WindowManager.LayoutParams lp = context.getWindow().getAttributes();
            lp.alpha = alpha;
            context.getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void show(View v, View pop, View anchor, String content) {
        if (activity == null) return;
        PopupWindow mDropDown = new PopupWindow(activity);
        View popWinView =
                LayoutInflater.from(activity).inflate(R.layout.view_news_comment_pop_win, null);
        RecyclerView rvBlockReason = popWinView.findViewById(R.id.rvBlockReason);
        FrameLayout flBlockReason = popWinView.findViewById(R.id.flBlockReason);
        mDropDown.setContentView(popWinView);
        mDropDown.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mDropDown.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with focusable and outside-touchable lets a touch
        // outside the popup close it.
        mDropDown.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mDropDown.setFocusable(true);
        mDropDown.setTouchable(true);
        mDropDown.setOutsideTouchable(true);

        // With no reasons yet, another load starts, a no-network toast appears, and nothing is
        // shown. The caller must call show again once the load has finished.
        if (reasonList.isEmpty()) {
            loadReasons();
            ToastUtils.showToast(AppContext.getString(R.string.info_refresh_no_net));
            return;
        }
        TipOffAdapter mAdapter = new TipOffAdapter(reasonList);
        rvBlockReason.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Bounds check, because loadReasons can refill the shared list while the popup is
            // open.
            if (reasonList.size() > position) {
                ReportReason reportReason = reasonList.get(position);
                // The cancel entry is recognised by its localized name, not by an id. Clicking any
                // row, cancel included, dismisses the popup.
                if (!reportReason.getName().equals(AppContext.getString(R.string.info_cancel))) {
                    submitReport(content, reportReason);
                }
            }
            mDropDown.dismiss();
        });

        // Undoes the dimming that show applied. With both views present, v gets the dismissed
        // background color and pop is hidden; otherwise the window alpha goes back to 1.
        mDropDown.setOnDismissListener(() -> {
            if (v != null && pop != null) {
                v.setBackgroundColor(Color.parseColor("#aa000000"));
                pop.setVisibility(View.GONE);
            } else {
                setWindowAlpha(activity, 1f);
            }
        });

        // Measures the content against specs built from the popup's layout sizes, so its height is
        // known before placement.
        popWinView.measure(toMeasureSpec(mDropDown.getWidth()), toMeasureSpec(mDropDown.getHeight()));
        int popHeight = mDropDown.getContentView().getMeasuredHeight();

        // Re-measures the anchor at its current laid-out size to read its height.
        anchor.measure(toMeasureSpec(anchor.getWidth()), toMeasureSpec(anchor.getHeight()));
        int actionHeight = anchor.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int y = location[1];
        int screenHeight = DisplayUtils2.getScreenHeight(activity);
        int dp18 = (int) activity.getResources().getDimension(R.dimen.dp_18);
        int dp17 = (int) activity.getResources().getDimension(R.dimen.dp_17);
        int dp7 = (int) activity.getResources().getDimension(R.dimen.dp_7);
        int offset = 0;
        // When the popup is taller than the space from the anchor's top to the screen bottom, it
        // is moved up and uses the top-arrow background and padding. Example: popHeight 600 and
        // anchor height 100 give offset 500, so the popup's top is placed 500 px above the
        // anchor's bottom edge.
        if (popHeight > screenHeight - y) {
            flBlockReason.setBackground(ColorUtils2.getDrawable(activity, R.drawable.icon_pop_top));
            rvBlockReason.setPadding(dp18, 0, dp17, dp7);
            offset = mDropDown.getContentView().getMeasuredHeight() - actionHeight;
        } else {
            flBlockReason.setBackground(ColorUtils2.getDrawable(activity, R.drawable.icon_pop_bottom));
            rvBlockReason.setPadding(dp18, dp7, dp17, 0);
        }
        // Gravity.RIGHT aligns the popup's right edge with the anchor's right edge.
        PopupWindowCompat.showAsDropDown(mDropDown, anchor, 0, -offset, Gravity.RIGHT);
        // Dims only after showing, using the same two paths that the dismiss listener reverses.
        if (v != null && pop != null) {
            v.setBackgroundColor(Color.parseColor("#cc000000"));
            pop.setVisibility(View.VISIBLE);
        } else {
            setWindowAlpha(activity, 0.6f);
        }
    }

    /** 提交举报 */
    private void submitReport(String content, ReportReason reportReason) {
        // With no signed-in user and an activity, the login screen opens and nothing is sent. With
        // no activity, the check falls through and the report is still attempted.
        if (UserManager.getUserInfo() == null) {
            if (activity != null) {
                NewsNavigator.toLogin(activity);
                return;
            }
        }
        if (lifecycleOwner == null || reportReason == null) return;
        // The callback is built with lifecycleOwner. Only response code 200 shows the success
        // toast, and onFailed shows the no-network toast.
        presenter.reportContent(reportReason.getName(), content, reportReason.getId(), reportType, new LifecycleCallback<HttpResponse>(lifecycleOwner) {
            @Override
            public void onFailed(int code, String message) {
                ToastUtils.showToast(AppContext.getString(R.string.info_refresh_no_net));
            }

            @Override
            public void onSuccess(HttpResponse response) {
                if (response.getCode() == 200) {
                    ToastUtil.showCustomToast(activity, 1);
                }
            }
        });
    }

    /** 加载举报理由列表 */
    private void loadReasons() {
        // Report type 3 uses its own request. Each branch replaces the list and appends a cancel
        // entry whose localized name matches the one that show's click handler compares against.
        if (reportType == 3) {
            presenter.getTypeThreeReportReasons(new ActionCallback<List<ReportReason>>() {
                @Override
                public void onFailed(int i, String s) {

                }

                @Override
                public void onSuccess(List<ReportReason> list) {
                    reasonList.clear();
                    reasonList.addAll(list);
                    ReportReason r = new ReportReason();
                    r.setName(AppContext.getString(R.string.info_cancel));
                    reasonList.add(r);
                }
            });
        } else {
            presenter.getReportReasons(new ActionCallback<List<ReportReason>>() {
                @Override
                public void onFailed(int i, String s) {

                }

                @Override
                public void onSuccess(List<ReportReason> list) {
                    reasonList.clear();
                    reasonList.addAll(list);
                    ReportReason r = new ReportReason();
                    r.setName(AppContext.getString(R.string.info_cancel));
                    reasonList.add(r);
                }
            });
        }
    }

    private int toMeasureSpec(int length) {
        // WRAP_CONTENT becomes an UNSPECIFIED spec, so the view takes its natural size. Any other
        // value is used as an EXACTLY spec.
        int mode = length == ViewGroup.LayoutParams.WRAP_CONTENT ?
                View.MeasureSpec.UNSPECIFIED
                : View.MeasureSpec.EXACTLY;
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(length),
                mode);
    }

}
