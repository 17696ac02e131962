package com.belnevio.sports;

import com.yb.ballworld.baselib.R;

public class StatusStyleProvider {
    public static StatusStyle getStyleForNonZeroStatus(String str) {
        if ("1".equals(str)) {
            return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
        } else if ("2".equals(str)) {
            return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
        } else {
            if ("3".equals(str)) {
                return new StatusStyle("", R.drawable.bg_material_continue_red2_skin, ColorUtils2.getColor(AppContext.getContext(), R.color.color_79afff));
            }
            return null;
        }
    }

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
}
