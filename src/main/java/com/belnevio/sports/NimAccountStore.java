/*
 * Only fixes the ImAccountPrefs prefix to "nim"; all behaviour comes from the parent.
 */
package com.belnevio.sports;

/**
 * 网易云信的账号与聊天室 id（前缀 nim）。
 */
public class NimAccountStore extends ImAccountPrefs {

    public NimAccountStore() {
        super("nim");
    }
}
