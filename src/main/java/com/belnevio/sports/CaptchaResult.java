/*
 * Holds four captcha verification strings whose JSON keys are fixed by the SerializedName
 * annotations, so Gson reads and writes them under those keys whatever the field names are; only
 * setters are exposed.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class CaptchaResult {

    @SerializedName("captchaOutput")
    private String captchaOutput;

    @SerializedName("genTime")
    private String genTime;

    @SerializedName("lotNumber")
    private String lotNumber;

    @SerializedName("passToken")
    private String passToken;

    public void setCaptchaOutput(String str) {
        this.captchaOutput = str;
    }

    public void setGenTime(String str) {
        this.genTime = str;
    }

    public void setLotNumber(String str) {
        this.lotNumber = str;
    }

    public void setPassToken(String str) {
        this.passToken = str;
    }
}
