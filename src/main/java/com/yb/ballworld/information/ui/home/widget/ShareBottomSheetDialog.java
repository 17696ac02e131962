/*
 * A dialog pinned to the bottom of the screen that lists share options in a RecyclerView, with a
 * cancel button. onCreate sets the content view and window layout, then builds the list from
 * createItems and binds listeners. Picking a row passes its ShareItem to the registered
 * ShareItemListener and closes the dialog; cancel only closes it. The listener is read at click
 * time, so it may be set before or after the dialog is shown.
 */
package com.yb.ballworld.information.ui.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.information.R;

import java.util.ArrayList;
import java.util.List;

public class ShareBottomSheetDialog extends Dialog {

    private RecyclerView recyclerView;
    private TextView cancelView;
    private BottomSheetAdapter adapter;
    private Context context;
    private ShareItemListener itemListener;

    public ShareBottomSheetDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    private void bindListeners() {
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    public static List<ShareItem> createItems() {
        List<ShareItem> shareItems = new ArrayList<>();
        // The loop runs only for i = 0, so the list holds a single item with key "0" and the
        // save-picture string as its label.
        for (int i = 0; i < 1; i++) {
            ShareItem shareItem = new ShareItem();
            shareItem.key = String.valueOf(i);
            shareItem.label = ResUtils.getString(R.string.info_save_picture);
            shareItems.add(shareItem);
        }
        return shareItems;
    }

    /**
     * This must run after setContentView because the views are looked up in the dialog's content;
     * bindListeners comes last since it needs the adapter.
     */
    private void initViews() {
        recyclerView = findViewById(R.id.rv_share_item_info);
        cancelView = findViewById(R.id.tv_cancel_info_share);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        List<ShareBottomSheetDialog.ShareItem> items = createItems();
        adapter = new BottomSheetAdapter(items);
        recyclerView.setAdapter(adapter);
        bindListeners();
    }

    /**
     * The dialog is dismissed on every child click, whether or not the row root was hit or a
     * listener is set; the item is type-checked before the cast.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_share_root_view) {
            Object data = adapter.getItem(position);
            if (data instanceof ShareItem) {
                if (itemListener != null) {
                    itemListener.onItemSelected((ShareItem) data);
                }
            }
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    public void setOnShareItemListener(ShareItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_sheet);
        // Any exception from window setup or initViews is caught and printed, so the dialog still
        // shows, possibly without its list or listeners.
        try {
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Bottom gravity with full width spans the dialog across the bottom edge, and the
            // dialog_bottom style supplies its window animations.
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.dialog_bottom);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * key is the item's index as text, and label is the text shown in its row.
     */
    public static class ShareItem {
        public String key;
        public String label;
    }

    public interface ShareItemListener {

        void onItemSelected(ShareItem item);
    }
}
