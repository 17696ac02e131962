/*
 * Binds one row per match half, each with a title, both team logos loaded by Glide from the shared
 * MatchInfo, and a nested grid of rounds. initRoundRcv builds a fresh GridLayoutManager and
 * CsOutsRoundRcvAdapter on every bind. It passes them the rounds, the round count, the host id and
 * this half's scores.
 */
package com.yb.ballworld.match.ui.adapter.cs;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.cs.CsOutsHalf;

import java.util.ArrayList;

public class CsOutsHalfRcvAdapter extends BaseQuickAdapter<CsOutsHalf, BaseViewHolder> {
    private Context context;
    private final MatchInfo matchInfo;
    public CsOutsHalfRcvAdapter(MatchInfo matchInfo, Context context) {
        super(R.layout.match_item_cs_outs_half);
        this.matchInfo = matchInfo;
        this.context = context;
    }
    private String getTitle(int half){
        // Halves 1, 2 and 3 get the first-half, second-half and overtime titles; any other value
        // shows an empty title.
        return half == 1 ? "上半场" : half == 2 ? "下半场" : half == 3 ? "加时" : "";
    }
    @Override
    protected void convert(BaseViewHolder holder, CsOutsHalf csOutsHalf, int i) {
        // Without MatchInfo nothing is bound, since both the logos and the host id used by the
        // round grid come from it.
        if(csOutsHalf == null || matchInfo == null) return;
        holder.setText(R.id.tv_item_title,getTitle(csOutsHalf.getHalf()));
        if(matchInfo != null){
            ImageView hostLogo = holder.getView(R.id.iv_item_host_logo);
            Glide.with(context).load(matchInfo.getHostLogo()).into(hostLogo);

            ImageView awayLogo = holder.getView(R.id.iv_item_away_logo);
            Glide.with(context).load(matchInfo.getAwayLogo()).into(awayLogo);
        }
        initRoundRcv(holder,csOutsHalf);
    }

    private void initRoundRcv(BaseViewHolder holder, CsOutsHalf csOutsHalf) {
        // Null rounds are replaced on the model itself, so the inner adapter gets a list in every
        // case.
        if(csOutsHalf.getRounds() == null){
            csOutsHalf.setRounds(new ArrayList<>());
        }
        // Regular halves have 15 round cells and overtime 9, plus one column for the score.
        int spanCount = 15;
        if(csOutsHalf.getHalf() == 3)   spanCount = 9;
        RecyclerView rcv = holder.getView(R.id.rcv_item_round_recycler);
        GridLayoutManager manager = new GridLayoutManager(context, spanCount + 1);
        rcv.setLayoutManager(manager);
        rcv.setAdapter(new CsOutsRoundRcvAdapter(context,csOutsHalf.getRounds(),spanCount,matchInfo.getHostId(),
                csOutsHalf.getHostHalfScore(),csOutsHalf.getAwayHalfScore()));
        // Nested scrolling is off for the inner grid, leaving scroll handling to the outer list.
        rcv.setNestedScrollingEnabled(false);
        // Copied to an effectively final local so that the anonymous lookup can read it.
        int finalSpanCount = spanCount;
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With 15 rounds every cell takes one span. In the overtime grid, position 3
                // takes two, so positions 0–3 fill 1+1+1+2 = 5 of the 10 spans.
                return finalSpanCount == 15 ? 1 : position == 3 ? 2 : 1;
            }
        });
    }
}
