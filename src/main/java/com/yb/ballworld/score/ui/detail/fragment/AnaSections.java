package com.yb.ballworld.score.ui.detail.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevio.sports.HeaderAdapterBase;
import com.yb.ballworld.common.widget.TableList;

/** The analysis pages' column of titled tables. */
final class AnaSections {
    private AnaSections() {
    }

    static void addTitle(LinearLayout root, String title) {
        TextView tv = new TextView(root.getContext());
        int pad = (int) (12 * root.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad / 2);
        tv.setText(title);
        tv.setTextSize(15);
        root.addView(tv);
    }

    /** A titled table; a null title puts the table under the one before. */
    static void addSection(LinearLayout root, String title, HeaderAdapterBase adapter) {
        if (title != null) {
            addTitle(root, title);
        }
        TableList table = new TableList(root.getContext());
        table.setOrientation(LinearLayout.VERTICAL);
        table.setAdapter(adapter);
        root.addView(table);
    }
}
