package com.belnevio.sports;

/**
 * The end of a request, whatever its outcome (after its success or failure call).
 */
public interface RequestCallbackBase {
    void onFinish();
}
