/*
 * Manages a scrolling danmaku overlay built on DanmakuFlameMaster. The constructor creates a
 * DanmakuView and its DanmakuContext, configures them and attaches the view to the given
 * container. Callers then call startDanmaku, which prepares the view with an empty parser; the
 * prepared callback starts playback. addDanmaku routes each item by type to a spanned-text path or
 * to a tagged path that keeps three items in soft references. If the constructor got a null
 * argument, the view stays null and most methods do nothing.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.ui.widget.DanmakuView;

public class DanmakuHelper {
    /**
     * 弹幕
     */
    private DanmakuView danmakuView;
    /**
     * Created in initDanmakuView. Both add paths replace its cache stuffer on every call, so the
     * latest call sets the stuffer the context uses.
     */
    private DanmakuContext danmakuContext;
    /**
     * Created lazily in startDanmaku and reused; it parses to an empty collection, so items come
     * only from addDanmaku.
     */
    private BaseDanmakuParser parser;
    private Context context;
    /**
     * 默认12
     */
    private float textScale;

    /**
     * @param container 弹幕容器
     */
    public DanmakuHelper(Context context, ViewGroup container) {
        // With either argument null nothing is created, so the view, the context and
        // danmakuContext remain null.
        if (context == null || container == null) {
            return;
        }
        // The application context is kept for dp conversion and for the window service lookup.
        this.context = context.getApplicationContext();
        initDanmakuView(container);
    }


    /**
     * Adds a right-to-left scrolling item carrying three tag objects. It is skipped if the text is
     * empty, any tag item is null, or the view is absent or not shown.
     */
    private void addTaggedDanmaku(DanmakuData data) {
        if (TextUtils.isEmpty(data.getText())
                || data.getFirstTagItem() == null
                || data.getSecondTagItem() == null
                || data.getThirdTagItem() == null) {
            return;
        }
        if (danmakuView == null) {
            return;
        }
        // While the view is hidden, the item is dropped rather than queued.
        if (!danmakuView.isShown()) {
            return;
        }
        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null || danmakuView == null) {
            return;
        }
        // Pixel size passed to FixedSizeStuffer; for example, 40dp becomes 120 and 50dp becomes
        // 150 at density 3.
        int width = (int) dpToPx(context, 40);
        int height = (int) dpToPx(context, 50);
        // When the library releases an item, releaseResource clears each soft reference in its tag
        // list and then nulls the tag.
        danmakuContext.setCacheStuffer(new FixedSizeStuffer(width, height), new BaseCacheStuffer.Proxy() {
            @Override
            public void prepareDrawing(final BaseDanmaku danmaku, boolean fromWorkerThread) {

            }

            @Override
            public void releaseResource(BaseDanmaku danmaku) {
                if (danmaku == null) {
                    return;
                }
                Object tag = danmaku.tag;
                if (tag != null) {
                    if (tag instanceof List) {
                        List<?> list = (List) tag;
                        for (Object tmp : list) {
                            if (tmp == null) {
                                continue;
                            }
                            if (tmp instanceof SoftReference) {
                                SoftReference reference = ((SoftReference) tmp);
                                if (reference != null) {
                                    reference.clear();
                                }
                            }
                        }
                    }
                }
                danmaku.tag = null;
            }
        });

        danmaku.text = data.getText();
        danmaku.priority = 0;
        danmaku.isLive = false;
        // Scheduled 1200 ms after the view's current time; a current time of 5000 gives 6200.
        danmaku.setTime(danmakuView.getCurrentTime() + 1200);
        danmaku.textSize = dpToPx(context, 16);
        danmaku.textColor = Color.WHITE;
        danmaku.textShadowColor = Color.GRAY;
        // The three items are held in soft references, in first, second, third order, and
        // releaseResource clears them later.
        List<SoftReference<Object>> tag = new ArrayList<>();
        tag.add(new SoftReference<>(data.getFirstTagItem()));
        tag.add(new SoftReference<>(data.getSecondTagItem()));
        tag.add(new SoftReference<>(data.getThirdTagItem()));
        danmaku.tag = tag;
        danmakuView.addDanmaku(danmaku);
    }

    /**
     * Adds a plain scrolling text item. Color and size fall back to white and textScale when the
     * data leaves them at 0.
     */
    private void addSpannedDanmaku(DanmakuData data) {
        if (danmakuView == null) {
            return;
        }
        if (!danmakuView.isShown()) {
            return;
        }

        // This runs before the empty-text check, so even a skipped item switches the stuffer.
        danmakuContext.setCacheStuffer(new SpannedCacheStuffer(), null); // 图文混排使用SpannedCacheStuffer

        BaseDanmaku danmaku = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        if (danmaku == null) {
            return;
        }

        if (TextUtils.isEmpty(data.getText())) {
            return;
        }
        int textColor = data.getTextColor();
        // A color of 0 is treated as unset and becomes white.
        if (textColor == 0) {
            textColor = Color.WHITE;
        }
        float textSize = data.getTextSize();
        // A size of 0 is treated as unset and uses textScale, for example 36px after
        // initDanmakuView at density 3.
        if (textSize == 0) {
            textSize = textScale;
        }

        danmaku.text = data.getText();
        danmaku.textColor = textColor;
        danmaku.textSize = textSize;
        danmaku.priority = 0;
        danmaku.isLive = false;
        danmaku.setTime(danmakuView.getCurrentTime() + 1200);
        danmaku.textShadowColor = Color.GRAY;
        danmaku.borderColor = Color.TRANSPARENT;

        danmakuView.addDanmaku(danmaku);
    }

    private void configureDanmaku(DanmakuView danmakuView, DanmakuContext context) {
        // Overlap prevention is turned on for right-to-left scrolling items and for fixed top
        // items.
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<Integer, Boolean>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_TOP, true);

        WindowManager windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        float refreshRate = display.getRefreshRate();

        // Frame interval in ms from the display refresh rate: 60 Hz gives 1000/60, truncated to
        // 16.
        final int danmukuFraneUpdateRate = (int) (1000 / refreshRate);//设置更新率

        // Here context is the DanmakuContext parameter; the Android context is this.context.
        if (context != null) {
            context.setFrameUpateRate(danmukuFraneUpdateRate);//设置更新率
            context.setDanmakuStyle(2, 3)//设置弹幕样式
                    .setDuplicateMergingEnabled(false)//设置是否启用合并重复弹幕
                    .setScrollSpeedFactor(1.2f)//设置滚动弹幕的移动速度系数
                    .setScaleTextSize(1.2f)//设置弹幕文字缩放比例
                    .setMaximumLines(null)// 设置最大显示行数
                    .preventOverlapping(overlappingEnablePair);// 设置防弹幕重叠，null为允许重叠
        }

        if (danmakuView != null) {
            danmakuView.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    // Playback begins only after the preparation started by startDanmaku has
                    // finished.
                    danmakuView.start();
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {

                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {

                }

                @Override
                public void drawingFinished() {

                }
            });
            danmakuView.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {

                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    // A click counts as handled only when the clicked set has a last item.
                    return danmakus.last() != null;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) {
                    return false;
                }
            });
            danmakuView.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * 发送弹幕
     *
     * @param data 弹幕数据
     */
    public void addDanmaku(DanmakuData data) {
        // Type 0 takes the spanned path and type 1 the tagged path; null data or any other type is
        // ignored.
        if (data == null) {
            return;
        }
        final int type = data.getType();
        if (type == 0) {
            addSpannedDanmaku(data);
        } else if (type == 1) {
            addTaggedDanmaku(data);
        }
    }

    /**
     * 清除屏幕上的弹幕
     */
    public void clearDanmakus() {
        if (danmakuView != null) {
            danmakuView.clearDanmakusOnScreen();
        }
    }

    /**
     * The result is truncated to int, so fractions are dropped: 5dp at density 2.75 gives 13.75
     * and returns 13.
     */
    protected int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 弹幕透明度
     */
    public float getViewAlpha() {
        if (danmakuView != null) {
            return danmakuView.getAlpha();
        }
        // Reports full opacity when no view was created.
        return 1;
    }

    /**
     * textScale and danmakuContext are set before configureDanmaku runs, then the view is attached
     * to the container.
     */
    protected void initDanmakuView(ViewGroup container) {
        textScale = dpToPx(context, 12);
        this.danmakuView = new DanmakuView(context);
        // Adds 5dp of padding above and below the view.
        int padding = (int) dpToPx(context, 5);
        danmakuView.setPadding(0, padding, 0, padding);
        DanmakuContext context = DanmakuContext.create();
        this.danmakuContext = context;
        configureDanmaku(danmakuView, context);
        container.removeView(danmakuView);
        container.addView(danmakuView);
    }

    /**
     * 暂停弹幕
     */
    public void pauseDanmaku() {
        // Only a prepared view is paused; before preparation completes, this call does nothing.
        if (danmakuView != null && danmakuView.isPrepared()) {
            danmakuView.pause();
        }
    }

    /**
     * 释放弹幕
     */
    public void releaseDanmaku() {
        if (danmakuView != null) {
            // Items on screen are cleared before the view releases its resources.
            removeAllDanmakus(true);
            danmakuView.release();
        }
    }

    /**
     * 移除所有弹幕
     */
    public void removeAllDanmakus(boolean isClearDanmakusOnScreen) {
        if (danmakuView != null) {
            danmakuView.removeAllDanmakus(isClearDanmakusOnScreen);
        }
    }

    /**
     * 继续播放弹幕
     */
    public void resumeDanmaku() {
        // Resumes only a view that is both prepared and currently paused.
        if (danmakuView != null && danmakuView.isPrepared() && danmakuView.isPaused()) {
            danmakuView.resume();
        }
    }

    /**
     * 跳转到指定时间的弹幕
     */
    public void seekTo(long position) {
        if (danmakuView != null) {
            danmakuView.seekTo(position);
        }
    }

    /**
     * 设置弹幕透明度
     */
    public void setViewAlpha(float alpha) {
        if (danmakuView != null) {
            danmakuView.setAlpha(alpha);
        }
    }

    /**
     * 设置显示的最大行数
     *
     * @param maxLines 为0时不限制行数
     */
    public void setMaxLines(int maxLines) {
        if (danmakuContext == null) {
            return;
        }
        // A value of 0 removes the limit. Any other value limits only right-to-left scrolling
        // rows; for example, 3 allows three rows.
        if (maxLines == 0) {
            danmakuContext.setMaximumLines(null);
        } else {
            HashMap<Integer, Integer> maxLinesPair = new HashMap<Integer, Integer>();
            maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, maxLines);
            danmakuContext.setMaximumLines(maxLinesPair);
        }
    }

    /**
     * 设置默认弹幕字号（弹幕数据未指定字号时使用）
     */
    public void setTextScale(float textScale) {
        // Affects only items added afterwards whose data has a text size of 0.
        this.textScale = textScale;
    }

    /**
     * 显示或隐藏弹幕view
     */
    public void setDanmakuShown(boolean shown) {
        if (danmakuView != null) {
            if (shown) {
                danmakuView.show();
            } else {
                danmakuView.hide();
            }
        }
    }

    /**
     * 开始弹幕
     */
    public void startDanmaku(boolean showFirst) {
        if (danmakuView != null) {
            // When showFirst is true, restart is called before the view is prepared.
            if (showFirst) {
                danmakuView.restart();
            }
            // The parser is created once and reused on later starts.
            if (parser == null) {
                parser = new BaseDanmakuParser() {
                    @Override
                    protected IDanmakus parse() {
                        return new Danmakus();
                    }
                };
            }
            // When preparation completes, the prepared callback from configureDanmaku starts the
            // view.
            danmakuView.prepare(parser, danmakuContext);
        }
    }


}
