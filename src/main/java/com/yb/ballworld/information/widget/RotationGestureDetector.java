/*
 * Turns two-finger touch movement into rotation steps in degrees and reports each step, with the
 * midpoint of the two fingers as pivot, to an OnRotateListener. Each pair of pointers is stored as
 * the slope of the line between them; a move compares the current slope's angle with the previous
 * one. Pointer-down and pointer-up events with two pointers reset the baseline, so a rotation is
 * measured from where the current pair started.
 */
package com.yb.ballworld.information.widget;

import android.view.MotionEvent;

public class RotationGestureDetector {

    private OnRotateListener listener;
    /**
     * Both fields hold slopes, not angles; they become angles only through atan in onTouchEvent.
     */
    private float previousAngle;
    private float currentAngle;

    /**
     * Pointer positions saved by the last calculateSlope call and reused for the pivot midpoint.
     */
    private  float firstX, firstY, secondX, secondY;

    public RotationGestureDetector(OnRotateListener listener) {
        this.listener = listener;
    }

    private float calculateSlope(MotionEvent event) {
        firstX = event.getX(0);
        firstY = event.getY(0);
        secondX = event.getX(1);
        secondY = event.getY(1);

        // Vertical fingers make the x difference zero, giving an infinite float slope whose atan
        // is plus or minus 90 degrees; two identical points give NaN.
        float slope = (secondY - firstY) / (secondX - firstX);

        return slope;
    }

    public void onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();

        switch (actionMasked) {
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    currentAngle = calculateSlope(event);

                    // 由斜率的反正切得到角度的当前值和之前值
                    double currentAngleDegrees = Math.toDegrees(Math.atan(currentAngle));
                    double previousAngleDegrees = Math.toDegrees(Math.atan(previousAngle));

                    // 计算旋转角度差值
                    double deltaAngle = currentAngleDegrees - previousAngleDegrees;

                    // atan limits each angle to -90..90, so a line swinging past vertical jumps by
                    // nearly 180: slopes 10 then -10 give 84.3 and -84.3, a delta of -168.6, which
                    // this test drops.
                    if (Math.abs(deltaAngle) <= 120) {
                        listener.onRotate((float) deltaAngle, (secondX + firstX) / 2, (secondY + firstY) / 2);
                    }
                    // The baseline advances even when a step is dropped, so the next move is
                    // measured from the new line.
                    previousAngle = currentAngle;
                } else {
                    return;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // During a pointer-up event the lifting pointer is still counted, so a count of 2
                // covers both a second finger landing and one of two fingers leaving.
                if (event.getPointerCount() == 2) {
                    currentAngle = calculateSlope(event);
                    previousAngle = currentAngle;
                } else {
                    return;
                }
                break;
            default:
                break;
        }
    }


    public interface OnRotateListener {
        void onRotate(float deltaAngle, float fx, float fy);
    }
}
