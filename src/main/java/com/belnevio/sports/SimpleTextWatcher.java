/*
 * Empty TextWatcher base: a subclass overrides just the callback it needs, and the other two stay
 * no-ops when the text changes.
 */
package com.belnevio.sports;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只需关心其中一个回调时用的 TextWatcher：三个方法都默认不做事。
 */
public class SimpleTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
