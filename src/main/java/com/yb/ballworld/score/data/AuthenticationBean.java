/*
 * Holds a single audit status integer that Gson fills from the auditStatus JSON key. It is
 * Parcelable, so the value can be written into a Parcel and rebuilt from one through CREATOR.
 */
package com.yb.ballworld.score.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AuthenticationBean implements Parcelable {
    @SerializedName("auditStatus")
    public int auditStatus;

    public AuthenticationBean(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added to one side must
     * be added to the other at the same position, or later reads pick up shifted values.
     */
    protected AuthenticationBean(Parcel in) {
        auditStatus = in.readInt();
    }

    public static final Creator<AuthenticationBean> CREATOR = new Creator<AuthenticationBean>() {
        @Override
        public AuthenticationBean createFromParcel(Parcel in) {
            return new AuthenticationBean(in);
        }

        @Override
        public AuthenticationBean[] newArray(int size) {
            return new AuthenticationBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only a plain int is written and no file descriptors are involved.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(auditStatus);
    }
}
