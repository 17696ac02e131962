/*
 * Binds lucky box entries to item_dialog_lucky_box cells, picking the image, its scale, and the
 * caption's text, colour and background from the open status. Status "1" means opened, "2" means
 * ready to open, and any other value, null included, counts as not yet open; that case splits on
 * isNext into a countdown caption or a waiting caption. In the ready and pending cases, isLast
 * picks the bronze artwork over the golden or silvery one.
 */
package com.yb.ballworld.main.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.TimeFormatUtils;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyBox;
import com.yb.ballworld.main.R;

import java.util.List;

public class LuckyBoxAdapter extends BaseQuickAdapter<LuckyBox, BaseViewHolder> {

    public LuckyBoxAdapter(@Nullable List<LuckyBox> data) {
        super(R.layout.item_dialog_lucky_box, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LuckyBox item, int positon) {
        // A null entry returns before any view is touched.
        if (item == null) {
            return;
        }
        ImageView photoView = helper.getView(R.id.iv_box);
        TextView titleView = helper.getView(R.id.tv_box);
        String status = item.getOpenStatus();
        if ("1".equals(status)) { // 已开宝箱
            String giftType = item.getType();
            // Types "2" and "3" show the box's own name and remote image at normal scale; every
            // other type shows the price followed by the ticket unit over the opened-box icon at
            // 1.5 scale.
            if ("2".equals(giftType) || "3".equals(giftType)) {
                titleView.setText(item.getName());
                GlideImageLoader2.loadDefault(mContext, item.getImgUrl(), photoView);
                photoView.setScaleX(1);
                photoView.setScaleY(1);
            } else {
                photoView.setScaleX(1.5f);
                photoView.setScaleY(1.5f);
                titleView.setText(item.getPrice() + "球票");
                photoView.setImageResource(R.drawable.ic_lucky_box_opened);
            }
            // The caption is read back from the view so the cut covers both branches: a
            // six-character name such as ABCDEF becomes ABCD..., while four characters or fewer
            // stay as they are.
            String title = titleView.getText().toString();
            if (!TextUtils.isEmpty(title) && title .length() > 4) {
                title = title.substring(0, 4);
                title += "...";
                titleView.setText(title);
            }
            titleView.setTextColor(Color.parseColor("#343434"));
            // Colour 0 is fully transparent, so opened cells have no caption background.
            titleView.setBackgroundColor(0);
        } else if ("2".equals(status)) { // 可开宝箱
            // Every branch sets scale, caption text, colour and background, because recycled cells
            // would otherwise keep values left by another status.
            photoView.setScaleX(1.5f);
            photoView.setScaleY(1.5f);
            titleView.setText("开宝箱");
            titleView.setTextColor(Color.parseColor("#ffffff"));
            titleView.setBackgroundResource(R.drawable.bg_lucky_box_text_enable);
            int resId;
            if (item.isLast()) {
                resId = R.drawable.ic_lucky_box_bronze_open;
            } else {
                resId = R.drawable.ic_lucky_box_golden_open;
            }
            // The ready artwork goes through the image loader by resource id, while the pending
            // branch sets the resource directly.
            GlideImageLoader2.loadResource(mContext, resId, photoView);
        } else { // 尚未开启
            photoView.setScaleX(1f);
            photoView.setScaleY(1f);
            int resId;
            if (item.isNext()) { // 下一个开启，显示倒计时
                // The open time is parsed to a long and shown as mm:ss; the text changes only when
                // the cell is bound again.
                long timeLeft = ParseUtils.toLong(item.getOpenTime());
                titleView.setText(TimeFormatUtils.format(timeLeft, "mm:ss"));
                titleView.setTextColor(Color.parseColor("#ffffff"));
                titleView.setBackgroundResource(R.drawable.bg_lucky_box_text_unanable);
                if (item.isLast()) {
                    resId = R.drawable.ic_lucky_box_bronze;
                } else {
                    resId = R.drawable.ic_luck_box_golden;
                }
            } else { // 尚未轮到
                if (item.isLast()) {
                    resId = R.drawable.ic_lucky_box_bronze_transparent;
                } else {
                    resId = R.drawable.ic_lucky_box_silvery;
                }
                titleView.setText("再等一下");
                titleView.setTextColor(0xffb6bccb);
                titleView.setBackgroundResource(R.drawable.bg_transparent);
            }
            // Every isNext and isLast path assigns resId, so it is always set here.
            photoView.setImageResource(resId);
        }

    }
}
