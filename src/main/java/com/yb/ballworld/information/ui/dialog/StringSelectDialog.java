/*
 * A bottom-anchored, full-screen dialog that shows one wheel of strings and hands the chosen
 * string and its index back through SelectListener. The chained setters only store the list, title
 * and listener. initView looks up the views, and initPickerView reads the stored values when
 * initData runs. Values set after the picker is built are not shown. Cancel just dismisses.
 * Confirm reads the wheel's current item, reports it if a listener is set, then dismisses.
 */
package com.yb.ballworld.information.ui.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.TextFormat;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.List;

public class StringSelectDialog extends BaseDialogFragment {

    private TextView tvTitle;
    private TextView cancelTv;
    private TextView confirmTv;
    private OptionPickerView<String> pickerView;
    private StringSelectDialog.SelectListener selectListener;
    private List<String> contentList;
    private String mTittle;
    private String content;

    public StringSelectDialog setContentList(List<String> contentList) {
        this.contentList = contentList;
        return this;
    }

    public StringSelectDialog setOnSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
    public StringSelectDialog setTittle(String tittle) {
        this.mTittle = tittle;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_string_select;
    }

    @Override
    protected void initData() {
        initPickerView();
    }
    @Override
    protected void initView() {
        pickerView = (OptionPickerView) findView(R.id.opv_dialog_date_select);
        cancelTv = (TextView) findView(R.id.tv_dialog_season_cancel);
        confirmTv = (TextView) findView(R.id.tv_dialog_season_confirm);
        tvTitle = (TextView) findView(R.id.tvTitle); // 标题

        // The sheet sits at the bottom and takes the full screen width.
        setBottom(true);
        setFullScreen(true);
    }

    @Override
    protected void setListener() {
        cancelTv.setOnClickListener(view -> {
            dismiss();
        });

        confirmTv.setOnClickListener(view -> {

            Analytics.INSTANCE.trackClick();

            if (selectListener != null) {
                String time = pickerView.getOpt1SelectedData();
                // indexOf returns the first match, so a duplicate string always reports the index
                // of its earliest copy; -1 would mean the string is not in the list.
                selectListener.onSelect(time, contentList.indexOf(time));
            }
            // Dismissal happens whether or not a listener was set.
            dismiss();
        });
    }

    private void initPickerView() {
        // With no list the method stops here, so the title is not set and the wheel keeps its
        // layout defaults.
        if (contentList == null) {
            return;
        }

        // An empty or null title leaves the layout's own title text.
        if (!TextFormat.isEmpty(mTittle)){
            tvTitle.setText(mTittle);
        }

        pickerView.setData(contentList);
        pickerView.setTextSize(16f,true);
        pickerView.setAutoFitTextSize(true);
        //设置选中项的颜色
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            pickerView.setSelectedItemTextColorRes(R.color.color_ccffffff);
            pickerView.setNormalItemTextColorRes(R.color.color_66ffffff);
        }else {
            pickerView.setSelectedItemTextColorRes(R.color.color_505B71);
            //设置未选中项的颜色
            pickerView.setNormalItemTextColorRes(R.color.color_9BA7BD);
        }

        pickerView.setLineSpacing(16f,true);
        pickerView.setVisibleItems(7);
        pickerView.setShowDivider(true);
        pickerView.setDividerColorRes(R.color.color_skin_match_line_top);
        pickerView.setDividerHeight(1f);
        // Turns off wrap-around, so scrolling stops at the first and last entries.
        pickerView.getOptionsWv1().setCyclic(false);

        if (content == null) {
            return;
        }

        // Preselects the first entry equal to content. TextUtils.equals also treats two nulls as
        // equal.
        for (int i = 0; i < contentList.size(); i++) {
            if (TextUtils.equals(contentList.get(i), content)) {
                pickerView.setOpt1SelectedPosition(i);
                return;
            }
        }
    }

    public interface SelectListener {
        void onSelect(String value, int position);
    }
}
