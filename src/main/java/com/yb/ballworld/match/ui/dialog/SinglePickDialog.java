/*
 * Shows a dialog fragment with a non-cyclic wheel of strings and passes the centred item to a
 * listener when confirm is pressed. setDataList and setSelectNum must be called before the view is
 * built, because initView reads dataList and selectNum once, through initOptionPickerView. The
 * setters return this so they can be chained. Cancel and confirm both dismiss the dialog; only
 * confirm reports a value.
 */
package com.yb.ballworld.match.ui.dialog;

import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.base.BaseDialogFragment;
import com.yb.ballworld.skin.SkinManager;

import java.util.List;

public class SinglePickDialog  extends BaseDialogFragment {
    private WheelView<String> pickerView;
    private TextView cancelTv;
    private TextView confirmTv;
    private List<String> dataList;
    private ConfirmClickListener clickListener;
    // 选中的值
    private String selectNum;

    @Override
    protected int getLayoutId() {
        return R.layout.match_dialog_single_pick;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        pickerView = findView(R.id.wv_dialog_picker);
        cancelTv = findView(R.id.tv_dialog_cancel);
        confirmTv = findView(R.id.tv_dialog_confirm);
        // Must come after the findView calls above, since it configures pickerView.
        initOptionPickerView();   // 初始化选择器
        setBottom(true);
    }

    private void initOptionPickerView() {
        pickerView.setData(dataList);
        pickerView.setTextSize(17F, true);
        pickerView.setAutoFitTextSize(true);
        // The selected and normal text colours are chosen from whether the default skin is applied
        // at the moment the view is built.
        pickerView.setSelectedItemTextColorRes(SkinManager.getInstance().isDefaultSkinApplied()?R.color.color_ccffffff: R.color.color_505B71);
        pickerView.setNormalItemTextColorRes(SkinManager.getInstance().isDefaultSkinApplied()?R.color.color_66ffffff: R.color.color_9BA7BD);
        pickerView.setLineSpacing(15, true);
        pickerView.setVisibleItems(7);
        pickerView.setCyclic(false);
        // 设置中心item的分隔线的颜色
        pickerView.setShowDivider(true);
        pickerView.setDividerColor(0xffe7f0fc);
        pickerView.setDividerHeight(0.5F, true);
        // 默认选中
        int index = dataList.indexOf(selectNum);
        if (index >= 0) {
            pickerView.setSelectedItemPosition(index);
        }
    }

    @Override
    protected void setListener() {
        cancelTv.setOnClickListener(v -> dismiss());
        confirmTv.setOnClickListener(v -> {
            // The dialog is dismissed first; the item is then read from the still-referenced
            // picker and passed on only when both the listener and the picker exist.
            dismiss();
            if (clickListener != null && pickerView != null) {
                String selectItem = pickerView.getSelectedItemData();
                clickListener.onConfirm(selectItem);
            }
        });
    }

    /**
     * Must be set before the dialog is shown; a null list reaches setData and indexOf in
     * initOptionPickerView.
     */
    public SinglePickDialog setDataList(List<String> dataList) {
        this.dataList = dataList;
        return this;
    }

    public SinglePickDialog setOnConfirmClickListener(ConfirmClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    public SinglePickDialog setSelectNum(String selectNum) {
        this.selectNum = selectNum;
        return this;
    }

    public interface ConfirmClickListener {
        void onConfirm(String selectItem);
    }

}
