/*
 * A multi-type RecyclerView adapter for the hot-match list. The constructor creates one data
 * handler per match kind and registers each handler's view types and layouts, plus type 10 for
 * view_include_time. Both full binds (convert) and payload binds go through refreshData, which
 * picks the handler by item type. Only type 11 uses a separate partial refresh path.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.hotmatch;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.HotMatchScoreBean;

import java.util.List;

public class ScoreHotMatchAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {
    /**
     * This is the same list reference handed to the base adapter. The payload path reads rows from
     * it by position, so it must stay in step with what the adapter shows.
     */
    private List<ItemTypeProvider2> dataList;
    private HotMatchDataFootballAniHandler footballAniHandler;
    private HotMatchDataFootballHandler footballHandler;
    private HotMatchDataBasketballHandler basketballHandler;
    private HotMatchDataTennisHandler tennisHandler;
    private HotMatchDataBaseballHandler baseballHandler;

    public ScoreHotMatchAdapter(Context context, List<ItemTypeProvider2> data) {
        super(data);
        dataList = data;

        footballAniHandler = new HotMatchDataFootballAniHandler(context);
        footballHandler = new HotMatchDataFootballHandler(context);
        basketballHandler = new HotMatchDataBasketballHandler(context);
        tennisHandler = new HotMatchDataTennisHandler(context);
        baseballHandler = new HotMatchDataBaseballHandler(context);

        // View types are registered here, before any binding, so the base adapter can inflate the
        // layout for each type id.
        addItemTypes(footballAniHandler.getItemTypes());
        addItemTypes(footballHandler.getItemTypes());
        addItemTypes(basketballHandler.getItemTypes());
        addItemTypes(tennisHandler.getItemTypes());
        addItemTypes(baseballHandler.getItemTypes());

        // Type 10 has no branch in refreshData, so its layout is inflated but nothing in this
        // adapter fills it.
        addItemType(10, R.layout.view_include_time);

    }

    private void addItemTypes(List<HotMatchDataHandler.ItemType> list) {
        if (list == null) {
            return;
        }
        for (HotMatchDataHandler.ItemType type : list) {
            addItemType(type.type, type.layoutResId);
        }
    }
    /**
     * A row is bound only when its type id matches and it is a HotMatchScoreBean; anything else is
     * left untouched. isConvert is true only on a full bind. It changes behaviour only for type
     * 11, which then uses handlerItemData instead of refreshItemData.
     */
    private void refreshData(BaseViewHolder helper, ItemTypeProvider2 item, int position, boolean isConvert){
        if (item.getItemType() == 1 && item instanceof HotMatchScoreBean) {
            footballHandler.handlerItemData(helper, (HotMatchScoreBean) item,position);
        } else if (item.getItemType() == 11 && item instanceof HotMatchScoreBean) {
            if(isConvert){
                footballAniHandler.handlerItemData(helper, (HotMatchScoreBean) item,position);
            }else{
                footballAniHandler.refreshItemData(helper, (HotMatchScoreBean) item,position);
            }
        } else if (item.getItemType() == 2 && item instanceof HotMatchScoreBean) {
            basketballHandler.handlerItemData(helper, (HotMatchScoreBean) item,position);
        } else if (item.getItemType() == 5 && item instanceof HotMatchScoreBean) {
            tennisHandler.handlerItemData(helper, (HotMatchScoreBean) item,position);
        } else if (item.getItemType() == 3 && item instanceof HotMatchScoreBean) {
            baseballHandler.handlerItemData(helper, (HotMatchScoreBean) item,position);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item,int position) {
       refreshData(helper,item,position,true);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Empty payloads, or a position beyond dataList, fall back to the base bind, which ends in
        // convert. Any non-empty payload instead refreshes the row from dataList without looking
        // at the payload contents.
        if(payloads.isEmpty() || dataList.size() <= position){
            super.onBindViewHolder(holder,position);
        }else{
            refreshData(holder,dataList.get(position),position,false);
        }
    }
}
