// Stand-in for the Lebo cast SDK (not served): the format of an audio frame sent to a cast device. The code only passes it through binder
// parcels (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioFrameBean implements Parcelable {

    public static final Creator<AudioFrameBean> CREATOR = new Creator<AudioFrameBean>() {
        @Override
        public AudioFrameBean createFromParcel(Parcel source) {
            return new AudioFrameBean();
        }

        @Override
        public AudioFrameBean[] newArray(int size) {
            return new AudioFrameBean[size];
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
