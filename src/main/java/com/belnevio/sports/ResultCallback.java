package com.belnevio.sports;

/**
 * Hands back one result (CreateVoteDialog: the vote when it is submitted), or tells that the user
 * gave up (cancel).
 */
public interface ResultCallback<T> {
    void onResult(T result);

    void cancel();
}
