/*
 * Offers three language choices mapped to the ints 1, 2 and 3. initView reads f_language (default
 * 1) to check the current one. onClick passes the tapped choice to MatchHelper.changeAllLanguage,
 * shows a toast and closes. The dialog itself writes no preference and posts no bus event.
 */
package com.yb.ballworld.score.ui.match.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.widget.CheckableTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchHelper;

public class ScoreFootballSetLanguageDialog extends Dialog implements View.OnClickListener {
    public ScoreFootballSetLanguageDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    private void initView() {
        CheckableTextView tv_simple = (CheckableTextView) findViewById(R.id.tv_simple);
        CheckableTextView tv_traditional = (CheckableTextView) findViewById(R.id.tv_traditional);
        CheckableTextView tv_english = (CheckableTextView) findViewById(R.id.tv_english);
        tv_simple.setOnClickListener(this);
        tv_traditional.setOnClickListener(this);
        tv_english.setOnClickListener(this);
        // A missing preference reads as 1. A value outside 1..3 leaves every option unchecked.
        int mLevel = PreferenceUtils.getInt("f_language", 1);
        switch (mLevel){
            case 1:
                tv_simple.setChecked(true);
                break;
            case 2:
                tv_traditional.setChecked(true);
                break;
            case 3:
                tv_english.setChecked(true);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Any other view id falls back to 1, and that value is still applied.
        int selected = 1;
        if (R.id.tv_simple == id) {
            selected = 1;
        } else if (R.id.tv_traditional == id) {
            selected = 2;
        } else if (R.id.tv_english == id) {
            selected = 3;
        }
        // Nothing here checks whether selected differs from the current language; every tap calls
        // changeAllLanguage.
        MatchHelper.changeAllLanguage(selected);
        ToastUtils.showShort(R.string.setting_success);
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_score_set_language);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom);
        // initView must follow setContentView, because its lookups need the inflated layout.
        initView();
    }

}
