/*
 * Holds a player's transfer history as RecordItem entries, with a fee and a fee unit at the outer
 * level. RecordItem keeps typeReason private behind a getter, while its other fields are public.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class FootballPlayerTransferRecord implements Serializable {
    public List<RecordItem> list;
    public String transferFee;
    public String transferFeeUnit;

    public static class RecordItem implements Serializable {
        public String fromTeamLogo;
        public String startTime;
        public String teamLogo;
        public String transferFee;
        private String typeReason;

        public String getTypeReason() {
            return typeReason;
        }
    }
}
