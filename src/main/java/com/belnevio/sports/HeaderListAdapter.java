package com.belnevio.sports;

/**
 * 带表头和空视图的列表适配器（分析页的表格）；与 {@link HeaderAdapterBase} 是同一种适配器，
 * 显示它们的表格控件按 HeaderAdapterBase 取表头、行和空视图。
 */
public abstract class HeaderListAdapter extends HeaderAdapterBase {
}
