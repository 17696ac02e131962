/*
 * Shows a centered, full-width dialog that fills a coach card from a FootballCoachInfo. onCreate
 * sets the layout and window, then initViews looks up the views, wires the close button and calls
 * bindData. Text fields that are missing or contain "null" fall back to placeholder text, and the
 * images load through Glide. A null coach info leaves the layout's own default content.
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

import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.yb.ballworld.common.widget.STCircleImageView;

public class CoachInfoDialog extends Dialog {

    private Context context;
    private FootballCoachInfo coachInfo;
    private STCircleImageView headImage;
    private TextView nameText;
    private TextView startTimeText;
    private TextView ageText;
    private TextView dataText1;
    private TextView dataText2;
    private TextView dataText3;
    private TextView closeText;
    private TextView nationalityText;
    private ImageView teamLogo;
    private ImageView countryLogo;
    private TextView personalDataDesc;

    /**
     * The context is kept for the Glide calls in bindData; coachInfo may be null, and bindData
     * then writes nothing.
     */
    public CoachInfoDialog(@NonNull Context context, FootballCoachInfo coachInfo) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.coachInfo = coachInfo;
    }

    /**
     * Must run after setContentView, because findViewById only finds views in the inflated layout.
     * bindData is called last so every view field is assigned before it is written.
     */
    private void initViews() {
        headImage = findViewById(R.id.civFootballCoachHeadPic);
        countryLogo = findViewById(R.id.iv_country_logo);
        nameText = findViewById(R.id.tv_name_coach);
        startTimeText = findViewById(R.id.tv_coach_start_time);
        ageText = findViewById(R.id.tv_coach_age);
        teamLogo = findViewById(R.id.iv_team_logo);
        dataText1 = findViewById(R.id.tv_coach_data1);
        dataText2 = findViewById(R.id.tv_coach_data2);
        dataText3 = findViewById(R.id.tv_coach_data3);
        personalDataDesc = findViewById(R.id.tv_personal_data1_des);
        nationalityText = findViewById(R.id.tv_country_coach);

        closeText = findViewById(R.id.tv_close);
        // The debounced listener delivers clicks through onMultiClick, which is the only path in
        // this class that dismisses the dialog.
        closeText.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                dismiss();
            }
        });

        bindData();
    }

    private void bindData() {
        if (null != coachInfo) {

            Glide.with(context).load(coachInfo.getPicUrl()).placeholder(R.drawable.ic_user_default).into(headImage);

            Glide.with(context).load(coachInfo.getCountryPicUrl()).into(countryLogo);

            // A value counts as missing when it is null or contains the text "null" anywhere, e.g.
            // "null null" shows " - ". The same test repeats for every text field below.
            if (coachInfo.getName() != null && !coachInfo.getName().contains("null")) {
                nameText.setText(coachInfo.getName());
            } else {
                nameText.setText(" - ");
            }

            if (coachInfo.getNationality() != null && !coachInfo.getNationality().contains("null")) {
                nationalityText.setText(coachInfo.getNationality());
            } else {
                nationalityText.setText(" - ");
            }

            if (coachInfo.getCareerStartEnd() != null && !coachInfo.getCareerStartEnd().contains("null")) {
                startTimeText.setText(coachInfo.getCareerStartEnd());
            } else {
                // Fallback shows an unknown career start running up to now.
                startTimeText.setText(" ? ~ 至今");
            }

            if (coachInfo.getAge() != null && !coachInfo.getAge().contains("null")) {
                // The identity text is appended after the age and a space, and the last check in
                // this method reads it back from the label.
                ageText.setText(coachInfo.getAge() + " " + coachInfo.getIdentity());
            } else {
                ageText.setText(" ~ 岁");
            }

            Glide.with(context).load(coachInfo.getTeamLogo()).placeholder(R.mipmap.ic_placeholder_match_event).into(teamLogo);

            if (coachInfo.getCount() != null && !coachInfo.getCount().contains("null")) {
                dataText1.setText(coachInfo.getCount());
            } else {
                dataText1.setText(" - ");
            }

            if (coachInfo.getWinRate() != null && !coachInfo.getWinRate().contains("null")) {
                dataText2.setText(coachInfo.getWinRate());
            } else {
                dataText2.setText(" - ");
            }

            if (coachInfo.getScore() != null && !coachInfo.getScore().contains("null")) {
                dataText3.setText(coachInfo.getScore());
            } else {
                dataText3.setText(" - ");
            }

            // Reads the rendered age label rather than the bean, so the description changes only
            // when the identity text beside the age contains 教练. The fallback " ~ 岁" never
            // matches, so the layout's default description stays.
            if (ageText.getText().toString().contains("教练")) {
                personalDataDesc.setText("执教场次");
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_coach_info);
        // Window setup and binding are wrapped so an exception is printed instead of escaping
        // onCreate, which can leave the views partly bound.
        try {
            // Touching outside the dialog cancels it; the close text is the other way out.
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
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
