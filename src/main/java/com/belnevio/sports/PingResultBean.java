/*
 * Holds one probe's outcome for a domain: availability, network flag and start and end times.
 * buildResult turns it into a DomainEntity marked tested, with the delay taken from getDuration
 * and the last test time from the end time.
 */
package com.belnevio.sports;

/**
 * 用于ping结果的转换
 */
public class PingResultBean {
    private DomainBean domainBean;
    private boolean state = false;//探测的结果 true 可用 false 不可用
    private boolean netState = false;//是否有网 true 有  false 无
    private long startTime;
    private long endTime;

    /**
     * End minus start in whatever unit the setters were given, e.g. start 1000 and end 1250 give
     * 250.
     */
    public long getDuration(){
        return endTime-startTime;
    }

    public DomainBean getDomainBean() {
        // Creates and keeps a placeholder DomainBean on first call, so this getter never returns
        // null.
        if (domainBean==null)
            domainBean=new DomainBean("","");
        return domainBean;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isNetState() {
        return netState;
    }

    public boolean isState() {
        return state;
    }

    public void setDomainBean(DomainBean domainBean) {
        this.domainBean = domainBean;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setNetState(boolean netState) {
        this.netState = netState;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setState(boolean state) {
        this.state = state;
    }


    public DomainEntity buildResult(){
        // Copies state and netState as they stand; both default to false when never set.
        DomainEntity entity=new DomainEntity(domainBean);
        entity.setDelayTime(getDuration());
        entity.setLastTestTime(getEndTime());
        entity.setTested(true);
        entity.setState(state);//是否可用
        entity.setNetState(netState);//是否能联网
        return entity;
    }

    @Override
    public String toString() {
        return "PingResultBean{" +
                "domainBean='" + domainBean + '\'' +
                ", state=" + state +
                ", netState=" + netState +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                '}';
    }
}
