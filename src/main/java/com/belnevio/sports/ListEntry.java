package com.belnevio.sports;

/**
 * 列表页交给下一页接着看的一行（小视频首页点开播放页时缓存整张列表，见 ListQueryParams.cacheItems）
 */
public interface ListEntry {
}
