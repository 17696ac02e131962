/*
 * Shows a popup that lists a match's anchors in a vertical list. initViews builds the list and
 * adapter from the matchInfo, anchors and itemListener fields inherited from BaseAnchorPopup.
 * bindMatch later replaces that data, refreshes the adapter if it already exists, shows the popup
 * and sets the title from the match status. titleView is assigned only in initViews, so initViews
 * must have run by the time bindMatch sets the title.
 */
package com.belnevio.sports;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.anchor.adapter.AnchorReservationSelectAdapter;

import java.util.ArrayList;

public class AnchorSelectPopup extends BaseAnchorPopup {

    private TextView titleView;
    private AnchorReservationSelectAdapter adapter;

    public AnchorSelectPopup(@NonNull Context context, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        super(context, itemClickListener);
    }

    @Override
    protected void initViews() {
        titleView = findViewById(R.id.tv_title);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // status stays empty when no match has been bound yet.
        String status = "";
        if(matchInfo != null){
            status = matchInfo.getStatus();
        }
        // Guarantees the adapter is built with a non-null list, even before bindMatch has supplied
        // anchors.
        if(anchors == null){
            anchors = new ArrayList<>();
        }
        adapter = new AnchorReservationSelectAdapter(anchors, status);
        recyclerView.setAdapter(adapter);
        // The click listener is attached only when a non-null one is available, so a popup without
        // one still shows the list.
        if(itemListener != null){
            adapter.setOnItemClickListener(itemListener);
        }
    }

    @Override
    public void bindMatch(MatchInfo info) {
        // A null match leaves the previous data in place and does not show the popup.
        if(info == null){
            return;
        }
        matchInfo = info;
        String status = info.getStatus();

        // A match without anchors is shown as an empty list rather than passing null to the
        // adapter.
        if(info.getAnchors() == null){
            anchors = new ArrayList<>();
        }else {
            anchors = info.getAnchors();
        }

        // The adapter is null until initViews runs; in that case the new data waits in the fields
        // and is picked up when initViews creates the adapter.
        if(adapter != null){
            adapter.setStatus(status);
            adapter.setNewData(anchors);
            adapter.notifyDataSetChanged();
        }

        show();

        //status 1：已预约
        if("1".equals(status)){
            titleView.setText("已预约开播主播");
        }else {
            titleView.setText("请选择一个你喜欢的主播");
        }
    }

}
