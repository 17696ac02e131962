/*
 * Holds one domain entry, filled by Gson from the serialized names or built from a DomainEntity or
 * explicit values: the main URL, an optional cdn, a token, a weight, a sign type and an open flag.
 * Unless a constructor or setter overrides them, weight is 1, sign type "A" and openFlag true. The
 * domain and token getters turn null into an empty string, and getDomainHost strips a leading
 * scheme. Equality looks only at domain and cdn.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class DomainBean {

    @SerializedName("domain")
    private String domain;      //main域名

    @SerializedName("cdn")
    private String cdn;

    @SerializedName("token")
    private String token;

    @SerializedName("weight")
    private int weight = 1;

    @SerializedName("signType")
    private String signType = "A";

    @SerializedName("openFlag")
    private boolean openFlag = true;

    private DomainEntity domainEntity;

    /**
     * Copies url, token, sign type and weight from the entity and keeps the entity itself; cdn
     * stays null and openFlag keeps its default of true.
     */
    public DomainBean(DomainEntity entity) {
        this.domain = entity.getUrl();
        this.token = entity.getToken();
        this.signType = entity.getSignType();
        this.weight = entity.getWeight();
        this.domainEntity = entity;
    }

    /**
     * Leaves cdn null and keeps the defaults: weight 1, sign type "A", openFlag true.
     */
    public DomainBean(String domain, String token) {
        this.domain = domain;
        this.token = token;
    }

    /**
     * Weight stays 1 and openFlag stays true.
     */
    public DomainBean(String domain, String signType, String cdn, String token) {
        this.domain = domain;
        this.signType = signType;
        this.cdn = cdn;
        this.token = token;
    }

    public DomainBean(String domain, String signType, String cdn, String token, int weight, boolean openFlag) {
        this.domain = domain;
        this.signType = signType;
        this.weight = weight;
        this.cdn = cdn;
        this.token = token;
        this.openFlag = openFlag;
    }

    public String getCdn() {
        return cdn;
    }

    public String getDomain() {
        if (domain == null) return "";
        return domain;
    }

    public DomainEntity getDomainEntity() {
        return domainEntity;
    }

    public String getDomainHost() {
        String host = "";
        if (domain == null) host = "";
        else {
            if (domain.startsWith("http://")) host = domain.replace("http://", "");
            else if (domain.startsWith("https://")) host = domain.replace("https://", "");
            else host = domain;
        }
        return host;
    }

    public String getSignType() {
        return signType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        DomainBean bean = (DomainBean) object;
        // Token, weight, sign type, open flag and entity are ignored, so two beans with the same
        // domain and cdn but different tokens compare equal.
        return Objects.equals(domain, bean.domain) && Objects.equals(cdn, bean.cdn);
    }

    public String getToken() {
        if (token == null) return "";
        return token;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setDomainEntity(DomainEntity domainEntity) {
        this.domainEntity = domainEntity;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "DomainBean{" +
                "domain='" + domain + '\'' +
                ", cdn='" + cdn + '\'' +
                ", token='" + token + '\'' +
                ", weight=" + weight +
                ", signType='" + signType + '\'' +
                ", openFlag=" + openFlag +
                ", domainEntity=" + domainEntity +
                '}';
    }
}
