/*
 * Banner adapter that shows one team data-tracking item per page: the team name, a count with a
 * literal suffix, and a type description. The banner library calls onCreateHolder to inflate
 * item_flipper_text and onBindView to fill it. The text colour is chosen from the description's
 * wording, and the context passed in is used only for those colour lookups.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.score.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FlipperTextAdapter extends BannerAdapter<TeamDataTracking.TeamDataTrackingV3, FlipperTextAdapter.BannerViewHolder> {

    public ArrayList<TeamDataTracking.TeamDataTrackingV3> list;

    Context context;

    /**
     * Hands the item list to the banner base class and keeps the context for resource colours.
     */
    public FlipperTextAdapter(List<TeamDataTracking.TeamDataTrackingV3> banners, Context context) {
        //设置数据
        super(banners);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flipper_text, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, TeamDataTracking.TeamDataTrackingV3 data, int position, int size) {
        holder.tv_teamName.setText(data.teamName);
        holder.tv_value.setText(data.value+"场");
        holder.tv_teamTypeName.setText(data.getTypeDes());
        // If the description contains any of three marker characters, all three labels use
        // color_e82d2d; otherwise all three use color_43d06b. Both branches set every colour, so a
        // reused holder never keeps the previous item's colours.
        if (data.getTypeDes().contains("胜")||data.getTypeDes().contains("赢")||data.getTypeDes().contains("大")){
            holder.tv_teamTypeName.setTextColor(context.getResources().getColor(R.color.color_e82d2d));
            holder.tv_value.setTextColor(context.getResources().getColor(R.color.color_e82d2d));
            holder.tv_teamName.setTextColor(context.getResources().getColor(R.color.color_e82d2d));
        }else {
            holder.tv_teamTypeName.setTextColor(context.getResources().getColor(R.color.color_43d06b));
            holder.tv_value.setTextColor(context.getResources().getColor(R.color.color_43d06b));
            holder.tv_teamName.setTextColor(context.getResources().getColor(R.color.color_43d06b));
        }
    }

    /**
     * Caches the three labels and the container from item_flipper_text, so binding skips repeated
     * view lookups.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        TextView tv_teamName,tv_value,tv_teamTypeName;
        RelativeLayout rl_container;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            tv_teamName = view.findViewById(R.id.tv_team_name);
            tv_teamTypeName = view.findViewById(R.id.tv_type);
            tv_value = view.findViewById(R.id.tv_times);
            rl_container = view.findViewById(R.id.rl_container);
        }
    }
}
