/*
 * Describes one main-screen tab by its name and three drawable resource ids: normal icon, selected
 * icon and selected GIF. Five shared constants cover the match, information, live, materials and
 * user tabs. The SerializedName annotations let Gson map JSON keys onto the same fields.
 */
package com.belnevio.sports;

import com.dragonports.sports.R;
import com.google.gson.annotations.SerializedName;

public class MainTabItem {
    /**
     * The constants are built during class initialization, so ResUtils must be able to resolve
     * strings the first time MainTabItem is used. Each constant passes -1 as its GIF id.
     */
    public static final MainTabItem TAB_MATCH = new MainTabItem(R.drawable.ic_main_tab_match_normal, R.drawable.ic_main_tab_match_select, -1, ResUtils.getString(R.string.title_match));
    public static final MainTabItem TAB_INFO = new MainTabItem(R.drawable.ic_main_tab_info_normal, R.drawable.ic_main_tab_info_select, -1, ResUtils.getString(R.string.title_information));
    public static final MainTabItem TAB_LIVE = new MainTabItem(R.drawable.ic_main_tab_live_normal, R.drawable.ic_main_tab_live_select, -1, ResUtils.getString(R.string.title_main));
    public static final MainTabItem TAB_MATERIAL = new MainTabItem(R.drawable.ic_main_tab_material_normal, R.drawable.ic_main_tab_material_select, -1, ResUtils.getString(R.string.title_materials));
    public static final MainTabItem TAB_ME = new MainTabItem(R.drawable.ic_main_tab_me_normal, R.drawable.ic_main_tab_me_select, -1, ResUtils.getString(R.string.title_user));

    @SerializedName("name")
    private String name;
    @SerializedName("normalImageRes")
    private int normalImageRes;
    @SerializedName("selectGifRes")
    private int selectGifRes;
    @SerializedName("selectImageRes")
    private int selectImageRes;

    /**
     * Arguments are, in order: normal image, selected image, selected GIF and name.
     */
    public MainTabItem(int i, int i2, int i3, String str) {
        this.normalImageRes = i;
        this.selectImageRes = i2;
        this.selectGifRes = i3;
        this.name = str;
    }

    /**
     * Returns the name after passing it through StringUtils6.format, not the raw stored string.
     */
    public String getName() {
        return StringUtils6.format(this.name);
    }

    public int getNormalImageRes() {
        return this.normalImageRes;
    }

    public int getSelectGifRes() {
        return this.selectGifRes;
    }

    public int getSelectImageRes() {
        return this.selectImageRes;
    }
}
