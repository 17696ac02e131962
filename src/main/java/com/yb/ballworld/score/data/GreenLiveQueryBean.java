/*
 * Gson-mapped pair of int flags from a live-stream query, whether the stream is shielded and
 * whether its source lacks a green pitch, with plain getters and setters over the public fields.
 */
package com.yb.ballworld.score.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GreenLiveQueryBean implements Serializable{

    /**
     * isShielded : 2    //1屏蔽0不屏蔽
     * notGreenLive : 2  //1直播源不带有绿地，0带有绿地
     */

    @SerializedName("isShielded")
    public int isShielded;
    @SerializedName("notGreenLive")
    public int notGreenLive;

    public int getIsShielded() {
        return isShielded;
    }

    public void setIsShielded(int isShielded) {
        this.isShielded = isShielded;
    }

    public int getNotGreenLive() {
        return notGreenLive;
    }

    public void setNotGreenLive(int notGreenLive) {
        this.notGreenLive = notGreenLive;
    }
}
