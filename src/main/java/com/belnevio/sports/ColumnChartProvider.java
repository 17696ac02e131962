package com.belnevio.sports;

/**
 * Exposes a single accessor for ColumnChartData.
 */
public interface ColumnChartProvider {
    ColumnChartData getColumnChartData();
}
