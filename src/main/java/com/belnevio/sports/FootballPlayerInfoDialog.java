/*
 * Shows one football player's profile in a centered, full-width dialog that cannot be dismissed by
 * touching outside it. onCreate inflates the layout and sizes the window, then bindViews looks up
 * every view, wires the close button and calls bindData, which fills the views from the
 * FootballPlayerInfo given to the constructor. Text fields fall back to dash placeholders when a
 * value is missing or reads as null, and nothing is filled when the info itself is null.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.yb.ballworld.common.widget.STCircleImageView;

public class FootballPlayerInfoDialog extends Dialog {
    private Context context;
    private STCircleImageView headImage;
    private TextView nameText;
    private TextView countryText;
    private TextView bodyInfoText;
    private TextView teamNumText;
    private TextView scoreText;
    private TextView data1Text, data1DesText;
    private TextView data2Text, data2DesText;
    private TextView closeButton;
    private FootballPlayerInfo playerInfo;


    /**
     * Only stores the context for Glide and the info for bindData; no view work can happen here
     * because the layout is set later in onCreate.
     */
    public FootballPlayerInfoDialog(@NonNull Context context, FootballPlayerInfo info) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.playerInfo = info;
    }

    /**
     * Must run after setContentView, since each findViewById searches the inflated layout, and it
     * must finish before bindData because bindData writes into these fields.
     */
    private void bindViews() {
        headImage = findViewById(R.id.civFootballPersonHeadPic);
        nameText = findViewById(R.id.tv_name);
        countryText = findViewById(R.id.tv_country);

        bodyInfoText = findViewById(R.id.tv_personal_body_info);
        teamNumText = findViewById(R.id.tv_football_team_num);

        scoreText = findViewById(R.id.tv_get_score);
        data1Text = findViewById(R.id.tv_personal_data1);
        data1DesText = findViewById(R.id.tv_personal_data1_des);

        data2Text = findViewById(R.id.tv_personal_data2);
        data2DesText = findViewById(R.id.tv_personal_data2_des);

        closeButton = findViewById(R.id.tv_close);
        // The close button dismisses the dialog through onMultiClick of DebouncedClickListener2
        // rather than a plain click handler.
        closeButton.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        bindData();
    }

    private void bindData() {
        if (playerInfo != null) {
            Glide.with(context)
                    .load(playerInfo.getPicUrl())
                    .placeholder(R.drawable.ic_user_default)
                    .into(headImage);
            // A name that is null or contains the substring null shows " - "; nationality instead
            // falls back on null or empty text.
            nameText.setText(playerInfo.getName() == null || playerInfo.getName().contains("null") ? " - " : playerInfo.getName());
            countryText.setText(playerInfo.getNationality() == null || playerInfo.getNationality().isEmpty() ? " - " : playerInfo.getNationality());
            // Age, height and weight are joined with slashes into one line, each missing part
            // replaced by a dash with its unit; e.g. age 25, height null, weight 70 gives "25/ -
            // cm / 70".
            String age = playerInfo.getAge() == null || playerInfo.getAge().contains("null") || playerInfo.getAge().equalsIgnoreCase("null") ? " - 岁 /" : playerInfo.getAge() + "/";
            String height = playerInfo.getHeight() == null || playerInfo.getHeight().contains("null") || playerInfo.getHeight().equalsIgnoreCase("null") ? " - cm / " : playerInfo.getHeight() + "/";
            String weight = playerInfo.getWeight() == null || playerInfo.getWeight().contains("null") || playerInfo.getWeight().equalsIgnoreCase("null") ? " - kg" : playerInfo.getWeight();
            bodyInfoText.setText(age + height + weight);

            // A missing position, or the literal text null, becomes empty text, and index then
            // records where the shirt number starts in the label.
            String oftenText = playerInfo.getPositionOften() == null ? "" : playerInfo.getPositionOften();
            int index = 0;
            if (oftenText != null) {
                oftenText = oftenText.equalsIgnoreCase("null") ? "" : oftenText;
                index = oftenText.length();
            }
            String teamNumLabel = oftenText + playerInfo.getShirtNumber();
            // The red span runs from the start of the shirt number up to the first 号; e.g.
            // position text of length 2 followed by 10号 gives vi 4 and colours 10. With no 号, vi
            // is -1, and a 号 inside the position text makes vi smaller than index; either way no
            // span is set.
            int vi = teamNumLabel.indexOf("号");
            SpannableStringBuilder spannable = new SpannableStringBuilder(teamNumLabel);
            if (vi >= index) {
                spannable.setSpan(new ForegroundColorSpan(Color.RED), index, vi, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            teamNumText.setText(spannable);

            // Without a rating, the text is left as the layout set it and a background drawable is
            // applied instead.
            if (playerInfo.getRating() == null || playerInfo.getRating().contains("null")) {
                scoreText.setBackgroundResource(R.drawable.bg_football_user_get_score);
            } else {
                scoreText.setText(playerInfo.getRating());
            }

            data1Text.setText(playerInfo.getStarted() == null || playerInfo.getStarted().contains("null") ? " - " : playerInfo.getStarted());
            data2Text.setText(playerInfo.getWinRate() == null || playerInfo.getWinRate().contains("null") ? " - " : playerInfo.getWinRate());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_person_info);
        // Window setup and binding sit inside the try, so any exception is printed and swallowed,
        // leaving the dialog shown with whatever was bound before the failure.
        try {
            setCanceledOnTouchOutside(false);

            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);

            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
