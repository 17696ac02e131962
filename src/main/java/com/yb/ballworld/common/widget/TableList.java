/*
 * Lays out rows from a HeaderAdapterBase as real children of a vertical linear layout instead of a
 * scrolling list. setAdapter registers a data observer, and every data change runs updateViews.
 * updateViews shows the adapter's empty view, or adds and drops a head view at child 0, trims
 * surplus row views into a weak-reference pool, and asks the adapter to bind or create each row.
 * While the head is shown, a row's position is its child index minus one. When drawing is enabled,
 * a rounded border, row lines and column lines are stroked over the children. The click listener
 * is stored and reattached after each rebuild and each removeViewAt.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.belnevio.sports.HeaderAdapterBase;
import com.github.zalsabex.supportappcompat.widget.SkinCompatLinearLayout;
import com.yb.ballworld.baselib.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TableList extends SkinCompatLinearLayout {
    private Path dividerPath;
    private RectF dividerRect;
    private int dividerHeight;
    private int roundRadius;
    private boolean drawDivider;
    private int dividerColor;
    private OnItemClickListener itemClickListener;
    private boolean emptyViewShown;
    /**
     * Pool of row views removed by updateViews. An entry can yield null once its view has been
     * collected, and it is taken out of the pool when reused.
     */
    private List<WeakReference<View>> recycledViews = new ArrayList<>();
    /**
     * True while child 0 is the adapter's head view; it shifts every row index by one.
     */
    private boolean headShown;
    private HeaderAdapterBase adapter;
    /**
     * Rebuilds the children whenever the adapter reports changed data.
     */
    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateViews();
        }
    };

    public TableList(Context context) {
        super(context);
        init(context, null);
    }

    public TableList(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TableList(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Reads the styled attributes with defaults of a 3px divider, a 20px corner radius, opaque
     * black and drawing off, then recycles the typed array.
     */
    private void init(Context context, AttributeSet attrs) {
        setOrientation(VERTICAL);
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.TableList);
        dividerHeight = t.getDimensionPixelSize(R.styleable.TableList_dividerHeight, 3);
        roundRadius = t.getDimensionPixelSize(R.styleable.TableList_roundRadius, 20);
        dividerColor = t.getColor(R.styleable.TableList_dividerColor, 0xFF000000);
        drawDivider = t.getBoolean(R.styleable.TableList_isDrawDivider,false);
        t.recycle();
        dividerPath = new Path();
        dividerRect = new RectF();
    }

    /**
     * 绘制间隔线
     *
     * @param canvas
     */
    private void drawDividers(Canvas canvas) {
        if (getChildCount() == 0) {
            return;
        }
        // A divider colour of fully transparent white means there is nothing to stroke, so drawing
        // stops here.
        if (dividerColor==Color.parseColor("#00FFFFFF")){
            return;
        }
        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        //清空画布
        canvas.drawColor(Color.parseColor("#00FFFFFF"));
        //画笔
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dividerHeight);
        paint.setColor(dividerColor);
        paint.setAntiAlias(true);
        //画边框
        float left = getPaddingLeft() + dividerHeight / 2f;
        float top = getPaddingTop() + dividerHeight / 2f;
        float right = width - getPaddingRight() - dividerHeight / 2f;
        float bottom = height - getPaddingBottom() - dividerHeight / 2f;
        RectF rectF = new RectF(left, top, right, bottom);
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, paint);
        //画行间隔线
        for (int i = 0; i < getChildCount() - 1; i++) {
            View child = getChildAt(i);
            // y is the bottom edge of child i, head view included. The last child is skipped
            // because the border already draws its bottom.
            float y = child.getY() + child.getHeight();
            canvas.drawLine(getPaddingLeft(), y, width - getPaddingRight(), y, paint);
        }
        // Column positions come from the first data row, below the head. Each line runs the full
        // height, so it also crosses the head. x is the row's x plus the cell's x plus its width.
        View firstChildView = getFirstChildView();
        if (firstChildView != null) {
            //画列间隔线
            if (firstChildView instanceof ViewGroup) {
                ViewGroup firstRowGroup = (ViewGroup) firstChildView;
                for (int i = 0; i < firstRowGroup.getChildCount() - 1; i++) {
                    View child = firstRowGroup.getChildAt(i);
                    float x = firstRowGroup.getX() + child.getWidth() + child.getX();
                    canvas.drawLine(x, getPaddingTop(), x, height - getPaddingBottom(), paint);
                }
            }
        }
    }

    /**
     * Returns the first row under the head, or null when there is no such child.
     */
    private View getFirstChildView() {
        if (headShown) {
            if (getChildCount() > 1) {
                return getChildAt(1);
            } else {
                return null;
            }
        } else {
            if (getChildCount() > 0) {
                return getChildAt(0);
            } else {
                return null;
            }
        }
    }

    /**
     * Returns 0 when no head is shown or child 0 is missing; otherwise it returns child 0's
     * current laid-out height.
     */
    private int getHeadHeight() {
        if (!headShown) {
            return 0;
        }
        View headView = getChildAt(0);
        if (headView != null) {
            return headView.getHeight();
        }
        return 0;
    }

    //更新列表显示
    public void updateViews() {
        if (adapter == null) {
            return;
        }
        // With no data, every child is removed, the head included. The flag makes the next
        // non-empty update clear the empty view before it rebuilds the rows.
        if (adapter.getCount() < 1) { //如果列表数据为空，则把列表移除
            removeAllViews();
            //显示空视图
            View emptyView = adapter.getEmptyView(null, this);
            if (emptyView != null) {
                addView(emptyView);
                emptyViewShown = true;
            }
            return;
        } else {
            if (emptyViewShown){
                removeAllViews();
                emptyViewShown = false;
            }
        }
        // If the adapter no longer has a head, child 0 is dropped so that row i sits at index i
        // again.
        boolean hadHead = headShown;
        headShown = adapter.hasHeadView();
        if (hadHead && !headShown && getChildCount() > 0) {
            removeViewAt(0);
        }
        //回收列表
        int childCount = getChildCount();
        if (childCount > 0) {
            // recycleNum is the number of surplus children. With 5 children, a head and 2 items,
            // it is 5 - 3 = 2, and the loop runs i = 4 then 3, leaving the head and 2 rows.
            // Without a head, with 4 children and 2 items, it removes children 3 and 2. The loop
            // walks from the end so that removals do not shift the indices still to be visited.
            int recycleNum = childCount - (adapter.getCount() + (headShown ? 1 : 0));
            if (recycleNum > 0) {
                for (int i = childCount - 1; i > adapter.getCount() - (headShown ? 0 : 1); i--) {
                    View v = getChildAt(i);
                    removeView(v);
                    WeakReference<View> view = new WeakReference<>(v);
                    if (!recycledViews.contains(view)) {
                        recycledViews.add(view);
                    }
                }
            }
        }
        //显示头视图
        if (headShown) {
            // When the head has just been turned on, child 0 is still row 0. hadHead is false
            // then, so that row is kept and the new head is inserted in front of it.
            View oldHeadView = getChildAt(0);
            View headView = adapter.getHeadView(oldHeadView, this);
            // A head view different from the current child 0 is inserted in front of it. A previous
            // head view is removed first.
            if (headView != null && headView != oldHeadView) {
                if (hadHead && oldHeadView != null) {
                    removeView(oldHeadView);
                }
                addView(headView, 0);
            }
        }
        //重用列表
        for (int i = 0; i < adapter.getCount(); i++) {
            // Uses the child already in this row's slot, or failing that the first pooled view. A
            // cleared reference gives null, and the pool entry is removed either way.
            View view = getChildAt(headShown ? i + 1 : i);
            if (view == null && !recycledViews.isEmpty()) {
                WeakReference<View> reference = recycledViews.get(0);
                if (reference != null) {
                    view = reference.get();
                }
                recycledViews.remove(reference);
            }
            View convertView = view;
            // If the adapter returns the attached view, nothing moves. If it returns an unparented
            // view, that view takes the slot, replacing the old child if it was one of ours. A
            // returned view that already has another parent is not added.
            view = adapter.getView(i, view, this);
            if (view != null && view.getParent() == null) {
                if (convertView != null && convertView.getParent() == this) {
                    removeView(convertView);
                }
                addView(view, headShown ? i + 1 : i);
            }
        }
        //更新列表事件
        if (itemClickListener != null) {
            // Reattaches click handlers so that new or shifted rows report their current
            // positions.
            setOnItemClickListener(itemClickListener);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Dividers are drawn after the children so that they lie on top of them.
        super.dispatchDraw(canvas);
        //需要时绘制边框和间隔线
        if (drawDivider){
            drawDividers(canvas);
        }
    }

    @Override
    public void removeViewAt(int index) {
        super.removeViewAt(index);
        //重新设置事件
        if (itemClickListener != null) {
            setOnItemClickListener(itemClickListener);
        }
    }

    /**
     * 设置数据适配器
     */
    public void setAdapter(HeaderAdapterBase adapter) {
        // A null adapter is ignored, and the current adapter stays attached.
        if (adapter == null) {
            return;
        }
        //取消数据监听事件
        if (dataObserver != null && this.adapter != null) {
            // Unregistering throws if the observer was never registered; that exception is printed
            // and ignored so the switch to the new adapter still goes ahead.
            try {
                this.adapter.unregisterDataSetObserver(dataObserver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.adapter = adapter;
        //设置数据监听事件
        adapter.registerDataSetObserver(dataObserver);
        // Builds the children at once from the new adapter's data.
        updateViews();
    }


    /**
     * 绘制圆角背景时设置为true
     *
     * @param drawDivider
     */
    public void setDrawDivider(boolean drawDivider) {
        // No redraw is requested here, so the change shows on the next draw.
        this.drawDivider = drawDivider;
    }

    /**
     * A null listener is ignored, so this cannot clear a listener. Only rows get handlers, never
     * the head. The id passed on is the row view's id, not the adapter's item id.
     */
    public void setOnItemClickListener(final OnItemClickListener listener) {
        if (listener == null) {
            return;
        }
        this.itemClickListener = listener;
        for (int i = (headShown ? 1 : 0); i < getChildCount(); i++) {
            final View childAt = getChildAt(i);
            final int position = headShown ? i - 1 : i;
            childAt.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    listener.onItemClick(TableList.this, childAt, position, childAt.getId());
                }
            });
        }
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
    }

    /**
     * 列表点击事件
     */
    public interface OnItemClickListener {
        /**
         * Receives the layout, the clicked row view, its row position and that view's id.
         */
        public void onItemClick(ViewGroup parent, View view, int position, long id);
    }

}
