/*
 * Holds two lists of schedule rows, going and uncoming, with no defaults, so either getter returns
 * null until something assigns the field; check for null before iterating.
 */
package com.yb.ballworld.baselib.data.response;

import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import java.io.Serializable;
import java.util.List;

public class MatchRelateResponse implements Serializable {
    public List<MatchScheduleListItemBean> going;
    public List<MatchScheduleListItemBean> uncoming;

    public List<MatchScheduleListItemBean> getGoing() {
        return going;
    }

    public List<MatchScheduleListItemBean> getUncoming() {
        return uncoming;
    }
}
