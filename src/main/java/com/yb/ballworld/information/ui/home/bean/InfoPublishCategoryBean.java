package com.yb.ballworld.information.ui.home.bean;

/**
 * 发表时的分类
 */
public class InfoPublishCategoryBean implements java.io.Serializable {
    private String id;
    private String name;
    private String sportType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSportType() {
        return sportType;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

}
