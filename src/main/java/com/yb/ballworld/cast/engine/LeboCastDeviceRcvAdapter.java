/*
 * Binds LelinkServiceInfo rows, showing each row's name and a status for one selected row. The
 * status is chosen by setSelectPos and a one-shot type from setConnectionType: type 1 shows a
 * connecting spinner, and type 2 shows a success image with red text and a selected icon. After
 * the selected row binds with either type, the type resets to -1, so the status appears only on
 * the next bind after setConnectionType. Callers therefore set the position and type and then
 * notify the adapter.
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
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.yb.ballworld.baselib.R;

import java.util.List;

public class LeboCastDeviceRcvAdapter extends BaseQuickAdapter<LelinkServiceInfo, BaseViewHolder> {

    /**
     * -1 means no type and no selected position.
     */
    private int mType = -1;
    private int mPos = -1;

    public LeboCastDeviceRcvAdapter(int layoutResId, @Nullable List<LelinkServiceInfo> data) {
        super(layoutResId, data);
    }

    private RotateAnimation getClockwiseRotateAnim() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LelinkServiceInfo item, int position) {
        if (item == null) {
            return;
        }

        TextView nameTv = holder.getView(R.id.tv_device_name);
        ImageView loadingIv = holder.getView(R.id.iv_loading);
        ImageView iconIv = holder.getView(R.id.iv_icon);

        nameTv.setText(item.getName());

        // A status needs both the matching position and a type of 1 or 2; every other row falls to
        // the idle branch.
        if (mPos == position && mType == 1) {
            // 连接中
            loadingIv.setVisibility(View.VISIBLE);
            loadingIv.setImageResource(R.mipmap.connecting);
            loadingIv.startAnimation(getClockwiseRotateAnim());
            nameTv.setTextColor(0xff333333);
            iconIv.setSelected(false);
        } else if (mPos == position && mType == 2) {
            // 成功
            iconIv.setSelected(true);
            nameTv.setTextColor(0xffea3434);
            loadingIv.setVisibility(View.VISIBLE);
            loadingIv.clearAnimation();
            loadingIv.setImageResource(R.mipmap.connect_success);
        } else {
            loadingIv.setVisibility(View.INVISIBLE);
            nameTv.setTextColor(0xff333333);
            iconIv.setSelected(false);
            // Returning here skips the reset below, so binding other rows leaves the type pending
            // until the selected row binds.
            return;
        }
        // One-shot reset. Example: after setSelectPos(3) and setConnectionType(2), row 3 shows
        // success once; if row 3 is bound again later, for example when it scrolls back into view,
        // it shows idle.
        mType = -1;
    }

    public void setConnectionType(int type) {
        mType = type;
    }

    public void setSelectPos(int pos) {
        mPos = pos;
    }
}
