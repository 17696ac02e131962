/*
 * Holds a coach's profile: cnName, picture URL, age, nationality, start and winRate, all read-only
 * through getters.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class Coach implements Serializable {
    private String cnName;
    private String picUrl;
    /**
     * Integer rather than int, so age can be null when unknown.
     */
    private Integer age;
    private String nationality;
    private String start;
    private String winRate;

    public String getCnName() {
        return cnName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public Integer getAge() {
        return age;
    }

    public String getNationality() {
        return nationality;
    }

    public String getStart() {
        return start;
    }

    public String getWinRate() {
        return winRate;
    }
}
