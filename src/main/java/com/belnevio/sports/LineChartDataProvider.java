package com.belnevio.sports;

/**
 * Supplies the data a line chart draws from.
 */
public interface LineChartDataProvider {

    LineChartData getLineChartData();

}
