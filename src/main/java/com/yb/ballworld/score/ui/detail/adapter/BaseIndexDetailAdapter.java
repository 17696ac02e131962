/*
 * Base RecyclerView adapter for index detail lists with no-op defaults, so each subclass overrides
 * only update, getData or updateStrategy as needed and shares the context field.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.match.score.adapter.IndexDetailStrategy;

import java.util.List;

public abstract class BaseIndexDetailAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context context;
    //更新数据
    public void update(List<MatchIndex> data) {}

    //获取盘口数据
    public  List<MatchIndex> getData(){
        // The default is null, so callers must handle null.
        return null;
    }
    //根据不同的盘口更新策略详情不同的思路
    public void updateStrategy(IndexDetailStrategy strategy) {}
}
