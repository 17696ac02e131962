/*
 * ListView adapter for a player's season statistics: starts and substitute appearances, minutes
 * played, goals with penalties, and assists. Like the lineup index adapter, it keeps its own list
 * filled by setData and stores a ViewHolder in each row's tag.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yb.ballworld.baselib.api.data.FootballLineupThisMatchData;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class FootballLineUpSeasonsContentAdapter extends BaseAdapter {

    private Context mContext;
    private List<FootballLineupThisMatchData> data;

    public FootballLineUpSeasonsContentAdapter(Context context) {
        this.mContext = context;
        this.data = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FootballLineupThisMatchData getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Only a new row is inflated and tagged; a reused convertView already holds its
        // ViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_football_line_up_content_seasons, viewGroup, false);
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        // For the rest of this method, this local named data hides the list field of the same
        // name.
        FootballLineupThisMatchData data = this.getItem(i);
        // Shown as starts/substitute appearances, for example 12/3; play time gets a trailing
        // apostrophe, for example 870'.
        viewHolder.startSubstitute.setText(data.startingNum + "/" + data.subsUp);
        viewHolder.timeLength.setText(data.playTime + "'");
        // Penalties appear only when positive: 5 goals with 2 penalties gives 5/2, and with 0
        // penalties just 5.
        viewHolder.goalPenalty.setText(data.penalties > 0 ? data.goal + "/" + data.penalties : data.goal + "");
        viewHolder.assists.setText(data.assists);
        return convertView;
    }

    //设置数据
    public void setData(List<FootballLineupThisMatchData> newDatas) {
        // A null argument clears the adapter. Otherwise the elements are copied into the adapter's
        // own list before the refresh, so the caller's list is not kept.
        if (newDatas == null) {
            newDatas = new ArrayList<>();
        }
        data.clear();
        data.addAll(newDatas);
        notifyDataSetChanged();
    }

    public class ViewHolder {

        public TextView startSubstitute;
        public TextView timeLength;
        public TextView goalPenalty;
        public TextView assists;

        public ViewHolder(View view) {
            startSubstitute = (TextView) view.findViewById(R.id.tv_football_player_start_substitute);
            timeLength = (TextView) view.findViewById(R.id.tv_football_player_time_length);
            goalPenalty = (TextView) view.findViewById(R.id.tv_football_player_goal_penalty);
            assists = (TextView) view.findViewById(R.id.tv_football_player_assists);
        }
    }
}
