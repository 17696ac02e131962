/*
 * Shows a bottom, full-screen dialog with up to three linked wheel pickers for groups, rounds and
 * bo entries from a RoundInfo list, and reports the chosen indices on confirm. The list must be
 * set before the view is built, because initView walks it to work out selectLevel. selectLevel
 * decides which pickers are visible and what getDate returns. initData fills the pickers at the
 * indices given to setSelectRound. Turning an upper picker resets the indices below it to 0 and
 * reloads the lower pickers from the new choice.
 */
package com.yb.ballworld.score.ui.match.dialog;

import android.view.View;
import android.widget.TextView;

import com.belnevio.sports.Analytics;
import com.yb.ballworld.baselib.api.data.RoundInfo;
import com.yb.ballworld.baselib.api.data.RoundItem;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.LinkedList;
import java.util.List;

public class RoundSelectDialog extends BaseDialogFragment {

    private OnRoundSelectListener selectListener;
    private OptionPickerView<String> pickerView1;
    private OptionPickerView<String> pickerView2;
    private OptionPickerView<String> pickerView3;

    private TextView cancelTv;
    private TextView confirmTv;

    private List<RoundInfo> roundInfoList;//分组、轮数、赛数信息集合
    private int selectGroupIndex = 0;//当前选择的分组组别
    private int selectRoundIndex = 0;//当前选择的轮数
    private int selectBoIndex = 0;//当前选择的赛数
    /**
     * How many picker levels have data: 1 for groups only, 2 for groups and rounds, 3 when bo
     * lists exist too. It is set in initView and read by getDate and the visibility rules.
     */
    private int selectLevel;

    /**
     * Loads a list into one picker, styles it for the current skin (light text on the default
     * skin, dark text otherwise) and scrolls it to selectPosition. It is used for the first fill
     * and again whenever an upper picker changes.
     */
    private void SetPickerView(OptionPickerView<String>pickerView,List<String>list,int selectPosition){
        if (roundInfoList == null) return;
        pickerView.setData(list);
        pickerView.setTextSize(16, true);
        pickerView.setAutoFitTextSize(true);
        if(SkinManager.getInstance().isDefaultSkinApplied()){
            pickerView.setSelectedItemTextColorRes(R.color.color_e6ffffff);
            pickerView.setNormalItemTextColorRes(R.color.white_99);
        }else {
            pickerView.setSelectedItemTextColorRes(R.color.color_2c2a29);
            pickerView.setNormalItemTextColorRes(R.color.grey_4a);
        }
        pickerView.setDividerColorRes(R.color.color_skin_match_line_top);
        pickerView.setLineSpacing(16, true);
        pickerView.setVisibleItems(7);
        pickerView.setShowDivider(true);
        pickerView.setDividerHeight(1);
        pickerView.getOptionsWv1().setCyclic(false);
        pickerView.getOptionsWv1().setCyclic(false);
        pickerView.setDividerPadding(20,true);
        pickerView.setResetSelectedPosition(true);
        // Called after setData, so the position indexes into the list just loaded.
        pickerView.setOpt1SelectedPosition(selectPosition);
    }

    //重设pickerView的数据
    private void SetPickerViewData(OptionPickerView<String>pickerView,List<String>list){
        pickerView.setData(list);
    }

    //获取分组/轮次/赛数数据
    //1 分组  2 轮次 3 赛数
    List<String> getDate(int level){
        if(level == 1){
            List<String>list = new LinkedList<>();
            for(int i=0;i<roundInfoList.size();i++) {
                list.add(roundInfoList.get(i).getGroupName());
            }
            return list;
        }else if(level == 2){
            // Round data exists only when selectLevel is above 1; otherwise control falls through
            // to the null return.
            if(selectLevel > 1){
                List<RoundItem> roundlist = roundInfoList.get(selectGroupIndex).getRoundList();
                List<String>list = new LinkedList<>();
                for(int i=0;i<roundlist.size();i++) {
                    list.add(roundlist.get(i).round);
                }
                return list;
            }
        }else {
            if(selectLevel > 2) {
                List<RoundItem> roundlist = roundInfoList.get(selectGroupIndex).getRoundList();
                // A stored round index past the end of the group's rounds yields null instead of
                // an exception.
                if (selectRoundIndex < roundlist.size()) {
                    return roundlist.get(selectRoundIndex).boList;
                }
            }
        }
        // Null tells callers to leave that picker as it is.
        return null;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.score_dialog_schedule_round_select;
    }

    public int getSelectLevel() {
        return selectLevel;
    }

    @Override
    protected void initData() {
        // Fills the group picker, then fills the round and bo pickers only when getDate has data
        // for them, each at its stored starting index.
        if (roundInfoList == null) return;
        SetPickerView(pickerView1,getDate(1),selectGroupIndex);
        List<String> date2 = getDate(2);
        if(date2 != null){
            SetPickerView(pickerView2,date2,selectRoundIndex);
        }
        List<String> date3 = getDate(3);
        if(date3 != null){
            SetPickerView(pickerView3,date3,selectBoIndex);
        }
    }

    @Override
    protected void initView() {
        cancelTv = findView(R.id.tv_dialog_round_cancel);
        confirmTv = findView(R.id.tv_dialog_round_confirm);
        pickerView1 = findView(R.id.opv_dialog_round_select1);
        pickerView2 = findView(R.id.opv_dialog_round_select2);
        pickerView3 = findView(R.id.opv_dialog_round_select3);
        // selectLevel goes back to 1 at the start of each group, so the value left after the loop
        // comes from the last group: 2 if it has rounds, 3 if any of its rounds has a non-empty
        // boList. With an empty list the loop never runs, selectLevel stays 0 and no picker is
        // hidden.
        for (int i = 0; i<roundInfoList.size(); i++){
            selectLevel = 1;
            for (int j = 0; j<roundInfoList.get(i).getRoundList().size(); j++){
                if (selectLevel < 2) selectLevel = 2;
                if (roundInfoList.get(i).getRoundList().get(j).boList.size()>0){
                    selectLevel = 3;
                }
            }
        }
        // Pickers for levels without data are hidden, and at levels 2 and 3 the group picker is
        // also hidden when there is only one group.
        if(selectLevel == 1){
            pickerView2.setVisibility(View.GONE);
            pickerView3.setVisibility(View.GONE);

        }else if(selectLevel == 2){
            pickerView3.setVisibility(View.GONE);
            if (roundInfoList.size() == 1){
                pickerView1.setVisibility(View.GONE);
            }
        }else if(selectLevel == 3){
            if (roundInfoList.size() == 1){
                pickerView1.setVisibility(View.GONE);
            }
        }

        // Each picker holds a single column, so the chosen index arrives in options1.
        pickerView1.setOnOptionsSelectedListener(new OptionPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, String opt1Tx, int options2, String opt2Tx, int options3, String opt3Tx) {
                // A new group makes the old round and bo positions meaningless, so both go back to
                // 0 before the lower pickers reload from that group.
                selectGroupIndex = options1;
                selectRoundIndex= 0;
                selectBoIndex = 0;
                List<String> date2 = getDate(2);
                if(date2 != null){
                    SetPickerView(pickerView2,date2,selectRoundIndex);
                }
                List<String> date3 = getDate(3);
                if(date3 != null){
                    SetPickerView(pickerView3,date3,selectRoundIndex);
                }
            }
        });

        pickerView2.setOnOptionsSelectedListener(new OptionPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, String opt1Tx, int options2, String opt2Tx, int options3, String opt3Tx) {
                // A new round changes only the bo list, so only the bo index resets and only the
                // bo picker reloads.
                selectRoundIndex = options1;
                selectBoIndex = 0;
                List<String> date3 = getDate(3);
                if(date3 != null){
                    SetPickerView(pickerView3,date3,selectBoIndex);
                }
            }
        });

        pickerView3.setOnOptionsSelectedListener(new OptionPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelected(int options1, String opt1Tx, int options2, String opt2Tx, int options3, String opt3Tx) {
                selectBoIndex = options1;
            }
        });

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
            // The three stored indices are sent, including those of hidden pickers; cancel closes
            // without calling the listener.
            if(selectListener != null) selectListener.onRoundSelect(selectGroupIndex,selectRoundIndex,selectBoIndex);
            dismiss();
        });
    }


    public RoundSelectDialog setOnSelectRoundListener(OnRoundSelectListener listener) {
        selectListener = listener;
        return this;
    }
    public RoundSelectDialog setRoundInfoList(List<RoundInfo> roundInfoList) {
        this.roundInfoList = roundInfoList;
        return this;
    }

    /**
     * Sets the starting indices that initData scrolls to. They are stored as given, and only the
     * round index is range-checked, in getDate.
     */
    public RoundSelectDialog setSelectRound(int selectGroupIndex,int selectRoundIndex,int selectBoIndex) {
        this.selectGroupIndex = selectGroupIndex;
        this.selectRoundIndex = selectRoundIndex;
        this.selectBoIndex = selectBoIndex;
        return this;
    }


    public interface OnRoundSelectListener{
        void onRoundSelect(int groupIndex,int roundIndex,int boIndex);
    }

}
