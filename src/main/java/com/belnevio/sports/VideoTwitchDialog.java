/*
 * Shows a list of strings in a RecyclerView with one selected row, a title and a cancel label.
 * Items, the selected index and the title are only read in onCreate, where they are copied into
 * the views and adapter, so the setters must be called before the dialog is first shown. Choosing
 * a different row dismisses the dialog, moves the adapter's selection and notifies the item
 * listener. Choosing the current row only dismisses. Cancel dismisses and then calls
 * dismissListener with -1.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.dialog.VideoTwitchAdapter;

import java.util.ArrayList;
import java.util.List;

public class VideoTwitchDialog extends Dialog {

    private TextView titleView;
    private TextView cancelView;

    private RecyclerView recyclerView;
    private VideoTwitchAdapter adapter;
    private String title;
    private String subtitle;

    private List<String> items;
    /**
     * Starts at -1 until set, and is passed to the adapter as it is.
     */
    private int selectedIndex = -1;

    private OnItemSelectedListener itemSelectedListener;
    private OnItemSelectedListener dismissListener;

    public void setItems(List<String> items){
        this.items = items;
    }

    public void setSelectedIndex(int index){
        this.selectedIndex = index;
    }

    /**
     * This overloads Dialog.setTitle, so String arguments come here and are only stored until
     * onCreate, not shown at once.
     */
    public void setTitle(String title){
        this.title = title;
    }

    public VideoTwitchDialog(Context context) {
        super(context, R.style.VideoDialog);
    }

    public void setItemOnclickListener(OnItemSelectedListener listener){
        this.itemSelectedListener = listener;
    }

    @Override
    public void show() {
        super.show();
    }

    private void initViews(){
        titleView = (TextView) findViewById(R.id.titleTv);
        cancelView = (TextView) findViewById(R.id.cancelTv);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Null items are replaced with an empty list, so the adapter is never built on null.
        if (items==null){
            items = new ArrayList<>();
        }
        adapter = new VideoTwitchAdapter(items);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void bindData(){
        if (title!=null){
            titleView.setText(title);
        }
        if (subtitle!=null){
            cancelView.setText(subtitle);
        }
        // The adapter receives the selection first, and then the item list.
        if (adapter!=null){
            adapter.setSelectedPst(selectedIndex);
            adapter.setNewData(items);
        }
    }

    private void bindListeners(){
        cancelView.setOnClickListener(this::onCancelClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onCancelClick(View view) {
        dismiss();
        if (dismissListener!= null){
            dismissListener.onClick(-1);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        dismiss();
        // The dialog is already dismissed, so clicking the current row closes it without notifying
        // the listener.
        if (selectedIndex == position) return;
        selectedIndex = position;
        this.adapter.setSelectedPst(selectedIndex);
        if (itemSelectedListener != null) {
            itemSelectedListener.onClick(position);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_video_twitch_line);
        setCanceledOnTouchOutside(false);
        // Order matters: views and the adapter must exist before bindData fills them and before
        // bindListeners attaches handlers.
        initViews();
        bindData();
        bindListeners();
    }

    public interface OnItemSelectedListener{
        void onClick(int position);
    }
}
