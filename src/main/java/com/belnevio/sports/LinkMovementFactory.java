/*
 * Supplies the shared LinkMovementMethod, which sends taps on ClickableSpan text to their onClick.
 */
package com.belnevio.sports;

import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;

/**
 * 聊天消息里可点的文字（昵称、徽章）用的 MovementMethod：点击交给 ClickableSpan。
 */
public class LinkMovementFactory {

    public static MovementMethod getInstance() {
        return LinkMovementMethod.getInstance();
    }
}
