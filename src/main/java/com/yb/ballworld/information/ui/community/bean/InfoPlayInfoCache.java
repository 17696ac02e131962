/*
 * Positions live in memory for the lifetime of the instance, keyed by URL; nothing removes
 * entries.
 */
package com.yb.ballworld.information.ui.community.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 资讯首页列表用的播放信息：同 InfoPlayInfo，另记着各地址播到的位置，
 * 换一行再回来、或列表刷新后，同一地址接着上次的进度播。
 */
public class InfoPlayInfoCache extends InfoPlayInfo {
    private final Map<String, Long> progress = new HashMap<>();

    @Override
    public void saveProgress(String url, long position) {
        // A null URL is ignored, so it never has a saved position.
        if (url != null) {
            progress.put(url, position);
        }
    }

    @Override
    public long getProgress(String url) {
        Long p = url == null ? null : progress.get(url);
        // An unknown or null URL starts from 0.
        return p == null ? 0 : p;
    }
}
