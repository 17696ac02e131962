/*
 * Shows each lucky bag's ordinal and a countdown worked out when the row is bound, so the text
 * changes only when the row is bound again.
 */
package com.yb.ballworld.main.ui.adapter;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkg;
import com.yb.ballworld.main.R;

import java.util.List;
import java.util.Locale;

/**
 * 直播间的福袋列表：第几个福袋与离开抢还有多久（targetTime 是开抢时的开机时钟，过了即“可开抢”）。
 * 列表页每秒 refreshList 重绑一次，倒计时随之走动。
 */
public class LuckyPkgListAdapter extends BaseQuickAdapter<LuckyPkg, BaseViewHolder> {

    public LuckyPkgListAdapter(@Nullable List<LuckyPkg> data) {
        super(R.layout.main_item_lucky_pkg, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckyPkg item, int position) {
        if (item == null) {
            return;
        }
        // The number comes from the adapter position, so it starts at 1 and follows the bag's
        // place in the list.
        helper.setText(R.id.tv_lucky_pkg_name, "福袋 " + (position + 1));
        // Uses the boot clock, which wall-clock changes do not affect. For example, 125400 ms left
        // gives 125 s, shown as "02:05". Minutes are not capped, so 3725 s shows "62:05".
        long left = item.getTargetTime() - SystemClock.elapsedRealtime();
        if (left > 0) {
            long seconds = left / 1000;
            helper.setText(R.id.tv_lucky_pkg_time, String.format(Locale.US, "%02d:%02d 后开抢", seconds / 60, seconds % 60));
        } else {
            helper.setText(R.id.tv_lucky_pkg_time, "可开抢");
        }
    }
}
