package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one flow record: id, type, status, amount, creation time, type name and type
 * image, all kept as strings.
 */
public class FlowRecord {

    @SerializedName("id")
    private String id;

    @SerializedName("flowType")
    private String flowType;

    @SerializedName("flowStatus")
    private String flowStatus;

    @SerializedName("amount")
    private String amount;

    @SerializedName("createTime")
    private String createTime;

    @SerializedName("flowTypeName")
    private String flowTypeName;

    @SerializedName("flowTypeImg")
    private String flowTypeImg;

}
