/*
 * Callback that receives a flag and a LelinkServiceInfo when a service is found.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface LelinkBrowseListener {
    void onServiceFound(int flag, LelinkServiceInfo lelinkServiceInfo);
}
