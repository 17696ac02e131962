package com.belnevio.sports;

import com.yb.ballworld.baselib.data.live.data.entity.LiveSearch;
import com.yb.ballworld.information.data.InfoNews;

import java.util.List;

/**
 * Prepares the news part of a global search result (filtering and row styles) before the result
 * reaches the screen; NewsFeedFilter is the app's one.
 */
public interface NewsSearchProvider {
    List<InfoNews> getNewsList(LiveSearch search);
}
