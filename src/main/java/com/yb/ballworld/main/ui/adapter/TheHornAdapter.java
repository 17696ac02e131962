/*
 * Binds each TheHornItem to main_horn_item_layout, showing a review-status label coloured by
 * outcome, the item content and its creation time. The time is reformatted from a dashed to a
 * slashed date pattern when it parses, and is shown as received otherwise.
 */
package com.yb.ballworld.main.ui.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.data.live.data.itemdata.TheHornItem;
import com.yb.ballworld.main.R;

import java.util.Date;
import java.util.List;

public class TheHornAdapter extends BaseQuickAdapter<TheHornItem, BaseViewHolder> {


    public TheHornAdapter(@Nullable List<TheHornItem> data) {
        super(R.layout.main_horn_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TheHornItem item, int position) {
        // A null item leaves the recycled views as they were.
        if (item == null) {
            return;
        }
        TextView type = helper.getView(R.id.tv_horn_type);
        TextView title = helper.getView(R.id.tv_horn_title);
        TextView tvDate = helper.getView(R.id.tv_horn_date);
        //1:审核通过, 2:审核拒绝, 其他:审核中
        int status = ParseUtils.toInt(item.getType());
        switch (status) {
            case 1:
                type.setText("通过");
                type.setTextColor(ContextCompat.getColor(ResUtils.getContext(), R.color.color_77c48f));
                break;
            case 2:
                type.setText("拒绝");
                type.setTextColor(ContextCompat.getColor(ResUtils.getContext(), R.color.color_e43232));
                break;
            default:
                type.setText("审核中");
                type.setTextColor(ContextCompat.getColor(ResUtils.getContext(), R.color.color_FEAE2B));
                break;
        }
        title.setText(item.getContent());
        String time = item.getCreatedDate();
        // The raw string is the fallback. It is kept when parsing fails or reformatting yields an
        // empty string, so a time in an unexpected format is shown unchanged.
        Date d = DateUtils.parseDateWithPattern(time, "yyyy-MM-dd HH:mm:ss");
        if (d != null) {
            String format = DateUtils.formatDateWith(d, "yyyy/MM/dd HH:mm:ss");
            if (!TextUtils.isEmpty(format)) {
                time = format;
            }
        }
        tvDate.setText(time);
    }
}
