// Stand-in for the Lebo cast SDK (not served): a parsed device description. The code only passes it through binder
// parcels (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceInfoParseBean implements Parcelable {

    public static final Creator<ServiceInfoParseBean> CREATOR = new Creator<ServiceInfoParseBean>() {
        @Override
        public ServiceInfoParseBean createFromParcel(Parcel source) {
            return new ServiceInfoParseBean();
        }

        @Override
        public ServiceInfoParseBean[] newArray(int size) {
            return new ServiceInfoParseBean[size];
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
