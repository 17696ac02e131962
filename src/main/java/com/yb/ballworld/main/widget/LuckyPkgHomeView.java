/*
 * Shows the current red packet's state and drives the stamp animation played when a packet is
 * opened. updateCountdown switches between a timer, an open button with a seconds count and a
 * no-packet message, and stores the packet so the open click can send its id to the controller
 * listener with action 8. Each open click also plays an SVGA stamp, decoded from assets on first
 * use and cached in stampDrawable, together with LuckPkgStampAnimView's own animation. The other
 * buttons forward numeric click codes to the same listener, and the tip text opens a guide dialog
 * created on first use.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.LuckyPkgDialogController;
import com.belnevio.sports.LuckyPkgGuideDialog;
import com.zalmebex.sncomponent.loglib.Logan;
import com.zalmebex.sncomponent.svgalib.SVGACallback;
import com.zalmebex.sncomponent.svgalib.SVGADrawable;
import com.zalmebex.sncomponent.svgalib.SVGAImageView;
import com.zalmebex.sncomponent.svgalib.SVGAParser;
import com.zalmebex.sncomponent.svgalib.SVGAVideoEntity;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkg;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkgParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.vm.LuckyPkgVM;

public class LuckyPkgHomeView extends FrameLayout {
    private ViewGroup hasPkgLayout;
    private TextView noPkgText;
    private TextView timerText;
    private TextView listButton;
    private ImageView closeButton;
    private ViewGroup openClickLayout;
    private TextView tipText;
    private ViewGroup timerLayout;
    private TextView openTimeText;
    private ImageView luckyPkgButton;
    private LuckPkgStampAnimView stampAnimView;
    private SVGAImageView stampView;
    /**
     * loadStampAndPlay does nothing while this is null.
     */
    private SVGAParser svgaParser;
    /**
     * Stays null until the asset decode succeeds; a failed decode leaves it null, so the next call
     * tries again.
     */
    private SVGADrawable stampDrawable;
    /**
     * Last packet passed to updateCountdown; when null, the open click sends action 8 without
     * params.
     */
    private LuckyPkg luckyPkg;
    private LuckyPkgDialogController.LuckyPkgViewListener viewClickListener;
    private LuckyPkgGuideDialog infoDialog;

    public LuckyPkgHomeView(@NonNull Context context) {
        super(context);
        initView(context);
        bindListeners();
    }

    public LuckyPkgHomeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        bindListeners();
    }

    public LuckyPkgHomeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        bindListeners();
    }

    private void bindListeners() {
        luckyPkgButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(2);
                }
            }
        });
        listButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(1);
                }
            }
        });
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    viewClickListener.onClick(0);
                }
            }
        });
        tipText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is created once and reused, and a second tap while it is showing does
                // nothing.
                if (infoDialog == null) {
                    infoDialog = new LuckyPkgGuideDialog(getContext());
                }
                if (infoDialog.isShowing()) {
                    return;
                }
                infoDialog.show();
            }
        });
        openClickLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewClickListener != null) {
                    if (luckyPkg != null) {
                        LuckyPkgParams luckyPkgParams = new LuckyPkgParams();
                        luckyPkgParams.setLuckyPkgId(luckyPkg.getId());
                        viewClickListener.onAction(8, luckyPkgParams);
                    } else {
                        viewClickListener.onAction(8, null);
                    }
                }
                // Runs whether or not a listener is set, so the stamp plays on every tap.
                loadStampAndPlay();
            }
        });
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.lucky_pkg_home_layout, this);
        luckyPkgButton = view.findViewById(R.id.bt_lucky_pkg);
        hasPkgLayout = view.findViewById(R.id.layout_has_lucky_pkg);
        noPkgText = view.findViewById(R.id.tv_no_lucky_pkg);
        timerText = view.findViewById(R.id.tv_timer);
        listButton = view.findViewById(R.id.tv_lucky_pkg_list);
        closeButton = view.findViewById(R.id.iv_close);
        timerLayout = view.findViewById(R.id.layout_timer);
        openClickLayout = view.findViewById(R.id.layout_open_click);
        openTimeText = view.findViewById(R.id.tv_open_time);
        tipText = view.findViewById(R.id.tv_lucky_pkg_tip);
        stampAnimView = findViewById(R.id.stamp_anim_view);
        stampView = findViewById(R.id.svg_stamp);
        svgaParser = SVGAParser.Companion.shareParser();
    }
    
    private void playStampAnim() {
        // The stamp view's own animation runs on every call; the SVGA part is skipped while an
        // earlier run is still playing, so rapid taps do not restart it.
        stampAnimView.playStampAnimation();
        if (stampView.isAnimating()) {
            return;
        }

        stampView.setImageDrawable(stampDrawable);
        stampView.setVisibility(VISIBLE);
        stampView.closeLoops();
        // Hides the SVGA view when the run ends; INVISIBLE keeps its layout space, so the
        // surrounding layout does not shift.
        stampView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                if (stampView != null) {
                    stampView.setVisibility(INVISIBLE);
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
        stampView.startAnimation();
    }

    // Decodes the stamp animation once, then plays it.
    public void loadStampAndPlay() {
        if (svgaParser == null) {
            return;
        }
        if (stampDrawable == null) {
            try {
                // The first play happens in onComplete, not after this call; this branch returns
                // without playing.
                svgaParser.decodeFromAssets("svga_red_packet_stamp.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        stampDrawable = new SVGADrawable(svgaVideoEntity);
                        playStampAnim();
                    }

                    @Override
                    public void onError() {
                        Logan.w2("redPacket stamp svg play error");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Logan.w2("decode redPacket stamp svg assets error: " + e.getMessage());
            }
            return;
        }
        playStampAnim();
    }

    /**
     * Picks one of three states from countdown, read as milliseconds because the open text divides
     * it by 1000. Under 1000 with status 1 shows the no-packet message; otherwise under 11000
     * shows the open button, so 7500 gives 7 seconds; anything larger shows the timer. A countdown
     * under 1000 with another status lands in the open state showing 0.
     */
    public void updateCountdown(long countdown, LuckyPkg luckyPkg, int status) {
        final String timeText = LuckyPkgVM.formatTime(countdown);
        // An empty formatted time leaves the previous timer text in place.
        if (!TextUtils.isEmpty(timeText)) {
            timerText.setText(timeText);
        }
        // Defaults to the has-packet layout; only the first branch below hides it again.
        hasPkgLayout.setVisibility(VISIBLE);
        noPkgText.setVisibility(GONE);
        if (countdown < 1000 && status == 1) {
            hasPkgLayout.setVisibility(GONE);
            noPkgText.setVisibility(VISIBLE);
            listButton.setVisibility(GONE);
            luckyPkgButton.setSelected(false);
        } else if (countdown < 1000 + 10000) {
            openTimeText.setText(countdown / 1000 + "秒开");
            openClickLayout.setVisibility(VISIBLE);
            timerLayout.setVisibility(GONE);
            listButton.setVisibility(VISIBLE);
            luckyPkgButton.setSelected(true);
        } else {
            openClickLayout.setVisibility(GONE);
            timerLayout.setVisibility(VISIBLE);
            listButton.setVisibility(VISIBLE);
            luckyPkgButton.setSelected(false);
        }
        // Stored after the views change; the open click reads it later for the packet id.
        this.luckyPkg = luckyPkg;
    }

    /**
     * Also makes this whole view visible; the list button shows only when there is a packet.
     */
    public void setHasLuckyPkg(boolean hasResult) {
        setVisibility(VISIBLE);
        if (hasResult) {
            hasPkgLayout.setVisibility(VISIBLE);
            noPkgText.setVisibility(GONE);
            listButton.setVisibility(VISIBLE);
        } else {
            hasPkgLayout.setVisibility(GONE);
            noPkgText.setVisibility(VISIBLE);
            listButton.setVisibility(GONE);
        }
    }

    public void setOnViewClickListener(LuckyPkgDialogController.LuckyPkgViewListener listener) {
        viewClickListener = listener;
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE.
     */
    public void setTipVisibility(int visibility) {
        if (tipText != null) {
            tipText.setVisibility(visibility);
        }
    }
}
