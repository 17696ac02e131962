/*
 * RecyclerView adapter for the options of a vote, with two display modes chosen by setVote. In
 * voted mode each row shows its ratio as progress, the vote count with a unit and grey
 * left-aligned text; otherwise progress is cleared, the count is hidden and the text is centred in
 * a gold colour. Rows are reused, so each branch sets every view it touches.
 */
package com.yb.ballworld.information.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.VoteItem;

import java.util.List;

public class VoteAdapter extends BaseQuickAdapter<VoteItem, BaseViewHolder> {

    /**
     * Read when each row binds, so setVote must come before setNewData or a refresh for rows to
     * change mode.
     */
    private boolean isVote;

    public VoteAdapter(@Nullable List<VoteItem> data) {
        super(R.layout.item_vote_show_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoteItem item, int position) {
        // A null item leaves the recycled row showing whatever it last bound.
        if (item == null) {
            return;
        }
        ProgressBar progressBar = helper.itemView.findViewById(R.id.progress_bar);
        TextView contentTv = helper.itemView.findViewById(R.id.tv_content);
        TextView numTv = helper.itemView.findViewById(R.id.tv_num);
        int gravity = Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL;
        if (isVote) {
            // The ratio string is parsed as a decimal and truncated, so "37.5" gives progress 37;
            // VoteLayout fills it as a whole percentage from 0 to 100.
            int ration = (int) ParseUtils.toDecimal(item.getRatio());
            progressBar.setProgress(ration);
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(item.getVoteSum() + AppConstants3.VOTE_UNIT);
            contentTv.setTextColor(Color.parseColor("#787878"));
            // Replaces the centred default, so voted rows are left-aligned.
            gravity = Gravity.LEFT;
        } else {
            // Cleared explicitly because a reused row may still hold progress from voted mode.
            progressBar.setProgress(0);
            numTv.setVisibility(View.GONE);
            contentTv.setTextColor(Color.parseColor("#cb9a66"));
        }
        contentTv.setGravity(gravity);
        contentTv.setText(item.getVoteOption());
    }

    public void setVote(boolean vote) {
        isVote = vote;
    }
}
