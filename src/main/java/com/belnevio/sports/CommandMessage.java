package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 命令消息
 */
public class CommandMessage {
    /**
     * 命令类型
     */
    @SerializedName("cmdType")
    public int cmdType;
}
