/*
 * Plays video inside a news feed, building on BasePlayPresenter. A simple-mode view is added to
 * the controller and a click hook to the prepare view. Both forward a position to the list
 * adapter's item-click listener, so tapping the player acts like tapping the row. Each bind also
 * reports its index to an optional PositionListener. Mute follows the static
 * NewsVideoController.isMute.
 */
package com.belnevio.sports;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.NewsVideoController;
import com.dueeeke.videocontroller.component.news.NewsSimpleModeView;
import com.yb.ballworld.information.ui.community.bean.PlayInfo;

/**
 * 资讯流播放器
 */
public class NewsVideoPlayer extends BasePlayPresenter {

    private PositionListener positionListener;

    public NewsVideoPlayer(PlayInfo playInfo) {
        super(playInfo);
    }


    /**
     * The loop body always runs once, and every exit is a break. A negative position, no adapter,
     * a non-BaseQuickAdapter or a missing listener does nothing; otherwise the listener gets a
     * null view.
     */
    private void performItemClick(int position) {
        if (position < 0) {
            return;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        while (true) {
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if ((!(adapter instanceof BaseQuickAdapter))) {
                break;
            }
            BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
            BaseQuickAdapter.OnItemClickListener listener = quickAdapter.getOnItemClickListener();
            if (listener == null) {
                break;
            }
            listener.onItemClick(quickAdapter, null, position);
            break;
        }
    }

    @Override
    protected void attachController(NewsVideoController controller) {
        super.attachController(controller);
        if (controller == null) {
            return;
        }
        NewsSimpleModeView simpleModeView = new NewsSimpleModeView(context);
        simpleModeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the base class's position field when the click happens, not when the view
                // is built.
                performItemClick(position);
            }
        });
        controller.addControlComponent(simpleModeView);
        controller.setSimplePortraitMode(true);
    }

    @Override
    protected void bindHolder(BaseViewHolder helper, Object data, int index) {
        super.bindHolder(helper, data, index);
        if (prepareView != null) {
            prepareView.setOnSimpleModeClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    performItemClick(index);
                }
            });
        }
        // Called on every bind, so the listener sees each index as it is bound.
        if (positionListener != null) {
            positionListener.onPositionSelected(index);
        }
    }

    @Override
    protected void applyMute() {
        if (videoView != null) {
            videoView.setMute(NewsVideoController.isMute);
        }
    }

    /**
     * Returns 0 when no video view is attached.
     */
    public long getCurrentPosition() {
        if (videoView != null) {
            return videoView.getCurrentPosition();
        }
        return 0;
    }

    public void setOnPositionListener(PositionListener listener) {
        this.positionListener = listener;
    }

    public interface PositionListener {

        void onPositionSelected(int i);
    }

}
