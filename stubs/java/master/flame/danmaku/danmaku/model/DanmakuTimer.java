// Stand-in for DanmakuFlameMaster (not served): the danmaku clock, in milliseconds since the view started.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
    public long currMillisecond;
}
