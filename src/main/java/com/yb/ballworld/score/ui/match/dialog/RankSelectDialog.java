/*
 * Shows a bottom, full-screen dialog with two wheel pickers for choosing two values for a
 * standings view. The pickers are created from the layout in initView, filled and preselected in
 * initData, and wired in setListener, so initView must run first. Confirm reads both current
 * selections and passes them to selectListener. A change on the first wheel passes its text and
 * the second picker to selectOptionListener, so the caller can refill the second wheel.
 */
package com.yb.ballworld.score.ui.match.dialog;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.OnOptionsSelectListener;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.common.widget.picker.wheel.WheelView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * 积分榜选择弹窗
 */
public class RankSelectDialog extends BaseDialogFragment {
    /**
     * Options for the first and second wheel; select1 and select2 give the entries to preselect
     * and are overwritten with the chosen values on confirm.
     */
    private List<String> data1;
    private List<String> data2;
    private String select1;
    private String select2;
    private TextView cancelTv;
    private TextView confirmTv;
    private OptionPickerView<String> pickerView1;
    private OptionPickerView<String> pickerView2;
    /**
     * Called on confirm with both selections; its return value is ignored.
     */
    private Function2<String, String, Integer> selectListener;
    /**
     * Called with the first wheel's new text and the second picker so the caller can change that
     * picker's options.
     */
    private Function2<String, OptionPickerView<String>, Integer> selectOptionListener;


    public RankSelectDialog(List<String> data1, List<String> data2, String select1, String select2
            , Function2<String, String, Integer> selectListener, Function2<String, OptionPickerView<String>, Integer> selectOptionListener) {
        this.data1 = data1;
        this.data2 = data2;
        this.select2 = select2;
        this.select1 = select1;
        this.selectListener = selectListener;
        this.selectOptionListener = selectOptionListener;
    }


    private void initPickerView() {
        pickerView1.setData(data1);
        pickerView1.setTextSize(16.0F, true);
        pickerView1.setAutoFitTextSize(true);
        // The default skin uses white selected text on grey; any other skin uses dark text.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            pickerView1.setSelectedItemTextColorRes(R.color.color_ffffff);
            pickerView1.setNormalItemTextColorRes(R.color.grey_99);
        } else {
            pickerView1.setSelectedItemTextColorRes(R.color.color_222222);
            pickerView1.setNormalItemTextColorRes(R.color.color_4a4a4a);
        }
        pickerView1.setLineSpacing(16.0F, true);
        // Shows seven rows per wheel, with a divider, and the wheel does not wrap from last to
        // first.
        pickerView1.setVisibleItems(7);
        pickerView1.setShowDivider(true);
        pickerView1.setDividerColorRes(R.color.color_divider);
        pickerView1.setDividerHeight(1.0F);
        WheelView<String> opt1Wv = pickerView1.getOptionsWv1();
        opt1Wv.setCyclic(false);

        pickerView2.setData(data2);
        pickerView2.setTextSize(16.0F, true);
        pickerView2.setAutoFitTextSize(true);
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            pickerView2.setSelectedItemTextColorRes(R.color.color_ffffff);
            pickerView2.setNormalItemTextColorRes(R.color.grey_99);
        } else {
            pickerView2.setSelectedItemTextColorRes(R.color.color_222222);
            pickerView2.setNormalItemTextColorRes(R.color.color_4a4a4a);
        }
        pickerView2.setLineSpacing(16.0F, true);
        pickerView2.setVisibleItems(7);
        pickerView2.setShowDivider(true);
        pickerView2.setDividerColorRes(R.color.color_divider);
        pickerView2.setDividerHeight(1.0F);
        WheelView<String> opt2Wv = pickerView2.getOptionsWv1();
        opt2Wv.setCyclic(false);
        // The first entry equal to select1 is selected; if none match, including when select1 is
        // null, the wheel keeps its default position.
        for (int i = 0; i < data1.size(); i++) {
            String value = data1.get(i);
            if (value.equals(this.select1)) {
                pickerView1.setOpt1SelectedPosition(i);
                break;
            }
        }

            // Same rule for the second wheel against select2.
            for (int i = 0; i < data2.size(); i++) {
                String value = data2.get(i);
                if (value.equals(this.select2)) {
                    pickerView2.setOpt1SelectedPosition(i);
                    break;
                }
            }

    }



    @Override
    protected int getLayoutId() {
        return R.layout.score_dialog_rank_select;
    }

    @Override
    protected void initData() {
        initPickerView();
    }

    @Override
    protected void initView() {
        pickerView1 = findView(R.id.opv_dialog_round_select1);
        pickerView2 = findView(R.id.opv_dialog_round_select2);
        cancelTv = findView(R.id.tv_dialog_round_cancel);
        confirmTv = findView(R.id.tv_dialog_round_confirm);
        // Shows the dialog at the bottom and full screen.
        setBottom(true);
        setFullScreen(true);
    }

    @Override
    protected void setListener() {
        cancelTv.setOnClickListener(v -> dismiss());
        // Confirm reports an analytics event and always dismisses, but reads and delivers the
        // selections only when selectListener is set.
        confirmTv.setOnClickListener(v -> {
            Analytics.INSTANCE.report();
            if (selectListener != null){
                select1 = pickerView1.getOpt1SelectedData();
                select2 = pickerView2.getOpt1SelectedData();
                if (selectListener != null)
                    selectListener.invoke(select1, select2);
            }

            dismiss();
        });

        pickerView1.setOnOptionsSelectedListener(new OnOptionsSelectListener<String>() {
            @Override
            public void onOptionsSelected(int options1, @Nullable String opt1Text, int option2, @Nullable String opt2Text, int option3, @Nullable String opt3Text) {
                // Only the first wheel's text is passed, along with pickerView2, so the caller can
                // update the second wheel.
                if (selectOptionListener != null){
                    selectOptionListener.invoke(opt1Text, pickerView2);
                }
            }
        });


    }
}
