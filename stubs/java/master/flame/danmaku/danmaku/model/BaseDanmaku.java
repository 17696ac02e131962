// Stand-in for DanmakuFlameMaster (not served): one danmaku: its text and look, its type (scrolling right to
// left, or fixed at the top), when it enters (ms on the danmaku clock) and for how long it shows.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_TOP = 5;
    /** 显示时长（毫秒） */
    public static final long DURATION = 3800;

    public final int type;
    public CharSequence text;
    public int priority;
    public boolean isLive;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public Object tag;
    public float paintWidth;
    public float paintHeight;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    /** 在 now 时刻是否在屏幕上 */
    public boolean isShownAt(long now) {
        return now >= time && now < time + DURATION;
    }
}
