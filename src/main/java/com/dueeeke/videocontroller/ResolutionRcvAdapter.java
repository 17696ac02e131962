/*
 * Adapts a list of `ControllerResolution` entries to a `RecyclerView`. Each row shows the entry's
 * name and takes its selected state from `isSelectStatus`. Tapping a row reports the row's
 * position to the listener registered through `setOnResolutionItemClickListener`.
 */
package com.dueeeke.videocontroller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.R;

import java.util.List;

public class ResolutionRcvAdapter extends RecyclerView.Adapter {

    private Context context ;
    /**
     * The list passed to the constructor, kept as the same reference; `null` yields an empty list.
     */
    private List<ControllerResolution> resolutionList;
    private OnResolutionItemClickListener itemClickListener;

    public ResolutionRcvAdapter(Context context,List<ControllerResolution> dataList){
        this.context = context;
        this.resolutionList = dataList;
    }

    @Override
    public int getItemCount() {
        // A `null` list produces zero rows instead of failing.
        if(resolutionList == null){
            return 0;
        }else {
            return resolutionList.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.resolutionTv.setText(resolutionList.get(i).getName());
            itemViewHolder.resolutionTv.setSelected(resolutionList.get(i).isSelectStatus());
            // A fresh click listener is set on each bind, capturing the bound position. The
            // listener field is checked at click time, so it may be registered after rows are
            // bound.
            itemViewHolder.resolutionTv.setOnClickListener(view -> {
                if (itemClickListener != null) {
                    itemClickListener.clickItem(i);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with a `null` parent, so the root layout parameters from the XML are not
        // applied.
        return new ItemViewHolder(View.inflate(context, R.layout.item_controller_resolution,null));
    }

    public void setOnResolutionItemClickListener(OnResolutionItemClickListener mListener){
        this.itemClickListener = mListener;
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView resolutionTv;

        private ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            resolutionTv = itemView.findViewById(R.id.tv_item_resolution_title);
        }
    }

    public interface OnResolutionItemClickListener{
        /**
         * Receives the adapter position of the tapped row, which is also its index in the list.
         */
        void clickItem(int position);
    }
}
