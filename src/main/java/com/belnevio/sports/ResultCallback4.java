/*
 * Callback reporting a result as state, type and a failure timestamp, plus separate status
 * changes.
 */
package com.belnevio.sports;

public interface ResultCallback4 {

    void onResult(int state, int type, String failTimestamp);

    void onStatusChanged(int status);
}
