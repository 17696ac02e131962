// Stand-in for the Lebo cast SDK (not served): the format of a video frame sent to a cast device. The code only passes it through binder
// parcels (it reads no field of it), so it carries nothing.
package com.hpplay.sdk.source.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoFrameBean implements Parcelable {

    public static final Creator<VideoFrameBean> CREATOR = new Creator<VideoFrameBean>() {
        @Override
        public VideoFrameBean createFromParcel(Parcel source) {
            return new VideoFrameBean();
        }

        @Override
        public VideoFrameBean[] newArray(int size) {
            return new VideoFrameBean[size];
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
