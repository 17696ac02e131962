// Stand-in for the Lebo cast SDK (not served): a play event of a cast. The code only passes it through binder
// parcels (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DaCastBean implements Parcelable {

    public static final Creator<DaCastBean> CREATOR = new Creator<DaCastBean>() {
        @Override
        public DaCastBean createFromParcel(Parcel source) {
            return new DaCastBean();
        }

        @Override
        public DaCastBean[] newArray(int size) {
            return new DaCastBean[size];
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
