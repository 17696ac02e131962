/*
 * Wraps an optional checked-change listener: each change goes to it when it is non-null, then is
 * reported to InteractionTracker, so tracking happens even without a wrapped listener.
 */
package com.belnevio.sports;

import android.widget.CompoundButton;

public class CheckedChangeWrapper implements CompoundButton.OnCheckedChangeListener {

    private CompoundButton.OnCheckedChangeListener listener;

    public CheckedChangeWrapper(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null){
            listener.onCheckedChanged(buttonView, isChecked);
        }
        InteractionTracker.INSTANCE.onInteraction();
    }
}
