/*
 * Maps an int level type code to a name, a drawable and a color resource; getLevel scans the
 * constants in declaration order and returns DEFAULT when no type matches.
 */
package com.yb.ballworld.material.model.entity;

import androidx.annotation.DrawableRes;

import com.yb.ballworld.information.R;

public enum PlatformLevelLabel {

    /**
     * DEFAULT uses 0 for both resources, which Android treats as no resource, so it carries
     * nothing to load.
     */
    DEFAULT(0, "默认", 0, 0),

    MEDIA(1, "媒体大咖", R.drawable.bg_platform_type_media, R.color.color_c18653),

    PLAYER(2, "职业球员", R.drawable.bg_platform_type_player, R.color.color_468c46),

    SENIOR(3, "专业玩家", R.drawable.bg_platform_type_professional, R.color.color_bb6959);

    PlatformLevelLabel(int type, String name, int icon, int textColor) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.textColor = textColor;
    }

    private int type;

    private String name;
    @DrawableRes
    private int icon;
    @DrawableRes
    private int textColor;

    public static PlatformLevelLabel getLevel(int type) {
        for (PlatformLevelLabel level : PlatformLevelLabel.values()) {
            if (level.getType() == type) {
                return level;
            }
        }
        return DEFAULT;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getType() {
        return type;
    }

    /**
     * These setters change the shared enum constant itself, so a change is seen by every caller
     * for the rest of the process, and setType changes which code getLevel matches.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setType(int type) {
        this.type = type;
    }
}
