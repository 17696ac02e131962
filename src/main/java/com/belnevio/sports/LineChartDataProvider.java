/*
 * Exposes a single getter that returns hellocharts LineChartData.
 */
package com.belnevio.sports;

import lecho.lib.hellocharts.model.LineChartData;

public interface LineChartDataProvider {

    LineChartData getLineChartData();

}
