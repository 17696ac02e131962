/*
 * Builds one horizontal row in code: photo, name and figure for the left team, a fixed-width
 * title, then the same three views mirrored for the right team. All seven child views are created
 * once in the constructor and only their contents change afterwards. The two name views share the
 * width left over by the fixed columns and ellipsize when too long. setData fills every view from
 * an immutable Model and loads both photos through Glide, falling back to the player placeholder
 * when a URL is empty or fails to load.
 */
package com.yb.ballworld.score.component.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yb.ballworld.score.R;

/**
 * The best player of each team in one category (points, rebounds, assists): the left team's
 * player (photo, name, figure), the category in the middle, the right team's player mirrored.
 */
public class BestPlayerView extends LinearLayout {

    /** One category: its title and the two players with their figures. */
    public static class Model {
        public final String title;
        public final String leftPic;
        public final String leftName;
        public final int leftValue;
        public final String rightPic;
        public final String rightName;
        public final int rightValue;

        public Model(String title, String leftPic, String leftName, int leftValue,
                     String rightPic, String rightName, int rightValue) {
            this.title = title;
            this.leftPic = leftPic;
            this.leftName = leftName;
            this.leftValue = leftValue;
            this.rightPic = rightPic;
            this.rightName = rightName;
            this.rightValue = rightValue;
        }
    }

    private final ImageView leftPhoto;
    private final TextView leftName;
    private final TextView leftValue;
    private final TextView title;
    private final TextView rightValue;
    private final TextView rightName;
    private final ImageView rightPhoto;

    public BestPlayerView(Context context) {
        this(context, null);
    }

    public BestPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Children are added in on-screen order, left to right, because the layout is horizontal;
     * reordering the addView calls moves the columns.
     */
    public BestPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        setPadding(pad, dp(8), pad, dp(8));
        leftPhoto = photo();
        leftName = text(13, 0xFF333333, Gravity.START);
        // The left figure uses the same blue and the right figure the same red as the bars in
        // ComparedView, so both widgets colour the teams alike.
        leftValue = text(16, 0xFF2F84FF, Gravity.CENTER);
        title = text(12, 0xFF999999, Gravity.CENTER);
        rightValue = text(16, 0xFFF26161, Gravity.CENTER);
        rightName = text(13, 0xFF333333, Gravity.END);
        rightPhoto = photo();
        leftValue.setTypeface(Typeface.DEFAULT_BOLD);
        rightValue.setTypeface(Typeface.DEFAULT_BOLD);

        int size = dp(36);
        addView(leftPhoto, new LayoutParams(size, size));
        // Width 0 with weight 1 makes each name take half of what remains after padding, photos,
        // figures, title and margins: on a 360dp row, 360 − 24 − 72 − 80 − 48 − 16 = 120dp, so
        // each name gets 60dp.
        LayoutParams nameLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        nameLp.leftMargin = dp(8);
        addView(leftName, nameLp);
        addView(leftValue, new LayoutParams(dp(40), LayoutParams.WRAP_CONTENT));
        addView(title, new LayoutParams(dp(48), LayoutParams.WRAP_CONTENT));
        addView(rightValue, new LayoutParams(dp(40), LayoutParams.WRAP_CONTENT));
        LayoutParams rightNameLp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        rightNameLp.rightMargin = dp(8);
        addView(rightName, rightNameLp);
        addView(rightPhoto, new LayoutParams(size, size));
    }

    public void setData(Model model) {
        // A null model is ignored, so the row keeps whatever it showed before.
        if (model == null) {
            return;
        }
        title.setText(model.title);
        // Empty or null names show as "-"; the title is set as given.
        leftName.setText(TextUtils.isEmpty(model.leftName) ? "-" : model.leftName);
        rightName.setText(TextUtils.isEmpty(model.rightName) ? "-" : model.rightName);
        // Figures are written as plain integers, so 0 shows as "0", not as a dash.
        leftValue.setText(String.valueOf(model.leftValue));
        rightValue.setText(String.valueOf(model.rightValue));
        load(model.leftPic, leftPhoto);
        load(model.rightPic, rightPhoto);
    }

    private void load(String url, ImageView into) {
        if (TextUtils.isEmpty(url)) {
            into.setImageResource(R.drawable.common_placeholder_player);
            return;
        }
        // Glide.with(into) ties the request to the view's lifecycle; the photo is circle-cropped
        // and the placeholder covers both loading and failure.
        Glide.with(into).load(url)
                .apply(RequestOptions.circleCropTransform()
                        .placeholder(R.drawable.common_placeholder_player)
                        .error(R.drawable.common_placeholder_player))
                .into(into);
    }

    /**
     * Each photo starts with the placeholder, so the row has an image before the first setData.
     */
    private ImageView photo() {
        ImageView v = new ImageView(getContext());
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        v.setImageResource(R.drawable.common_placeholder_player);
        return v;
    }

    private TextView text(int sp, int color, int gravity) {
        TextView v = new TextView(getContext());
        v.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        v.setTextColor(color);
        v.setGravity(gravity);
        v.setSingleLine(true);
        v.setEllipsize(TextUtils.TruncateAt.END);
        return v;
    }

    /**
     * The int cast truncates: 13dp at density 1.75 is 22.75 and becomes 22px.
     */
    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
