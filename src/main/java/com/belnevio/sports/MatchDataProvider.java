/*
 * ARouter provider contract for loading match list odds, extended and static data, and returning
 * match detail, tip checks and data lists as PreloaderResult.
 */
package com.belnevio.sports;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MatchDataProvider extends IProvider {

    void loadMatchListOdds();

    void loadMatchListExtends();

    PreloaderResult getMatchDetail(int matchId);

    PreloaderResult checkMatchTip(long matchId);

    void loadMatchListStaticInfo();

    PreloaderResult loadMatchDataList();
}
