/*
 * Handler bound to one WheelView that turns the messages posted to it into calls on that view.
 * They run on the Looper of the thread that created the handler.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

public final class WheelViewHandler extends Handler {
    private final WheelView wheelView;

    public WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    /**
     * what 1000 redraws, 2000 calls smoothScroll(FLING) and 3000 calls onItemSelected(). Any other value is ignored.
     */
    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1000) {
            if (what != 2000) {
                if (what != 3000) {
                    return;
                }

                this.wheelView.onItemSelected();
            } else {
                this.wheelView.smoothScroll(WheelView.ACTION.FLING);
            }
        } else {
            this.wheelView.invalidate();
        }

    }
}
