/*
 * Exposes the appointment page as a public list of MatchInfo with no page fields. The list is null
 * until filled and can be replaced by any holder.
 */
package com.yb.ballworld.baselib.data.live.data.anchor.data;

import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 我的预约（分页）。
 */
public class MatchAppointment implements Serializable {
    public List<MatchInfo> list;
}
