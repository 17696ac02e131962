package com.belnevio.sports;

/**
 * Callback that receives two strings in one call.
 */
public interface StringPairCallback {
    void accept(String first, String second);

    /** 同一个回调：融云的接收方调 accept，云信的分发器调 onResult */
    default void onResult(String first, String second) {
        accept(first, second);
    }
}
