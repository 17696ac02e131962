/*
 * Maps status and level codes given as strings to display styles or labels. Every matched case
 * uses the same drawable and colour, with the colour read through AppContext on each call. Any
 * unmatched code, including null, yields null. getLevelLabel and getPlatformLabel compare the
 * string form of each enum constant's type with the code and use the constant's name as the label
 * text.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.R;

public class StatusStyleProvider {
    /**
     * Accepts only "1", "2" and "3"; unlike getStyleForStatus, "0" returns null here.
     */
    public static StatusStyle getStyleForNonZeroStatus(String str) {
        if ("1".equals(str)) {
            return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
        } else if ("2".equals(str)) {
            return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
        } else {
            if ("3".equals(str)) {
                return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
            }
            // equals is called on the literal, so a null code returns null here instead of
            // throwing.
            return null;
        }
    }

    /**
     * Same as getStyleForNonZeroStatus but also accepts "0"; each style carries empty text.
     */
    public static StatusStyle getStyleForStatus(String str) {
        if ("0".equals(str)) {
            return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
        } else if ("1".equals(str)) {
            return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
        } else {
            if ("2".equals(str)) {
                return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
            } else if ("3".equals(str)) {
                return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
            } else {
                return null;
            }
        }
    }

    /** 专家等级（0-3）的标签；无法识别时为 null。 */
    public static ExpertLabel getLevelLabel(String str) {
        // The first matching constant wins; for example, code "2" matches the constant whose type
        // is 2, while "02" or " 2" match nothing.
        for (com.yb.ballworld.material.model.entity.LevelLabel level : com.yb.ballworld.material.model.entity.LevelLabel.values()) {
            if (String.valueOf(level.getType()).equals(str)) {
                return new ExpertLabel(level.getName(), R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
            }
        }
        return null;
    }

    /** 平台标签（1-3）；0（默认）或无法识别时为 null。 */
    public static ExpertLabel getPlatformLabel(String str) {
        for (com.yb.ballworld.material.model.entity.PlatformLabel platform : com.yb.ballworld.material.model.entity.PlatformLabel.values()) {
            // The type check runs before the string compare, so a constant of type 0 is never
            // turned into a label.
            if (platform.getType() != 0 && String.valueOf(platform.getType()).equals(str)) {
                return new ExpertLabel(platform.getName(), R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
            }
        }
        return null;
    }
}
