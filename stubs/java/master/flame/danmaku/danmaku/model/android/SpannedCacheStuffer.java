// Stand-in for DanmakuFlameMaster (not served): the stuffer for text danmaku (text drawn as it is).
package master.flame.danmaku.danmaku.model.android;

public class SpannedCacheStuffer extends BaseCacheStuffer {
}
