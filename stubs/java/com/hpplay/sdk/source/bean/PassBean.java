// Stand-in for the Lebo cast SDK (not served): a message passed through to the cast device. The code only passes it through binder
// parcels (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PassBean implements Parcelable {

    public static final Creator<PassBean> CREATOR = new Creator<PassBean>() {
        @Override
        public PassBean createFromParcel(Parcel source) {
            return new PassBean();
        }

        @Override
        public PassBean[] newArray(int size) {
            return new PassBean[size];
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
