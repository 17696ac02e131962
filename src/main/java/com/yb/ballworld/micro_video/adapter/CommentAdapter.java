/*
 * Supplies a RecyclerView with comment rows, each inflated from item_video_commit. Binding leaves
 * every row as the layout defines it. A click-listener field can be set from outside.
 */
package com.yb.ballworld.micro_video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.information.R;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {


    private Context context;
    private LayoutInflater inflater;//布局填充器

    public CommentAdapter(Context context) {
        this.context = context;
        // The inflater is built once from the context here, so each onCreateViewHolder call reuses
        // it instead of looking it up again.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's root LayoutParams resolve against the list.
        View view = inflater.inflate(R.layout.item_video_commit, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is a constant, so the list shows 15 rows no matter what data exists.
        return 15;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        public CommentViewHolder(View itemView) {
            super(itemView);
        }


    }

    public OnItemClickListener mOnItemClickListerer;

    public void setmOnItemClickListerer(OnItemClickListener mOnItemClickListerer) {
        this.mOnItemClickListerer = mOnItemClickListerer;
    }

    public interface OnItemClickListener {


    }

}
