package com.yb.ballworld.baselib.data;

import java.io.Serializable;

public class Gift implements Serializable {
    private int currentComboCount;
    private int comboCount;
    private boolean packageGIft;
    private boolean comboStatus;
    private String id;
    private int type;
    private String integral;
    private String giftMark;
    private String price;
    private String name;

    public int getCurrentComboCount() {
        return currentComboCount;
    }

    public int getComboCount() {
        return comboCount;
    }

    public boolean isPackageGIft() {
        return packageGIft;
    }

    public boolean isComboStatus() {
        return comboStatus;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getIntegral() {
        return integral;
    }

    public String getGiftMark() {
        return giftMark;
    }

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }
}
