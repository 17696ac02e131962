/*
 * Callback that receives a long id together with a message string.
 */
package com.belnevio.sports;

public interface ResultCallback8 {

    public void onValueReceived(long oid, String msg);
}
