/*
 * A message of three strings (title, creation time and content) that can be passed between screens
 * as a Parcelable. The fields have only getters. writeToParcel and the Parcel constructor must use
 * the same field order.
 */
package com.yb.ballworld.user.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息详情页显示的一条消息：标题、时间、内容。
 */
public class SystemMessagerBean implements Parcelable {
    private String title;
    private String createTs;
    private String content;

    public SystemMessagerBean(String title, String createTs, String content) {
        this.title = title;
        this.createTs = createTs;
        this.content = content;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: title, createTs, content. Changing
     * one order without the other swaps the values.
     */
    protected SystemMessagerBean(Parcel in) {
        title = in.readString();
        createTs = in.readString();
        content = in.readString();
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTs() {
        return createTs;
    }

    public String getContent() {
        return content;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(createTs);
        dest.writeString(content);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    /**
     * Used by Parcelable to rebuild objects. createFromParcel hands the parcel to the constructor
     * above.
     */
    public static final Creator<SystemMessagerBean> CREATOR = new Creator<SystemMessagerBean>() {
        @Override
        public SystemMessagerBean createFromParcel(Parcel in) {
            return new SystemMessagerBean(in);
        }

        @Override
        public SystemMessagerBean[] newArray(int size) {
            return new SystemMessagerBean[size];
        }
    };
}
