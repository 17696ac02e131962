/*
 * Bottom popup with an All button, five position buttons and Cancel. The constructor flag decides
 * whether the five buttons show numbered labels or role names, and bindContentView sets those
 * labels and attaches click handling once the content view exists. A tap reports 0 for All and 1
 * to 5 for the positions in order, then dismisses; Cancel only dismisses. setListener must be
 * called before any position is tapped, because onClick calls the listener without a null check.
 */
package com.yb.ballworld.match.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yb.ballworld.common.widget.xpopup.BottomPopupView;
import com.yb.ballworld.match.R;

/**
 * 球员位置选择筛选窗
 */
public class PlayerPostionSelectBottomDialog extends BottomPopupView implements View.OnClickListener {

    /**
     * This is assigned only in bindContentView, which then runs initViews on it.
     */
    private View contentView;
    /**
     * True gives labels such as 一号位 to 五号位; false gives role names such as 上单 and ADC.
     */
    private boolean useNumberLabels;
    private PositionSelectListener listener;

    public PlayerPostionSelectBottomDialog(@NonNull Context context, boolean useNumberLabels) {
        super(context);
        this.useNumberLabels = useNumberLabels;
    }

    /**
     * One TextView variable is reused for the five buttons, each given its label and this class as
     * click listener.
     */
    private void initViews(@NonNull View contentView) {
        contentView.findViewById(R.id.tv_all).setOnClickListener(this);
        TextView tv = contentView.findViewById(R.id.tv_one);
        tv.setText(useNumberLabels ? "一号位" : "上单");
        tv.setOnClickListener(this);
        tv = contentView.findViewById(R.id.tv_two);
        tv.setText(useNumberLabels ? "二号位" :  "打野");
        tv.setOnClickListener(this);
        tv = contentView.findViewById(R.id.tv_three);
        tv.setText(useNumberLabels ? "三号位" : "中单");
        tv.setOnClickListener(this);
        tv = contentView.findViewById(R.id.tv_four);
        tv.setText(useNumberLabels ? "四号位" : "ADC");
        tv.setOnClickListener(this);
        tv = contentView.findViewById(R.id.tv_five);
        tv.setText(useNumberLabels ? "五号位" : "辅助");
        tv.setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
            return;
        }
        // Indices follow button order: 0 for All, then 1 to 5 for the five positions.
        int position = 0;
        if (v.getId() == R.id.tv_all) {
            position = 0;
        } else if (v.getId() == R.id.tv_one) {
            position = 1;
        } else if (v.getId() == R.id.tv_two) {
            position = 2;
        } else if (v.getId() == R.id.tv_three) {
            position = 3;
        } else if (v.getId() == R.id.tv_four) {
            position = 4;
        } else if (v.getId() == R.id.tv_five) {
            position = 5;
        } else {
            // Only the seven views above are given this click listener, so -1 comes only from a
            // view wired to it elsewhere.
            position = -1;
        }
        // listener must already be set through setListener, or this throws a NullPointerException.
        listener.onPositionSelected(position);
        dismiss();
    }

    @Override
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflater.inflate(R.layout.dialog_player_postion_filter, parent, false);
    }

    @Override
    protected void bindContentView(@NonNull View contentView) {
        super.bindContentView(contentView);
        this.contentView = contentView;
        // The popup base builds its content at the first show, so the views are looked up here.
        initViews(contentView);
    }

    public void setListener(PositionSelectListener listener) {
        this.listener = listener;
    }

    public interface PositionSelectListener {
        void onPositionSelected(int position);
    }
}
