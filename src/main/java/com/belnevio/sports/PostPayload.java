/*
 * Gson body for creating a post, serialized under the keys shown: user id, a list of type ids,
 * text content and image strings. The constructor stores the given list references as they are.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PostPayload {
    @SerializedName("uid")
    private long uid;
    @SerializedName("types")
    private List<Long> types;
    @SerializedName("content")
    private String content;
    @SerializedName("images")
    private List<String> images;

    public PostPayload(long uid, List<Long> types, String content, List<String> images) {
        this.uid=uid;
        this.types = types;
        this.content = content;
        this.images = images;
    }
}
