// Stand-in for DanmakuFlameMaster (not served): a set of danmaku in time order.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus {

    BaseDanmaku last();
}
