/*
 * Shows one FootballJudgeInfo in a centered, full-width dialog that closes on an outside touch.
 * onCreate sets the layout and window, then initViews looks up the views. It hides the body-info
 * line and the score block, clears both stat descriptions, and wires the close button. It then
 * calls bindData to fill in text and images. The judge info is fixed when the dialog is
 * constructed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.FootballJudgeInfo;
import com.yb.ballworld.common.widget.STCircleImageView;

public class FootballPersonInfoDialog extends Dialog {
    private STCircleImageView headPic;
    private TextView nameView, nationalityView, teamNumView, bodyInfoView, yellowCardsView, redCardsView, closeView, scoreView;
    private TextView yellowCardsDesView, redCardsDesView;
    private ImageView countryLogo;
    private RelativeLayout scoreContainer;
    private FootballJudgeInfo judgeInfo;
    private Context context;

    /**
     * The context is kept for the Glide loads in bindData.
     */
    public FootballPersonInfoDialog(@NonNull Context context, FootballJudgeInfo judgeInfo) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.judgeInfo = judgeInfo;
    }

    private void initViews() {
        headPic = findViewById(R.id.civFootballPersonHeadPic);
        countryLogo = findViewById(R.id.iv_country_logo);
        nameView = findViewById(R.id.tv_name);
        nationalityView = findViewById(R.id.tv_country);
        bodyInfoView = findViewById(R.id.tv_personal_body_info);
        bodyInfoView.setVisibility(View.GONE);
        teamNumView = findViewById(R.id.tv_football_team_num);

        scoreView = findViewById(R.id.tv_get_score);
        yellowCardsView = findViewById(R.id.tv_personal_data1);
        yellowCardsDesView = findViewById(R.id.tv_personal_data1_des);
        yellowCardsDesView.setText("");
        redCardsView = findViewById(R.id.tv_personal_data2);
        redCardsDesView = findViewById(R.id.tv_personal_data2_des);
        redCardsDesView.setText("");
        scoreContainer = findViewById(R.id.rl_get_score_container);
        scoreContainer.setVisibility(View.GONE);

        closeView = findViewById(R.id.tv_close);
        closeView.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View view) {
                dismiss();
            }
        });

        bindData();
    }

    private void bindData() {
        // With null info, every view keeps what the layout gives it.
        if (judgeInfo != null) {
            // The head picture shows ic_user_default until the image loads; the country logo has
            // no placeholder.
            Glide.with(context).load(judgeInfo.getPicUrl()).placeholder(R.drawable.ic_user_default).into(headPic);
            Glide.with(context).load(judgeInfo.getCountryPicUrl()).into(countryLogo);
            // A null value, or one containing the text null anywhere, shows " - ". The same rule
            // applies to nationality and to both per-game card counts.
            nameView.setText(judgeInfo.getName() == null || judgeInfo.getName().contains("null") ? " - " : judgeInfo.getName());
            nationalityView.setText(judgeInfo.getNationality() == null || judgeInfo.getNationality().contains("null") ? " - " : judgeInfo.getNationality());
            String strAge = "";
            // Example: age "30" and identity "Referee" give "30 / Referee", while a null age gives
            // " Referee" with a leading space.
            if (judgeInfo.getAge() != null && !judgeInfo.getAge().contains("null")) {
                strAge = judgeInfo.getAge() + " /";
            }
            teamNumView.setText(strAge + " " + judgeInfo.getIdentity());

            yellowCardsView.setText(judgeInfo.getYellowCardsPerGame() == null || judgeInfo.getYellowCardsPerGame().contains("null") ? " - " : judgeInfo.getYellowCardsPerGame());
            redCardsView.setText(judgeInfo.getRedCardsPerGame() == null || judgeInfo.getRedCardsPerGame().contains("null") ? " - " : judgeInfo.getRedCardsPerGame());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_person_info);
        // Any exception from window setup or binding is printed and swallowed, so the dialog still
        // shows with whatever was set before the failure.
        try {
            setCanceledOnTouchOutside(true);
            Window window = this.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
