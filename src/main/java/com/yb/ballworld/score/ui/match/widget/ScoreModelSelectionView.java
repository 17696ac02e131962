/*
 * Panel that lets the user pick one of three score display modes (0, 1, 2) and one of two match
 * sort orders (0 by time, 1 by league), then reports the choice to a listener when the confirm or
 * cancel button is tapped. Each tab tap writes its value at once into the shared
 * Constants.ScoreSetConstant fields and into preferences, and updates the selected state of the
 * matching views. Confirm and cancel only hand the current ScoreModeSelection to the listener.
 * initData rebuilds the selection from the shared constants, so show() redisplays whatever was
 * last stored.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SettingsSwitches;
import com.github.zalsabex.supportappcompat.widget.SkinCompatLinearLayout;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.utils.Constants;

public class ScoreModelSelectionView extends SkinCompatLinearLayout {

    /**
     * Current choice, created in initData and replaced by a new object on every show(); a listener
     * that kept the old instance does not see later taps.
     */
    private ScoreModeSelection scoreModeSelection;

    private TextView tvScoreMode;
    private TextView tvScoreOdds;
    private TextView tvCornerOdds;
    private ImageView ivScoreMode;
    private ImageView ivScoreOdds;
    private ImageView ivCornerOdds;

    private LinearLayout llScoreMode;
    private LinearLayout llScoreOdds;
    private LinearLayout llCornerOdds;
    /**
     * Container of the three score-mode tabs, shown or hidden in initData according to
     * SettingsSwitches.isSwitchV().
     */
    private RelativeLayout rl_score_mode;

    private TextView tvSortByTime;
    private TextView tvSortByLeague;

    private TextView tvSortCancel;
    private TextView tvSortOk;


    /**
     * May be null, in which case confirm and cancel taps do nothing beyond analytics tracking.
     */
    private OnScoreModeSelectionListener onScoreModeSelectionListener;

    public ScoreModelSelectionView(Context context) {
        super(context);
        init();
    }

    public ScoreModelSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreModelSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root attaches the layout as children of this view, so the lookups
        // below search that inflated tree.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.score_model_selection_view, this);
        tvScoreMode = contentView.findViewById(R.id.tvScoreMode);
        tvScoreOdds = contentView.findViewById(R.id.tvScoreOdds);
        tvCornerOdds = contentView.findViewById(R.id.tvCornerOdds);

        ivScoreMode = contentView.findViewById(R.id.ivScoreMode);
        ivScoreOdds = contentView.findViewById(R.id.ivScoreOdds);
        ivCornerOdds = contentView.findViewById(R.id.ivCornerOdds);

        llScoreMode = contentView.findViewById(R.id.llScoreMode);
        llScoreOdds = contentView.findViewById(R.id.llScoreOdds);
        llCornerOdds = contentView.findViewById(R.id.llCornerOdds);

        tvSortByTime = contentView.findViewById(R.id.tvSortByTime);
        tvSortByLeague = contentView.findViewById(R.id.tvSortByLeague);

        tvSortCancel = contentView.findViewById(R.id.tvSortCancel);
        tvSortOk = contentView.findViewById(R.id.tvSortOk);
        rl_score_mode=contentView.findViewById(R.id.rl_score_mode);

        // Score tab taps set mode 0, 1 or 2, publish it to the shared constant and redraw;
        // selectScoreTab also stores it under f_score_model, so the change persists even if the
        // user then cancels.
        llScoreMode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.track();
                scoreModeSelection.scoreMode = 0;
                Constants.ScoreSetConstant.Companion.setScore_model(scoreModeSelection.scoreMode);
                selectScoreTab(scoreModeSelection.scoreMode);
            }
        });
        llScoreOdds.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.track();
                scoreModeSelection.scoreMode = 1;
                Constants.ScoreSetConstant.Companion.setScore_model(scoreModeSelection.scoreMode);
                selectScoreTab(scoreModeSelection.scoreMode);
            }
        });
        llCornerOdds.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.track();
                scoreModeSelection.scoreMode = 2;
                Constants.ScoreSetConstant.Companion.setScore_model(scoreModeSelection.scoreMode);
                selectScoreTab(scoreModeSelection.scoreMode);
            }
        });

        // Sort choice is kept with opposite encodings: sortMode 0 (by time) pairs with match_sort
        // true and f_matchSort true, while sortMode 1 (by league) pairs with false.
        tvSortByTime.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.track();
                scoreModeSelection.sortMode = 0;
                Constants.ScoreSetConstant.Companion.setMatch_sort(true);
                PreferenceUtils.putBoolean("f_matchSort", true);
                selectSortTab(scoreModeSelection.sortMode);
            }
        });
        tvSortByLeague.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.track();
                Constants.ScoreSetConstant.Companion.setMatch_sort(false);
                PreferenceUtils.putBoolean("f_matchSort", false);
                scoreModeSelection.sortMode = 1;
                selectSortTab(scoreModeSelection.sortMode);
            }
        });

        // Cancel passes isOk false and, unlike confirm, records no analytics event; it does not
        // undo values the tabs already wrote.
        tvSortCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onScoreModeSelectionListener != null) {
                    onScoreModeSelectionListener.onScoreModeSelection(scoreModeSelection, false);
                }
            }
        });
        tvSortOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.track();
                if (onScoreModeSelectionListener != null) {
                    onScoreModeSelectionListener.onScoreModeSelection(scoreModeSelection, true);
                }
            }
        });

        // Runs last so that every view field it touches is already bound.
        initData();
    }

    private void initData() {
        scoreModeSelection = new ScoreModeSelection();
        // Reading the shared constants makes the panel show the last stored choice rather than the
        // fields of the previous ScoreModeSelection object.
        scoreModeSelection.scoreMode = Constants.ScoreSetConstant.Companion.getScore_model();
        // For example, getMatch_sort() returning true gives sortMode 0, which highlights
        // tvSortByTime.
        scoreModeSelection.sortMode = Constants.ScoreSetConstant.Companion.getMatch_sort() ? 0 : 1;

        // This call also writes f_score_model back to preferences each time the panel is
        // initialized.
        selectScoreTab(scoreModeSelection.scoreMode);
        selectSortTab(scoreModeSelection.sortMode);
        if (SettingsSwitches.isSwitchV()) {
            rl_score_mode.setVisibility(VISIBLE);
        }else {
            rl_score_mode.setVisibility(GONE);
        }
    }

    /**
     * 选择比分模式
     */
    private void selectScoreTab(int scoreMode) {
        // Persists the mode on every call, even for values other than 0, 1 or 2; such values leave
        // all three tabs in their previous visual state.
        PreferenceUtils.putInt("f_score_model", scoreMode);
        // Exactly one tab gets selected state and its _h icon, while the other two get deselected
        // and their _n icon.
        if (scoreMode == 0) {
            llScoreMode.setSelected(true);
            tvScoreMode.setSelected(true);
            ivScoreMode.setImageResource(R.drawable.icon_bifemoshi_bifen_h);

            tvScoreOdds.setSelected(false);
            llScoreOdds.setSelected(false);
            ivScoreOdds.setImageResource(R.drawable.icon_bifemoshi_zhishu_n);

            tvCornerOdds.setSelected(false);
            llCornerOdds.setSelected(false);
            ivCornerOdds.setImageResource(R.drawable.icon_bifemoshi_jiaoqiu_n);

        } else if (scoreMode == 1) {
            tvScoreMode.setSelected(false);
            llScoreMode.setSelected(false);
            ivScoreMode.setImageResource(R.drawable.icon_bifemoshi_bifen_n);

            tvScoreOdds.setSelected(true);
            llScoreOdds.setSelected(true);
            ivScoreOdds.setImageResource(R.drawable.icon_bifemoshi_zhishu_h);

            tvCornerOdds.setSelected(false);
            llCornerOdds.setSelected(false);
            ivCornerOdds.setImageResource(R.drawable.icon_bifemoshi_jiaoqiu_n);
        } else if (scoreMode == 2) {
            tvScoreMode.setSelected(false);
            llScoreMode.setSelected(false);
            ivScoreMode.setImageResource(R.drawable.icon_bifemoshi_bifen_n);

            tvScoreOdds.setSelected(false);
            llScoreOdds.setSelected(false);
            ivScoreOdds.setImageResource(R.drawable.icon_bifemoshi_zhishu_n);

            tvCornerOdds.setSelected(true);
            llCornerOdds.setSelected(true);
            ivCornerOdds.setImageResource(R.drawable.icon_bifemoshi_jiaoqiu_h);
        }
    }

    /**
     * 改变排列模式
     */
    private void selectSortTab(int sortMode) {
        // Any value other than 0 selects the league tab, so sortMode acts as a two-way flag.
        if (sortMode == 0) {
            tvSortByTime.setSelected(true);
            tvSortByTime.setSelected(true);

            tvSortByLeague.setSelected(false);
            tvSortByLeague.setSelected(false);
        } else {
            tvSortByTime.setSelected(false);
            tvSortByTime.setSelected(false);

            tvSortByLeague.setSelected(true);
            tvSortByLeague.setSelected(true);
        }
    }


    public void hide() {
        this.setVisibility(GONE);
    }

    public void setOnScoreModeSelectionListener(OnScoreModeSelectionListener onScoreModeSelectionListener) {
        this.onScoreModeSelectionListener = onScoreModeSelectionListener;
    }

    public void show() {
        this.setVisibility(VISIBLE);
        // Re-reads the stored modes and replaces scoreModeSelection, so the object previously
        // handed to the listener is no longer updated.
        initData();
    }

    /**
     * Mutable holder passed to the listener; scoreMode uses 0, 1 or 2 for the three tabs, sortMode
     * uses 0 for time or 1 for league, and both start at 0.
     */
    public static class ScoreModeSelection {
        public int scoreMode;
        public int sortMode;


        public ScoreModeSelection() {
            scoreMode = 0;
            sortMode = 0;
        }
    }

    /**
     * The selection given to the callback is the view's own field, so the receiver holds the same
     * instance the tabs keep changing until the next show().
     */
    public interface OnScoreModeSelectionListener {
        /**
         * 比分模式切换
         *
         * @param isOk 是否点击 确定 退出
         */
        void onScoreModeSelection(ScoreModeSelection scoreModeSelection, boolean isOk);
    }
}
