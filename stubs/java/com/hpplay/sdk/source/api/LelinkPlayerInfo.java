// Stand-in for the Lebo cast SDK (not served): what to play on a cast device. The code only passes it through binder
// parcels and keeps it in a serializable record (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class LelinkPlayerInfo implements Parcelable, Serializable {

    public static final Creator<LelinkPlayerInfo> CREATOR = new Creator<LelinkPlayerInfo>() {
        @Override
        public LelinkPlayerInfo createFromParcel(Parcel source) {
            return new LelinkPlayerInfo();
        }

        @Override
        public LelinkPlayerInfo[] newArray(int size) {
            return new LelinkPlayerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
