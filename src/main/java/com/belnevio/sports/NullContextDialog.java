/*
 * Dialog subclass whose protected constructor passes a null Context to Dialog.
 */
package com.belnevio.sports;

import android.app.Dialog;

public class NullContextDialog extends Dialog {
    protected NullContextDialog() {
        super(null);
    }
}
