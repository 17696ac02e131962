/*
 * Maps a level number from 0 to 3 to a name and a drawable resource; the constants have no
 * setters. getLevel falls back to PRIMARY when no type matches, so getLevelIcon always yields a
 * drawable id, e.g. getLevelIcon(9) returns the level_0 icon.
 */
package com.yb.ballworld.material.model.entity;

import com.yb.ballworld.information.R;

public enum LevelLabel {

    PRIMARY(0, "初级专家", R.drawable.level_0),

    INTERMEDIATE(1, "中级专家", R.drawable.level_1),

    ADVANCED(2, "高级专家", R.drawable.level_2),

    SENIOR(3, "资深专家", R.drawable.level_3)
    ;
    /**
     * Linear scan over all four constants, returning the first whose type equals pos.
     */
    public static LevelLabel getLevel(int pos){
        for (LevelLabel level:LevelLabel.values()){
            if (level.getType() == pos){
                return level;
            }
        }
        return LevelLabel.PRIMARY;
    }

    public static int getLevelIcon(int pos){
        return getLevel(pos).getIcon();
    }

    private int type;
    private String name;
    private int icon;
    LevelLabel(int type , String name , int icon){
        this.type = type;
        this.name = name;
        this.icon = icon;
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
