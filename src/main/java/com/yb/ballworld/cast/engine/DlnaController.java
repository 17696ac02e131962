/*
 * Keeps one UPnP control point and one background worker in a process-wide singleton that finds
 * renderers and casts video URLs to them. init() creates the worker, the cast controller and the
 * control point. release() tears all three down and clears the connection state. Search, stop,
 * cast and volume work goes through the single worker, so those calls run in the order they were
 * made, and results are posted back through mainHandler. play keeps connectedDevice, connectedTag
 * and connected current, and isConnected, isSameTag and setVolume read them.
 */
package com.yb.ballworld.cast.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.cybergarage.upnp.ControlPoint;
import org.cybergarage.upnp.Device;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * DLNA 投屏管理（单例）：用 UPnP 控制点搜索局域网内的渲染设备，向选中的设备投放视频地址、调节音量。
 * 投放动作交给 com.belnevio.sports.DlnaController 执行。连接状态经 OnConnectListener 回报：
 * 0 未连接、1 连接中、2 已连接（与 DeviceListDialog、CastDeviceRcvAdapter 的约定一致）。
 * 设备操作在后台线程执行，回调都在主线程。
 */
public class DlnaController {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-constructed
     * instance.
     */
    private static volatile DlnaController instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnConnectListener> connectListeners = new CopyOnWriteArrayList<>();
    private OnSearchListener searchListener;

    private ControlPoint controlPoint;
    private com.belnevio.sports.DlnaController upnp;
    private ExecutorService worker;

    /**
     * Written by play's main-thread callback and by release, and read from other threads; volatile
     * makes the latest write visible.
     */
    private volatile Device connectedDevice;
    private volatile String connectedTag;
    private volatile boolean connected;

    private DlnaController() {
    }

    public static DlnaController getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (DlnaController.class) {
                if (instance == null) {
                    instance = new DlnaController();
                }
            }
        }
        return instance;
    }

    /**
     * 由 DlnaService.onCreate 在主线程调用（投放控制器的 Handler 绑定当前线程的 Looper）。重复调用无效。
     */
    public synchronized void init() {
        // A non-null controlPoint marks the controller as initialized, and the search and device
        // methods check it first.
        if (controlPoint != null) {
            return;
        }
        // A single-thread executor runs queued tasks one at a time in submission order, so a stop
        // queued after a search cannot overtake it.
        worker = Executors.newSingleThreadExecutor();
        upnp = new com.belnevio.sports.DlnaController();
        controlPoint = new ControlPoint();
        controlPoint.start();
    }

    public synchronized void release() {
        if (controlPoint == null) {
            return;
        }
        // shutdown() lets tasks already queued finish but accepts no new ones. Those tasks hold
        // their own references, so nulling the fields below does not break them.
        controlPoint.stop();
        worker.shutdown();
        controlPoint = null;
        upnp = null;
        worker = null;
        connected = false;
        connectedDevice = null;
        connectedTag = null;
    }

    /**
     * 投屏弹窗的“搜索”：启动 DlnaService（首次启动时初始化本控制器），服务收到启动命令即开始搜索。
     */
    public void searchDevices(Context context) {
        context.startService(new Intent(context, DlnaService.class));
    }

    /**
     * 搜索设备，完成后（主线程）通知 OnSearchListener；未初始化时不搜索。
     */
    public synchronized void startSearch() {
        if (controlPoint == null) {
            return;
        }
        // Copied to a local so the queued task still uses this control point if release() clears
        // the field before the task runs.
        ControlPoint cp = controlPoint;
        worker.execute(() -> {
            // Started again here because stopSearch stops this same control point, and this
            // restarts it before searching.
            cp.start();
            cp.search();
            // The listener is read when the posted runnable runs, so whichever listener is set at
            // that moment gets the call.
            mainHandler.post(() -> {
                if (searchListener != null) {
                    searchListener.onSearchComplete();
                }
            });
        });
    }

    /**
     * 网络断开时调用：停止控制点，已搜到的设备随之清空，下次 startSearch 重新搜索。
     */
    public synchronized void stopSearch() {
        if (controlPoint == null) {
            return;
        }
        ControlPoint cp = controlPoint;
        // The stop runs on the worker, after any search that was already queued.
        worker.execute(cp::stop);
    }

    public synchronized List<Device> getDevices() {
        if (controlPoint == null) {
            return new ArrayList<>();
        }
        // Before init or after release, a new empty list is returned instead.
        return controlPoint.getDeviceList();
    }

    public Device getConnectedDevice() {
        return connectedDevice;
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * 当前投放的是否为这个标记的内容（如同一场比赛的直播）。
     */
    public boolean isSameTag(String tagId) {
        // TextUtils.equals treats two nulls as equal, so isSameTag(null) is true while no tag has
        // been stored.
        return TextUtils.equals(connectedTag, tagId);
    }

    public void addOnConnectListener(OnConnectListener listener) {
        // Null and duplicate listeners are ignored. The copy-on-write list lets notifyConnect
        // iterate while listeners are added or removed.
        if (listener != null && !connectListeners.contains(listener)) {
            connectListeners.add(listener);
        }
    }

    public void removeOnConnectListener(OnConnectListener listener) {
        connectListeners.remove(listener);
    }

    public void setOnSearchListener(OnSearchListener listener) {
        this.searchListener = listener;
    }

    /**
     * 投放视频地址：成功则该设备为已连接(2)，失败为未连接(0)。
     */
    public synchronized void play(Device device, String videoUrl, String tagId) {
        // When not initialized, state 0 is reported at once on the calling thread and nothing is
        // queued.
        if (upnp == null) {
            notifyConnect(device, 0);
            return;
        }
        com.belnevio.sports.DlnaController controller = upnp;
        worker.execute(() -> {
            // The boolean from the controller decides both the stored state and the state reported
            // to listeners.
            boolean ok = controller.play(device, videoUrl);
            mainHandler.post(() -> {
                if (ok) {
                    connectedDevice = device;
                    connectedTag = tagId;
                    connected = true;
                } else if (connectedDevice != null && device.getUDN().equalsIgnoreCase(connectedDevice.getUDN())) {
                    connected = false;
                }
                // Listeners only ever receive 2 or 0 from this class; state 1 is not sent here.
                notifyConnect(device, ok ? 2 : 0);
            });
        });
    }

    /**
     * 同步本机音量到已连接的设备。
     */
    public synchronized void setVolume(int volume) {
        // The volatile field is read once so the check and the queued task use the same device.
        Device device = connectedDevice;
        // Ignored unless a cast has succeeded and the controller is initialized.
        if (!connected || device == null || upnp == null) {
            return;
        }
        com.belnevio.sports.DlnaController controller = upnp;
        worker.execute(() -> controller.setVolume(device, volume));
    }

    private void notifyConnect(Device device, int type) {
        for (OnConnectListener listener : connectListeners) {
            listener.onConnect(device, type);
        }
    }

    public interface OnConnectListener {
        void onConnect(Device device, int type);
    }

    public interface OnSearchListener {
        void onSearchComplete();
    }
}
