/*
 * Declares the calls of a remote SDK service, covering device lists, connection, playback, frames
 * and listener registration, together with a Binder stub that turns incoming transactions into
 * calls on these methods. Each transaction number from 1 to 65 maps to one method. The stub checks
 * the interface descriptor, reads arguments from the Parcel in exactly the order the sender wrote
 * them, calls the method, then writes a no-exception header and, for queries, the result. Booleans
 * travel as ints, parcelable arguments as a presence int followed by the object, and listeners as
 * strong binders.
 */
package com.belnevio.sports;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.hpplay.sdk.source.bean.AudioFrameBean;
import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.bean.SinkTouchEventArea;
import com.hpplay.sdk.source.bean.VideoFrameBean;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface RemoteSdkInterface extends IInterface {
    /**
     * Transaction 62: a presence int, the service info only when that int is nonzero (null
     * otherwise), then the string.
     */
    void connectDevice(LelinkServiceInfo serviceInfo, String value);

    /**
     * Transaction 35, a single string; setSessionId is 36 with the same layout.
     */
    void setAppId(String appId);

    void setSessionId(String sessionId);

    /**
     * Transaction 30; like every listener setter here, it receives what the listener stub's
     * asInterface returns for the binder read from the parcel.
     */
    void setControlListener(ControlListener listener);

    /**
     * Transaction 21, whereas setPlayInfo is 19; both read the same presence-flagged
     * LelinkPlayerInfo and receive null when the flag is 0.
     */
    void setPlayerInfo(LelinkPlayerInfo playerInfo);

    void setPlayInfo(LelinkPlayerInfo playerInfo);

    /**
     * Transaction 37; any nonzero int becomes true.
     */
    void setLoop(boolean loop);

    /**
     * Transaction 61; min is read from the parcel before max.
     */
    void setVolumeRange(int min, int max);

    /**
     * Transaction 64; width is read before height.
     */
    void setResolution(int width, int height);

    /**
     * Transaction 4.
     */
    void setBrowseListener(BrowseResultListener listener);

    /**
     * Transaction 40.
     */
    void setConnectListener(PlayerConnectListener listener);

    /**
     * Transaction 58.
     */
    void setUpdateListener(UpdateListener listener);

    /**
     * Transaction 8.
     */
    void setAudioListener(IDaPlayListener listener);

    /**
     * Transaction 6.
     */
    void setSeekListener(SeekListener listener);

    /**
     * Transaction 9.
     */
    void setPlayerStateListener(PlayerStateListener listener);

    /**
     * Transaction 7.
     */
    void setImageListener(ImageListener listener);

    /**
     * Transaction 10.
     */
    void setLogListener(LogListener listener);

    /**
     * Transaction 11.
     */
    void setSubtitleListener(ServiceInfoListListener listener);

    /**
     * Transaction 57.
     */
    void setStatusListener(PassCallback callback);

    /**
     * Transaction 31.
     */
    void setErrorListener(PinCodeListener listener);

    /**
     * Transaction 3; the int 0 means false and any other value true.
     */
    void setAutoReconnect(boolean enabled);

    /**
     * Transaction 22; pause is 23, both without arguments.
     */
    void resume();

    void pause();

    /**
     * Transaction 17; the list is sent back with writeTypedList after the no-exception header.
     */
    List<LelinkServiceInfo> getDevices();

    /**
     * Transaction 16; the boolean result is replied as int 1 or 0.
     */
    boolean isCurrentDevice(LelinkServiceInfo serviceInfo);

    /**
     * Transaction 1; the five strings are read in parameter order, so a sender that swaps two of
     * them swaps their meaning here.
     */
    void initSdk(String appId, String appSecret, String userId, String userName, String extra);

    /**
     * Transaction 26, one int.
     */
    void setVolume(int volume);

    /**
     * Transaction 29; the type int comes before the presence-flagged service info, the reverse of
     * the device-first order used by connectDevice and startPlay.
     */
    boolean isSupported(int type, LelinkServiceInfo serviceInfo);

    /**
     * Transaction 12; two ints, enabled first and forced second.
     */
    void setScreenFlags(boolean enabled, boolean forced);

    /**
     * Transaction 28.
     */
    void setHeaders(int type, String[] headers);

    /**
     * Transaction 13.
     */
    void seekTo(int position);

    /**
     * Transaction 18.
     */
    void playUrl(String url, int mediaType, boolean autoPlay);

    /**
     * Transaction 48; read order is the enabled int, the device list, the keyword, then the
     * timeout.
     */
    void startSearch(boolean enabled, List<LelinkServiceInfo> devices, String keyword, int timeout);

    /**
     * Transaction 32.
     */
    void setSinkListener(SinkListener listener);

    /**
     * Transaction 24.
     */
    void stopBrowse();

    /**
     * Transaction 55; the typed array is followed by the index, mode and position ints in that
     * order.
     */
    void setDramaList(DramaInfoBean[] dramas, int index, int mode, int position);

    /**
     * Transaction 34.
     */
    void stopPlayback();

    /**
     * Transaction 2; a nonzero int means mute.
     */
    void setMute(boolean mute);

    /**
     * Transaction 25.
     */
    void disconnect();

    /**
     * Transaction 20; presence-flagged service info, url, media type, then the autoPlay int.
     */
    void startPlay(LelinkServiceInfo serviceInfo, String url, int mediaType, boolean autoPlay);

    /**
     * Transaction 47; the changed int precedes the typed list.
     */
    void notifyDevicesChanged(boolean changed, List<LelinkServiceInfo> devices);

    /**
     * Transaction 42; the raw bytes come first, then the presence-flagged frame info, which may be
     * null.
     */
    void sendVideoFrame(byte[] data, VideoFrameBean frame);

    /**
     * Transaction 27.
     */
    void clearSession();

    /**
     * Transaction 60, a single typed list.
     */
    void updateDevices(List<LelinkServiceInfo> devices);

    /**
     * Transaction 50; the returned string is written after the no-exception header.
     */
    String getInfoString(int key);

    /**
     * Transaction 41; same layout as sendVideoFrame but with an AudioFrameBean.
     */
    void sendAudioFrame(byte[] data, AudioFrameBean frame);

    /**
     * Transaction 44; the presence-flagged area, then the float, then the listener binder.
     */
    void sendTouchEvent(SinkTouchEventArea area, float scale, TouchListener listener);

    /**
     * Transaction 51.
     */
    void setOptionListener(OptionListener listener);

    /**
     * Transaction 46; same reply layout as getInfoString.
     */
    String getOption(int option);

    /**
     * Transaction 39; replied as int 1 or 0.
     */
    boolean isReachable(LelinkServiceInfo serviceInfo);

    /**
     * Transaction 14, no arguments.
     */
    void start();

    /**
     * Transaction 38; replied as int 1 or 0.
     */
    boolean canConnect(LelinkServiceInfo serviceInfo);

    /**
     * Transaction 15; receives null when the presence int is 0.
     */
    void selectDevice(LelinkServiceInfo serviceInfo);

    /**
     * Transaction 43.
     */
    void setDanmuListener(KeyEventListener listener);

    /**
     * Transaction 45.
     */
    void setCastListener(AISearchBannerDataCallback callback);

    /**
     * Transaction 52.
     */
    void setPropertyListener(MirrorChangeListener listener);

    /**
     * Transaction 53.
     */
    void setDeviceListener(DeviceListener listener);

    /**
     * Transaction 54; the listener binder is read before the typed list.
     */
    void browseDevices(AiOnlineCheckListener listener, List<LelinkServiceInfo> devices);

    /**
     * Transaction 56.
     */
    void reset();

    /**
     * Transaction 59; receives null when the presence int is 0.
     */
    void setTargetDevice(LelinkServiceInfo serviceInfo);

    /**
     * Transaction 63.
     */
    void setDeviceStateListener(DeviceStateListener listener);

    /**
     * Transaction 65; the list is read before the type int.
     */
    void setDeviceList(List<LelinkServiceInfo> devices, int type);

    /**
     * Transaction 33.
     */
    void release();

    /**
     * Transaction 49.
     */
    void setScreenListener(ScreenListener listener);

    /**
     * Transaction 5.
     */
    void setSearchListener(IAIDebugAVListener listener);

    /**
     * A subclass supplies the method bodies, while this class only unpacks transactions and packs
     * replies. Any change to a transaction number or argument order must therefore be matched
     * exactly by whatever writes these parcels.
     */
    public static abstract class RemoteSdkStub extends Binder implements RemoteSdkInterface {
        /**
         * attachInterface ties this object to the descriptor, so queryLocalInterface with the same
         * string in the same process returns it directly instead of going through parcels.
         */
        public RemoteSdkStub() {
            attachInterface(this, "com.hpplay.sdk.source.SDKInterface");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            LelinkServiceInfo connectTarget;
            LelinkPlayerInfo lelinkPlayerInfo;
            LelinkServiceInfo targetDevice;
            SinkTouchEventArea sinkTouchEventArea;
            LelinkServiceInfo reachTarget;
            LelinkServiceInfo connectCandidate;
            LelinkServiceInfo supportTarget;
            LelinkServiceInfo playTarget;
            LelinkServiceInfo currentTarget;
            AudioFrameBean audioFrameBean;
            LelinkServiceInfo selectedDevice;
            // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered in the
            // else branch and skips enforceInterface.
            if (code != IBinder.INTERFACE_TRANSACTION) {
                // These locals start false or null on each call, and a case sets one only when its
                // read int is nonzero. Cases 3, 18 and 20 can share flag because every case
                // returns before another could see it.
                boolean secondFlag = false;
                boolean loop = false;
                boolean changed = false;
                VideoFrameBean videoFrameBean = null;
                boolean firstFlag = false;
                boolean mute = false;
                LelinkPlayerInfo playerInfo = null;
                boolean flag = false;
                switch (code) {
                    case 1:
                        // enforceInterface checks the descriptor token the sender wrote at the
                        // head of the parcel and throws SecurityException on a mismatch. Every
                        // case runs it before reading arguments so the reads line up with the
                        // sender's writes.
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        initSdk(data.readString(), data.readString(), data.readString(), data.readString(), data.readString());
                        // The no-exception header is written before any result so the caller can
                        // read the status first; void calls write nothing more.
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        // Booleans arrive as ints: 0 gives false, while 1 or any other value gives
                        // true.
                        if (data.readInt() != 0) {
                            mute = true;
                        }
                        setMute(mute);
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            flag = true;
                        }
                        setAutoReconnect(flag);
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        // Listener cases read one strong binder and pass it through that
                        // listener's stub asInterface; nothing else follows it in the parcel.
                        setBrowseListener(BrowseResultListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setSearchListener(IAIDebugAVListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setSeekListener(SeekListener.SeekListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setImageListener(ImageListener.ImageListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setAudioListener(IDaPlayListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 9:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setPlayerStateListener(PlayerStateListener.PlayerStateListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 10:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setLogListener(LogListener.LogListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 11:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setSubtitleListener(ServiceInfoListListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 12:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        // The first int read becomes firstFlag and the second secondFlag; swapping
                        // the reads would swap their meanings.
                        firstFlag = data.readInt() != 0;
                        if (data.readInt() != 0) {
                            secondFlag = true;
                        }
                        setScreenFlags(firstFlag, secondFlag);
                        reply.writeNoException();
                        return true;
                    case 13:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        seekTo(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 14:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        start();
                        reply.writeNoException();
                        return true;
                    case 15:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        // A presence int precedes each parcelable. A 0 means the sender wrote null
                        // and no object bytes follow; otherwise the CREATOR reads the object from
                        // the next bytes.
                        if (data.readInt() != 0) {
                            selectedDevice = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            selectedDevice = null;
                        }
                        selectDevice(selectedDevice);
                        reply.writeNoException();
                        return true;
                    case 16:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            currentTarget = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            currentTarget = null;
                        }
                        boolean isCurrentDevice = isCurrentDevice(currentTarget);
                        reply.writeNoException();
                        // Query results follow the header, with booleans as 1 or 0.
                        reply.writeInt(isCurrentDevice ? 1 : 0);
                        return true;
                    case 17:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        List<LelinkServiceInfo> devices = getDevices();
                        reply.writeNoException();
                        // Sent as a typed list so the receiver can rebuild it with
                        // LelinkServiceInfo's CREATOR.
                        reply.writeTypedList(devices);
                        return true;
                    case 18:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        // Read order is url, media type, then the autoPlay int; e.g. "u", 2, 1
                        // gives playUrl("u", 2, true).
                        String url = data.readString();
                        int mediaType = data.readInt();
                        if (data.readInt() != 0) {
                            flag = true;
                        }
                        playUrl(url, mediaType, flag);
                        reply.writeNoException();
                        return true;
                    case 19:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            lelinkPlayerInfo = LelinkPlayerInfo.CREATOR.createFromParcel(data);
                        } else {
                            lelinkPlayerInfo = null;
                        }
                        setPlayInfo(lelinkPlayerInfo);
                        reply.writeNoException();
                        return true;
                    case 20:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            playTarget = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            playTarget = null;
                        }
                        String mediaUrl = data.readString();
                        int playType = data.readInt();
                        if (data.readInt() != 0) {
                            flag = true;
                        }
                        startPlay(playTarget, mediaUrl, playType, flag);
                        reply.writeNoException();
                        return true;
                    case 21:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            // There is no else branch here: playerInfo was declared null, so a 0
                            // presence int gives the same null as case 19.
                            playerInfo = LelinkPlayerInfo.CREATOR.createFromParcel(data);
                        }
                        setPlayerInfo(playerInfo);
                        reply.writeNoException();
                        return true;
                    case 22:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        resume();
                        reply.writeNoException();
                        return true;
                    case 23:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        pause();
                        reply.writeNoException();
                        return true;
                    case 24:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        stopBrowse();
                        reply.writeNoException();
                        return true;
                    case 25:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        disconnect();
                        reply.writeNoException();
                        return true;
                    case 26:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setVolume(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 27:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        clearSession();
                        reply.writeNoException();
                        return true;
                    case 28:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        // Java evaluates arguments left to right, so the int is read before the
                        // string array, matching the parameter order.
                        setHeaders(data.readInt(), data.createStringArray());
                        reply.writeNoException();
                        return true;
                    case 29:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        int feature = data.readInt();
                        if (data.readInt() != 0) {
                            supportTarget = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            supportTarget = null;
                        }
                        boolean isSupported = isSupported(feature, supportTarget);
                        reply.writeNoException();
                        reply.writeInt(isSupported ? 1 : 0);
                        return true;
                    case 30:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setControlListener(ControlListener.ControlListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 31:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setErrorListener(PinCodeListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 32:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setSinkListener(SinkListener.SinkListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 33:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        release();
                        reply.writeNoException();
                        return true;
                    case 34:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        stopPlayback();
                        reply.writeNoException();
                        return true;
                    case 35:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setAppId(data.readString());
                        reply.writeNoException();
                        return true;
                    case 36:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setSessionId(data.readString());
                        reply.writeNoException();
                        return true;
                    case 37:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            loop = true;
                        }
                        setLoop(loop);
                        reply.writeNoException();
                        return true;
                    case 38:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            connectCandidate = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            connectCandidate = null;
                        }
                        boolean canConnect = canConnect(connectCandidate);
                        reply.writeNoException();
                        reply.writeInt(canConnect ? 1 : 0);
                        return true;
                    case 39:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            reachTarget = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            reachTarget = null;
                        }
                        boolean isReachable = isReachable(reachTarget);
                        reply.writeNoException();
                        reply.writeInt(isReachable ? 1 : 0);
                        return true;
                    case 40:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setConnectListener(PlayerConnectListener.PlayerConnectListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 41:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        byte[] audioData = data.createByteArray();
                        if (data.readInt() != 0) {
                            audioFrameBean = AudioFrameBean.CREATOR.createFromParcel(data);
                        } else {
                            audioFrameBean = null;
                        }
                        sendAudioFrame(audioData, audioFrameBean);
                        reply.writeNoException();
                        return true;
                    case 42:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        byte[] videoData = data.createByteArray();
                        if (data.readInt() != 0) {
                            // videoFrameBean keeps its declared null when the presence int is 0.
                            videoFrameBean = VideoFrameBean.CREATOR.createFromParcel(data);
                        }
                        sendVideoFrame(videoData, videoFrameBean);
                        reply.writeNoException();
                        return true;
                    case 43:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setDanmuListener(KeyEventListener.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 44:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            sinkTouchEventArea = SinkTouchEventArea.CREATOR.createFromParcel(data);
                        } else {
                            sinkTouchEventArea = null;
                        }
                        sendTouchEvent(sinkTouchEventArea, data.readFloat(), TouchListener.TouchListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 45:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setCastListener(AISearchBannerDataCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 46:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        String option = getOption(data.readInt());
                        reply.writeNoException();
                        // The option string is written after the header and may be null.
                        reply.writeString(option);
                        return true;
                    case 47:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            changed = true;
                        }
                        notifyDevicesChanged(changed, data.createTypedArrayList(LelinkServiceInfo.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 48:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        boolean searchFlag = data.readInt() != 0;
                        List<LelinkServiceInfo> searchDevices = data.createTypedArrayList(LelinkServiceInfo.CREATOR);
                        String keyword = data.readString();
                        startSearch(searchFlag, searchDevices, keyword, data.readInt());
                        reply.writeNoException();
                        return true;
                    case 49:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setScreenListener(ScreenListener.ScreenListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 50:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        String infoString = getInfoString(data.readInt());
                        reply.writeNoException();
                        reply.writeString(infoString);
                        return true;
                    case 51:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setOptionListener(OptionListener.OptionListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 52:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setPropertyListener(MirrorChangeListener.MirrorChangeStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 53:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setDeviceListener(DeviceListener.DeviceListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 54:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        browseDevices(AiOnlineCheckListener.Stub.asInterface(data.readStrongBinder()), data.createTypedArrayList(LelinkServiceInfo.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 55:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setDramaList(data.createTypedArray(DramaInfoBean.CREATOR), data.readInt(), data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 56:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        reset();
                        reply.writeNoException();
                        return true;
                    case 57:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setStatusListener(PassCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 58:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setUpdateListener(UpdateListener.UpdateListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 59:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            targetDevice = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            targetDevice = null;
                        }
                        setTargetDevice(targetDevice);
                        reply.writeNoException();
                        return true;
                    case 60:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        updateDevices(data.createTypedArrayList(LelinkServiceInfo.CREATOR));
                        reply.writeNoException();
                        return true;
                    case 61:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setVolumeRange(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 62:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        if (data.readInt() != 0) {
                            connectTarget = LelinkServiceInfo.CREATOR.createFromParcel(data);
                        } else {
                            connectTarget = null;
                        }
                        connectDevice(connectTarget, data.readString());
                        reply.writeNoException();
                        return true;
                    case 63:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setDeviceStateListener(DeviceStateListener.DeviceStateListenerStub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 64:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setResolution(data.readInt(), data.readInt());
                        reply.writeNoException();
                        return true;
                    case 65:
                        data.enforceInterface("com.hpplay.sdk.source.SDKInterface");
                        setDeviceList(data.createTypedArrayList(LelinkServiceInfo.CREATOR), data.readInt());
                        reply.writeNoException();
                        return true;
                    default:
                        // Unknown codes go to Binder.onTransact, which handles the framework's own
                        // codes and returns false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // The reply holds only the descriptor string, with no exception header.
                reply.writeString("com.hpplay.sdk.source.SDKInterface");
                return true;
            }
        }
    }
}
