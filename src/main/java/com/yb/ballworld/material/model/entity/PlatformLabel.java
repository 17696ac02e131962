/*
 * Maps an int platform type code to a display name and a drawable; getPlatform does a linear
 * search over the constants and falls back to DEFAULT for an unmatched code.
 */
package com.yb.ballworld.material.model.entity;

import com.yb.ballworld.information.R;

public enum PlatformLabel {


    /**
     * DEFAULT and BIGSHOT share one drawable, so getPlatformIcon returns platform_1 both for code
     * 1 and for any unknown code such as 7.
     */
    DEFAULT(0,"默认",R.drawable.platform_1),

    BIGSHOT(1,"媒体大咖",R.drawable.platform_1),

    OCCUPATION(2,"职业球员",R.drawable.platform_2),

    PROFESSIONAL(3,"专业玩家",R.drawable.platform_3);;


    PlatformLabel(int type, String name,int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    private int type;

    private String name;

    private int icon;

    public static PlatformLabel getPlatform(int type){
        for (PlatformLabel level : PlatformLabel.values()) {
            if(level.getType() == type){
                return level;
            }
        }
        return DEFAULT;
    }

    public static int getPlatformIcon(int type){
        return getPlatform(type).getIcon();
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }


}
