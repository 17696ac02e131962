/*
 * Serializable holder of two screen points plus count and text fields. fillPoints copies a
 * provider's end point into the primary coordinates and its start point into the secondary
 * coordinates.
 */
package com.belnevio.sports;

import android.graphics.Point;

import java.io.Serializable;

/**
 * 点位封装
 **/
public class ScreenPoints implements Serializable {

    public int primaryX;
    public int primaryY;

    public int secondaryX;
    public int secondaryY;

    public int total;
    public int count;
    public String note;
    public String label;

    public ScreenPoints fillPoints(ScreenPoints target, PointProvider provider, int position) {
        // Writes into target, not into this instance. A null target or provider returns target
        // unchanged, and a null point leaves its pair of fields as they were.
        if (target == null || provider == null) return target;
        Point objectPoint = provider.getEndPoint(position);
        if (objectPoint != null) {
            target.primaryX = objectPoint.x;
            target.primaryY = objectPoint.y;
        }
        Point positionPoint = provider.getStartPoint(position);
        if (positionPoint != null) {
            target.secondaryX = positionPoint.x;
            target.secondaryY = positionPoint.y;
        }
        return target;
    }

}
