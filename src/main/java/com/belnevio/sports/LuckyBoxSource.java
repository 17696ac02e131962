/*
 * Contract for a lucky-box provider: push each change to an observer, reload on request, and open
 * the box.
 */
package com.belnevio.sports;

import androidx.lifecycle.Observer;

import com.yb.ballworld.baselib.data.live.data.entity.LuckyBoxGroup;

/**
 * 锦鲤红包的来源：广告条订阅红包的变化（变化时交来最新一组），要求刷新，点红包那一页时打开红包。
 */
public interface LuckyBoxSource {

    void observeLuckyBox(Observer<LuckyBoxGroup> observer);

    void refresh();

    void openLuckyBox();
}
