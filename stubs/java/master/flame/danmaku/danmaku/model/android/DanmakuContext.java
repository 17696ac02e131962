// Stand-in for DanmakuFlameMaster (not served): the settings a DanmakuView draws with: the stuffer (and its
// proxy), frame interval, style, scroll speed, text scale, the most lines per type and which types must not overlap.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    public BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    public BaseCacheStuffer.Proxy cacheStufferProxy;
    public int frameUpdateRate = 16;
    public int danmakuStyle;
    public float danmakuStyleValue;
    public boolean duplicateMergingEnabled;
    public float scrollSpeedFactor = 1f;
    public float scaleTextSize = 1f;
    public Map<Integer, Integer> maximumLines;
    public Map<Integer, Boolean> overlappingPrevented;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        this.cacheStuffer = stuffer;
        this.cacheStufferProxy = proxy;
        return this;
    }

    public DanmakuContext setFrameUpateRate(int rate) {
        this.frameUpdateRate = Math.max(1, rate);
        return this;
    }

    public DanmakuContext setDanmakuStyle(int style, float value) {
        this.danmakuStyle = style;
        this.danmakuStyleValue = value;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) {
        this.duplicateMergingEnabled = enabled;
        return this;
    }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        this.scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        this.scaleTextSize = scale;
        return this;
    }

    /** null: no limit */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> lines) {
        this.maximumLines = lines;
        return this;
    }

    /** type -> true: danmaku of that type do not overlap; null: every type may overlap */
    public DanmakuContext preventOverlapping(Map<Integer, Boolean> prevented) {
        this.overlappingPrevented = prevented;
        return this;
    }
}
