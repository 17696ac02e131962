/*
 * Shows a bottom, full-screen dialog with one wheel picker over a list of MatchLibTeamSeason and
 * passes the picked entry to a listener on confirm. The list, an optional default and the listener
 * come in through chained setters before the dialog's data is set up. initData fills and styles
 * the picker, then scrolls it to the entry whose year matches the default's year.
 */
package com.yb.ballworld.score.ui.match.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import com.belnevio.sports.Analytics;
import com.yb.ballworld.baselib.api.data.MatchLibTeamSeason;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.List;

public class TeamSeasonSelectDialog extends BaseDialogFragment {

    private OnSeasonSelectListener selectListener;
    private OptionPickerView<MatchLibTeamSeason> pickerView;

    private TextView cancelTv;
    private TextView confirmTv;

    private List<MatchLibTeamSeason> seasonList;
    private MatchLibTeamSeason selectSeason;//默认选择的赛季

    /**
     * Does nothing when no list was set. Text colours depend on the skin: light on the default
     * skin, dark on any other.
     */
    private void initPickerView(){
        if (seasonList == null) return;
        pickerView.setData(seasonList);
        pickerView.setTextSize(16, true);
        pickerView.setAutoFitTextSize(true);
        if (SkinManager.getInstance().isDefaultSkinApplied()){
            pickerView.setSelectedItemTextColorRes(com.yb.ballworld.match.R.color.color_ccffffff);
            pickerView.setNormalItemTextColorRes(com.yb.ballworld.match.R.color.color_66ffffff);
        }else {
            pickerView.setSelectedItemTextColorRes(com.yb.ballworld.match.R.color.color_505B71);
            pickerView.setNormalItemTextColorRes(com.yb.ballworld.match.R.color.color_9BA7BD);
        }
        pickerView.setLineSpacing(16, true);
        pickerView.setVisibleItems(7);
        pickerView.setShowDivider(true);
        pickerView.setDividerColorRes(R.color.color_skin_match_line_top);
        pickerView.setDividerHeight(1);
        pickerView.getOptionsWv1().setCyclic(false);
        // Without a default season the picker stays at its own starting position.
        if (selectSeason == null) return;
        // Entries are matched by year with TextUtils.equals, which counts two null years as equal.
        // The first matching entry is chosen; if none matches, no position is set.
        for (int i = 0;i<seasonList.size();i++){
            if (TextUtils.equals(seasonList.get(i).getYear(),selectSeason.getYear())){
                pickerView.setOpt1SelectedPosition(i);
                break;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.score_dialog_season_select;
    }

    @Override
    protected void initData() {
        initPickerView();
    }

    @Override
    protected void initView() {
        pickerView = findView(R.id.opv_dialog_date_select);
        cancelTv = findView(R.id.tv_dialog_season_cancel);
        confirmTv = findView(R.id.tv_dialog_season_confirm);

        setBottom(true);
        setFullScreen(true);
    }

    @Override
    protected void setListener() {
        cancelTv.setOnClickListener(v -> {
            dismiss();
        });

        confirmTv.setOnClickListener(v -> {
            Analytics.INSTANCE.onConfirmClick();
            // The current entry is read only when a listener is registered, and the dialog is
            // dismissed in both cases.
            if(selectListener != null){
                MatchLibTeamSeason opt1SelectedData = pickerView.getOpt1SelectedData();
                selectListener.onSeasonSelect(opt1SelectedData);
            }
            dismiss();
        });
    }


    public TeamSeasonSelectDialog setOnSeasonSelectListener(OnSeasonSelectListener listener) {
        selectListener = listener;
        return this;
    }

    public TeamSeasonSelectDialog setSeasonList(List<MatchLibTeamSeason> seasonList) {
        // Only the reference is kept. initData reads it later, so it must be set before then.
        this.seasonList = seasonList;
        return this;
    }

    public TeamSeasonSelectDialog setSelectSeason(MatchLibTeamSeason season) {
        selectSeason = season;
        return this;
    }

    public interface OnSeasonSelectListener{
        void onSeasonSelect(MatchLibTeamSeason season);
    }

}
