/*
 * Holds a user profile that Gson fills from JSON keys named in the annotations, and carries it
 * between Android components as a Parcelable. The framework rebuilds instances through CREATOR,
 * which calls the Parcel constructor. That constructor reads back exactly what writeToParcel
 * wrote, field by field.
 */
package com.yb.ballworld.information.ui.personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InfoUserBean  implements Parcelable {

    @SerializedName("articleCount")
    private int articleCount;
    @SerializedName("attentionStatus")
    private boolean attentionStatus;
    @SerializedName("followerCount")
    private int followerCount;
    @SerializedName("headImgUrl")
    private String headImgUrl;
    @SerializedName("id")
    private int id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("personalDesc")
    private String personalDesc;

    public static final Creator<InfoUserBean> CREATOR = new Creator<InfoUserBean>() {
        @Override
        public InfoUserBean createFromParcel(Parcel in) {
            return new InfoUserBean(in);
        }

        @Override
        public InfoUserBean[] newArray(int size) {
            return new InfoUserBean[size];
        }
    };

    public InfoUserBean() {
    }

    protected InfoUserBean(Parcel in) {
        articleCount = in.readInt();
        // Parcel has no boolean slot here, so the flag travels as a byte, and any nonzero byte
        // reads back as true.
        attentionStatus = in.readByte() != 0;
        followerCount = in.readInt();
        headImgUrl = in.readString();
        id = in.readInt();
        nickname = in.readString();
        personalDesc = in.readString();
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Values are read back by position, so this order must match the Parcel constructor
        // exactly. Adding or moving a field on one side only would shift every later value.
        dest.writeInt(articleCount);
        dest.writeByte(attentionStatus ? (byte) 1 : 0);
        dest.writeInt(followerCount);
        dest.writeString(headImgUrl);
        dest.writeInt(id);
        dest.writeString(nickname);
        dest.writeString(personalDesc);
    }

}
