/*
 * Shows or hides the primary, secondary and optional views of a list item in a BaseViewHolder
 * according to an int mode. Subclasses supply the three view ids and a layout; an optional id of 0
 * means there is no optional view. Such a view is never toggled and counts as always shown.
 */
package com.belnevio.sports;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class VisibilityItem {
    /*** 默认收起 */
    private boolean shown = false;
    /*** 显示模式*/
    private int mode = 1;

    /**
     * Without an optional view (id 0) this always returns true, whatever setShown stored.
     */
    public final boolean isShown() {
        int optionalViewId = this.getOptionalViewId();
        return optionalViewId == 0 ? true : this.shown;
    }

    public final void setShown(boolean shown) {
        this.shown = shown;
    }

    public int getMode() {
        return this.mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 1 shows all three views, 2 hides the secondary, 3 hides the primary, and 4 hides only
     * the optional view. Modes 1 to 3 end by showing the optional view; any other mode leaves
     * every view unchanged.
     */
    public void applyMode(BaseViewHolder holder) {
        int currentMode = this.mode;
        switch(currentMode) {
            case 1:
                this.setSecondaryGone(holder, false);
                this.setPrimaryGone(holder, false);
                break;
            case 2:
                this.setSecondaryGone(holder, true);
                this.setPrimaryGone(holder, false);
                break;
            case 3:
                this.setSecondaryGone(holder, false);
                this.setPrimaryGone(holder, true);
                break;
            case 4:
                this.setSecondaryGone(holder, false);
                this.setPrimaryGone(holder, false);
                this.setOptionalGone(holder, true);
            // Mode 4 falls through into default and returns, so the final call that would show the
            // optional view is skipped and it stays hidden.
            default:
                return;
        }

        this.setOptionalGone(holder, false);
    }

    /**
     * Skips the holder when the subclass reports id 0.
     */
    private void setOptionalGone(BaseViewHolder holder, boolean gone) {
        int viewId = this.getOptionalViewId();
        if (viewId != 0) {
            holder.setGone(viewId, gone);
        }
    }

    private void setPrimaryGone(BaseViewHolder holder, boolean gone) {
        holder.setGone(this.getPrimaryViewId(), gone);
    }

    private void setSecondaryGone(BaseViewHolder holder, boolean gone) {
        holder.setGone(this.getSecondaryViewId(), gone);
    }

    @IdRes
    protected abstract int getOptionalViewId();

    @IdRes
    protected abstract int getPrimaryViewId();

    @IdRes
    protected abstract int getSecondaryViewId();

    @LayoutRes
    public abstract int getLayoutRes();
}
