/*
 * Declares a callback that receives a single Android Intent to act on.
 */
package com.belnevio.sports;

import android.content.Intent;

public interface IntentCallback {
    void onIntent(Intent intent);
}
