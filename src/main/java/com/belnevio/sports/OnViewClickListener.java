/*
 * Single-method callback that receives the View that was clicked.
 */
package com.belnevio.sports;

import android.view.View;

public interface OnViewClickListener {
    void onClick(View v);
}
