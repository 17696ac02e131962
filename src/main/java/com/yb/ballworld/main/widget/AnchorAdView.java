/*
 * Shows one text advertisement as an overlay on the video player. setAd places the text in one of
 * nine spots, colours it from the ad's colour strings with fallbacks, and sets a click that opens
 * the ad's URL in an external browser or in the app's WebActivity. As a player control component
 * it is handed over through attach and getView, and its playback, progress, lock, size and
 * show/hide callbacks all leave it unchanged.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.yb.ballworld.baselib.data.live.data.entity.LiveAd;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.main.R;

public class AnchorAdView extends FrameLayout implements IControlComponent {

    private TextView contentText;
    private ControlWrapper controlWrapper;

    /**
     * All three constructors repeat the same inflation and lookup; a change to one must be copied
     * to the others so views built from XML and from code stay alike.
     */
    public AnchorAdView(@NonNull Context context) {
        super(context);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_ad_view_layout, this, true);
        contentText = findViewById(R.id.tv_content);
    }

    public AnchorAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_ad_view_layout, this, true);
        contentText = findViewById(R.id.tv_content);
    }

    public AnchorAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(VISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_ad_view_layout, this, true);
        contentText = findViewById(R.id.tv_content);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // Positions 1..9 map to a 3x3 grid, left to right and top to bottom
    private int positionToGravity(int position) {
        if (position == 1) {
            return Gravity.TOP | Gravity.LEFT;
        } else if (position == 2) {
            return Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        } else if (position == 3) {
            return Gravity.TOP | Gravity.RIGHT;
        } else if (position == 4) {
            return Gravity.CENTER_VERTICAL | Gravity.LEFT;
        } else if (position == 5) {
            return Gravity.CENTER;
        } else if (position == 6) {
            return Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        } else if (position == 7) {
            return Gravity.BOTTOM | Gravity.LEFT;
        } else if (position == 8) {
            return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        } else if (position == 9) {
            return Gravity.BOTTOM | Gravity.RIGHT;
        }
        // Any value outside 1..9, including the -1 that setAd passes when the position string does
        // not parse, lands bottom-left like position 7.
        return Gravity.BOTTOM | Gravity.LEFT;
    }

    /**
     * A null or hidden ad hides only the text view; the frame stays visible and the previous click
     * listener stays on the hidden text.
     */
    public void setAd(LiveAd ad) {
        if (ad == null || ad.isHidden()) {
            contentText.setVisibility(GONE);
        } else {
            contentText.setVisibility(VISIBLE);
            // The cast needs tv_content's parent in the inflated layout to be a FrameLayout; the
            // gravity then places the text within that parent.
            LayoutParams params = (LayoutParams) contentText.getLayoutParams();
            int position = ParseUtils.parseIntOrDefault(ad.getPosition(), -1);
            int gravity = positionToGravity(position);
            params.gravity = gravity;
            contentText.setLayoutParams(params);

            contentText.setText(ad.getContent());
            // Unparsable colours fall back to white text on a translucent white background.
            contentText.setTextColor(ParseUtils.parseColor(ad.getFtColor(), Color.WHITE));
            contentText.setBackgroundColor(ParseUtils.parseColor(ad.getBgColor(), 0x33FFFFFF));

            // Captured per call, so each setAd replaces the listener and a click always acts on
            // the latest ad.
            String url = ad.getUrl();
            // Browse type "2" opens the system browser; any other value, including null, opens the
            // in-app WebActivity.
            boolean browseType = "2".equals(ad.getBrowseType());
            contentText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty or null URL makes the click do nothing.
                    if (!TextUtils.isEmpty(url)) {
                        if (browseType) {
                            ResUtils.openBrowser(url);
                        } else {
                            WebActivity.start(getContext(), url, "", true, false, 1);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        // Stores the wrapper handed over by the player controller when this component is added.
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void adjustView(int videoWidth, int videoHeight) {

    }

    @Override
    public void show(Animation anim) {

    }

    @Override
    public void hide(Animation anim) {

    }
}
