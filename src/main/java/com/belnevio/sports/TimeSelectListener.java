package com.belnevio.sports;

import android.view.View;

import java.util.Date;

/**
 * 时间选择器点了确定：选中的时间和被点的 View。
 */
public interface TimeSelectListener {
}
