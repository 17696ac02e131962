/*
 * Builds a table of TextViews from rows of TextMessage2 items and places it in the container given
 * at construction. The setters only store options and return this for chaining; nothing is drawn
 * until show(), which clears the container and rebuilds every view from the current data and
 * options. Each row becomes a horizontal LinearLayout inside one HorizontalScrollView. When the
 * first column is locked, each row's first cell goes instead into a vertical column to the left of
 * the scroll view. Colour values are resource ids, where 0 means not set.
 */
package com.yb.ballworld.common.widget.locktableview3;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belnevio.sports.TextMessage2;

import java.util.ArrayList;
import java.util.List;

/**
 * 锁定首行/首列的表格：第一行是表头，第一列（锁定时）固定在左侧，其余列在横向滚动区里。
 * 数据是行的列表，每行是 {@link TextMessage2} 格子；show() 把表格画进构造时给的容器，
 * setTableData() 换掉数据重画。
 */
public class LockedTableView {
    private final Context context;
    private final ViewGroup container;
    private ArrayList<ArrayList<TextMessage2>> data;

    private boolean lockFirstColumn;
    private boolean lockFirstRow;
    private int maxColumnWidth;
    private int minColumnWidth;
    private int minRowHeight;
    private int maxRowHeight;
    /**
     * Pairs of {column index, width in px} in the order they were added; cell() scans them all, so
     * a later entry for the same column overrides an earlier one.
     */
    private final List<int[]> fixedColumnWidths = new ArrayList<>();
    private int textSizeSp = 12;
    private int headTextColorRes;
    private int contentTextColorRes;
    private int firstRowBackgroundColorRes;
    private int contentBackgroundColorRes;
    private int cellPadding;
    /**
     * Shown in place of a null item, or of one whose toString() is null or empty.
     */
    private String nullableString = "";

    public LockedTableView(Context context, ViewGroup container, ArrayList<ArrayList<TextMessage2>> data) {
        this.context = context;
        this.container = container;
        this.data = data;
    }

    public LockedTableView setLockFirstColumn(boolean lock) {
        this.lockFirstColumn = lock;
        return this;
    }

    public LockedTableView setLockFirstRow(boolean lock) {
        this.lockFirstRow = lock;
        return this;
    }

    public LockedTableView setMaxColumnWidth(int px) {
        this.maxColumnWidth = px;
        return this;
    }

    public LockedTableView setMinColumnWidth(int px) {
        this.minColumnWidth = px;
        return this;
    }

    public LockedTableView setMinRowHeight(int px) {
        this.minRowHeight = px;
        return this;
    }

    public LockedTableView setMaxRowHeight(int px) {
        this.maxRowHeight = px;
        return this;
    }

    public LockedTableView setColumnWidth(int column, int px) {
        fixedColumnWidths.add(new int[]{column, px});
        return this;
    }

    public LockedTableView setTextViewSize(int sp) {
        this.textSizeSp = sp;
        return this;
    }

    public LockedTableView setTableHeadTextColor(int colorRes) {
        this.headTextColorRes = colorRes;
        return this;
    }

    public LockedTableView setTableContentTextColor(int colorRes) {
        this.contentTextColorRes = colorRes;
        return this;
    }

    public LockedTableView setFirstRowBackgroundColor(int colorRes) {
        this.firstRowBackgroundColorRes = colorRes;
        return this;
    }

    public LockedTableView setCellPadding(int px) {
        this.cellPadding = px;
        return this;
    }

    public LockedTableView setNullableString(String s) {
        this.nullableString = s;
        return this;
    }

    public LockedTableView setContentBackgroundColor(int colorRes) {
        this.contentBackgroundColorRes = colorRes;
        return this;
    }

    /**
     * Replaces the rows and rebuilds at once; the old views are removed even when the new data is
     * null or empty.
     */
    public void setTableData(ArrayList<ArrayList<TextMessage2>> data) {
        this.data = data;
        show();
    }

    public LockedTableView show() {
        if (container == null) {
            return this;
        }
        // Clearing first makes repeated calls replace the table rather than add to it.
        container.removeAllViews();
        if (data == null || data.isEmpty()) {
            return this;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout lockedColumn = new LinearLayout(context);
        lockedColumn.setOrientation(LinearLayout.VERTICAL);
        LinearLayout scrollRows = new LinearLayout(context);
        scrollRows.setOrientation(LinearLayout.VERTICAL);
        for (int r = 0; r < data.size(); r++) {
            List<TextMessage2> row = data.get(r);
            // Only row 0 can be the head, and only when lockFirstRow is set; here it only changes
            // colours, since that row goes into the same scroll column as the others.
            boolean head = r == 0 && lockFirstRow;
            LinearLayout rowView = new LinearLayout(context);
            rowView.setOrientation(LinearLayout.HORIZONTAL);
            if (head && firstRowBackgroundColorRes != 0) {
                rowView.setBackgroundColor(ContextCompat.getColor(context, firstRowBackgroundColorRes));
            } else if (!head && contentBackgroundColorRes != 0) {
                rowView.setBackgroundColor(ContextCompat.getColor(context, contentBackgroundColorRes));
            }
            // A null row adds an empty row view with no cells.
            for (int c = 0; c < (row == null ? 0 : row.size()); c++) {
                TextView cell = cell(row.get(c), c, head);
                // A locked first cell sits outside rowView, so it never gets the row background;
                // the head colour is set on it directly, after cell() has applied the item's own
                // background, so it replaces that colour.
                if (c == 0 && lockFirstColumn) {
                    if (head && firstRowBackgroundColorRes != 0) {
                        cell.setBackgroundColor(ContextCompat.getColor(context, firstRowBackgroundColorRes));
                    }
                    lockedColumn.addView(cell);
                } else {
                    rowView.addView(cell);
                }
            }
            scrollRows.addView(rowView);
        }
        // When the column is not locked, lockedColumn stays empty and is left out, and the scroll
        // view takes the full width.
        if (lockFirstColumn) {
            root.addView(lockedColumn);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.addView(scrollRows);
        // Width 0 with weight 1 gives the scroll view whatever width remains after the locked
        // column.
        root.addView(scroll, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        container.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    /**
     * Width starts at minColumnWidth, is replaced by the last setColumnWidth entry for this
     * column, then is capped at maxColumnWidth when that is positive; zero or less becomes
     * WRAP_CONTENT. Example: min 80, setColumnWidth(2, 200) and max 150 give column 2 a width of
     * 150 and every other column 80.
     */
    private TextView cell(TextMessage2 item, int column, boolean head) {
        TextView tv = new TextView(context);
        String text = item == null ? null : item.toString();
        tv.setText(text == null || text.isEmpty() ? nullableString : text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        int colorRes = head ? headTextColorRes : contentTextColorRes;
        if (colorRes != 0) {
            tv.setTextColor(ContextCompat.getColor(context, colorRes));
        }
        if (item != null && item.getBackgroundColorRes() != 0) {
            tv.setBackgroundColor(ContextCompat.getColor(context, item.getBackgroundColorRes()));
        }
        tv.setGravity(Gravity.CENTER);
        tv.setSingleLine(true);
        tv.setPadding(cellPadding, cellPadding, cellPadding, cellPadding);
        int width = minColumnWidth;
        for (int[] w : fixedColumnWidths) {
            if (w[0] == column) {
                width = w[1];
            }
        }
        if (maxColumnWidth > 0 && width > maxColumnWidth) {
            width = maxColumnWidth;
        }
        // WRAP_CONTENT is negative, so the cap below only acts when minRowHeight is set. Min 120
        // with max 100 gives 100; with no min the height stays WRAP_CONTENT whatever the max.
        int height = minRowHeight > 0 ? minRowHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (maxRowHeight > 0 && height > maxRowHeight) {
            height = maxRowHeight;
        }
        tv.setLayoutParams(new LinearLayout.LayoutParams(width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, height));
        tv.setVisibility(View.VISIBLE);
        return tv;
    }
}
