package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class TeamDataTracking implements Serializable {

    public static class TeamDataTrackingV3 implements Serializable {
        public String teamName;
        public String value;
        private String typeDes;

        public String getTypeDes() {
            return typeDes;
        }
    }
}
