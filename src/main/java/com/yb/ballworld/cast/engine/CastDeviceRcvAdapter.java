/*
 * Binds each DeviceHolder to a device row, showing the device's friendly name and a status chosen
 * by the holder's count. A count of 1 shows a spinning connecting image, 2 selects the icon and
 * shows a success image in the theme text color, and any other value hides the status image. Rows
 * are recycled, so the connecting and idle branches both fall through to a shared reset of the
 * text color and icon selection, which the success branch skips.
 */
package com.yb.ballworld.cast.engine;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DeviceHolder;
import com.yb.ballworld.baselib.R;

import java.util.List;

public class CastDeviceRcvAdapter extends BaseQuickAdapter<DeviceHolder, BaseViewHolder> {

    public CastDeviceRcvAdapter(int layoutResId, @Nullable List<DeviceHolder> data) {
        super(layoutResId, data);
    }

    /**
     * Builds a new animation on each call: one full turn around the view's centre every 500 ms,
     * repeating without end at constant speed, with fillAfter keeping the last angle.
     */
    private RotateAnimation getClockwiseRotateAnim() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DeviceHolder item, int position) {
        // A holder without a device returns before any view is changed.
        if (item == null || item.getDevice() == null) {
            return;
        }

        TextView nameTv = holder.getView(R.id.tv_device_name);
        ImageView loadingIv = holder.getView(R.id.iv_loading);
        ImageView iconIv = holder.getView(R.id.iv_icon);

        nameTv.setText(item.getDevice().getFriendlyName());

        if (item.getCount() == 1) {
            // 连接中
            loadingIv.setVisibility(View.VISIBLE);
            loadingIv.setImageResource(R.mipmap.connecting);
            loadingIv.startAnimation(getClockwiseRotateAnim());
        } else if (item.getCount() == 2) {
            // 成功
            iconIv.setSelected(true);
            nameTv.setTextColor(mContext.getResources().getColor(R.color.color_theme_text_color));
            loadingIv.setVisibility(View.VISIBLE);
            loadingIv.clearAnimation();
            loadingIv.setImageResource(R.mipmap.connect_success);
            // Returning here skips the reset below, so the theme color and selected icon stay on
            // the connected row.
            return;
        } else {
            loadingIv.clearAnimation();
            loadingIv.setVisibility(View.INVISIBLE);
        }
        // Reached for count 1 and for every value other than 2.
        nameTv.setTextColor(0xff333333);
        iconIv.setSelected(false);
    }
}
