/*
 * Turns touch events into chart scrolling, zooming and value selection. onTouchEvent passes each
 * event to a GestureDetector and a ScaleGestureDetector, whose listeners move the ViewportScroller
 * and ChartZoomer against chartComputator, then, when value touch is on, runs a selection state
 * machine against chartRenderer. canScroll advances scroll and zoom one step for the owner, and
 * updateChartComputation must follow any swap of the chart's computator or renderer, since both
 * are cached here. The parent passed with an event decides when an enclosing container may take
 * the gesture back.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;

import lecho.lib.hellocharts.gesture.ContainerScrollType;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.SelectedValue;

/**
 * ChartTouchHandler handles all user interactions for the Chart.
 */
public class ChartTouchHandler {
	protected AppContext2 chart;
	protected ViewportRenderer chartComputator;
	protected ChartTouchHandler2 chartRenderer;

	protected GestureDetector gestureDetector;
	protected ScaleGestureDetector scaleGestureDetector;

	protected ViewParent parent;
	/**
	 * parent and containerScrollType are set only by the three-argument onTouchEvent and keep
	 * their last values for later events.
	 */
	protected ContainerScrollType containerScrollType;

	protected ViewportScroller scroller;
	protected ChartZoomer zoomer;

	/**
	 * Zoom enabled/disabled flag.
	 */
	protected boolean zoomEnabled = true;
	/**
	 * Scroll enabled/disabled flag.
	 */
	protected boolean scrollEnabled = true;
	/**
	 * Value touch enabled/disabled flag, enabled by default.
	 */
	protected boolean valueTouchEnabled = true;
	/**
	 * Selection mode - false by default.
	 */
	protected boolean valueSelectionEnabled = false;

	/**
	 * Three preallocated values: previousSelectedValue holds what the last computeSelection found,
	 * candidateSelectedValue the one before it, and selectedValue what was last reported in
	 * selection mode.
	 */
	protected SelectedValue selectedValue = new SelectedValue();
	protected SelectedValue previousSelectedValue = new SelectedValue();
	protected SelectedValue candidateSelectedValue = new SelectedValue();

	public ChartTouchHandler(Context context, AppContext2 chart) {
		this.chart = chart;
		this.chartComputator = chart.getChartComputator();
		this.chartRenderer = chart.getChartRenderer();
		gestureDetector = new GestureDetector(context, new GestureListener());
		scaleGestureDetector = new ScaleGestureDetector(context, new ScaleListener());
		scroller = new ViewportScroller(context);
		zoomer = new ChartZoomer(context, ZoomType.HORIZONTAL_AND_VERTICAL);
	}

	public boolean isZoomEnabled() {
		return zoomEnabled;
	}

	public void setZoomEnabled(boolean isZoomEnabled) {
		this.zoomEnabled = isZoomEnabled;
	}

	public boolean isScrollEnabled() {
		return scrollEnabled;
	}

	public void setScrollEnabled(boolean isScrollEnabled) {
		this.scrollEnabled = isScrollEnabled;
	}

	public boolean isValueSelectionEnabled() {
		return valueSelectionEnabled;
	}

	public void setValueSelectionEnabled(boolean isValueSelectionEnabled) {
		this.valueSelectionEnabled = isValueSelectionEnabled;
	}

	public boolean isValueTouchEnabled() {
		return valueTouchEnabled;
	}

	public void setValueTouchEnabled(boolean isValueTouchEnabled) {
		this.valueTouchEnabled = isValueTouchEnabled;
	}

	public boolean onTouchEvent(MotionEvent event) {
		boolean needInvalidate = false;
		// Both detectors are evaluated into locals first so each sees every event; combining the
		// calls in one condition would let short-circuiting skip the second.
		boolean scrollResult = gestureDetector.onTouchEvent(event);
		boolean scaleResult = scaleGestureDetector.onTouchEvent(event);

		if (scaleResult || scrollResult) {
			needInvalidate = true;
		}

		// While a pinch is in progress the parent is asked to stop intercepting, so an enclosing
		// scroll container cannot take the gesture.
		if (this.zoomEnabled && scaleGestureDetector.isInProgress()) {
			requestParentDisallowIntercept();
		}

		if (this.valueTouchEnabled) {
			// handleTouchState is called before the OR so it still runs when needInvalidate is
			// already true.
			needInvalidate = handleTouchState(event) || needInvalidate;
		}

		return needInvalidate;
	}

	public boolean onTouchEvent(MotionEvent event, ViewParent parent, ContainerScrollType containerScrollType) {
		this.parent = parent;
		this.containerScrollType = containerScrollType;
		return onTouchEvent(event);
	}

	/**
	 * 是否支持横向或纵向滚动
	 */
	public boolean canScroll() {
		boolean scrollAble = false;
		if (this.scrollEnabled) {
			scrollAble = scroller.computeScroll(chartComputator);
		}

		// computeZoom runs only when zoom is enabled; a true result from either step makes the
		// whole result true.
		if (this.zoomEnabled && zoomer.computeZoom(this.chartComputator)) {
			scrollAble = true;
		}

		return scrollAble;
	}

	public ZoomType getZoomType() {
		return zoomer.getZoomType();
	}

	public void setZoomType(ZoomType zoomType) {
		zoomer.setZoomType(zoomType);
	}

	public void updateChartComputation() {
		chartComputator = chart.getChartComputator();
		chartRenderer = chart.getChartRenderer();
	}

	/**
	 * Example: a first touch on value A leaves candidate empty and previous A, so the result is
	 * renderer.isScrollEnabled(); a later call landing on B gives candidate A and previous B,
	 * returning false. A touch outside the renderer clears previous.
	 */
	private boolean computeSelection(float x, float y) {
		this.candidateSelectedValue.set(this.previousSelectedValue);
		this.previousSelectedValue.clear();
		if (this.chartRenderer.isTouchInside(x, y)) {
			this.previousSelectedValue.set(this.chartRenderer.getSelectedValue());
		}

		if (this.candidateSelectedValue.isSet() && this.previousSelectedValue.isSet() && !this.candidateSelectedValue.equals(this.previousSelectedValue)) {
			return false;
		}

		return this.chartRenderer.isScrollEnabled();
	}

	private boolean handleTouchState(MotionEvent event) {
		// getAction keeps pointer-index bits, so secondary-pointer actions never match these cases
		// and fall to default, returning false.
		int action = event.getAction();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			boolean scrollEnabledBefore = this.chartRenderer.isScrollEnabled();
			boolean computeSelectionResult = computeSelection(event.getX(), event.getY());
			// An unchanged answer means no redraw; a different one redraws and, in selection mode,
			// also clears selectedValue and notifies when scrolling has just turned off.
			if (scrollEnabledBefore == computeSelectionResult) {
				return false;
			}
			if (!this.valueSelectionEnabled) {
				return true;
			}
			this.selectedValue.clear();
			if (scrollEnabledBefore && !this.chartRenderer.isScrollEnabled()) {
				this.chart.callTouchListener();
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			if (!this.chartRenderer.isScrollEnabled()) {
				return false;
			}

			// Moving onto a different value makes computeSelection return false, which stops the
			// renderer's scroll and redraws.
			if (computeSelection(event.getX(), event.getY())) {
				return false;
			}
			this.chartRenderer.stopScroll();
			return true;
		case MotionEvent.ACTION_CANCEL:
			if (!this.chartRenderer.isScrollEnabled()) {
				return false;
			}

			this.chartRenderer.stopScroll();
			return true;
		case MotionEvent.ACTION_UP:
			if (!this.chartRenderer.isScrollEnabled()) {
				return false;
			}

			// On release a changed value stops scroll; without selection mode the listener fires
			// on every tap, while in selection mode it fires only when the chosen value differs
			// from the one already held.
			if (!computeSelection(event.getX(), event.getY())) {
				this.chartRenderer.stopScroll();
				return true;
			}
			if (!this.valueSelectionEnabled) {
				this.chart.callTouchListener();
				this.chartRenderer.stopScroll();
				return true;
			}
			if (!this.selectedValue.equals(this.previousSelectedValue)) {
				this.selectedValue.set(this.previousSelectedValue);
				this.chart.callTouchListener();
			}
			return true;
		default:
			return false;
		}
	}

	private void requestParentDisallowIntercept() {
		if (null != this.parent) {
			this.parent.requestDisallowInterceptTouchEvent(true);
		}
	}

	private void disallowParentInterceptIfNeeded(final ViewportScroller.ScrollResult scrollResult) {
		// Example: inside a horizontal container, a drag whose scroll result has horizontal false,
		// with no pinch running, lets the parent intercept again; vertical containers check the
		// vertical flag the same way.
		if (null != this.parent && (
				(ContainerScrollType.HORIZONTAL == this.containerScrollType
						&& !scrollResult.horizontal
						&& !scaleGestureDetector.isInProgress()) || (ContainerScrollType.VERTICAL == this.containerScrollType
						&& !scrollResult.vertical
						&& !scaleGestureDetector.isInProgress()))) {
			this.parent.requestDisallowInterceptTouchEvent(false);
		}
	}

	protected class GestureListener extends GestureDetector.SimpleOnGestureListener {

		/**
		 * The same ScrollResult is passed to every scroller.scroll call and then read by
		 * disallowParentInterceptIfNeeded.
		 */
		protected ViewportScroller.ScrollResult scrollState = new ViewportScroller.ScrollResult();

		@Override
		public boolean onDown(MotionEvent e) {
			if (scrollEnabled) {
				requestParentDisallowIntercept();
				return scroller.stopScroll(chartComputator);
			}
			return false;
		}

		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (zoomEnabled) {
				return zoomer.startZoom(e, chartComputator);
			}
			return false;
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (scrollEnabled) {
				boolean result = scroller.scroll(chartComputator, distanceX, distanceY, this.scrollState);
				disallowParentInterceptIfNeeded(this.scrollState);
				return result;
			}
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			if (scrollEnabled) {
				// Velocities are negated and cast to int, dropping fractions, so 1200.7 px/s
				// becomes -1200.
				return scroller.fling((int) -velocityX, (int) -velocityY, chartComputator);
			}
			return false;
		}
	}

	protected class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			if (zoomEnabled) {
				// The factor is mirrored around 1: spreading fingers to 1.25 gives 0.75 and
				// pinching to 0.8 gives 1.2; an infinite result is reset to 1.
				float scale = 2 - detector.getScaleFactor();
				if (Float.isInfinite(scale)) {
					scale = 1;
				}
				return zoomer.scale(chartComputator, detector.getFocusX(), detector.getFocusY(), scale);
			}
			return false;
		}
	}
}
