/*
 * Line chart data whose lines can carry middle points. Each input line is added as is, and when it
 * has middle points a second, points-only line is added straight after it.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;

/**
 * 折线图数据：各条线、X/Y 轴与数值标签的样式。带中间点的线另加一条只画点的线。
 */
public class LineChartDataWithMiddlePoints extends LineChartData {

    /** 各条线 */
    public LineChartDataWithMiddlePoints setLinesWithMiddlePoints(List<LineWithMiddlePoints> lines) {
        List<Line> all = new ArrayList<>();
        // The resulting list keeps input order, with each middle line placed right after its
        // source line.
        for (LineWithMiddlePoints line : lines) {
            all.add(line);
            // Lines with no middle points add nothing extra.
            if (!line.getMiddleValues().isEmpty()) {
                // Copies the points so the extra line does not share the source line's list.
                Line middle = new Line(new ArrayList<PointValue>(line.getMiddleValues()));
                middle.setColor(line.getMiddleColor());
                middle.setShape(line.getShape());
                // Hiding segments and showing points makes the extra line draw only markers, using
                // the source line's shape, labels and formatter.
                middle.setHasLines(false);
                middle.setHasPoints(true);
                middle.setHasLabels(line.hasLabels());
                middle.setFormatter(line.getFormatter());
                all.add(middle);
            }
        }
        // Replaces any lines set earlier with the combined list.
        setLines(all);
        return this;
    }
}
