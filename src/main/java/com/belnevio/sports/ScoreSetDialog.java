/*
 * A bottom-anchored, full-width dialog offering three match notice choices, mapped to types:
 * tv_all to 1, tv_attention to 2, tv_close to 3. onCreate sets the layout and window, then checks
 * the stored type. A click saves the chosen type, gives the optional listener its label and closes
 * the dialog.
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

import com.yb.ballworld.baselib.widget.CheckableTextView;
import com.yb.ballworld.match.R;

public class ScoreSetDialog extends Dialog implements View.OnClickListener {

    public interface SelectionListener{
        void onSelected(String name);
    }

    private SelectionListener listener;

    public ScoreSetDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);

    }

    private void initSelection(){
        CheckableTextView tv_all=findViewById(R.id.tv_all);
        CheckableTextView tv_attention=findViewById(R.id.tv_attention);
        CheckableTextView tv_close=findViewById(R.id.tv_close);

        tv_all.setOnClickListener(this);
        tv_attention.setOnClickListener(this);
        tv_close.setOnClickListener(this);

        // This must run after setContentView, since the views come from the dialog's layout. A
        // stored type outside 1 to 3 leaves no option checked.
        int oldTyp= MatchNoticeSettings.getMatchNoticeType();
        switch (oldTyp){
            case 1:
                tv_all.setChecked(true);
                break;
            case 2:
                tv_attention.setChecked(true);
                break;
            case 3:
                tv_close.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int typ;
        int id = v.getId();
        // Any other view id falls back to type 1, the same as tv_all.
        if (R.id.tv_all == id) {
            typ = 1;
        } else if (R.id.tv_attention == id) {
            typ = 2;
        } else if (R.id.tv_close == id) {
            typ = 3;
        } else
            typ = 1;
        // The listener gets the label before the new type is saved, so reading MatchNoticeSettings
        // inside onSelected still returns the previous type.
        if (listener!=null)listener.onSelected(MatchNoticeSettings.getMatchNoticeLabel(typ));
        MatchNoticeSettings.setMatchNoticeType(typ);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_esport_score_set_match_remain);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // BOTTOM gravity, MATCH_PARENT width and a transparent background place the dialog along
        // the screen's bottom edge.
        attributes.gravity= Gravity.BOTTOM;
        attributes.width= WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        initSelection();
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }
}
