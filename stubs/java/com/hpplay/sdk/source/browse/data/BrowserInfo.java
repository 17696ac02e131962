// Stand-in for the Lebo cast SDK (not served): how a cast device is reached; getName() is the name of the device it reaches.
package com.hpplay.sdk.source.browse.data;

import android.os.Parcel;
import android.os.Parcelable;

public class BrowserInfo implements Parcelable {

    private final String name;

    public BrowserInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public static final Creator<BrowserInfo> CREATOR = new Creator<BrowserInfo>() {
        @Override
        public BrowserInfo createFromParcel(Parcel source) {
            return new BrowserInfo(source.readString());
        }

        @Override
        public BrowserInfo[] newArray(int size) {
            return new BrowserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
