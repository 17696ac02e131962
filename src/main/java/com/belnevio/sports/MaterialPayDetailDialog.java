/*
 * Bottom dialog listing MaterialBuy records in a RecyclerView. showPayDetails stores the list and
 * pay type, then shows the dialog. The first show runs onCreate, whose initViews builds the
 * adapter from those stored fields. Later calls push new data into the existing adapter.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialBuy;
import com.yb.ballworld.material.view.ui.adapter.MaterialDetailPayDetailAdapter;

import java.util.ArrayList;
import java.util.List;

public class MaterialPayDetailDialog extends Dialog {
    /**
     * Starts empty so initViews has a list even before any data arrives.
     */
    protected List<MaterialBuy> buyRecords = new ArrayList<>();
    private MaterialDetailPayDetailAdapter payDetailAdapter;
    private String payType;
    private Context context;

    public MaterialPayDetailDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
        this.context = context;
    }

    protected void initViews() {
        findViewById(R.id.iv_Cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The protected field can be set to null from outside this class, so it is reset before
        // the adapter gets it.
        if (buyRecords == null) {
            buyRecords = new ArrayList<>();
        }
        payDetailAdapter = new MaterialDetailPayDetailAdapter(buyRecords);
        payDetailAdapter.setPayType(payType);
        recyclerView.setAdapter(payDetailAdapter);
    }

    public void showPayDetails(List<MaterialBuy> buyRecords, String payType) {
        // A null list returns at once: the dialog is not shown and the earlier data stays.
        if (buyRecords ==  null) {
            return;
        }
        this.buyRecords = buyRecords;
        this.payType = payType;
        // The adapter is null until onCreate has run, so only later calls refresh it here; the
        // first call relies on initViews reading the fields.
        if (payDetailAdapter != null) {
            payDetailAdapter.setPayType(payType);
            payDetailAdapter.setNewData(this.buyRecords);
            payDetailAdapter.notifyDataSetChanged();
        }
        show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_material_detail_pay_detail);
        // Window setup and initViews share this try, so a failure is only logged and can leave the
        // dialog shown without an adapter.
        try {
            Window window = this.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_bottom);

            initViews();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
