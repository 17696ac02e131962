package com.belnevio.sports;

import android.graphics.Point;

/**
 * Supplies points for grid items. End points lie on a grid with a fixed column count, and the
 * start point is (itemWidth, itemHeight) for every position.
 */
public class GridPositionProvider implements PointProvider {
    private int columns;
    private int itemWidth;
    private int itemHeight;
    private int spacing;

    public GridPositionProvider(int columns, int itemWidth, int itemHeight, int spacing) {
        this.columns = columns;
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
        this.spacing = spacing;
    }

    @Override
    public Point getStartPoint(int position) {
        Point point = new Point();
        point.x = itemWidth;
        point.y = itemHeight;
        return point;
    }

    @Override
    public Point getEndPoint(int position) {
        Point point = new Point();
        int row = position / columns;
        int col = position % columns;
        // Example: columns 3, item 100x80 and spacing 10 at position 4 give row 1, col 1 and the
        // point (110, 90). A columns value of 0 throws ArithmeticException.
        point.x = col * (itemWidth + spacing);
        point.y = row * (itemHeight + spacing);
        return point;
    }
}
