/*
 * Grid adapter for one CS half. It builds plain TextView cells in code, 18dp high with 1dp
 * margins. The first spanCount cells are coloured from the rounds list by matching each round's
 * winner id against hostId, and one score cell follows them. All inputs arrive through the
 * constructor and are held in final fields.
 */
package com.yb.ballworld.match.ui.adapter.cs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DensityUtil;
import com.yb.ballworld.match.model.cs.CsOutsHalf;

import java.util.ArrayList;
import java.util.List;

/**
 * CS 半场的回合格子：一格一回合，主队赢的回合蓝色、客队赢的红色，未打的回合灰色；
 * 回合格子数为列数（常规半场 15，加时 9），其后另加一格显示本半场比分。
 */
public class CsOutsRoundRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    static final int HOST_COLOR = 0xFF4980F1;
    static final int AWAY_COLOR = 0xFFF84442;
    static final int EMPTY_COLOR = 0xFFE6EAF0;

    private final Context context;
    private final List<CsOutsHalf.Round> rounds;
    private final int spanCount;
    private final String hostId;
    private final int hostScore;
    private final int awayScore;

    public CsOutsRoundRcvAdapter(Context context, ArrayList<CsOutsHalf.Round> rounds, int spanCount, String hostId,
                                 int hostScore, int awayScore) {
        this.context = context;
        // A null list becomes an empty one, so every round cell is drawn grey instead of failing.
        this.rounds = rounds == null ? new ArrayList<>() : rounds;
        this.spanCount = spanCount;
        this.hostId = hostId;
        this.hostScore = hostScore;
        this.awayScore = awayScore;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        int size = DensityUtil.dip2px(context, 18);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size);
        int m = DensityUtil.dip2px(context, 1);
        lp.setMargins(m, m, m, m);
        cell.setLayoutParams(lp);
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(9);
        cell.setTextColor(Color.WHITE);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass serves as the
        // holder.
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        // The last position is always the score cell. With spanCount 15, positions 0 to 14 are
        // rounds and position 15 shows hostScore:awayScore.
        if (position == getItemCount() - 1) {
            cell.setText(hostScore + ":" + awayScore);
            cell.setTextColor(0xFF505B71);
            cell.setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        // Set back to white because a recycled cell may have been the score cell, which has grey
        // text.
        cell.setTextColor(Color.WHITE);
        // Rounds past spanCount are never shown. A missing or null entry gives an empty grey cell.
        if (position < rounds.size() && rounds.get(position) != null) {
            CsOutsHalf.Round round = rounds.get(position);
            cell.setText(String.valueOf(round.getRound()));
            // A winner id other than hostId, a null winner, or a null hostId all colour the cell
            // as an away win.
            cell.setBackgroundColor(hostId != null && hostId.equals(round.getWinnerId()) ? HOST_COLOR : AWAY_COLOR);
        } else {
            cell.setText("");
            cell.setBackgroundColor(EMPTY_COLOR);
        }
    }

    @Override
    public int getItemCount() {
        return spanCount + 1;
    }
}
