/*
 * Shows a bottom popup that lists ranking filter options in a RecyclerView and highlights one
 * selected row. bindContentView must run before updateData, because updateData uses titleView,
 * rankingRecycler and rankingAdapter, which are only assigned there. updateData sets the title,
 * the selection, the list height and the rows. A row tap records the new index, tells the
 * listener, dismisses the popup if autoDismiss is set, and redraws the rows. selectedIndex is
 * shared by updateData, the bind callback and the click handler.
 */
package com.yb.ballworld.match.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DensityUtils;
import com.lxj.easyadapter.EasyAdapter;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.yb.ballworld.common.widget.xpopup.BottomPopupView;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.CompetitionTeamWorldRankingType;

import java.util.ArrayList;
import java.util.List;

public class ScoreRankingSelectBottomDialog extends BottomPopupView implements View.OnClickListener {
    private TextView titleView;
    private RecyclerView rankingRecycler;
    private EasyAdapter<CompetitionTeamWorldRankingType> rankingAdapter;

    private RankingSelectListener selectListener;
    /**
     * Index of the highlighted row, read by bind on every redraw and written by updateData and row
     * taps; it starts at 0, so the first row is highlighted until something else is chosen.
     */
    private int selectedIndex = 0;

    public ScoreRankingSelectBottomDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Returns true only when data is empty. A null list throws at data.size(). isTime picks the
     * time title, otherwise the region title.
     */
    public boolean updateData(List data, int selectedIndex, boolean isTime){
        titleView.setText(isTime ? "时间" : "赛区");
        this.selectedIndex = selectedIndex;
        // Up to six rows the list wraps its content; from seven rows on, the height is fixed at 45
        // * 7 = 315 dp converted to pixels, so with 10 items the extra rows scroll inside that
        // window.
        if(data.size() <= 6){
            rankingRecycler.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else {
            rankingRecycler.getLayoutParams().height = DensityUtils.dp2px(45 * 7);
        }
        rankingAdapter.setData(data);
        rankingAdapter.notifyDataSetChanged();
        // Brings the preselected row into view when the list is taller than the capped height.
        rankingRecycler.scrollToPosition(selectedIndex);
        return data.size() == 0;
    }

    @Override
    public void onClick(View v) {
        // Only the cancel view is registered with this listener, so other ids fall through without
        // action.
        if(v.getId() == R.id.tv_cancel){
            dismiss();
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_score_ranking_filter,container,false);
        return view;
    }

    @Override
    protected void bindContentView(@NonNull View contentView) {
        super.bindContentView(contentView);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        titleView = contentView.findViewById(R.id.tv_title);
        rankingRecycler = contentView.findViewById(R.id.rv_item_contents);
        (rankingAdapter = new EasyAdapter<CompetitionTeamWorldRankingType>(new ArrayList<CompetitionTeamWorldRankingType>(),R.layout.item_dialog_score_randing){

            @Override
            protected void bind(@NonNull ViewHolder holder, @NonNull CompetitionTeamWorldRankingType item, int position) {
                TextView textView = holder.getView(R.id.tv_content);
                textView.setText(item.value);
                // Comparing position with selectedIndex on every bind is what moves the highlight
                // once notifyDataSetChanged redraws the rows.
                textView.setTextColor(Color.parseColor(selectedIndex == position ? "#67b6ff" : "#333333"));
                // The separator is hidden only on the last row; with 5 items, position 4 has no
                // line.
                holder.getView(R.id.line).setVisibility(position == getData().size() - 1 ? GONE : VISIBLE);
            }
        }).setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                // The index is stored before notifying so that the redraw below highlights the
                // tapped row.
                selectedIndex = position;
                if(selectListener != null){
                    selectListener.onItemSelected(position);
                }
                // The autoDismiss flag of the popup settings decides whether a pick closes the
                // popup. When it stays open, the redraw that follows still moves the highlight.
                if(popupInfo.autoDismiss){
                    dismiss();
                }
                rankingAdapter.notifyDataSetChanged();
            }
        });

        rankingRecycler.setAdapter(rankingAdapter);
    }

    public void setListener(RankingSelectListener listener){
         this.selectListener = listener;
    }

    public interface RankingSelectListener{
        void onItemSelected(int position);
    }

}
