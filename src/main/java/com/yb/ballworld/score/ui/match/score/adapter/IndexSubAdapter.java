/*
 * Base for header-list adapters of one odds type. Subclasses take a whole MatchIndex list through
 * update, expose it through getData, and stop their timers in cancelAllTimers.
 */
package com.yb.ballworld.score.ui.match.score.adapter;

import com.belnevio.sports.HeaderAdapterBase;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.List;

/**
 *  赔率类型 子类
 */
public abstract class IndexSubAdapter extends HeaderAdapterBase {

    /**
     * @param needSoundState 需要对声音进行判断
     */
    public abstract void update(List<MatchIndex> list, boolean needSoundState, boolean changeTime);

    public abstract List<MatchIndex> getData();

    public  abstract void cancelAllTimers();
}
