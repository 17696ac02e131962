/*
 * Shows one prediction row: a win, loss or draw badge for each team, a title, left and right
 * values, and a minute label. setDataForView is the only input, and each call updates only what
 * its arguments supply. The win or loss badges are chosen by comparing the two scores. An empty
 * minute falls back to "VS" with a skin-aware text style.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.ColorUtils2;
import com.github.zalsabex.supportappcompat.widget.SkinCompatFrameLayout;
import com.yb.ballworld.score.R;

public class PredictTextView extends SkinCompatFrameLayout {

    private ImageView ivHomeLogo;
    private ImageView ivAwayLogo;
    private TextView tvLeftV;
    private TextView tvRightV;
    private TextView tvTopTitle;
    private TextView tvMinM;

    public PredictTextView(@NonNull Context context) {
        this(context, null);
    }

    public PredictTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PredictTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_predict_text_item, this);
        ivHomeLogo = findViewById(R.id.ivHomeLogo);
        ivAwayLogo = findViewById(R.id.ivAwayLogo);
        tvLeftV = findViewById(R.id.tvLeftV);
        tvRightV = findViewById(R.id.tvRightV);
        tvTopTitle = findViewById(R.id.tvTopTitle);
        tvMinM = findViewById(R.id.tvMinM);
    }

    public void setDataForView(int homeScore, int awayScore, String topTitle, String left, String right, String minute) {
        // Badges are left unchanged only when both scores are -1. If just one is -1 the comparison
        // still runs, so home 2 against away -1 marks home as the winner.
        if (homeScore != -1 || awayScore != -1) {
            if (homeScore > awayScore) {
                ivHomeLogo.setImageResource(R.drawable.ic_predict_win);
                ivAwayLogo.setImageResource(R.drawable.ic_predict_fail);
            } else if (homeScore < awayScore) {
                ivAwayLogo.setImageResource(R.drawable.ic_predict_win);
                ivHomeLogo.setImageResource(R.drawable.ic_predict_fail);
            } else  {
                ivAwayLogo.setImageResource(R.drawable.ic_predict_tied);
                ivHomeLogo.setImageResource(R.drawable.ic_predict_tied);
            }
        }
        // An empty title leaves whatever text the view already shows.
        if (!TextUtils.isEmpty(topTitle)) {
            tvTopTitle.setText(topTitle);
        }
        tvLeftV.setText(left);
        tvRightV.setText(right);
        // With no minute, the label shows "VS" and has its style and colour set through
        // ColorUtils2 from the skin resources; a non-empty minute is shown as given.
        if (!TextUtils.isEmpty(minute)) {
            tvMinM.setText(minute);
        } else {
            tvMinM.setText("VS");
            ColorUtils2.setTextStyle(tvMinM, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_9BA7BD_66ffffff);
        }
    }
}
