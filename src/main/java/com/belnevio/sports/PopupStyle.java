package com.belnevio.sports;

import android.content.Context;

import com.yb.ballworld.common.widget.xpopup.core.BasePopupView;

/**
 * Builds the options of a popup (a BasePopupView shown over the current activity):
 * <pre>
 *   new PopupStyle.PopupBuilder(activity).dismissOnTouchOutside(true).withPopup(view).show();
 * </pre>
 * Options not set keep PopupInfo's defaults (closes on back and on a touch outside, dim shadow).
 */
public final class PopupStyle {
    private PopupStyle() {
    }

    public static final class PopupBuilder {
        private final Context context;
        private final PopupInfo info = new PopupInfo();

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public PopupBuilder dismissOnTouchOutside(Boolean dismiss) {
            info.isDismissOnTouchOutside = dismiss;
            return this;
        }

        /** Hands the options to popup and returns it, ready for show(). */
        public <V extends BasePopupView> V withPopup(V popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
