/*
 * Builds its layout in code: a top bar holding the negative button, a centred title and the
 * positive button, with a WheelView filling the space below. Setters configure the wheel, the
 * title and the buttons. On each call, show pins the window to the bottom at full width, using the
 * stored height. A button click reads the wheel's selected item at that moment and passes it to
 * that button's listener, and the dialog is dismissed unless the listener returns false.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yb.ballworld.common.widget.picker.wheel.WheelView;

import java.util.List;

/**
 * 底部弹出的单列滚轮选择框：标题、一列 WheelItem、左右两个按钮。按钮回调拿到当前选中项，
 * 回调返回 true 时由本框关闭。
 */
public class WheelPickerDialog extends Dialog {

    public interface WheelSelectListener<T> {
        boolean onClick(View view, T item);
    }

    private final TextView titleView;
    private final WheelView<WheelItem> wheelView;
    private final TextView negativeView;
    private final TextView positiveView;
    /**
     * Applied to the window only inside show, so a setHeight call made while the dialog is showing
     * takes effect on the next show; the default wraps the content.
     */
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public WheelPickerDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // 12 dp converted to pixels, for example 36 px at density 3.0.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        negativeView = new TextView(context);
        negativeView.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        positiveView = new TextView(context);
        positiveView.setPadding(pad, pad, pad, pad);
        bar.addView(negativeView);
        // Zero width with weight 1 lets the title take all the space between the two buttons.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(positiveView);
        root.addView(bar);
        wheelView = new WheelView<>(context);
        wheelView.setShowDivider(true);
        // Zero height with weight 1 gives the wheel the height left below the bar.
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    @Override
    public void show() {
        super.show();
        // The window attributes are set after super.show, and again on every later show.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = height;
            window.setAttributes(attributes);
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** 两行之间的间距（px） */
    public void setLineWidth(int width) {
        // Despite the method name, the value goes to the wheel's line spacing.
        wheelView.setLineSpacing(width, false);
    }

    /** 字号（px） */
    public void setTextSize(float size) {
        wheelView.setTextSize(size, false);
    }

    public void setWheelData(List<? extends WheelItem> data) {
        // The unchecked cast lets a list of any WheelItem subtype be passed to a wheel typed for
        // WheelItem.
        wheelView.setData((List<WheelItem>) data);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle so the text goes to the bar's own title view.
        titleView.setText(title);
    }

    public WheelItem getSelectedItem() {
        return wheelView.getSelectedItemData();
    }

    public void setNegativeButton(CharSequence text, WheelSelectListener<WheelItem> listener) {
        bind(negativeView, text, listener);
    }

    public void setPositiveButton(CharSequence text, WheelSelectListener<WheelItem> listener) {
        bind(positiveView, text, listener);
    }

    private void bind(TextView view, CharSequence text, WheelSelectListener<WheelItem> listener) {
        view.setText(text);
        view.setOnClickListener(v -> {
            // A null listener just dismisses the dialog; a listener that returns false keeps it
            // open, for example to reject a choice.
            if (listener == null || listener.onClick(v, getSelectedItem())) {
                dismiss();
            }
        });
    }
}
