/*
 * Keeps the view passed to its constructor in a private final field.
 */
package com.belnevio.sports;

import android.view.View;

public class ViewHolderBase {

    /**
     * 持有的视图
     */
    private final View view;

    public ViewHolderBase(View view) {
        this.view = view;
    }

}
