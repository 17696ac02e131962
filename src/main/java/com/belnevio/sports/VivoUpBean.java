/*
 * Plain data object mapped to JSON by Gson: a top-level record of header entries, source type and
 * id, package name, client and advertiser ids, and a list of DataItem entries. Each DataItem
 * carries cv fields for param, time, type and custom value, a dlrSrc, and a user id with its type.
 * Values are filled through setters and read back through getters or toString; some fields have a
 * setter but no getter, and some DataItem fields have neither.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VivoUpBean {
    @SerializedName("headMap")
    private Map<String,String> headMap;
    @SerializedName("srcType")
    private String srcType;
    @SerializedName("pkgName")
    private String pkgName;
    @SerializedName("srcId")
    private String srcId;
    @SerializedName("dataList")
    private List<DataItem> dataList;
    @SerializedName("clientId")
    private String clientId;
    @SerializedName("advertiserId")
    private String advertiserId;

    /**
     * Gson uses this no-arg constructor when deserializing, so JSON without headMap still yields
     * an empty map; dataList stays null until set or read from JSON.
     */
    public VivoUpBean(){
        headMap = new HashMap<>();
    }

    public String getAdvertiserId() {
        return advertiserId;
    }

    public String getClientId() {
        return clientId;
    }

    public List<DataItem> getDataList() {
        return dataList;
    }

    public Map<String,String> getHeadMap() {
        return headMap;
    }

    public String getSrcId() {
        return srcId;
    }

    public void setAdvertiserId(String advertiserId) {
        this.advertiserId = advertiserId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setDataList(List<DataItem> dataList) {
        this.dataList = dataList;
    }

    public void setHeadMap(Map<String,String> headMap) {
        this.headMap = headMap;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setSrcId(String srcId) {
        this.srcId = srcId;
    }

    public void setSrcType(String srcType) {
        this.srcType = srcType;
    }

    @Override
    public String toString() {
        // Null fields print as the text null; string fields are wrapped in single quotes, while
        // the map and list print through their own toString.
        return "VivoUpBean{" +
                "headMap=" + headMap +
                ", srcType='" + srcType + '\'' +
                ", pkgName='" + pkgName + '\'' +
                ", srcId='" + srcId + '\'' +
                ", dataList=" + dataList +
                ", clientId='" + clientId + '\'' +
                ", advertiserId='" + advertiserId + '\'' +
                '}';
    }

    /**
     * One entry of dataList; nested static, so it can be built and deserialized without a
     * VivoUpBean instance.
     */
    public static class DataItem {

        /**
         * cvParam, dlrSrc and cvCustom have no setter, so outside Gson deserialization they stay
         * null.
         */
        @SerializedName("cvParam")
        private String cvParam;
        @SerializedName("cvTime")
        private String cvTime;
        @SerializedName("cvType")
        private String cvType;
        @SerializedName("userId")
        private String userId;
        @SerializedName("dlrSrc")
        private String dlrSrc;

        @SerializedName("userIdType")
        private String userIdType;
        @SerializedName("cvCustom")
        private String cvCustom;

        public void setCvTime(String cvTime) {
            this.cvTime = cvTime;
        }

        public void setCvType(String cvType) {
            this.cvType = cvType;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdType(String userIdType) {
            this.userIdType = userIdType;
        }

        @Override
        public String toString() {
            return "DataItem{" +
                    "cvParam='" + cvParam + '\'' +
                    ", cvTime='" + cvTime + '\'' +
                    ", cvType='" + cvType + '\'' +
                    ", userId='" + userId + '\'' +
                    ", dlrSrc='" + dlrSrc + '\'' +
                    ", userIdType='" + userIdType + '\'' +
                    ", cvCustom='" + cvCustom + '\'' +
                    '}';
        }


    }
}
