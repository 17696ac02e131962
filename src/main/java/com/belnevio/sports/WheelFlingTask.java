/*
 * Timer task that plays a fling on a WheelView. Each run moves the total scroll by a hundredth of
 * the current velocity, brings the velocity 20 nearer zero and sends message 1000 to the wheel's
 * handler. Once the speed is 20 or less, it cancels the wheel's future and sends 2000 instead.
 */
package com.belnevio.sports;

import android.os.Handler;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask{

    private final WheelView wheelView;
    private final float initialVelocity;
    private float currentVelocity;
    public WheelFlingTask(WheelView wheelView,float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks that the first run has not yet set the starting velocity.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        final Handler handler;
        int what;
        if (currentVelocity == Integer.MAX_VALUE) {
            // Clamped to ±2000, so a 3000 fling starts at 2000 and needs 99 steps to slow to 20.
            if (Math.abs(initialVelocity) > 2000F) {
                if (initialVelocity > 0.0F) {
                    currentVelocity = 2000F;
                } else {
                    currentVelocity = -2000F;
                }
            } else {
                currentVelocity = initialVelocity;
            }
        }
        if (Math.abs(currentVelocity) >= 0.0F && Math.abs(currentVelocity) <= 20F) {
            wheelView.cancelFuture();
            handler = wheelView.getHandler();
            what = 2000;
        } else {
            //按当前速度滚动一步
            int i = (int) (currentVelocity / 100F);
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - i);
            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // Within a quarter item of an end, that end becomes the position before this step,
                // so a step toward it snaps back there below.
                if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                    top = wheelView.getTotalScrollY() + i;
                } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                    bottom = wheelView.getTotalScrollY() + i;
                }
                if (wheelView.getTotalScrollY() <= top) {
                    // +40 here, or -40 at the bottom, drops to ±20 after the decay below, so the
                    // next run stops the fling.
                    currentVelocity = 40F;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    currentVelocity = -40F;
                }
            }
            if (currentVelocity < 0.0F) {
                currentVelocity += 20F;
            } else {
                currentVelocity -= 20F;
            }
            handler = wheelView.getHandler();
            what = 1000;
        }
        handler.sendEmptyMessage(what);
    }
}
