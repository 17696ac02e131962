/*
 * Shows the title of a CaptureItemData in a list row. A click on the row loads capture content for
 * that item's query and title and replaces the data of the shared CaptureContentAdapter with the
 * loaded list. initView must run before bindData, because bindData writes to the view it finds.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import capture.ui.adapter.CaptureContentAdapter;

import com.rxhttp.R;

import java.util.List;

public class CaptureContentViewHolder extends ItemBinder {
    private TextView nameView;
    private CaptureItemData item;
    private CaptureContentAdapter adapter;

    public CaptureContentViewHolder(CaptureContentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_capture_tv;
    }

    @Override
    public void initView(View itemView) {
        nameView = itemView.findViewById(R.id.tv_name);
        itemView.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("StaticFieldLeak")
            @Override
            public void onClick(View v) {

                // item is read when the click happens, so the query and title used are the ones
                // from this holder's most recent bindData call.
                CaptureContentLoader.load(itemView.getContext(), item.query, item.title, new CaptureContentLoader.CaptureContentCallback() {
                    @Override
                    public void success(List<CaptureContentAdapter.CaptureDataItem> data) {
                        adapter.setData(data);
                    }
                });

            }
        });
    }

    @Override
    public void onRelease() {

    }

    @Override
    public void bindData(Object obj, int position) {
        // Objects of any other type are ignored, which leaves the previous item and text in place.
        if (obj instanceof CaptureItemData) {
            item = (CaptureItemData) obj;
            nameView.setText(item.title);
        }
    }


    public static class CaptureItemData {
        public String title;
        public String query;

        public CaptureItemData(String title, String query) {
            this.title = title;
            this.query = query;
        }
    }
}
