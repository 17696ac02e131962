/*
 * Describes a live-room service that callers obtain as an ARouter IProvider. It registers and
 * unregisters a lifecycle owner, builds a ChatPanelCallback from an activity, an owner, room
 * parameters and a mute listener, and accepts a callback that receives a single boolean result.
 */
package com.belnevio.sports;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yb.ballworld.launcher.entity.LiveRoomParams;

public interface LiveRoomService extends IProvider {
    void register(LifecycleOwner localLifecycleOwner);

    void unregister(LifecycleOwner localLifecycleOwner);

    ChatPanelCallback createController(
            FragmentActivity localFragmentActivity,
            LifecycleOwner localLifecycleOwner,
            LiveRoomParams localLiveRoomParams,
            MuteStateListener localMuteStateListener);

    interface ResultCallback {
        void onResult(boolean localBoolean);
    }

    void setCallback(ResultCallback localResultCallback);
}
