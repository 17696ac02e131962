/*
 * Maps an integer expert level from 0 to 3 to a display name, a drawable and a color resource.
 * getLevel scans all constants for a matching type and returns PRIMARY for any other number, e.g.
 * 7 or -1.
 */
package com.yb.ballworld.material.model.entity;

import androidx.annotation.DrawableRes;

import com.yb.ballworld.information.R;

public enum ExpertLabel {

    PRIMARY(0, "初级专家", R.drawable.bg_expert_level_type_junior, R.color.color_999999),

    INTERMEDIATE(1, "中级专家", R.drawable.bg_expert_level_type_intermediate, R.color.color_4dacc8),

    ADVANCED(2, "高级专家", R.drawable.bg_expert_level_type_advanced, R.color.color_8087ff),

    SENIOR(3, "资深专家", R.drawable.bg_expert_level_type_senior, R.color.color_9461b5);


    public static ExpertLabel getLevel(int pos) {
        for (ExpertLabel level : ExpertLabel.values()) {
            if (level.getType() == pos) {
                return level;
            }
        }
        return ExpertLabel.PRIMARY;
    }

    /**
     * The setters below change values on the shared enum constant, so a change is seen everywhere
     * the constant is used. A changed type also changes what getLevel matches.
     */
    private int type;
    private String name;
    @DrawableRes
    private int icon;
    @DrawableRes
    private int textColor;

    ExpertLabel(int type, String name, int icon, int textColor) {
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.textColor = textColor;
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
