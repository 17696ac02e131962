// Stand-in for the Lebo cast SDK (not served): one episode of a play list. The code only passes it through binder
// parcels (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DramaInfoBean implements Parcelable {

    public static final Creator<DramaInfoBean> CREATOR = new Creator<DramaInfoBean>() {
        @Override
        public DramaInfoBean createFromParcel(Parcel source) {
            return new DramaInfoBean();
        }

        @Override
        public DramaInfoBean[] newArray(int size) {
            return new DramaInfoBean[size];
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
