/*
 * Items set before show are kept in data and picked up when onCreate builds the adapter over that
 * same list object. setData calls made later refill the list in place and notify the existing
 * adapter. Clicks read the item from data by adapter position and pass it to the listener, which
 * decides whether to dismiss.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.personal.adapter.TipOffAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹出的选项列表（举报原因，或回复、复制、举报/删除这样的操作菜单），底下一个“取消”。
 * 点一项交给监听（带项与序号）；弹窗不自己关闭，由监听决定。
 */
public class ReportReasonDialog extends Dialog {
    /**
     * A single list shared with the adapter, so it is always cleared and refilled rather than
     * replaced.
     */
    private final List<ReportReason> data = new ArrayList<>();
    private TipOffAdapter adapter;
    private ItemClickListener<ReportReason> listener;

    public ReportReasonDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain rv_reason and tv_cancel; both are looked up below and used
        // without a null check.
        setContentView(R.layout.dialog_report_reason);
        Window window = getWindow();
        if (window != null) {
            // Bottom gravity with a full-width, content-height window makes the dialog sit as a
            // sheet along the screen's lower edge.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        RecyclerView list = findViewById(R.id.rv_reason);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TipOffAdapter(data);
        adapter.setOnItemClickListener((a, view, position) -> {
            // The bounds check drops a click on a position past the current data, for example one
            // arriving after setData shortened the list.
            if (listener != null && position < data.size()) {
                listener.onItemClick(data.get(position), position);
            }
        });
        list.setAdapter(adapter);
        View cancel = findViewById(R.id.tv_cancel);
        // Cancel only dismisses; the item listener is not told.
        cancel.setOnClickListener(v -> dismiss());
    }

    /**
     * A null list leaves the dialog empty.
     */
    public void setData(List<ReportReason> reasons) {
        data.clear();
        if (reasons != null) {
            data.addAll(reasons);
        }
        // Before onCreate the adapter is still null, and the new items appear once onCreate
        // creates it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, so changes made through it alter what the dialog holds without
     * notifying the adapter.
     */
    public List<ReportReason> getData() {
        return data;
    }

    public void setOnItemClickListener(ItemClickListener<ReportReason> listener) {
        this.listener = listener;
    }
}
