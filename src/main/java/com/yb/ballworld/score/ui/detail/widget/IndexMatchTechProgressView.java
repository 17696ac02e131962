/*
 * Shows one technical statistic as two titles above a pair of numbers and one of two progress
 * bars. The layout is inflated once in initViews, and setProgressDetailData fills it from a
 * TechProgressBean. A flag in the bean decides which side's bar is visible and which number is
 * emphasised.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yb.ballworld.baselib.api.entity.TechProgressBean;
import com.yb.ballworld.score.R;

public class IndexMatchTechProgressView extends RelativeLayout {
    private TextView tvTopLeft;
    private TextView tvTopCenter;
    private TextView tvTopRight;

    private TextView tvLeft;
    private TextView tvRight;
    private ProgressBar pbLeft;
    private ProgressBar pbRight;
    private Context mContext;

    public IndexMatchTechProgressView(Context context) {
        this(context, null);
    }


    /**
     * The context is kept so that setProgressDetailData can resolve colour resources later.
     */
    public IndexMatchTechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initViews();
    }

    private void initViews() {
        // Clears existing children and then inflates unattached before adding, so the layout's
        // root becomes the single child.
        removeAllViews();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_cus_progress_view, this, false);
        addView(inflate);
        tvTopLeft = inflate.findViewById(R.id.tv_top_title_left);
        tvTopCenter = inflate.findViewById(R.id.tv_top_title_center);
        tvTopRight = inflate.findViewById(R.id.tv_top_title_right);
        tvLeft = inflate.findViewById(R.id.tv_left_num);
        tvRight = inflate.findViewById(R.id.tv_right_num);

        pbLeft = inflate.findViewById(R.id.progress_view);
        pbRight = inflate.findViewById(R.id.progress_view_revert);
    }

    /**
     * 设置标题、数值和进度
     */
    public void setProgressDetailData(TechProgressBean tech) {
        tvTopLeft.setText(tech.getTopLeft());
        tvTopCenter.setText(tech.getTopCenter());
        tvTopRight.setText(tech.getTopRight());

        tvLeft.setText(tech.getLeft());
        tvRight.setText(tech.getRight());
        // Only one bar is ever visible. The shown side's number uses color_4a4a4a and the other
        // side is dimmed to color_FF999999.
        if (tech.isShowLeft()) {
            pbLeft.setVisibility(VISIBLE);
            pbRight.setVisibility(GONE);
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
            tvRight.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
        } else {
            pbRight.setVisibility(VISIBLE);
            pbLeft.setVisibility(GONE);
            tvRight.setTextColor(mContext.getResources().getColor(R.color.color_4a4a4a));
            tvLeft.setTextColor(mContext.getResources().getColor(R.color.color_FF999999));
        }
        // Both bars use a maximum of 100, so the bean's progress values act as percentages;
        // ProgressBar clamps values outside 0 to 100.
        pbLeft.setMax(100);
        pbLeft.setProgress(tech.getLeftProgress());

        pbRight.setMax(100);
        pbRight.setProgress(tech.getRightProgress());
    }


}
