/*
 * Gson-mapped circle feed entry. getItemType returns the JSON itemViewType, which stays 1 when the
 * key is absent because Gson can build the object through the implicit no-arg constructor.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class CircleFeedItem implements ItemTypeProvider2 {
    @SerializedName("id")
    public int itemId;

    @SerializedName("circleName")
    public String circleName;

    @SerializedName("circleId")
    public String circleId;

    @SerializedName("itemViewType")
    private int itemViewType = 1;//默认为 1

    @SerializedName("content")
    public String content;

    @SerializedName("sorted")
    public int sorted;

    @Override
    public int getItemType() {
        return itemViewType;
    }
}
