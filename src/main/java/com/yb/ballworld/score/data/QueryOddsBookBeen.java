/*
 * Gson model for one odds company, with id and name that are read only.
 */
package com.yb.ballworld.score.data;

import com.google.gson.annotations.SerializedName;

/**
 * 指数公司（赔率公司）
 */
public class QueryOddsBookBeen {
    /**
     * Gson accepts "id" or "bookId" here, and "name" or "cnName" below, so two response shapes map
     * onto the same fields.
     */
    @SerializedName(value = "id", alternate = {"bookId"})
    private int id;
    @SerializedName(value = "name", alternate = {"cnName"})
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
