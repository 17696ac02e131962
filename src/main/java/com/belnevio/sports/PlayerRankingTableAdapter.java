/*
 * Fills a player ranking table from DataItem rows held by the ExcelPanelAdapter base. The table
 * has a fixed top-left title, a top row of stat titles, a left column of players with rank and
 * image, and a grid of stat cells. Tapping a column title updates the sort state kept in
 * selectedType and sortOrder and reports it through SortListener.onSort. For DOTA and LOL games,
 * the top-left title also opens a position dialog whose choice is reported as onSort(-1,
 * position). Neither path rebinds views here, so new highlights and sort icons appear only when
 * the table is bound again.
 */
package com.belnevio.sports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.widget.excelpanel.ExcelPanelAdapter;
import com.yb.ballworld.common.widget.RateProgress;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.CompetitionPlayerRankingBean;
import com.yb.ballworld.match.ui.dialog.PlayerPostionSelectBottomDialog;

/**
 * 赛事和team积分排名→选手数据表格适配器
 */
public class PlayerRankingTableAdapter extends ExcelPanelAdapter<CompetitionPlayerRankingBean.DataItem,
        CompetitionPlayerRankingBean.DataItem,
        CompetitionPlayerRankingBean.DataItem> {

    /**
     * Used to inflate the top-left view, load player images and build the position dialog.
     */
    private Context context;

    /**
     * Compared with MatchEnum codes. DOTA and LOL enable the position filter and the position text
     * in the left column.
     */
    private int gameCode;
    // 选中项
    private int selectedType = 0;

    /**
     * 0 shows the down sort icon and 1 the up icon on the column whose type equals selectedType.
     * Repeated taps on that column switch it between 0 and 1.
     */
    private int sortOrder = 0;//排序方式


    public void setSortListener(SortListener sortListener) {
        this.sortListener = sortListener;
    }

    /**
     * May be null. Sort and position notifications are skipped until a listener is set.
     */
    private SortListener sortListener;

    public PlayerRankingTableAdapter(Context context,int gameCode) {
        super(context);
        this.context = context;
        this.gameCode = gameCode;
    }

    @Override
    public View onCreateTopLeftView() {
        // Inflated with a null parent, so the XML root's layout attributes are not applied by this
        // call.
        View view = LayoutInflater.from(context).inflate(R.layout.item_compete_team_ranking_left_top_title, null);
        TextView titleTxt = view.findViewById(R.id.tv_title);
        titleTxt.setText("选手");

        // Only DOTA and LOL get the filter icon and the click that opens the position dialog.
        // Other games show a plain title.
        if (gameCode == MatchEnum.DOTA.code || gameCode == MatchEnum.LOL.code) {
            titleTxt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_filter, 0);
            titleTxt.setOnClickListener(this::showPositionDialog);
        }

        return view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_compete_team_ranking_top_title, parent, false);
        return new TitleViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_compete_team_ranking_right_content, viewGroup, false);
        return new ContentViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player_ranking_left_title, parent, false);
        return new TeamRankViewHolder(view);
    }


    /**
     * 内容区域数据绘制
     */
    @Override
    public void onBindCellViewHolder(RecyclerView.ViewHolder holder, int row, int column) {
        // A null item, or a holder of another type, returns early and leaves a recycled cell
        // showing its previous content.
        CompetitionPlayerRankingBean.DataItem item = getMajorItem(row, column);

        if (holder == null || !(holder instanceof ContentViewHolder) || item == null) {
            return;
        }

        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // The last row gets the bottom background and every other row the middle one. A cell is
        // marked selected when its column type is the sorted type.
        viewHolder.rootLayout.setBackgroundResource(isLastRow(row) ? R.drawable.data_select_bottom_item_bg : R.drawable.data_select_center_item_bg);
        viewHolder.rootLayout.setSelected(selectedType == item.type);

        // Type 0 shows two stacked values, type 2 a percentage bar, and every other type one
        // centred value. Each branch sets all three layouts' visibility because recycled holders
        // may still show another type's layout.
        if (item.type == 0) {
            viewHolder.centerText.setVisibility(View.GONE);
            viewHolder.twoTextLayout.setVisibility(View.VISIBLE);
            viewHolder.rateLayout.setVisibility(View.GONE);
            viewHolder.topText.setText(item.fistValue);
            viewHolder.bottomText.setText(item.secondValue);
        } else if (item.type == 2) {//百分比进度条
            viewHolder.centerText.setVisibility(View.GONE);
            viewHolder.twoTextLayout.setVisibility(View.GONE);
            viewHolder.rateLayout.setVisibility(View.VISIBLE);
            viewHolder.rateText.setText(item.fistValue + "%");
            // fistValue must be a numeric string here. For example, "45.5" sets the bar to 45.5
            // and the label to "45.5%".
            viewHolder.rateProgress.setRatePress(Float.valueOf(item.fistValue));
        } else {
            viewHolder.centerText.setVisibility(View.VISIBLE);
            viewHolder.twoTextLayout.setVisibility(View.GONE);
            viewHolder.rateLayout.setVisibility(View.GONE);
            // Only type 12 adds a percent sign, so a value "60" shows as "60%". Other types show
            // the raw value.
            viewHolder.centerText.setText(item.type == 12 ? item.fistValue + "%" : item.fistValue);
        }
    }

    /**
     * 上方第1行标题数据绘制
     */
    @Override
    public void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position) {

    // 上方数据
        CompetitionPlayerRankingBean.DataItem data = getTopItem(position);

        // Returns early for a missing item or a foreign holder, so a recycled title keeps its
        // previous text and click listener.
        if (holder == null || !(holder instanceof TitleViewHolder) || data == null) {
            return;
        }
        TitleViewHolder headHolder = (TitleViewHolder) holder;
        headHolder.titleText.setText(data.fistValue);
        headHolder.rootLayout.setSelected(data.type == selectedType);
        // Unsorted columns show the neutral icon. The sorted column shows down for order 0 and up
        // for order 1.
        int icon = R.drawable.icon_sort_default;
        if (data.type == selectedType) {
            icon = sortOrder == 0 ? R.drawable.icon_sort_down : R.drawable.icon_sort_up;
        }
        headHolder.titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);

        // The lambda captures this column's item, so a tap always sorts by data.type.
        headHolder.rootLayout.setOnClickListener(v -> {
            onSortClick(data, v);
        });

    }

    private void onSortClick(CompetitionPlayerRankingBean.DataItem item, View v) {
        // Tapping the sorted column again flips the order: with selectedType 5 and sortOrder 0,
        // tapping type 5 gives |0 - 1| = 1, and the next tap gives |1 - 1| = 0. Tapping another
        // column resets the order to 0 before selecting that column.
        sortOrder = selectedType == item.type ? Math.abs(sortOrder - 1) : 0;
        selectedType = item.type;
        if (sortListener != null) {
            sortListener.onSort(selectedType, sortOrder);
        }
    }

    /**
     * 左边第1行标题数据绘制
     */
    @Override
    public void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns early for a missing item or a foreign holder.
        CompetitionPlayerRankingBean.DataItem item = getLeftItem(position);
        if (holder == null || !(holder instanceof TeamRankViewHolder) || item == null) {
            return;
        }

        TeamRankViewHolder teamRankViewHolder = (TeamRankViewHolder) holder;
        // The first three positions show champion, runner-up and third-place icons with an empty
        // number. Later positions show position + 1 (position 3 shows "4") and clear the icon, so
        // recycled rows lose any medal.
        switch (position) {
            case 0:
                teamRankViewHolder.rankNumber.setText("");
                teamRankViewHolder.rankIcon.setBackgroundResource(R.drawable.icon_champion);
                break;
            case 1:
                teamRankViewHolder.rankNumber.setText("");
                teamRankViewHolder.rankIcon.setBackgroundResource(R.drawable.icon_runer_up);
                break;
            case 2:
                teamRankViewHolder.rankNumber.setText("");
                teamRankViewHolder.rankIcon.setBackgroundResource(R.drawable.icon_2nd_runner_up);
                break;
            default:
                teamRankViewHolder.rankNumber.setText(String.valueOf(position + 1));
                teamRankViewHolder.rankIcon.setBackgroundResource(0);
                break;
        }

        // The first value goes to the player image loader, the second is shown as the name and the
        // third as the position text.
        GlideImageLoader2.loadPlayer(context, item.fistValue, teamRankViewHolder.teamLogo);
        teamRankViewHolder.teamName.setText(item.secondValue);
        teamRankViewHolder.positionText.setText(item.thirdValue);
        // 是否显示选手位置
        teamRankViewHolder.positionText.setVisibility(gameCode == MatchEnum.DOTA.code || gameCode == MatchEnum.LOL.code?View.VISIBLE:View.GONE);
    }

    private void onPositionSelected(int i) {
        if (sortListener != null) {
            // A type of -1 marks the order argument as the chosen position index, as the
            // SortListener comment states.
            sortListener.onSort(-1, i);
        }
    }

    private void showPositionDialog(View v) {
        // The second argument tells the dialog whether the game is DOTA. LOL passes false.
        PlayerPostionSelectBottomDialog dialog = new PlayerPostionSelectBottomDialog(context, gameCode == MatchEnum.DOTA.code);
        dialog.setListener(this::onPositionSelected);
        // The dialog is shown as custom popup content, and its selection comes back through
        // onPositionSelected.
        new PopupFactory.PopupBuilder(context)
                .asCustom(dialog)
                .show();
    }

    /**
     * 表格内容区域ViewHolder
     */
    static class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Single centred value, used for every type except 0 and 2.
         */
        public final TextView centerText;
        /**
         * Container for the two stacked values of type 0 cells.
         */
        public final LinearLayout twoTextLayout;
        public final TextView topText;
        public final TextView bottomText;

        /**
         * Container for the percentage bar and its label, used by type 2 cells.
         */
        public final LinearLayout rateLayout;
        public final TextView rateText;
        public final RateProgress rateProgress;
        /**
         * Root whose background marks the last row and whose selected state marks the sorted
         * column.
         */
        public final FrameLayout rootLayout;

        /**
         * Each child view is looked up once here, so binding only sets values.
         */
        public ContentViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.fl_root);
            centerText = view.findViewById(R.id.tv_center_text);
            twoTextLayout = view.findViewById(R.id.ll_two_text_layout);
            topText = view.findViewById(R.id.tv_top_text);
            bottomText = view.findViewById(R.id.tv_bottom_text);
            rateLayout = view.findViewById(R.id.ll_rate_progress_layout);
            rateText = view.findViewById(R.id.tv_rate);
            rateProgress = view.findViewById(R.id.rate_progress_view);
        }
    }

    /**
     * 上方标题ViewHolder
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        /**
         * Column title, which also carries the sort icon as its right drawable.
         */
        public final TextView titleText;
        /**
         * Tap target for sorting, and selected when this column is the sorted one.
         */
        public final FrameLayout rootLayout;

        /**
         * Each child view is looked up once here.
         */
        public TitleViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title_name);
            rootLayout = view.findViewById(R.id.ll_root);
        }
    }

    /**
     * 左方标题ViewHolder
     */
    static class TeamRankViewHolder extends RecyclerView.ViewHolder {
        /**
         * Receives the player image from GlideImageLoader2.loadPlayer.
         */
        public final ImageView teamLogo;
        /**
         * Medal background for the top three positions, cleared for the others.
         */
        public final ImageView rankIcon;
        /**
         * Rank text, left empty when a medal is shown.
         */
        public final TextView rankNumber;
        public final TextView teamName;
        /**
         * Position text, visible only for DOTA and LOL.
         */
        public final TextView positionText;

        /**
         * Each child view is looked up once here.
         */
        public TeamRankViewHolder(View view) {
            super(view);
            teamLogo = view.findViewById(R.id.iv_team_logo);
            rankIcon = view.findViewById(R.id.iv_ranking_icon);
            rankNumber = view.findViewById(R.id.tv_ranking_number);
            teamName = view.findViewById(R.id.tv_team_name);
            positionText = view.findViewById(R.id.tv_postion);
        }

    }


    /**
     * Called after a header tap with the column type and an order of 0 or 1.
     */
    public interface SortListener {
        //type=-1时：order为选中的选手位置
        void onSort(int type, int order);
    }
}
