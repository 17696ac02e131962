/*
 * Builds TitleInfo headers for live listings, each with a text, a drawable and an empty third
 * argument. Text is the given title, or "" for null, followed by "直播". getAnchorIcon picks the
 * drawable from a string type code. Example: createTitle(null, "2") gives "直播" with
 * ic_anchor_basktball.
 */
package com.belnevio.sports;

import androidx.annotation.DrawableRes;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.data.live.data.entity.TitleInfo;

public class TitleInfoFactory {

    public static TitleInfo createTitle(String title, String typeCode) {
        // A null title becomes "" so the suffix never produces "null直播".
        String titleValue = title == null ? "" : title;
        return new TitleInfo(titleValue + "直播", getAnchorIcon(typeCode), "");
    }

    public static TitleInfo createBasketballTitle() {
        return new TitleInfo("篮球直播", R.drawable.ic_anchor_basktball, "");
    }

    @DrawableRes
    public static int getAnchorIcon(String typeCode) {
        // Only the codes "1", "2", "3", "5", "7" and "14" match exactly; any other code, including
        // null, falls through to ic_anchor_recommend.
        if ("1".equals(typeCode)) {
            return R.drawable.ic_anchor_item_header;
        } else if ("2".equals(typeCode)) {
            return R.drawable.ic_anchor_basktball;
        } else if ("5".equals(typeCode)) {
            return R.drawable.ic_anchor_wangqiu;
        } else if ("3".equals(typeCode)) {
            return R.drawable.ic_anchor_bangqiu;
        } else if ("7".equals(typeCode)) {
            return R.drawable.icon_anchor_esport;
        }else if ("14".equals(typeCode)){
            return R.drawable.icon_new_start;
        }
        return R.drawable.ic_anchor_recommend;
    }
}
