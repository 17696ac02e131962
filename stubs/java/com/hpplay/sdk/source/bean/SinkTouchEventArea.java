// Stand-in for the Lebo cast SDK (not served): the touch area of a cast screen. The code only passes it through binder
// parcels (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SinkTouchEventArea implements Parcelable {

    public static final Creator<SinkTouchEventArea> CREATOR = new Creator<SinkTouchEventArea>() {
        @Override
        public SinkTouchEventArea createFromParcel(Parcel source) {
            return new SinkTouchEventArea();
        }

        @Override
        public SinkTouchEventArea[] newArray(int size) {
            return new SinkTouchEventArea[size];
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
