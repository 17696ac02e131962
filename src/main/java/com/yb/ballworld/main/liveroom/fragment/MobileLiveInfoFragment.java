/*
 * Shows the anchor card of a mobile live room: name, avatar, heat number and a scrolling notice,
 * all taken from the LiveRoomParams passed in through the fragment arguments. initVM obtains
 * MobileLiveInfoVM and the params, initView looks up the views, and initData fills the views and
 * asks the view model for the notice and to start its timer. bindEvent observes the view model's
 * noticeData and qzData to update the notice and the heat text. The timer is stopped again in
 * onDestroyView.
 */
package com.yb.ballworld.main.liveroom.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.BundleUtils;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.data.live.NoticeBean;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorHotNum;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.launcher.entity.LiveRoomParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.vm.MobileLiveInfoVM;

/**
 * 移动直播间主播简介界面
 */
public class MobileLiveInfoFragment extends BaseRefreshFragment {
    private TextView tvName;
    private TextView tvHot;
    private TextView tvNotice;
    private ImageView ivPhoto;
    private LiveRoomParams params;
    private ViewGroup layoutContainer;
    private MobileLiveInfoVM mPresenter;

    /**
     * Packs params into the arguments Bundle so they survive fragment recreation; initVM reads
     * them back.
     */
    public static MobileLiveInfoFragment newInstance(LiveRoomParams params) {
        MobileLiveInfoFragment fragment = new MobileLiveInfoFragment();
        Bundle args = new Bundle();
        args.putSerializable("params", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void bindEvent() {
        mPresenter.noticeData.observe(this, new Observer<LiveDataResult<NoticeBean>>() {
            @Override
            public void onChanged(LiveDataResult<NoticeBean> noticeBeanLiveDataResult) {
                // Failed results are ignored, so the notice keeps whatever text it had before.
                if (noticeBeanLiveDataResult.isSuccessed()) {
                    NoticeBean noticeBean = noticeBeanLiveDataResult.getData();
                    String value = StringUtils6.format(noticeBean.getValue());
                    // A notice whose formatted text is empty leaves both the view and its click
                    // handler unchanged.
                    if (!TextUtils.isEmpty(value)) {
                        final String redirectUrl = noticeBean.getRedirectUrl();
                        tvNotice.setText(value);
                        // Each notice update installs a new listener with its own click timer,
                        // replacing the previous one.
                        tvNotice.setOnClickListener(new View.OnClickListener() {
                            private long lastClickTime = 0;
                            @Override
                            public void onClick(View view) {
                                // Drops clicks within 1000 ms of the last accepted one: after an
                                // accepted click at 5000 ms, one at 5600 ms is ignored and one at
                                // 6100 ms goes through. The first click always passes because
                                // lastClickTime starts at 0.
                                if (System.currentTimeMillis() - lastClickTime < 1000) {
                                    return;
                                }
                                lastClickTime = System.currentTimeMillis();
                                // A notice without a redirect URL still updates the click timer
                                // but opens nothing.
                                if (!TextUtils.isEmpty(redirectUrl)) {
                                    WebActivity.start(getContext(), redirectUrl, "", true, 1);
                                }
                            }
                        });
                        // TextView marquee scrolling only runs while the view is selected.
                        tvNotice.setSelected(true);
                    }
                }
            }
        });
        mPresenter.qzData.observe(this, new Observer<LiveDataResult<AnchorHotNum>>() {
            @Override
            public void onChanged(LiveDataResult<AnchorHotNum> qzDatas) {
                // Only successful results update the heat text; on failure the value taken from
                // the room params stays.
                if (qzDatas.isSuccessed()) {
                    AnchorHotNum anchorHotNum = qzDatas.getData();
                    tvHot.setText(anchorHotNum.getAnchorHot());
                }
            }
        });
    }


    @Override
    protected boolean disableDispatchEvent() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mobile_live_info_layout;
    }

    @Override
    protected void initData() {
        // Needs initVM (for params and mPresenter) and initView (for the views) to have run first.
        // The anchor name goes through StringUtils3.truncate with a limit of 7.
        tvName.setText(StringUtils3.truncate(params.getAnchorName(), 7));
        // Shows the heat number from the params until qzData delivers a newer one.
        tvHot.setText(params.getAnchorHot());
        GlideImageLoader2.loadUserAvatar(mContext, params.getAnchorHeadUrl(), ivPhoto);
        mPresenter.getLiveNotice();
        // The timer keyed on the room record id keeps running until onDestroyView stops it.
        mPresenter.startTimer(params.getRoomRecordId());
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(MobileLiveInfoVM.class);
        // A missing or unreadable argument falls back to an empty LiveRoomParams, so initData can
        // call its getters without null checks.
        params = BundleUtils.getSerializable(getArguments(), LiveRoomParams.class);
        if (params == null) params = new LiveRoomParams();
    }

    @Override
    protected void initView() {
        tvName = findViewById(R.id.tv_name);
        tvHot = findViewById(R.id.tv_hot);
        tvNotice = findViewById(R.id.tv_notice);
        ivPhoto = findViewById(R.id.iv_photo);
        layoutContainer = findViewById(R.id.layout_container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        // Replaces only the top padding with the status bar height so the content sits below the
        // status bar; the other sides keep their layout values.
        layoutContainer.setPadding(layoutContainer.getPaddingLeft(), getStatusHeight(),
                layoutContainer.getPaddingRight(), layoutContainer.getPaddingBottom());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the timer started in initData so it does not outlive the fragment's views.
        mPresenter.stopTimer();
    }
}
