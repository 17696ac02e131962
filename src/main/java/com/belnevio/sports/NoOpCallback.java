/*
 * RequestListener3 whose finish, failure and success callbacks all do nothing, for callers that
 * need no response handling.
 */
package com.belnevio.sports;

public class NoOpCallback implements RequestListener3 {
    @Override
    public void onFinish() {
    }

    @Override
    public void onFailure(int i, int j, PointValue pointValue) {}

    @Override
    public void onSuccess(int i, int j, ColumnValue columnValue) {}
}
