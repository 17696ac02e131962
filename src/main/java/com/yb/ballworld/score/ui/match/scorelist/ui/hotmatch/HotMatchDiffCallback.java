/*
 * Lets DiffUtil compare the list the adapter currently shows with a freshly loaded list of
 * HotMatchScoreBean. Two rows are the same item when their match ids are equal. They have the same
 * contents only when a fixed set of time, focus, badge, animation, score and corner fields all
 * match, and the first mismatch returns false so DiffUtil rebinds that row. A null list on either
 * side counts as empty.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.score.data.HotMatchScoreBean;

import java.util.List;

/**
 * 热门赛事列表差异比较
 */
public class HotMatchDiffCallback extends DiffUtil.Callback {
    /**
     * Elements are cast to HotMatchScoreBean when compared, so this list may only hold that type.
     * Any other ItemTypeProvider2 here would throw ClassCastException.
     */
    private List<ItemTypeProvider2> oldList;
    private List<HotMatchScoreBean> newList;

    public HotMatchDiffCallback(List<ItemTypeProvider2> oldList, List<HotMatchScoreBean> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    /**
     * 新旧数组长度
     */
    @Override
    public int getOldListSize() {
        // A null list reports size 0, which the position checks in both comparison methods also
        // rely on.
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        HotMatchScoreBean oldBean = null;
        HotMatchScoreBean newBean = null;
        //通过新旧List获取item
        if (oldItemPosition < getOldListSize()) {
            oldBean = (HotMatchScoreBean) oldList.get(oldItemPosition);
        }
        if (newItemPosition < getNewListSize()) {
            newBean = newList.get(newItemPosition);
        }
        boolean result = false;
        if (oldBean != null && newBean != null) {
            //如果关键字相同，才认为是同一个对象
            long id = oldBean.match.matchId;
            long id2 = newBean.match.matchId;
            result = id == id2;
        }
        return result;
    }

    /**
     * 关键属性全部相同时才认为内容相同
     */
    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        HotMatchScoreBean oldBean = null;
        HotMatchScoreBean newBean = null;
        //通过新旧List获取item
        if (oldItemPosition < getOldListSize()) {
            oldBean = (HotMatchScoreBean) oldList.get(oldItemPosition);
        }
        if (newItemPosition < getNewListSize()) {
            newBean = newList.get(newItemPosition);
        }
        boolean result = false;
        if (oldBean != null && newBean != null) {
            //如果时间不想等，需要刷新
            if (oldBean.match.timePlayed != newBean.match.timePlayed) {
                return false;
            }
            if (oldBean.match.matchTime != newBean.match.matchTime) {
                return false;
            }
            //关注状态
            if(oldBean.match.focus != newBean.match.focus){
                return false;
            }
            //热门，提示，滚球
            if (oldBean.match.getHasHot() != newBean.match.getHasHot()) {
                return false;
            }
            if (oldBean.match.getHasTips() != newBean.match.getHasTips()) {
                return false;
            }
            if (oldBean.match.getHasLive() != newBean.match.getHasLive()) {
                return false;
            }
            //动画地址
            if (!TextUtils.equals(oldBean.match.getAnimUrl(), newBean.match.getAnimUrl())) {
                return false;
            }
            //比分，角球
            if (oldBean.match.hostGameScore != newBean.match.hostGameScore) {
                return false;
            }
            if (oldBean.match.guestGameScore != newBean.match.guestGameScore) {
                return false;
            }
            if (oldBean.match.homeTeamNormalScore != newBean.match.homeTeamNormalScore) {
                return false;
            }
            if (oldBean.match.awayTeamNormalScore != newBean.match.awayTeamNormalScore) {
                return false;
            }
            if (oldBean.match.hostCorner != newBean.match.hostCorner) {
                return false;
            }
            if (oldBean.match.guestCorner != newBean.match.guestCorner) {
                return false;
            }
            //如果关键属性全部都相同
            result = true;
        }
        return result;
    }
}
