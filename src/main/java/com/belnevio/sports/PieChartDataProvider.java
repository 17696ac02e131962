package com.belnevio.sports;

/**
 * Supplies the data a pie chart draws from.
 */
public interface PieChartDataProvider {

    PieChartData getPieChartData();

}
