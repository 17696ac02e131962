/*
 * Lists the DLNA devices known to DlnaController, lets the user pick one to play videoUrl with
 * tagId, and mirrors connection progress reported by the controller. deviceList is shared with the
 * adapter, and each holder's count acts as the row state: 0 idle, 1 connecting, 2 connected.
 * initData fills the list from the controller's current devices, and setListener starts a search
 * when that list is empty. A refresh shows the searching state and posts a timeout 3 s later; each
 * search-complete callback posts a rebuild of the list 1 s later. A help panel can be swapped in
 * for the list and back.
 */
package com.yb.ballworld.cast.engine;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.DeviceHolder;
import com.belnevio.sports.NetworkUtils2;
import com.belnevio.sports.ScreenUtil;
import com.belnevio.sports.ToastUtils;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseDialogFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.cybergarage.upnp.Device;

public class DeviceListDialog extends BaseDialogFragment {

    private ImageView helpIv;
    private ImageView refreshIv;
    private RecyclerView containerRcv;
    private TextView statusTv;
    private ImageView statusLoadingIv;
    private LinearLayout statusContainerLl;

    private ImageView ivHelpBack;
    /**
     * Set by a refresh tap and cleared only by SearchTimeoutTask, so further refresh taps are
     * ignored for about 3 s.
     */
    private boolean isSearching;

    private CastDeviceRcvAdapter rcvAdapter;
    /**
     * Filled by setVideoUrl. tagId is read in initData to decide whether the connected device
     * counts as connected for this video, so it must be set before initData runs.
     */
    private String videoUrl, tagId;

    private ConstraintLayout mainList; // 列表
    private LinearLayout mainHelp; // 帮助

    /**
     * The same list instance is handed to the adapter, so it is changed in place and then followed
     * by updateRcv rather than replaced.
     */
    private List<DeviceHolder> deviceList = new ArrayList<>();
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that constructs the
     * dialog.
     */
    private Handler handler = new Handler();

    /**
     * Static tasks that hold only weak references, so a pending post does not keep the dialog from
     * being collected.
     */
    private SearchTimeoutTask runnable1 = new SearchTimeoutTask(new WeakReference<>(this));
    private DeviceRefreshTask runnable2 = new DeviceRefreshTask(new WeakReference<>(this));

    @Override
    protected int getLayoutId() {
        return R.layout.main_dialog_cast_device;
    }
    /**
     * Turns from 0 to 359 degrees every 500 ms, repeating without end around the view's centre.
     */
    private RotateAnimation getClockwiseRotateAnim() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    /**
     * Returns quietly when any view is still null, for example before initView has run. The
     * refresh spinner is stopped here as well.
     */
    private void hideStatusView() {
        if (statusContainerLl == null || statusLoadingIv == null || refreshIv == null || containerRcv == null) {
            return;
        }
        statusLoadingIv.clearAnimation();
        statusContainerLl.setVisibility(View.GONE);
        // 刷新按钮旋转动画
        refreshIv.clearAnimation();
        // 设备 rcv 展示
        containerRcv.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        rcvAdapter = new CastDeviceRcvAdapter(R.layout.main_item_cast_device, deviceList);
        containerRcv.setAdapter(rcvAdapter);
        containerRcv.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        rcvAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private long lastClickTime;

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Guards against stale positions, for example a tap landing while
                // DeviceRefreshTask has just cleared and refilled the list.
                if (deviceList == null || position < 0 || position >= deviceList.size() || deviceList.get(position) == null || deviceList.get(position).getDevice() == null) {
                    ToastUtils.showToast(R.string.main_invalidate_operation);
                    return;
                }

                // Debounces taps to 1500 ms. For example, after an accepted tap at t=0, a tap at
                // t=1200 is ignored and one at t=1600 goes through. The time is recorded before
                // the connecting check, so a tap rejected for that reason still restarts the
                // window.
                if ((System.currentTimeMillis() - lastClickTime) < 1500) return;
                lastClickTime = System.currentTimeMillis();

                DeviceHolder deviceHolder = deviceList.get(position);

                // While any holder is at count 1, no new attempt starts; that holder leaves 1 only
                // when onConnectListener reports a different type for it.
                boolean connecting = false;
                for (DeviceHolder holder : deviceList) {
                    if (holder != null) {
                        if (holder.getCount() == 1) {
                            connecting = true;
                        }
                    }
                }
                if (connecting) {
                    return;
                }
                // Every holder is reset to 0 so that at most one row shows connecting or
                // connected.
                for (DeviceHolder holder : deviceList) {
                    if (holder != null) {
                        holder.setCount(0);
                    }
                }
                deviceHolder.setCount(1);
                updateRcv();
                // The row already shows connecting before play is called; later states arrive
                // through onConnectListener.
                DlnaController.getInstance().play(deviceHolder.getDevice(), videoUrl, tagId);
            }
        });
    }

    private void showDeviceLHelp() {
        mainList.setVisibility(View.GONE);
        mainHelp.setVisibility(View.VISIBLE);
    }

    private void showDeviceList() {
        mainHelp.setVisibility(View.GONE);
        mainList.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the not-found text without a spinner and hides the device list while keeping its
     * space.
     */
    private void showNotFoundView() {
        if (statusContainerLl == null || statusLoadingIv == null || statusTv == null || refreshIv == null || containerRcv == null) {
            return;
        }
        statusLoadingIv.clearAnimation();
        statusContainerLl.setVisibility(View.VISIBLE);
        statusLoadingIv.setVisibility(View.GONE);
        statusTv.setText(R.string.main_not_found_device);
        // 刷新按钮旋转动画
        refreshIv.clearAnimation();
        // 设备 rcv 展示
        containerRcv.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the searching text with a spinner, hides the list while keeping its space, and spins
     * the refresh button.
     */
    private void showSearchingView() {
        if (statusContainerLl == null || statusLoadingIv == null || statusTv == null || refreshIv == null || containerRcv == null) {
            return;
        }
        statusContainerLl.setVisibility(View.VISIBLE);
        statusLoadingIv.setVisibility(View.VISIBLE);
        statusLoadingIv.startAnimation(getClockwiseRotateAnim());
        statusTv.setText(getString(R.string.main_searching_device));
        // 设备 rcv 展示
        containerRcv.setVisibility(View.INVISIBLE);
        // 刷新按钮旋转动画
        refreshIv.startAnimation(getClockwiseRotateAnim());
    }

    private void startDlnaService() {
        DlnaController.getInstance().searchDevices(getHostActivity());
    }

    /**
     * Also makes the list visible, even if a status view is showing at the same time.
     */
    private void updateRcv() {
        if (containerRcv != null) {
            containerRcv.setVisibility(View.VISIBLE);
        }
        if (rcvAdapter != null) {
            rcvAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initData() {
        setBottom(true);
        setFullScreen(true);

        initRecyclerView();

        // Rebuilds from scratch so that no old holders remain.
        deviceList.clear();
        List<Device> devices = DlnaController.getInstance().getDevices();
        for (Device device : devices) {
            DeviceHolder deviceHolder = new DeviceHolder(device);
            // The connected device is matched by UDN, ignoring case. It is marked 2 only when the
            // controller reports a connection and the same tag as this dialog's tagId; otherwise
            // it stays at 0.
            Device connectedDevice = DlnaController.getInstance().getConnectedDevice();
            if (null != connectedDevice) {
                if (device.getUDN().equalsIgnoreCase(connectedDevice.getUDN())) {
                    boolean isConnected = DlnaController.getInstance().isConnected();
                    boolean sameTag = DlnaController.getInstance().isSameTag(tagId);
                    Logan.i("0xDLNA/Dialog", "isConnected=" + isConnected + "/isSame" + "=" + sameTag);
                    deviceHolder.setCount(isConnected && sameTag ? 2 : 0);
                }
            }
            deviceList.add(deviceHolder);
        }
        updateRcv();

        // With devices, the list is shown; without devices, the not-found view is shown until a
        // search runs.
        boolean notEmpty = !deviceList.isEmpty();
        if (notEmpty) {
            hideStatusView();
        } else {
            showNotFoundView();
        }

        // Without Wi-Fi, the user is only warned; loading continues.
        if (!NetworkUtils2.isWifiConnected(getHostActivity())) {
            ToastUtils.showToast(R.string.main_connect_the_same_wifi);
        }

        // 监听设备连接
        DlnaController.getInstance().addOnConnectListener(onConnectListener);
    }

    /**
     * Registered at the end of initData and removed in onDestroyView. It sets the reported type as
     * the count of the first holder whose UDN matches, ignoring case, then refreshes the list.
     * Devices that are not in the list are ignored.
     */
    private DlnaController.OnConnectListener onConnectListener = new DlnaController.OnConnectListener() {
        @Override
        public void onConnect(Device device, int type) {
            if (device == null || deviceList == null) return;
            for (DeviceHolder deviceHolder : deviceList) {
                if (deviceHolder.getDevice() != null) {
                    if (deviceHolder.getDevice().getUDN().equalsIgnoreCase(device.getUDN())) {
                        deviceHolder.setCount(type);
                        updateRcv();
                        break;
                    }
                }
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DlnaController.getInstance().removeOnConnectListener(onConnectListener);
    }

    @Override
    protected void initDialog() {
        super.initDialog();
        // Neither an outside touch nor back closes the dialog; closing goes through the
        // content-view click below.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    protected void initView() {
        mainList = findView(R.id.cl_device_list);
        helpIv = mainList.findViewById(R.id.iv_help);
        refreshIv = mainList.findViewById(R.id.iv_refresh);
        containerRcv = mainList.findViewById(R.id.rcv_device_container);
        statusTv = mainList.findViewById(R.id.tv_search_status);
        statusLoadingIv = mainList.findViewById(R.id.iv_status_loading);
        statusContainerLl = mainList.findViewById(R.id.ll_search_status_container);

        mainHelp = findView(R.id.ll_device_help);
        ivHelpBack = mainHelp.findViewById(R.id.iv_help_back);

        // The background view is stretched to match its parent and pushed down by the status bar
        // height minus 2 px.
        showBackground(false);
        View viewBg = findView(R.id.view_bg);
        ViewGroup.MarginLayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.setMargins(0, ScreenUtil.getStatusBarHeight() - 2, 0, 0);
        viewBg.setLayoutParams(params);
    }

    @Override
    protected void setListener() {
        // A tap on the content area first leaves the help panel if it is open; only a tap while
        // the list is showing dismisses the dialog.
        getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainHelp.getVisibility() == View.VISIBLE) {
                    showDeviceList();
                } else {
                    dismiss();
                }

            }
        });
        // 返回列表
        ivHelpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeviceList();
            }
        });
        // 帮助详情
        helpIv.setOnClickListener(v -> showDeviceLHelp());
        // 刷新
        refreshIv.setOnClickListener(v -> {
            // Timeline: a tap at t=0 sets isSearching and starts the search. If the search
            // completes at t=2000, the list is rebuilt at t=3000, and at t=3000 the timeout also
            // clears isSearching and shows either the list or not-found.
            if (isSearching) return;
            isSearching = true;
            containerRcv.setVisibility(View.INVISIBLE);
            showSearchingView();
            refreshIv.startAnimation(getClockwiseRotateAnim());

            startDlnaService();
            handler.postDelayed(runnable1, 3000);
        });
        // The callback checks getContext so that a detached dialog posts nothing. The rebuild
        // itself runs 1 s later on the handler.
        DlnaController.getInstance().setOnSearchListener(new DlnaController.OnSearchListener() {
            @Override
            public void onSearchComplete() {
                if (getContext() == null || deviceList == null || refreshIv == null) {
                    return;
                }
                handler.postDelayed(runnable2, 1000);
            }
        });

        // Performing the click runs the refresh handler above. This relies on initData having
        // filled deviceList before setListener runs.
        if (null == deviceList || deviceList.isEmpty()) refreshIv.performClick();
    }

    /**
     * Ends a search after the fixed delay. It clears isSearching even when the dialog has no
     * context, and only updates views while the dialog is still attached.
     */
    private static class SearchTimeoutTask implements Runnable {
        private WeakReference<DeviceListDialog> dialogRef;

        public SearchTimeoutTask(WeakReference<DeviceListDialog> dialogRef) {
            this.dialogRef = dialogRef;
        }

        @Override
        public void run() {
            if (dialogRef.get() == null) {
                return;
            }
            dialogRef.get().isSearching = false;
            if (dialogRef.get().getContext() == null) {
                return;
            }
            if (dialogRef.get().deviceList == null || dialogRef.get().deviceList.isEmpty() ) {
                dialogRef.get().showNotFoundView();
            } else {
                dialogRef.get().hideStatusView();
            }
        }
    }

    /**
     * Replaces every holder with a new one at count 0, so any connecting or connected mark is
     * dropped. It hides the status view only when devices were found, leaving the not-found choice
     * to SearchTimeoutTask.
     */
    private static class DeviceRefreshTask implements Runnable {
        private WeakReference<DeviceListDialog> dialogRef;

        public DeviceRefreshTask(WeakReference<DeviceListDialog> dialogRef) {
            this.dialogRef = dialogRef;
        }
        @Override
        public void run() {
            if (dialogRef.get() == null) {
                return;
            }
            dialogRef.get().refreshIv.clearAnimation();
            dialogRef.get().deviceList.clear();

            List<Device> devices = DlnaController.getInstance().getDevices();
            for (Device device : devices) {
                dialogRef.get().deviceList.add(new DeviceHolder(device));
            }
            dialogRef.get().updateRcv();
            if (!dialogRef.get().deviceList.isEmpty()) {
                dialogRef.get().hideStatusView();
            }
        }
    }

    /**
     * Returns this so that calls can be chained before the dialog is shown.
     */
    public DeviceListDialog setVideoUrl(String videoUrl, String tagId) {
        this.videoUrl = videoUrl;
        this.tagId = tagId;
        return this;
    }
}
