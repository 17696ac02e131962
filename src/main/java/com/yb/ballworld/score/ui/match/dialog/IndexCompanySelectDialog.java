/*
 * Bottom-anchored, full-screen dialog that shows a wheel picker of CompanyWheel entries and
 * reports the chosen one to a listener. Callers chain setList, setSelectCompany and
 * setOnCompanySelectListener before the dialog builds its views. initView finds the picker and
 * buttons, and initData fills the picker from the list and preselects the company whose book id
 * matches. The confirm button reads the picker's current row.
 */
package com.yb.ballworld.score.ui.match.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.CompanyWheel;
import com.yb.ballworld.skin.SkinManager;

import java.util.List;

public class IndexCompanySelectDialog extends BaseDialogFragment {

    private OptionPickerView<CompanyWheel> pickerView;
    private TextView cancelTv,confirmTv;

    private OnCompanySelectListener selectListener;
    private List<CompanyWheel> list;
    /**
     * Used only to preselect the picker; the confirmed choice is read from the picker, not from
     * this field.
     */
    private CompanyWheel indexCompany;


    @Override
    protected int getLayoutId() {
        return R.layout.score_dialog_season_select_1;
    }

    @Override
    protected void initData() {
        initPickerView();
    }

    @Override
    protected void initView() {
        pickerView = (OptionPickerView<CompanyWheel>) findView(R.id.opv_dialog_date_select);
        cancelTv = (TextView) findView(R.id.tv_dialog_season_cancel);
        confirmTv = (TextView) findView(R.id.tv_dialog_season_confirm);
        setBottom(true);
        setFullScreen(true);
    }

    @Override
    protected void setListener() {
        cancelTv.setOnClickListener(v -> dismiss());
        confirmTv.setOnClickListener(v -> {
            if (selectListener!=null){
                // Reads whatever row the picker shows, which is the preselected one if the user
                // never scrolled.
                CompanyWheel indexCompany = pickerView.getOpt1SelectedData();
                selectListener.onSelect(indexCompany);
            }
            // Dismisses whether or not a listener is set, so without one the choice is discarded.
            dismiss();
        });
    }

    public IndexCompanySelectDialog setOnCompanySelectListener(OnCompanySelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    public IndexCompanySelectDialog setList(List<CompanyWheel> list) {
        this.list = list;
        return this;
    }

    public IndexCompanySelectDialog setSelectCompany(CompanyWheel indexCompany) {
        this.indexCompany = indexCompany;
        return this;
    }

    private void initPickerView() {
        // Without a list the picker is left unconfigured and empty; pickerView must already have
        // been found by initView.
        if (list == null){
            return;
        }
        pickerView.setData(list);
        pickerView.setTextSize(16, true);
        pickerView.setAutoFitTextSize(true);
        // Chooses one of two selected and normal text color pairs depending on whether the default
        // skin is applied.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            pickerView.setSelectedItemTextColorRes(com.yb.ballworld.match.R.color.color_ccffffff);
            pickerView.setNormalItemTextColorRes(com.yb.ballworld.match.R.color.color_66ffffff);
        } else {
            pickerView.setSelectedItemTextColorRes(com.yb.ballworld.match.R.color.color_505B71);
            pickerView.setNormalItemTextColorRes(com.yb.ballworld.match.R.color.color_9BA7BD);
        }
        pickerView.setLineSpacing(16, true);
        pickerView.setVisibleItems(7);
        pickerView.setShowDivider(true);
        pickerView.setDividerColorRes(R.color.color_skin_match_line_top);
        pickerView.setDividerHeight(1);
        // The wheel is not cyclic, so scrolling stops at the first and last company.
        pickerView.getOptionsWv1().setCyclic(false);
        if (indexCompany == null){
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // Book ids are compared with TextUtils.equals, which tolerates nulls; the first match
            // wins, and with no match the picker keeps its default position.
            if (TextUtils.equals(list.get(i).getBookId(),indexCompany.getBookId())) {
                pickerView.setOpt1SelectedPosition(i);
                break;
            }
        }
    }

    public interface OnCompanySelectListener{
        void onSelect(CompanyWheel company);
    }
}
