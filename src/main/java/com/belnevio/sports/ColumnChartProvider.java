/*
 * Supplies a ColumnChartData model for a column chart to render.
 */
package com.belnevio.sports;

import lecho.lib.hellocharts.model.ColumnChartData;

public interface ColumnChartProvider {
    ColumnChartData getColumnChartData();
}
