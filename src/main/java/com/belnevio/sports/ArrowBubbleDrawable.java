/*
 * Draws a speech-bubble shape: a rectangle, with optional rounded corners, plus a triangular arrow
 * on the side chosen by ArrowDirection. The constructor builds the outlines once from rect, and
 * appendArrowPath picks a sharp or rounded builder for that side and inset. With a positive
 * borderWidth there are two outlines: borderPath traced at the rect's edge and path inset by
 * borderWidth. draw paints the border first and the fill over it, so the border colour shows only
 * as a band about borderWidth wide.
 */
package com.belnevio.sports;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.yb.ballworld.user.widget.ArrowDirection;

public class ArrowBubbleDrawable extends Drawable {

    /**
     * Box that every outline is built in, in canvas coordinates; it is read only by the
     * constructor and the intrinsic size getters, never from the drawable's bounds.
     */
    private RectF rect;
    /**
     * Base length of the arrow for TOP and BOTTOM, but how far the arrow sticks out sideways for
     * LEFT and RIGHT.
     */
    private float arrowWidth;
    private float cornerRadius;
    /**
     * Arrow depth for TOP and BOTTOM, where the body is shortened by this much, and base length
     * for LEFT and RIGHT.
     */
    private float arrowHeight;
    /**
     * Start of the arrow's base: a distance from rect.left for TOP and BOTTOM, and a plain y
     * value, not added to rect.top, for LEFT and RIGHT.
     */
    private float arrowOffset;
    /**
     * Inset for the fill outline; a positive value also turns on borderPaint and borderPath.
     */
    private float borderWidth;
    private Paint paint;
    /**
     * Stays null unless borderWidth is positive; draw tests the same condition before using it.
     */
    private Paint borderPaint;
    private Path borderPath;
    /**
     * Fill outline, inset by borderWidth when a border exists and traced at rect's edges
     * otherwise.
     */
    private Path path = new Path();

    /**
     * Traces the body clockwise from its top-left corner, with the arrow hanging below the body's
     * bottom edge at rect.bottom - arrowHeight, and pulls every point inward by strokeWidth. Each
     * corner arc lies in an oval about cornerRadius across, and arcTo joins it to the current
     * point with a straight segment.
     */
    private void addRoundedBottomArrow(RectF rect, Path path, float strokeWidth) {
        path.moveTo(rect.left + cornerRadius + strokeWidth, rect.top + strokeWidth);
        path.lineTo(rect.width() - cornerRadius - strokeWidth, rect.top + strokeWidth);
        path.arcTo(new RectF(rect.right - cornerRadius, rect.top + strokeWidth, rect.right - strokeWidth, rect.top + cornerRadius), 270, 90);
        path.lineTo(rect.right - strokeWidth, rect.bottom - arrowHeight - cornerRadius - strokeWidth);
        path.arcTo(new RectF(rect.right - cornerRadius, rect.bottom - cornerRadius - arrowHeight, rect.right - strokeWidth, rect.bottom - arrowHeight - strokeWidth), 0, 90);


        //添加箭头
        path.lineTo(rect.left + arrowWidth + arrowOffset - strokeWidth / 2, rect.bottom - arrowHeight - strokeWidth);
        // Arrow tip, 2 * strokeWidth above rect.bottom, so the inset fill's tip stays inside the
        // border's tip. Example: left 0, arrowOffset 20, arrowWidth 16, arrowHeight 8, bottom 100
        // and inset 0 put the base points at x 36 and x 20 on y 92 and the tip at (28, 100).
        path.lineTo(rect.left + arrowWidth / 2.0f + arrowOffset, rect.bottom - strokeWidth - strokeWidth);
        path.lineTo(rect.left + arrowOffset + strokeWidth / 2, rect.bottom - arrowHeight - strokeWidth);

        //底部左下角弧
        path.lineTo(rect.left + Math.min(cornerRadius, arrowOffset) + strokeWidth, rect.bottom - arrowHeight - strokeWidth);
        // The line before this uses Math.min(cornerRadius, arrowOffset), so when the arrow starts
        // nearer the left edge than cornerRadius the bottom edge does not double back past the
        // arrow's left base.
        path.arcTo(new RectF(rect.left + strokeWidth, rect.bottom - cornerRadius - arrowHeight, rect.left + cornerRadius, rect.bottom - arrowHeight - strokeWidth), 90, 90);

        //左边左上角弧
        path.lineTo(rect.left + strokeWidth, rect.top + cornerRadius + strokeWidth);
        path.arcTo(new RectF(rect.left + strokeWidth, rect.top + strokeWidth, rect.left + cornerRadius, rect.top + cornerRadius), 180, 90);
        path.close();

    }

    /**
     * Square-cornered form of addRoundedBottomArrow, with the same arrow points.
     */
    private void addSharpBottomArrow(RectF rect, Path path, float strokeWidth) {
        path.moveTo(rect.left + strokeWidth, rect.top + strokeWidth);
        path.lineTo(rect.right - strokeWidth, rect.top + strokeWidth);
        path.lineTo(rect.right - strokeWidth, rect.bottom - arrowHeight - strokeWidth);


        //添加箭头
        path.lineTo(rect.left + arrowWidth + arrowOffset - strokeWidth / 2, rect.bottom - arrowHeight - strokeWidth);
        path.lineTo(rect.left + arrowWidth / 2.0f + arrowOffset, rect.bottom - strokeWidth - strokeWidth);
        path.lineTo(rect.left + arrowOffset + strokeWidth / 2, rect.bottom - arrowHeight - strokeWidth);
        // Steps from the arrow's left base onto the body's bottom edge before running to the
        // bottom-left corner.
        path.lineTo(rect.left + arrowOffset + strokeWidth, rect.bottom - arrowHeight - strokeWidth);
        path.lineTo(rect.left + strokeWidth, rect.bottom - arrowHeight - strokeWidth);
        path.lineTo(rect.left + strokeWidth, rect.top + strokeWidth);
        path.close();
    }

    /**
     * The body starts arrowWidth + strokeWidth in from rect.left and spans the full height. The
     * arrow points left from that edge, with its tip at rect.left + 2 * strokeWidth and its base
     * from y = arrowOffset to arrowOffset + arrowHeight, shrunk by strokeWidth / 2 at each end.
     * The outline runs clockwise and comes back up the left side through the arrow.
     */
    private void addRoundedLeftArrow(RectF rect, Path path, float strokeWidth) {
        path.moveTo(rect.left + cornerRadius + arrowWidth + strokeWidth, rect.top + strokeWidth);
        path.lineTo(rect.width() - cornerRadius - strokeWidth, rect.top + strokeWidth);
        path.arcTo(new RectF(rect.right - cornerRadius, rect.top + strokeWidth, rect.right - strokeWidth, rect.top + cornerRadius), 270, 90);

        //右边右下角弧
        path.lineTo(rect.right - strokeWidth, rect.bottom - cornerRadius - strokeWidth);

        path.arcTo(new RectF(rect.right - cornerRadius, rect.bottom - cornerRadius, rect.right - strokeWidth, rect.bottom - strokeWidth), 0, 90);

        //下边左下角弧
        path.lineTo(rect.left + cornerRadius + arrowWidth + strokeWidth, rect.bottom - strokeWidth);

        path.arcTo(new RectF(rect.left + arrowWidth + strokeWidth, rect.bottom - cornerRadius, rect.left + arrowWidth + cornerRadius, rect.bottom - strokeWidth), 90, 90);


        //添加箭头
        path.lineTo(rect.left + arrowWidth + strokeWidth, arrowHeight + arrowOffset - strokeWidth / 2);
        // Tip, centred on the base. Example: arrowOffset 30, arrowHeight 12 and inset 0 put the
        // base at y 42 and y 30 and the tip at y 36.
        path.lineTo(rect.left + strokeWidth + strokeWidth, arrowOffset + arrowHeight / 2.0f);
        path.lineTo(rect.left + arrowWidth + strokeWidth, arrowOffset + strokeWidth / 2);

        //上方箭头左上角
        path.lineTo(rect.left + arrowWidth + strokeWidth, rect.top + cornerRadius + strokeWidth);

        path.arcTo(new RectF(rect.left + arrowWidth + strokeWidth, rect.top + strokeWidth, rect.left + cornerRadius + arrowWidth, rect.top + cornerRadius), 180, 90);
        path.close();

    }

    /**
     * Square-cornered form of addRoundedLeftArrow, with the same arrow points.
     */
    private void addSharpLeftArrow(RectF rect, Path path, float strokeWidth) {
        path.moveTo(rect.left + arrowWidth + strokeWidth, rect.top + strokeWidth);
        path.lineTo(rect.width() - strokeWidth, rect.top + strokeWidth);
        //右边右下角
        path.lineTo(rect.right - strokeWidth, rect.bottom - strokeWidth);

        //下边左下角
        path.lineTo(rect.left + arrowWidth + strokeWidth, rect.bottom - strokeWidth);

        //添加箭头
        path.lineTo(rect.left + arrowWidth + strokeWidth, arrowHeight + arrowOffset - strokeWidth / 2);
        path.lineTo(rect.left + strokeWidth + strokeWidth, arrowOffset + arrowHeight / 2.0f);
        path.lineTo(rect.left + arrowWidth + strokeWidth, arrowOffset + strokeWidth / 2);

        //上方箭头左上角
        path.lineTo(rect.left + arrowWidth + strokeWidth, rect.top + strokeWidth);

        path.close();
    }


    public ArrowBubbleDrawable(RectF rect, float arrowWidth, float cornerRadius, float arrowHeight, float arrowOffset, float borderWidth, int borderColor, int bgColor,
                               ArrowDirection mArrowDirection) {
        this.rect = rect;
        this.arrowWidth = arrowWidth;
        this.cornerRadius = cornerRadius;
        this.arrowHeight = arrowHeight;
        this.arrowOffset = arrowOffset;
        this.borderWidth = borderWidth;

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);//main内容区paint
        paint.setColor(bgColor);

        Path mBorderArrowPath;
        if (borderWidth > 0) {
            borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setColor(borderColor);

            borderPath = new Path();
            // With a border, the fill path is built first, inset by borderWidth; borderPath is
            // then chosen so that the shared call below builds the full-size border outline.
            appendArrowPath(mArrowDirection, path, borderWidth);
            mBorderArrowPath = borderPath;
        } else {
            // Without a border, the shared call below builds the fill outline at the rect's edges.
            mBorderArrowPath = path;
        }

        appendArrowPath(mArrowDirection, mBorderArrowPath, 0);
    }

    /**
     * Adds one closed outline to path for the given side, inset by offset. Each _CENTER direction
     * shares its plain side's builder, so the arrow's place comes only from arrowOffset. A rounded
     * builder is used unless cornerRadius is zero or less or the inset is larger than
     * cornerRadius. Example: cornerRadius 8 with borderWidth 10 gives a rounded border outline
     * (offset 0) but a sharp fill (offset 10). A direction with no matching case adds nothing, and
     * a null direction makes the switch throw NullPointerException.
     */
    private void appendArrowPath(ArrowDirection mArrowDirection, Path path, float offset) {
        switch (mArrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                if (cornerRadius <= 0 || (offset > 0 && offset > cornerRadius)) {
                    addSharpLeftArrow(rect, path, offset);
                } else {
                    addRoundedLeftArrow(rect, path, offset);
                }
                break;
            case TOP_CENTER:
            case TOP:
                if (cornerRadius <= 0 || (offset > 0 && offset > cornerRadius)) {
                    addSharpTopArrow(rect, path, offset);
                } else {
                    addRoundedTopArrow(rect, path, offset);
                }
                break;
            case RIGHT:
            case RIGHT_CENTER:
                if (cornerRadius <= 0 || (offset > 0 && offset > cornerRadius)) {
                    addSharpRightArrow(rect, path, offset);
                } else {
                    addRoundedRightArrow(rect, path, offset);
                }
                break;
            case BOTTOM:
            case BOTTOM_CENTER:
                if (cornerRadius <= 0 || (offset > 0 && offset > cornerRadius)) {
                    addSharpBottomArrow(rect, path, offset);
                } else {
                    addRoundedBottomArrow(rect, path, offset);
                }
                break;
        }
    }

    /**
     * Mirror of the left case. The body's right edge is arrowWidth + strokeWidth in from
     * rect.right, the tip is at rect.right - 2 * strokeWidth, and the base spans y = arrowOffset
     * to arrowOffset + arrowHeight. The outline runs clockwise from the top-left and passes down
     * the right side through the arrow.
     */
    private void addRoundedRightArrow(RectF rect, Path path, float strokeWidth) {
        path.moveTo(rect.left + cornerRadius + strokeWidth, rect.top + strokeWidth);
        path.lineTo(rect.width() - cornerRadius - arrowWidth - strokeWidth, rect.top + strokeWidth);
        path.arcTo(new RectF(rect.right - cornerRadius - arrowWidth, rect.top + strokeWidth, rect.right - arrowWidth - strokeWidth, rect.top + cornerRadius), 270, 90);

        //上方箭头右上角
        path.lineTo(rect.right - arrowWidth - strokeWidth, arrowOffset + strokeWidth / 2);

        //添加箭头
        path.lineTo(rect.right - strokeWidth - strokeWidth, arrowOffset + arrowHeight / 2.0f);
        path.lineTo(rect.right - arrowWidth - strokeWidth, arrowOffset + arrowHeight - strokeWidth / 2);
        //下方箭头右上角
        path.lineTo(rect.right - arrowWidth - strokeWidth, rect.bottom - cornerRadius - strokeWidth);

        //下方箭头右下角
        path.arcTo(new RectF(rect.right - cornerRadius - arrowWidth, rect.bottom - cornerRadius, rect.right - arrowWidth - strokeWidth, rect.bottom - strokeWidth), 0, 90);


        path.lineTo(rect.left + arrowWidth + strokeWidth, rect.bottom - strokeWidth);

        // No lineTo follows: the next arcTo joins the end of this bottom-left arc to the top-left
        // arc with a straight segment, and that segment forms the left side.
        path.arcTo(new RectF(rect.left + strokeWidth, rect.bottom - cornerRadius, rect.left + cornerRadius, rect.bottom - strokeWidth), 90, 90);
        //左上角
        path.arcTo(new RectF(rect.left + strokeWidth, rect.top + strokeWidth, rect.left + cornerRadius, rect.top + cornerRadius), 180, 90);
        path.close();
    }

    /**
     * Square-cornered form of addRoundedRightArrow, with the same arrow points.
     */
    private void addSharpRightArrow(RectF rect, Path path, float strokeWidth) {
        path.moveTo(rect.left + strokeWidth, rect.top + strokeWidth);
        path.lineTo(rect.width() - arrowWidth - strokeWidth, rect.top + strokeWidth);

        //上方箭头右上角
        path.lineTo(rect.right - arrowWidth - strokeWidth, arrowOffset + strokeWidth / 2);

        //添加箭头
        path.lineTo(rect.right - strokeWidth - strokeWidth, arrowOffset + arrowHeight / 2.0f);
        path.lineTo(rect.right - arrowWidth - strokeWidth, arrowOffset + arrowHeight - strokeWidth / 2);
        //下方箭头右下角
        path.lineTo(rect.right - arrowWidth - strokeWidth, rect.bottom - strokeWidth);

        //下边左下角
        path.lineTo(rect.left + strokeWidth, rect.bottom - strokeWidth);

        //左上角
        path.lineTo(rect.left + strokeWidth, rect.top + strokeWidth);
        path.close();
    }

    /**
     * The body begins arrowHeight + strokeWidth below rect.top. The arrow rises from its top edge
     * between rect.left + arrowOffset and that point plus arrowWidth, with its tip at rect.top + 2
     * * strokeWidth. The outline starts on the top edge left of the arrow, crosses the arrow, then
     * goes clockwise around the body.
     */
    private void addRoundedTopArrow(RectF rect, Path path, float strokeWidth) {
        //箭头
        path.moveTo(rect.left + Math.min(arrowOffset, cornerRadius) + strokeWidth, rect.top + arrowHeight + strokeWidth);
        // The start point uses Math.min(arrowOffset, cornerRadius), so it never lies right of the
        // arrow's left base. With arrowOffset 4 and cornerRadius 10 it starts at x 4 rather than x
        // 10, so the edge does not double back under the arrow.
        path.lineTo(rect.left + arrowOffset + strokeWidth / 2, rect.top + arrowHeight + strokeWidth);
        path.lineTo(rect.left + arrowOffset + arrowWidth / 2.0f, rect.top + strokeWidth + strokeWidth);
        path.lineTo(rect.left + arrowOffset + arrowWidth - strokeWidth / 2, rect.top + arrowHeight + strokeWidth);

        //右上角
        path.lineTo(rect.right - cornerRadius - strokeWidth, rect.top + arrowHeight + strokeWidth);
        path.arcTo(new RectF(rect.right - cornerRadius, rect.top + arrowHeight + strokeWidth, rect.right - strokeWidth, rect.top + cornerRadius + arrowHeight), 270, 90);

        //右边右下角
        path.lineTo(rect.right - strokeWidth, rect.bottom - cornerRadius - strokeWidth);
        path.arcTo(new RectF(rect.right - cornerRadius, rect.bottom - cornerRadius, rect.right - strokeWidth, rect.bottom - strokeWidth), 0, 90);

        //下边左下角
        path.lineTo(rect.left + cornerRadius + strokeWidth, rect.bottom - strokeWidth);
        path.arcTo(new RectF(rect.left + strokeWidth, rect.bottom - cornerRadius, rect.left + cornerRadius, rect.bottom - strokeWidth), 90, 90);

        //左上角
        path.lineTo(rect.left + strokeWidth, rect.top + arrowHeight + cornerRadius + strokeWidth);
        path.arcTo(new RectF(rect.left + strokeWidth, rect.top + arrowHeight + strokeWidth, rect.left + cornerRadius, rect.top + cornerRadius + arrowHeight), 180, 90);
        path.close();

    }

    /**
     * Square-cornered form of addRoundedTopArrow. It starts and ends at rect.left + arrowOffset +
     * strokeWidth on the body's top edge.
     */
    private void addSharpTopArrow(RectF rect, Path path, float strokeWidth) {
        //箭头
        path.moveTo(rect.left + arrowOffset + strokeWidth, rect.top + arrowHeight + strokeWidth);
        path.lineTo(rect.left + arrowOffset + strokeWidth / 2, rect.top + arrowHeight + strokeWidth);
        path.lineTo(rect.left + arrowOffset + arrowWidth / 2.0f, rect.top + strokeWidth + strokeWidth);
        path.lineTo(rect.left + arrowOffset + arrowWidth - strokeWidth / 2, rect.top + arrowHeight + strokeWidth);

        //右上角
        path.lineTo(rect.right - strokeWidth, rect.top + arrowHeight + strokeWidth);
        path.lineTo(rect.right - strokeWidth, rect.bottom - strokeWidth);

        //下边左下角
        path.lineTo(rect.left + strokeWidth, rect.bottom - strokeWidth);

        //左上角
        path.lineTo(rect.left + strokeWidth, rect.top + arrowHeight + strokeWidth);
        // Returns along the top edge to the start point, so close adds no stray segment.
        path.lineTo(rect.left + arrowOffset + strokeWidth, rect.top + arrowHeight + strokeWidth);
        path.close();
    }

    /**
     * Border first, fill on top; in the opposite order the full-size border outline would cover
     * the fill.
     */
    @Override
    public void draw(Canvas canvas) {
        if (borderWidth > 0) {
            canvas.drawPath(borderPath, borderPaint);
        }
        canvas.drawPath(path, paint);
    }

    /**
     * Only the fill paint takes the alpha; borderPaint keeps the alpha of its own colour.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    /**
     * Like setAlpha, this affects the fill paint only.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    /**
     * Reported as translucent whatever the colours, since the areas of rect outside the bubble and
     * beside the arrow stay unpainted.
     */
    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The cast truncates: a rect 40.7 high reports 40.
     */
    @Override
    public int getIntrinsicHeight() {
        return (int) (rect.height());
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (rect.width());
    }

    /**
     * Bounds are ignored because the paths stay as the constructor built them from rect, so
     * setBounds neither moves nor resizes the bubble.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
    }
}
