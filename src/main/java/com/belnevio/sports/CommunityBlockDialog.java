/*
 * Shows a centered modal dialog where the user picks one block option from a list and then
 * confirms, cancels or opens history. onCreate sets the layout, sizes the window and wires the
 * views. Tapping a row stores its position, marks it in the adapter and enables the confirm
 * button. Each button passes the stored index to the OnBlockActionListener, if one has been set.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.SelectData;
import com.yb.ballworld.information.widget.CommunitySelectDialogAdapter;

import java.util.List;

public class CommunityBlockDialog extends Dialog {

    private TextView cancelView;
    private TextView confirmView;
    private CommunitySelectDialogAdapter adapter;
    private OnBlockActionListener listener;
    private Context context;
    /**
     * Holds the position of the last tapped row. It stays 0 until a row is tapped, so cancel and
     * history report 0 when nothing was picked.
     */
    private int selectedIndex;
    private RecyclerView recyclerView;
    private String reason;
    private List<SelectData> dataList;
    private TextView titleView;
    private ImageView historyIcon;

    /**
     * Only stores the inputs. Views are looked up later in initViews, after onCreate has set the
     * content view.
     */
    public CommunityBlockDialog(@NonNull Context context, List<SelectData> data, String reason) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.dataList = data;
        this.reason = reason;
    }


    /**
     * Must run after setContentView, because each findViewById here would return null before it.
     */
    private void initViews() {
        titleView = findViewById(R.id.tvTitle);
        titleView.getPaint().setFakeBoldText(true);

        historyIcon = findViewById(R.id.ivBlockHistory);
        cancelView = findViewById(R.id.tvCancel);
        confirmView = findViewById(R.id.tvSure);
        recyclerView = findViewById(R.id.rvContent);
        adapter = new CommunitySelectDialogAdapter(dataList, true);
        recyclerView.setAdapter(adapter);

        titleView.setText("禁封@" + reason);
        cancelView.setText("暂不封禁");
        // Confirm starts disabled and half-transparent, so it can't be pressed until a row is
        // picked.
        setConfirmEnabled(false);


        // Tapping a row records its position, enables confirm and tells the adapter which row to
        // show as selected.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            selectedIndex = position;
            setConfirmEnabled(true);
            adapter.setSelectData(position);
        });

        // History also receives the stored index, which is 0 if no row was tapped.
        historyIcon.setOnClickListener((view) -> {
            if (listener != null) {
                listener.onHistory(selectedIndex);
            }
        });

        cancelView.setOnClickListener(view -> {
            onCancelClick(view);
        });
        confirmView.setOnClickListener(view -> {
            onConfirmClick(view);
        });
    }

    /**
     * Only notifies the listener. Nothing here dismisses the dialog.
     */
    private void onCancelClick(View v) {
        if (listener != null) {
            listener.onCancel(selectedIndex);
        }
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm(selectedIndex);
        }
    }


    /**
     * Opacity follows the enabled state: alpha 1.0 when enable is true, 0.5 when false.
     */
    private void setConfirmEnabled(boolean enable) {
        confirmView.setEnabled(enable);
        confirmView.setAlpha(enable ? 1.0f : 0.5f);
    }


    /**
     * The click handlers read this field when a click happens, so the listener can be set before
     * or after the dialog is shown.
     */
    public void setListener(OnBlockActionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_community_post_block);

        // Any exception during window setup or view wiring is printed and swallowed, so the dialog
        // is left with whatever was set up before the failure.
        try {
            // 设置为 Center 对话框
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Stretches the window to full width, and the gravity set just above centers it.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 禁封按钮回调接口
     */
    public interface OnBlockActionListener {
        /**
         * Each callback receives the index stored at the time of the click.
         */
        void onCancel(int index);

        void onConfirm(int index);

        void onHistory(int index);
    }
}
