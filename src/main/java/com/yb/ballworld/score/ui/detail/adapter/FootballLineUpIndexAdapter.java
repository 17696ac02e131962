/*
 * ListView adapter that lists players by shirt number and name. It keeps its own list, which
 * setData refills in place. A ViewHolder stored as each row's tag means the two text views are
 * looked up once per inflated row.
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

public class FootballLineUpIndexAdapter extends BaseAdapter {

    private Context mContext;
    private List<FootballLineupThisMatchData> datas;

    public FootballLineUpIndexAdapter(Context context) {
        this.mContext = context;
        // The list starts empty and is never replaced, so getCount and getItem never see a null
        // list.
        this.datas = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public FootballLineupThisMatchData getItem(int position) {
        // A position past the end gives null instead of throwing; getView then returns the view
        // without binding it.
        if (position >= datas.size()) {
            return null;
        }
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Only a new row is inflated and tagged; a reused convertView already carries its
        // ViewHolder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_football_line_up_index, viewGroup, false);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        FootballLineupThisMatchData data = this.getItem(i);
        if(data == null){
            return convertView;
        }
        // Concatenating with an empty string produces a String, so setText receives text.
        viewHolder.number.setText(""+data.shirtNumber);
        viewHolder.name.setText(data.name);
        return convertView;
    }

    //设置数据
    public void setData(List<FootballLineupThisMatchData> newDatas) {
        // A null argument clears the adapter. Otherwise the elements are copied into the adapter's
        // own list, so later changes to the caller's list only show after the next setData call.
        if (newDatas == null) {
            newDatas = new ArrayList<>();
        }
        datas.clear();
        datas.addAll(newDatas);
        notifyDataSetChanged();
    }

    public class ViewHolder {

        public TextView number;
        public TextView name;

        public ViewHolder(View view) {
            number = (TextView) view.findViewById(R.id.tv_football_player_number);
            name = (TextView) view.findViewById(R.id.tv_football_player_name);
        }
    }
}
