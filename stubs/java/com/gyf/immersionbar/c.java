// Stand-in for ImmersionBar (served version lacks the shrunk names): the bar settings one ImmersionBar call chain collects (class c of the shrunk build).
package com.gyf.immersionbar;

import android.graphics.Color;

public class c {
    /** 状态栏颜色 */
    public int statusBarColor = Color.TRANSPARENT;
    /** 导航栏颜色 */
    public int navigationBarColor = Color.BLACK;
    /** 状态栏深色字体 */
    public boolean statusBarDarkFont;
    /** 不支持深色字体时状态栏叠加的黑色透明度 */
    public float statusBarAlpha;
    /** 导航栏深色图标 */
    public boolean navigationBarDarkIcon;
    /** 内容是否让出状态栏的高度 */
    public boolean fits;
    /** 由颜色深浅自动决定字体深浅 */
    public boolean autoDarkMode;
}
