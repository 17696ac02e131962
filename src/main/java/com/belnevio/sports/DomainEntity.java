/*
 * Holds one server endpoint, split into protocol, host and port, along with token, weight, signing
 * type, cdn and probe flags; Gson names mark the serialized fields. It is built from a DomainBean
 * or a bare domain string, and both paths go through parseDomain. getUrl rebuilds the address, and
 * toEntity converts back to a bean that links to this instance. Equality is by rebuilt URL.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.net.URL;

public class DomainEntity {

    @SerializedName("host")
    private String host = "";

    @SerializedName("port")
    private String port = "";

    @SerializedName("weight")
    private int weight;

    @SerializedName("protocol")
    private String protocol = "http";

    @SerializedName("token")
    private String token = "";

    @SerializedName("tested")
    private boolean tested = false;

    @SerializedName("delayTime")
    private long delayTime = 0;

    @SerializedName("lastTestTime")
    private long lastTestTime = 0;

    @SerializedName("openFlag")
    private boolean openFlag = true;

    @SerializedName("signType")
    private String signType = "";
    @SerializedName("cdn")
    private String cdn;
    /**
     * state and netState carry no serialized names and change only through their setters.
     */
    private boolean state = false;
    private boolean netState = false;


    public DomainEntity(DomainBean domainBean) {
        parseDomain(domainBean.getDomain());
        this.token = domainBean.getToken();
        this.weight = domainBean.getWeight();
        this.signType = domainBean.getSignType();
        this.cdn = domainBean.getCdn();
        this.openFlag = domainBean.isOpenFlag();
    }

    public DomainEntity(String domain) {
        parseDomain(domain);
    }

    private void parseDomain(String domain) {
        try {
            // A domain with no scheme gets ProtocolConfig's scheme prepended so URL can parse it;
            // for example "host:8080" becomes that scheme plus "://host:8080".
            if (!domain.startsWith("http")) {
                domain = ProtocolConfig.getScheme() + "://" + domain;
            }
            URL url = new URL(domain);
            this.protocol = url.getProtocol();
            this.host = url.getHost();
            // getPort is -1 when the text has no port, so port stays empty and getUrl leaves it
            // out; "host:8080" stores "8080".
            this.port = url.getPort() > 0 ? String.valueOf(url.getPort()) : "";
        } catch (Exception e) {
            e.printStackTrace();
            DpLogger.debug("domain:" + domain);
            this.host = domain;
        }
    }

    public String getCdn() {
        return this.cdn;
    }

    public long getDelayTime() {
        return this.delayTime;
    }

    public String getUrl() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.protocol);
        stringBuffer.append("://");
        stringBuffer.append(this.host);
        if (!TextUtils.isEmpty(this.port) && !"-1".equals(this.port)) {
            stringBuffer.append(":");
            stringBuffer.append(this.port);
        }
        return stringBuffer.toString();
    }

    public String getSignType() {
        return this.signType;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            DomainEntity domainEntity = (DomainEntity) obj;
            // Two entities of exactly the same class are equal when their rebuilt URLs match,
            // whatever their token, weight or flags.
            return (domainEntity.getUrl() == null || getUrl() == null) ? super.equals(obj) : domainEntity.getUrl().equals(getUrl());
        }
        return false;
    }

    public int getWeight() {
        int i = this.weight;
        // Zero or negative weights are reported as 1, so 0 and -3 both give 1, while 5 stays 5.
        if (i <= 0) {
            return 1;
        }
        return i;
    }

    public boolean isNetState() {
        return this.netState;
    }

    public boolean isOpenFlag() {
        return this.openFlag;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public boolean isState() {
        return this.state;
    }

    public boolean isTested() {
        return this.tested;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void setLastTestTime(long lastTestTime) {
        this.lastTestTime = lastTestTime;
    }

    public void setNetState(boolean netState) {
        this.netState = netState;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTested(boolean tested) {
        this.tested = tested;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "DomainEntity{protocol='" + this.protocol + "', host='" + this.host + "', port='" + this.port + "', token='" + this.token + "', tested=" + this.tested + ", delayTime=" + this.delayTime + ", lastTestTime=" + this.lastTestTime + ", weight=" + this.weight + ", openFlag=" + this.openFlag + "" + this.cdn + "', signType='" + this.signType + "', state=" + this.state + ", netState=" + this.netState + '}';
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public DomainBean toEntity() {
        // The bean gets the rebuilt URL, not the raw input, and the weight passes through
        // getWeight, so a stored 0 is written as 1.
        DomainBean domainBean = new DomainBean(getUrl(), this.token);
        domainBean.setWeight(getWeight());
        domainBean.setSignType(getSignType());
        domainBean.setCdn(getCdn());
        domainBean.setOpenFlag(isOpenFlag());
        domainBean.setDomainEntity(this);
        return domainBean;
    }
}
