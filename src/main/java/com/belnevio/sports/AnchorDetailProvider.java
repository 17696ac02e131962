/*
 * Registers under the ARouter path "/LIVE/anchor_detail" as an AnchorAdapterProvider. init keeps
 * the given context, and getAnchorAdapter hands out anchor list adapters.
 */
package com.belnevio.sports;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.anchor.AnchorInfo;
import com.yb.ballworld.main.anchor.adapter.AnchorsAdapter;

import java.util.ArrayList;

@Route(path = "/LIVE/anchor_detail")
public class AnchorDetailProvider implements AnchorAdapterProvider {


    private Context context;
    private LiveRoomApi dataHolder = new LiveRoomApi();

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public BaseQuickAdapter<AnchorInfo, BaseViewHolder> getAnchorAdapter() {
        // Each call builds a new adapter over a new empty list, so callers fill it themselves and
        // no instance is reused.
        return new AnchorsAdapter(new ArrayList<>());
    }

}
