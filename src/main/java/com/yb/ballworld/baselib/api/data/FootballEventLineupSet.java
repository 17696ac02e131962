/*
 * Bundles both team names with four lists per side: main, backup and hurt players, and a list of
 * lineup events. All fields are public and are set directly.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class FootballEventLineupSet implements Serializable {
    public String hostName;
    public String guestName;
    public List<MatchLineupItemBean> hostMainList;
    public List<MatchLineupItemBean> hostBackupList;
    public List<MatchLineupItemBean> hostHurtList;
    public List<MatchLineupEventItem> hostEventList;
    public List<MatchLineupItemBean> guestMainList;
    public List<MatchLineupItemBean> guestBackupList;
    public List<MatchLineupItemBean> guestHurtList;
    public List<MatchLineupEventItem> guestEventList;
}
