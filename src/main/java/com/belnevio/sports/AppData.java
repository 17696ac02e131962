/*
 * Serializable pair of a channel string and a data string, both starting as empty strings rather
 * than null.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.io.Serializable;

public final class AppData implements Serializable
{
    public String channel = "";
    public String data = "";

    public String getChannel() {
        return this.channel;
    }
    public void setChannel(final String channel) {
        this.channel = channel;
    }
    public void setData(final String data) {
        this.data = data;
    }

    /**
     * TextUtils.isEmpty treats null and zero length alike, so this is true only when both fields
     * are null or empty; channel empty with data "x" gives false.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty((CharSequence)this.getChannel()) && TextUtils.isEmpty((CharSequence)this.getData());
    }

    public String getData() {
        return this.data;
    }

    @Override
    public String toString() {
        return "AppData{channel='" + this.channel + '\'' + ", data='" + this.data + '\'' + '}';
    }
}
