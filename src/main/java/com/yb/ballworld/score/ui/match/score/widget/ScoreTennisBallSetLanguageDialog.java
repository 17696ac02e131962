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

/**
 * Bottom dialog that picks the score language for tennis. Codes 1, 2 and 3 match tv_simple,
 * tv_traditional and tv_english.
 */
public class ScoreTennisBallSetLanguageDialog extends Dialog implements View.OnClickListener {
    public ScoreTennisBallSetLanguageDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    private void initView() {
        CheckableTextView tvSimple = findViewById(R.id.tv_simple);
        CheckableTextView tvTraditional = findViewById(R.id.tv_traditional);
        CheckableTextView tvEnglish = findViewById(R.id.tv_english);
        tvSimple.setOnClickListener(this);
        tvTraditional.setOnClickListener(this);
        tvEnglish.setOnClickListener(this);

        // The check state comes from "t_language_tenis", which defaults to 1. A value outside 1
        // to 3 leaves no option checked.
        int language = PreferenceUtils.getInt("t_language_tenis", 1);
        switch (language) {
            case 1: {
                tvSimple.setChecked(true);
                break;
            }
            case 2: {
                tvTraditional.setChecked(true);
                break;
            }
            case 3: {
                tvEnglish.setChecked(true);
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Stays 1 if the click comes from some other view.
        int language = 1;
        int viewId = view.getId();
        if (R.id.tv_simple == viewId) {
            language = 1;
        } else if (R.id.tv_traditional == viewId) {
            language = 2;
        } else if (R.id.tv_english == viewId) {
            language = 3;
        }
        // No preference is written here. The choice is applied only through
        // MatchHelper.changeAllLanguage.
        MatchHelper.changeAllLanguage(language);
        ToastUtils.show(R.string.setting_success);
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the football language layout, so it must keep the same three view ids.
        setContentView(R.layout.dialog_football_score_set_language);
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

        window.setBackgroundDrawableResource(R.color.transparent);
        window.setWindowAnimations(R.style.dialog_bottom);
        initView();
    }

}
