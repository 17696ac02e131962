/*
 * Receives device browse events: a result carries a type, a status and the found LelinkServiceInfo
 * entries, and a status update carries only type and status.
 */
package com.belnevio.sports;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.List;

public interface LelinkBrowseListener2 {

    void onBrowseResult(int type, int status, List<LelinkServiceInfo> list);

    void onBrowseStatus(int type, int status);
}
