package com.yb.ballworld.baselib.data.live.data.anchor.data;

import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorVipSeat;

/**
 * 直播间贵宾席（分页）。
 */
public class AnchorVipSeatList extends PageResponse<AnchorVipSeat> {
}
