/*
 * Overlay that plays match push events one at a time in a single TextView. addEvents queues each
 * event that has text and starts playback when idle. showNext fades the next event in and posts
 * hideCurrent, and hideCurrent's fade-out end action calls showNext again, so the chain runs until
 * the queue is empty. The playing flag stops addEvents from starting a second chain.
 */
package com.yb.ballworld.match.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnevio.sports.DensityUtils;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchPushEvent;

import java.util.ArrayDeque;
import java.util.List;

/**
 * 比赛推送的浮层：盖在页面顶部，推送来的事件排队，一次显示一条（淡入、停留、淡出），播完再放下一条。
 * 自己不拦截触摸，页面照常可点。
 */
public class MatchPushAnimView extends FrameLayout {

    /** 一条事件停留的时长 */
    private static final long SHOW_MILLIS = 3000;
    /**
     * Each fade takes 300 ms, so one event lasts about 3300 ms: the fade-in runs inside the 3000
     * ms delay, and the 300 ms fade-out follows it.
     */
    private static final long FADE_MILLIS = 300;

    private final ArrayDeque<MatchPushEvent> queue = new ArrayDeque<>();
    private final TextView tvEvent;
    private boolean playing;
    /**
     * Kept as one instance so that removeCallbacks in release finds the same Runnable that
     * postDelayed queued.
     */
    private final Runnable hideCurrent = this::hideCurrent;

    public MatchPushAnimView(@NonNull Context context) {
        super(context);
        setClickable(false);
        tvEvent = new TextView(context);
        int pad = DensityUtils.dp2px(12);
        tvEvent.setPadding(pad, pad / 2, pad, pad / 2);
        tvEvent.setTextColor(Color.WHITE);
        tvEvent.setTextSize(14);
        tvEvent.setBackgroundResource(R.drawable.bg_goalcolor_red);
        tvEvent.setVisibility(View.GONE);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        lp.topMargin = DensityUtils.dp2px(80);
        addView(tvEvent, lp);
    }

    /** 事件按到达顺序排在后面；正在空闲时立即开始播放 */
    public void addEvents(List<MatchPushEvent> events) {
        if (events == null) {
            return;
        }
        for (MatchPushEvent e : events) {
            // Null events and events with empty text are dropped, so they never take a display
            // slot.
            if (e != null && !TextUtils.isEmpty(e.getContent())) {
                queue.add(e);
            }
        }
        if (!playing) {
            showNext();
        }
    }

    private void showNext() {
        MatchPushEvent next = queue.poll();
        if (next == null) {
            // Clearing playing when the queue runs dry lets the next addEvents call start the
            // chain again.
            playing = false;
            tvEvent.setVisibility(View.GONE);
            return;
        }
        playing = true;
        tvEvent.setText(next.getContent());
        tvEvent.setAlpha(0f);
        tvEvent.setVisibility(View.VISIBLE);
        tvEvent.animate().alpha(1f).setDuration(FADE_MILLIS).start();
        postDelayed(hideCurrent, SHOW_MILLIS);
    }

    private void hideCurrent() {
        tvEvent.animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction(this::showNext).start();
    }

    /** 不再使用：清空队列、停下动画 */
    public void release() {
        queue.clear();
        removeCallbacks(hideCurrent);
        // cancel stops the current fade, and a cancelled ViewPropertyAnimator skips its
        // withEndAction, so showNext is not reached again.
        tvEvent.animate().cancel();
        tvEvent.setVisibility(View.GONE);
        playing = false;
    }
}
