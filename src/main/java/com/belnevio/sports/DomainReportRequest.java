/*
 * Builds a Gson-serialisable report of domain test results with device details. create fills the
 * id, the fixed os "android", OS version, model and network type, then copies domains: tested
 * valid ones become DomainEntry pairs of URL and delay text, and tested invalid ones become bare
 * URLs. Null or untested entities and null input lists are dropped, so both lists are non-null
 * after create. toString prints every field.
 */
package com.belnevio.sports;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DomainReportRequest {
    @SerializedName("id")
    private String id = "";
    @SerializedName("os")
    private String os = "";
    @SerializedName("os_version")
    private String osVersion = "";
    @SerializedName("model")
    private String model = "";
    @SerializedName("networkType")
    private String networkType = "";

    /**
     * Assigned only in create, so it stays null when an instance is built with the constructor
     * alone.
     */
    @SerializedName("validDomains")
    private List<DomainEntry> validDomains;
    @SerializedName("invalidDomains")
    private List<String> invalidDomains;

    public static DomainReportRequest create(Context context,String platformId,
                                             List<DomainEntity> validDomains, List<DomainEntity> invalidDomains) {
        DomainReportRequest request = new DomainReportRequest();
        request.setId(platformId);
        request.setOs("android");
        request.setOsVersion(DeviceInfo.getOsVersion());
        request.setNetworkType(NetworkUtils.getNetworkType(context));
        request.setModel(DeviceInfo.getModel());

        List<DomainEntry> validDomainArr = new ArrayList<>();
        if (validDomains != null) {
            for (DomainEntity domain : validDomains) {
                // Entities keep their input order; an entity with isTested false is left out of
                // the report.
                if (domain != null && domain.isTested()) {
                    // The delay is stored as text, so a delay of 120 is sent as "120".
                    validDomainArr.add(new DomainEntry(domain.getUrl(),String.valueOf(domain.getDelayTime())));
                }
            }
        }
        request.validDomains = validDomainArr;

        List<String> invalidDomainArr = new ArrayList<>();
        if (invalidDomains != null) {
            for (DomainEntity domain : invalidDomains) {
                if (domain != null && domain.isTested()) {
                    invalidDomainArr.add(domain.getUrl());
                }
            }
        }
        request.invalidDomains = invalidDomainArr;

        return request;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    @Override
    public String toString() {
        return "ReportDomainReq{" +
                "id='" + id + '\'' +
                ", os='" + os + '\'' +
                ", osVersion='" + osVersion + '\'' +
                ", model='" + model + '\'' +
                ", networkType='" + networkType + '\'' +
                ", validDomains=" + validDomains +
                ", invalidDomains=" + invalidDomains +
                '}';
    }

    /**
     * One valid domain with its delay, serialised under the keys domain and timeConsume.
     */
    public static class DomainEntry {
        public DomainEntry(String domain, String timeConsume) {
            this.domain = domain;
            this.timeConsume = timeConsume;
        }

        @SerializedName("domain")
        public String domain;
        @SerializedName("timeConsume")
        public String timeConsume;
    }
}
