/*
 * Maps a scheme result code, given as a string, to a drawable resource id.
 */
package com.yb.ballworld.material.model.entity;

import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.information.R;

/**
 * 有料的展示配置：方案结果（1 红、2 黑、3 走）对应的图标。
 */
public class MaterialConfigUtil {

    /** 结果对应的图标；未出结果（或无法识别）返回 0。 */
    public static int getProphecyResultIcon(String result) {
        // Codes 1, 2 and 3 select the red, black and zou icons. Any other parsed value returns 0,
        // so callers can treat 0 as no icon.
        switch (ParseUtils.parseInt(result, 0)) {
            case 1:
                return R.drawable.icon_material_result_red;
            case 2:
                return R.drawable.icon_material_result_black;
            case 3:
                return R.drawable.icon_material_result_zou;
            default:
                return 0;
        }
    }
}
