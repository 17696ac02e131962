/*
 * Single-method callback that receives the clicked View.
 */
package com.belnevio.sports;

import android.view.View;

public interface ViewClickListener {

    void onClick(View view);
}
