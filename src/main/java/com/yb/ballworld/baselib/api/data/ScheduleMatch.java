package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class ScheduleMatch implements Serializable {
    private String asiaRate2ndStr;
    private String asiaRateStr;
    private String startDate;
    private long matchTime;
    private String startTime;
    private String leagueName;

    public String getAsiaRate2ndStr() {
        return asiaRate2ndStr;
    }

    public String getAsiaRateStr() {
        return asiaRateStr;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public long getMatchTime() {
        return matchTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setAsiaRate2ndStr(String asiaRate2ndStr) {
        this.asiaRate2ndStr = asiaRate2ndStr;
    }

    public void setAsiaRateStr(String asiaRateStr) {
        this.asiaRateStr = asiaRateStr;
    }
}
