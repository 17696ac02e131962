/*
 * Receives integer percent progress updates and a result url with its md5.
 */
package com.belnevio.sports;

public interface ProgressCallback {
    void reportStatus(int percent);
    void reportResult(String url, String md5);
}
