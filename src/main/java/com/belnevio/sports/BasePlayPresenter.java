/*
 * Plays videos inside a RecyclerView with a single DKVideoView that is moved into whichever row is
 * playing. bindRecyclerView creates the player and hooks two listeners: when scrolling goes idle,
 * the first fully visible video row plays, and a detached row that contains the player stops it.
 * playAtProgress gets the row's URL, container and cover through PlayInfo. It then stops the old
 * row, which saves that row's progress, inserts the player and seeks to the requested or saved
 * position. Subclasses hook in through attachController, applyMute and bindHolder, and release
 * drops both the player and the list.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dueeeke.videocontroller.NewsVideoController;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.yb.ballworld.information.ui.community.bean.PlayInfo;

/**
 * 列表里的视频播放：整个列表共用一个播放器，播哪一行就把播放器挪进那一行的容器，
 * 停下的那一行露出封面。播放地址、容器与封面层由 PlayInfo 从行数据里取。
 * 列表停止滚动时自动播第一个完整可见的视频行。
 */
public class BasePlayPresenter {
    /**
     * Supplies each row's URL, container id and cover id, and stores progress per URL; the same
     * instance serves the presenter's whole life.
     */
    protected final PlayInfo playInfo;
    protected Context context;
    protected RecyclerView recyclerView;
    protected DKVideoView videoView;
    protected NewsPrepareView prepareView;
    /** 正在播（或最后播）的一行，-1 为没有 */
    protected int position = -1;
    /**
     * The URL of the row the player is in now. It is null while stopped, so stop saves progress
     * only for real playback.
     */
    private String playingUrl;

    public BasePlayPresenter(PlayInfo playInfo) {
        this.playInfo = playInfo;
    }

    /** 绑定列表：建播放器，滚动停下时播可见的视频行 */
    public void bindRecyclerView(FragmentActivity activity, RecyclerView recyclerView) {
        this.context = activity;
        this.recyclerView = recyclerView;
        // The fields are set before this check. With a null activity or list, videoView stays
        // null, so later play calls return early.
        if (activity == null || recyclerView == null) {
            return;
        }
        // One player and one controller serve the whole list; attachController and applyMute run
        // once here, before any row plays.
        videoView = new DKVideoView(activity);
        NewsVideoController controller = new NewsVideoController(activity);
        videoView.setVideoController(controller);
        attachController(controller);
        applyMute();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playFirstVisible();
                }
            }
        });
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // 正在播的一行滑出屏幕就停下
                if (videoView != null && videoView.getParent() != null && isAncestor(view, videoView)) {
                    stop();
                }
            }
        });
    }

    /**
     * An alias of bindRecyclerView, as are attach and init below.
     */
    public void attachRecyclerView(FragmentActivity activity, RecyclerView recyclerView) {
        bindRecyclerView(activity, recyclerView);
    }

    public void attach(FragmentActivity activity, RecyclerView recyclerView) {
        bindRecyclerView(activity, recyclerView);
    }

    public void init(FragmentActivity activity, RecyclerView recyclerView) {
        bindRecyclerView(activity, recyclerView);
    }

    /** 子类给控制器加组件 */
    protected void attachController(NewsVideoController controller) {
    }

    /** 子类按全局设置决定是否静音 */
    protected void applyMute() {
    }

    /** 播放器挪进一行后，子类再处理这一行 */
    protected void bindHolder(BaseViewHolder helper, Object data, int index) {
    }

    /** 播第 index 行（不是视频行时停下） */
    public void play(int index) {
        // -1 means no explicit position, so the progress saved for the row's URL is used.
        playAtProgress(index, -1);
    }

    public void playAt(int index) {
        play(index);
    }

    public void playItem(int index) {
        play(index);
    }

    public void resumeAt(int index, long progress) {
        playAtProgress(index, progress);
    }

    /** 从 progress 处播第 index 行；progress 小于 0 时用记下的进度 */
    public void playAtProgress(int index, long progress) {
        if (recyclerView == null || videoView == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter quickAdapter = (BaseQuickAdapter) adapter;
        // An index outside the data gives a null item and so a null url, and the call returns at
        // the check below.
        Object item = index >= 0 && index < quickAdapter.getData().size() ? quickAdapter.getData().get(index) : null;
        String url = item == null ? null : playInfo.getPlayUrl(item);
        // The data index plus the header count gives the adapter position: with one header, data
        // row 3 is adapter position 4. A row that is not laid out has no holder, so nothing plays.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index + quickAdapter.getHeaderLayoutCount());
        if (url == null || url.isEmpty() || !(holder instanceof BaseViewHolder)) {
            return;
        }
        View container = holder.itemView.findViewById(playInfo.getContainerId());
        if (!(container instanceof FrameLayout)) {
            return;
        }
        // Stopping comes before position and playingUrl change, so the old row's progress is saved
        // under its own URL. It also takes the player out of its old container, since addView of a
        // view that already has a parent throws.
        stop();
        position = index;
        playingUrl = url;
        ((FrameLayout) container).addView(videoView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View prepare = holder.itemView.findViewById(playInfo.getPrepareViewId());
        prepareView = prepare instanceof NewsPrepareView ? (NewsPrepareView) prepare : null;
        if (prepareView != null) {
            // The cover hides while the player is in the row; stop shows it again.
            prepareView.setVisibility(View.GONE);
        }
        videoView.setUrl(url);
        applyMute();
        videoView.start();
        // An explicit progress wins; otherwise the saved one is used, and 0 or less starts from
        // the beginning. For example, resumeAt(2, 15000) seeks to 15000 whatever was saved.
        long from = progress >= 0 ? progress : playInfo.getProgress(url);
        if (from > 0) {
            videoView.seekTo(from);
        }
        // This runs last, so a subclass finds the player already in the row and started.
        bindHolder((BaseViewHolder) holder, item, index);
    }

    /** 停下：记下进度，播放器从行里拿出来，封面露出 */
    private void stop() {
        if (videoView == null) {
            return;
        }
        if (playingUrl != null) {
            // Progress is read before release, while the position still belongs to the current
            // playback.
            playInfo.saveProgress(playingUrl, videoView.getCurrentPosition());
        }
        videoView.release();
        ViewParent parent = videoView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(videoView);
        }
        if (prepareView != null) {
            prepareView.setVisibility(View.VISIBLE);
            prepareView = null;
        }
        playingUrl = null;
    }

    public void pause() {
        // Pauses only when playing. Unlike stop, it leaves the player in its row and saves no
        // progress.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
        }
    }

    public void release() {
        // stop saves progress; clearing videoView and recyclerView then makes every later play and
        // scroll path return early.
        stop();
        position = -1;
        videoView = null;
        recyclerView = null;
    }

    /** 播第一个完整可见的视频行 */
    private void playFirstVisible() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)
                || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        // Both positions are adapter positions, headers included. When nothing is fully visible
        // they are -1, and the loop does not run.
        int first = lm.findFirstCompletelyVisibleItemPosition();
        int last = lm.findLastCompletelyVisibleItemPosition();
        for (int p = Math.max(first, 0); p <= last && p >= 0; p++) {
            int index = p - adapter.getHeaderLayoutCount();
            if (index >= 0 && index < adapter.getData().size() && playInfo.getPlayUrl(adapter.getData().get(index)) != null) {
                // Playback restarts only when a different row wins or the player was taken out by
                // stop. A winning row that is still playing is left alone, so each idle scroll
                // does not restart it.
                if (index != position || videoView.getParent() == null) {
                    play(index);
                }
                return;
            }
        }
    }

    /**
     * Walks up from view's parent. Returns true if ancestor is anywhere above view; view itself is
     * not counted.
     */
    private static boolean isAncestor(View ancestor, View view) {
        ViewParent p = view.getParent();
        while (p instanceof View) {
            if (p == ancestor) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }
}
