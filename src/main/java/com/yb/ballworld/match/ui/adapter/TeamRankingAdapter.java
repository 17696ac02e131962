/*
 * Fills a spreadsheet-style ranking panel whose rows are teams, whose header columns are sortable
 * stats, and whose cells all come as HeroRankingBean.DataItem values from the ExcelPanelAdapter
 * base. Left rows show a logo and a name, top headers show a title plus a sort icon, and each cell
 * picks one of three layouts by its type. Clicking a header updates sortType and sortOrder in
 * place and reports both to the SortListener. Those same two fields decide which header and which
 * cells are drawn as selected on the next bind.
 */
package com.yb.ballworld.match.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.DateUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.data.HeroRankingBean;
import com.yb.ballworld.baselib.widget.excelpanel.ExcelPanelAdapter;
import com.yb.ballworld.common.widget.RateProgress;
import com.yb.ballworld.match.R;

public class TeamRankingAdapter extends ExcelPanelAdapter<HeroRankingBean.DataItem, HeroRankingBean.DataItem, HeroRankingBean.DataItem>{
    private Context context;
    // 排序字段
    private int sortType = 0;
    // 排序类型 0-降序，1-升序（点击切换）
    private int sortOrder = 0;

    // 排序监听接口
    public interface SortListener {
        void onSortChanged(int sortType, int sortOrder);
    }

    /**
     * Optional; when it is null, header clicks still change the local sort state but nobody is
     * told.
     */
    private SortListener sortListener;

    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * The context is kept for image loading and for inflating the top-left corner view, which has
     * no parent to take one from.
     */
    public TeamRankingAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.compete_team_ranking_left_title, parent, false);
        return new TeamHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int leftPartViewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compete_team_ranking_right_content, parent, false);
        return new RightContentHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compete_team_ranking_top_title, parent, false);
        return new TopTitleHolder(view);
    }

    @Override
    public View onCreateTopLeftView() {
        // Inflated with a null root, so no parent layout parameters are applied during inflation.
        return LayoutInflater.from(context).inflate(R.layout.compete_team_ranking_left_top_title, null);
    }

    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int leftItemPosition) {
        HeroRankingBean.DataItem team = getLeftItem(leftItemPosition);
        // Binding is skipped when the holder is of another type or the base returns no item, which
        // leaves whatever the recycled view showed before.
        if (holder == null || !(holder instanceof TeamHolder) || team == null) {
            return;
        }
        TeamHolder vh = ((TeamHolder) holder);
        // For left items, fistValue holds the logo passed to the team loader and secondValue holds
        // the team name.
        GlideImageLoader2.loadTeam(context, team.fistValue, vh.logoImage);
        vh.teamNameText.setText(team.secondValue);
    }

    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int topColumnPosition) {
        HeroRankingBean.DataItem titleItem = getTopItem(topColumnPosition);
        if (holder == null || !(holder instanceof TopTitleHolder) || titleItem == null) {
            return;
        }
        TopTitleHolder vh = ((TopTitleHolder) holder);
        vh.titleText.setText(titleItem.fistValue);
        // A header counts as selected when its type equals the current sortType; only that header
        // gets a direction icon, and the rest show the default one.
        vh.rootLayout.setSelected(titleItem.type == sortType);
        int sortIcon = R.drawable.icon_sort_default;
        if(titleItem.type == sortType){
            // sortOrder 0 means descending (down arrow); any other value means ascending.
            sortIcon = sortOrder == 0 ? R.drawable.icon_sort_down : R.drawable.icon_sort_up;
        }
        vh.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, sortIcon, 0);
        // The listener captures this header's item, so a click sorts by the type of the column the
        // view was bound for.
        vh.rootLayout.setOnClickListener(v -> onSortClick(titleItem, v));
    }

    // 排序逻辑
    private void onSortClick(HeroRankingBean.DataItem titleItem, View v) {
        // Example: with sortType 2 and sortOrder 0, a click on type 2 flips the order to 1,
        // another click flips it back to 0, and a click on type 4 starts again at 0. Nothing here
        // rebinds the headers, so the icons change only when the panel is bound again.
        if (sortType != titleItem.type) {
            // 点击新字段：降序
            sortOrder = 0;
        } else {
            // 点击同一字段：翻转排序方向
            sortOrder = Math.abs(sortOrder - 1);
        }
        // 更新排序字段
        sortType = titleItem.type;
        // 回调
        if (sortListener != null) {
            // The listener receives the already updated values.
            sortListener.onSortChanged(sortType, sortOrder);
        }
    }

    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int leftItemPosition, int topColumnPosition) {
        HeroRankingBean.DataItem contentItem = getCellItem(leftItemPosition, topColumnPosition);
        if (holder == null || !(holder instanceof RightContentHolder) || contentItem == null) {
            return;
        }
        RightContentHolder vh = ((RightContentHolder) holder);

        // isLastRow, from the base adapter, gives the bottom row its own background; every other
        // row uses the centre background.
        vh.rootLayout.setBackgroundResource(isLastRow(leftItemPosition) ? R.drawable.data_select_bottom_item_bg : R.drawable.data_select_center_item_bg);
        // Cells in the sorted column are marked selected, matching the highlighted header.
        vh.rootLayout.setSelected(sortType == contentItem.type);

        // Type 5 uses the two-line layout, with fistValue on top and secondValue below; the other
        // two layouts are hidden so that a recycled holder shows only one.
        if(contentItem.type ==5){
            vh.centerText.setVisibility(View.GONE);
            vh.twoTextLayout.setVisibility(View.VISIBLE);
            vh.rateProgressLayout.setVisibility(View.GONE);
            vh.topText.setText(contentItem.fistValue);
            vh.bottomText.setText(contentItem.secondValue);
        }else if(contentItem.type == 1){
            vh.centerText.setVisibility(View.GONE);
            vh.twoTextLayout.setVisibility(View.GONE);
            vh.rateProgressLayout.setVisibility(View.VISIBLE);
            // Type 1 shows fistValue as a percentage and also parses it as a float for the
            // progress bar, so a non-numeric value throws NumberFormatException here.
            vh.rateText.setText(contentItem.fistValue+"%");
            vh.rateProgress.setRatePress(Float.valueOf(contentItem.fistValue));
        }else{
            vh.centerText.setVisibility(View.VISIBLE);
            vh.twoTextLayout.setVisibility(View.GONE);
            vh.rateProgressLayout.setVisibility(View.GONE);
            // Types 0, 3, 11, 12 and 13 show the value unchanged; type 10 is parsed as a long and
            // formatted as mm:ss; every remaining type gets a percent sign appended.
            if(contentItem.type ==0||contentItem.type ==3||contentItem.type ==11
                    ||contentItem.type ==12||contentItem.type ==13){
                vh.centerText.setText(contentItem.fistValue);
            }else if(contentItem.type ==10){
                // Long.valueOf throws NumberFormatException if fistValue is not an integer string.
                long timer = Long.valueOf(contentItem.fistValue);
                vh.centerText.setText(DateUtils.formatMillis(timer,"mm:ss"));
            }else{
                vh.centerText.setText(contentItem.fistValue+"%");
            }
        }

    }

    /**
     * Row header holder for the left column, bound to views in compete_team_ranking_left_title.
     */
    static class TeamHolder extends RecyclerView.ViewHolder {
        public final ImageView logoImage;
        public final TextView teamNameText;

        public TeamHolder(View itemView) {
            super(itemView);
            logoImage = (ImageView) itemView.findViewById(R.id.iv_team_logo);
            teamNameText = (TextView) itemView.findViewById(R.id.tv_team_name);
        }

    }

    /**
     * Column header holder: rootLayout carries the selection state and the click listener, and
     * titleText carries the label and the sort icon.
     */
    static class TopTitleHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final FrameLayout rootLayout;

        public TopTitleHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title_name);
            rootLayout = itemView.findViewById(R.id.ll_root);
        }
    }

    /**
     * 双排数据ViewHolder（兼容type 5）
     */
    static class RightContentHolder extends RecyclerView.ViewHolder {
        // 根布局
        public final FrameLayout rootLayout;
        // 单排文本
        public final TextView centerText;
        // 双排布局
        public final LinearLayout twoTextLayout;
        // 双排数据1
        public final TextView topText;
        // 双排数据2
        public final TextView bottomText;

        // 进度条布局
        public final LinearLayout rateProgressLayout;

        // 进度条文本
        public final TextView rateText;
        // 进度条
        public final RateProgress rateProgress;

        /**
         * All three cell variants live in one layout, and onBindCellViewHolder switches their
         * visibility per type.
         */
        public RightContentHolder(View itemView) {
            super(itemView);
            // 绑定视图
            rootLayout = itemView.findViewById(R.id.fl_root);
            centerText = itemView.findViewById(R.id.tv_center_text);
            twoTextLayout = itemView.findViewById(R.id.ll_two_text_layout);
            topText = itemView.findViewById(R.id.tv_top_text);
            bottomText = itemView.findViewById(R.id.tv_bottom_text);

            rateProgressLayout = itemView.findViewById(R.id.ll_rate_progress_layout);
            rateText = itemView.findViewById(R.id.tv_rate);
            rateProgress = itemView.findViewById(R.id.rate_progress_view);
        }
    }
}
