/*
 * Exposes a single getter that returns hellocharts PieChartData.
 */
package com.belnevio.sports;

import lecho.lib.hellocharts.model.PieChartData;

public interface PieChartDataProvider {

    PieChartData getPieChartData();

}
