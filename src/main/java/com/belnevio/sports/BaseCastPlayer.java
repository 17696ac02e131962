/*
 * Abstract base for a cast player: it keeps the Context and the PlayRequest given to the
 * constructor, stores one listener per setter for subclasses to fire, and gives empty bodies to
 * the event callbacks so a subclass overrides only the ones it needs. prepare is the one abstract
 * method. pauseAutoPlay and resumeAutoPlay flip the shared active flag, which nothing in this
 * class reads.
 */
package com.belnevio.sports;

import android.content.Context;

import com.hpplay.sdk.source.bean.DramaInfoBean;

public abstract class BaseCastPlayer implements ICastPlayer {

    //数据源信息
    protected com.hpplay.sdk.source.bean.PlayRequest sourceInfo;
    protected Context context;

    public BaseCastPlayer(Context context, com.hpplay.sdk.source.bean.PlayRequest sourceInfo) {
        this.context = context;
        this.sourceInfo = sourceInfo;
    }

    /**
     * Replaces the request given to the constructor; subclasses read sourceInfo when they act, so
     * a call after prepare has no effect here.
     */
    public void setSourceInfo(com.hpplay.sdk.source.bean.PlayRequest sourceInfo) {
        this.sourceInfo = sourceInfo;
    }

    /**
     * Each listener stays null until its setter runs, so a subclass must null-check before firing
     * one.
     */
    protected ResultListener2 preparedListener;
    protected ResultCallback7 completionListener;
    protected ItemSelectListener stateChangeListener;
    protected CastErrorListener errorListener;
    protected OnPickerSelectListener infoListener;
    protected ActionListener loadingListener;
    protected CastStopListener stopListener;
    /**
     * Starts true, so auto play is on until pauseAutoPlay is called.
     */
    protected boolean active = true;

    /**
     * Subclasses load sourceInfo here and are expected to report through preparedListener or
     * errorListener.
     */
    public abstract void prepare();

    public void start() {
    }

    public void onDramaList(String id, DramaInfoBean[] infoBeans, int count, int position, int totalCount) {
    }

    public void onVideoUrlChanged(String videoUrl) {
    }

    public void onLoadingChanged(boolean isLoading) {
    }

    public void pauseAutoPlay() {
        active = false;
    }

    public void resumeAutoPlay() {
        active = true;
    }

    public void onTrackChanged(String key, String id) {
    }

    public void onDeviceSelected(String name) {
    }

    public void onMessage(String info) {
    }

    public void onProgress(int progress) {
    }

    public void onRetry() {
    }

    public void onFullScreenChanged(boolean isFullScreen) {
    }

    public void onSeek(int position) {
    }

    public void onLiveChanged(boolean isLive) {
    }

    @Override
    public void setOnCompletionListener(ResultCallback7 completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public void setOnErrorListener(CastErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void setOnInfoListener(OnPickerSelectListener infoListener) {
        this.infoListener = infoListener;
    }

    @Override
    public void setOnLoadingListener(ActionListener loadingListener) {
        this.loadingListener = loadingListener;
    }

    @Override
    public void setOnPreparedListener(ResultListener2 preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void setOnStateChangeListener(ItemSelectListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    @Override
    public void setOnStopListener(CastStopListener stopListener) {
        this.stopListener = stopListener;
    }

    /**
     * Empty here; it does not clear the stored listeners or the context.
     */
    public void onDestroy() {
    }
}
