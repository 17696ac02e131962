/*
 * Turns raw touch events into drag, fling and pinch-scale callbacks on a GestureListener.
 * onTouchEvent gives each event first to a ScaleGestureDetector, which reports scale factor and
 * focus point, then to handleTouch. handleTouch tracks one active pointer, measures its movement
 * against the touch slop to start a drag, and at lift-off computes velocity to decide on a fling.
 * The active pointer id and index, last position and velocity tracker persist between events, so
 * events must arrive in order, starting from a down.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * 处理拖动、抛掷和缩放手势，并回调给 GestureListener
 */
class MultiTouchHandler {
    private GestureListener listener;
    /**
     * INVALID_POINTER_ID means no finger is tracked; it is set again on up or cancel.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;
    /**
     * Index of the active pointer within the current event, recomputed at the end of every
     * handleTouch call; it is -1 when findPointerIndex finds no match.
     */
    private int activePointerIndex = 0;
    private float lastTouchX;
    private float lastTouchY;
    private final float touchSlop;
    private final float minFlingVelocity;
    private VelocityTracker velocityTracker;
    private boolean isDragging;

    /**
     * 系统缩放操作手势的处理
     */
    private final ScaleGestureDetector scaleDetector;

    MultiTouchHandler(Context context, GestureListener gestureListener) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        // Both thresholds come from the device configuration, scaled to its density: touch slop in
        // pixels, fling velocity in pixels per second.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
        listener = gestureListener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
                float scaleFactor = scaleGestureDetector.getScaleFactor();

                // NaN or infinite factors are not passed on; returning false lets the detector
                // keep accumulating until it gets a usable factor.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // A negative factor is skipped but still counted as handled.
                if (scaleFactor >= 0) {

                    listener.onScale(scaleFactor,
                            scaleGestureDetector.getFocusX(),
                            scaleGestureDetector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
                // Accepting every scale start is what lets the detector go on to call onScale.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

            }
        };
        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    private float getActiveX(MotionEvent ev) {
        // An out-of-range index, such as -1 after a failed findPointerIndex, makes getX throw; the
        // fallback reads the first pointer instead.
        try {
            return ev.getX(activePointerIndex);
        } catch (Exception e) {
            return ev.getX();
        }
    }

    private float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(activePointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    /**
     * 处理拖动与抛掷的触摸事件
     */
    private boolean handleTouch(MotionEvent ev) {
        // Masking strips the pointer index bits, so secondary-pointer actions match their base
        // action codes.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);

                // A new tracker is obtained for each gesture; the previous one is recycled on up
                // or cancel.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }
                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastTouchX;
                final float dy = y - lastTouchY;

                if (!isDragging) {
                    // Until dragging starts, lastTouchX/Y stay at the down point, so the distance
                    // is measured from there; with a slop of 8, a move of (6, 6) has length about
                    // 8.49 and starts the drag, which then stays on until the next down.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    // The first drag delta includes the whole distance covered before the slop was
                    // crossed.
                    listener.onDrag(dx, dy);

                    lastTouchX = x;
                    lastTouchY = y;
                    // Movements reach the tracker only while dragging, so the fling velocity is
                    // measured over the drag itself.
                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (isDragging) {
                    if (null != velocityTracker) {

                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);

                        velocityTracker.addMovement(ev);
                        // A unit of 1000 gives pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                .getYVelocity();

                        // Only the faster axis has to reach the threshold, and the velocities are
                        // passed negated; for example, vX=-50 and vY=900 against a minimum of 400
                        // fling with (50, -900).
                        if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                            listener.onFling(lastTouchX, lastTouchY, -vX, -vY);
                        }
                    }
                }
                // The tracker is released on every up, whether or not a drag took place.
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {

                // The index of the lifting pointer comes from the action's index bits.
                final int pointerIndex = PointerUtils.getActionIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);

                if (pointerId == activePointerId) {

                    // When the active finger lifts, tracking moves to index 1 if it was index 0
                    // and to index 0 otherwise, and the last position resets there so the next
                    // move causes no jump.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastTouchX = ev.getX(newPointerIndex);
                    lastTouchY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // Pointer indexes can shift as fingers go down and up, so this lookup runs after every
        // event; with no active pointer it looks up id 0.
        activePointerIndex = ev
                .findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId
                        : 0);
        return true;
    }

    /**
     * 是否正在拖动
     */
    public boolean isDraggingNow() {
        return isDragging;
    }

    /**
     * 是否正在缩放
     */
    public boolean isScaling() {
        return scaleDetector.isInProgress();
    }

    /**
     * 触屏事件监听，也是感应触屏坐标变化的位置
     *
     * @param ev 触屏事件
     */
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Both steps see every event, so nothing here holds back drag callbacks while a scale
            // is in progress; callers can check that with isScaling.
            scaleDetector.onTouchEvent(ev);
            return handleTouch(ev);
        } catch (IllegalArgumentException e) {
            return true;
        }
    }
}
