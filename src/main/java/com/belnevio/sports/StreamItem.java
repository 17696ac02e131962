/*
 * Gson model that pairs a cdn name with a token. openFlag has no setter and the constructor does
 * not take it, so it is false unless deserialization fills it. toString prints under the
 * ItemListBean label.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class StreamItem {
    @SerializedName("cdn")
    private String cdn;
    @SerializedName("openFlag")
    private boolean openFlag;
    @SerializedName("token")
    private String token;

    public StreamItem(String cdn, String token) {
        this.cdn = cdn;
        this.token = token;
    }

    public String getCdn() {
        return this.cdn;
    }

    public String getToken() {
        return this.token;
    }

    @Override
    public String toString() {
        return "ItemListBean{cdn='" + this.cdn + "', openFlag=" + this.openFlag + ", token='" + this.token + '\'' + '}';
    }
}
