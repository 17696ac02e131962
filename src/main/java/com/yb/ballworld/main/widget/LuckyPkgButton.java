/*
 * Red-packet button that shows a countdown, a dismissible hint and a packet image, and swaps the
 * image for an SVGA opening animation at a set point in the countdown. Callers drive it through
 * setTime; at three whole seconds left, playOpenSvga decodes the asset once, caches the drawable
 * and plays it, bringing the static image back when it finishes. Taps on the filter view go to the
 * listener from setOnViewClickListener, while tapping the hint hides the packet area and records
 * the dismissal.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.StringUtils6;
import com.zalmebex.sncomponent.loglib.Logan;
import com.zalmebex.sncomponent.svgalib.SVGACallback;
import com.zalmebex.sncomponent.svgalib.SVGADrawable;
import com.zalmebex.sncomponent.svgalib.SVGAImageView;
import com.zalmebex.sncomponent.svgalib.SVGAParser;
import com.zalmebex.sncomponent.svgalib.SVGAVideoEntity;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.vm.LuckyPkgVM;

public class LuckyPkgButton extends RelativeLayout {
    private Context context;
    private TextView timeView;
    private ImageView hintView;
    private ViewGroup redPacketLayout;
    private View filterView;
    private SVGAImageView svgaView;
    private ImageView redPacketImage;

    public interface OnViewClickListener {
        void onClick(View view);
    }
    private SVGAParser svgaParser;

    private OnViewClickListener viewClickListener;
    private SVGADrawable svgaDrawable;
    /**
     * Set when the user taps the hint and never cleared in this class; callers read it through
     * isHintDismissed.
     */
    private boolean hintDismissed;

    public LuckyPkgButton(Context context) {
        this(context, null);
    }

    public LuckyPkgButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LuckyPkgButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // context must be stored before initViews, which inflates with it, and setupListeners must
        // come after initViews because it uses the views found there.
        this.context = context;
        initViews();
        setupListeners();
    }

    /**
     * 设置控件监听器
     */
    private void setupListeners() {
        // 点击提示后隐藏红包区域
        hintView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDismissed = true;
                redPacketLayout.setVisibility(GONE);
            }
        });

        // 红包
        filterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, the tap does nothing.
                if (viewClickListener != null) {
                    viewClickListener.onClick(view);
                }
            }
        });
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        // Passing true attaches the layout's children directly inside this RelativeLayout, so the
        // lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.main_red_pack_view, this, true);
        timeView = findViewById(R.id.tv_red_pack_time);
        hintView = findViewById(R.id.iv_red_pack_hint);
        redPacketLayout = findViewById(R.id.rl_red_packet);
        redPacketImage = findViewById(R.id.iv_red_packet);
        filterView = findViewById(R.id.view);
        svgaView = findViewById(R.id.svg_red_packet_open);
        // One shared parser from the library is used instead of a new parser per button.
        svgaParser = SVGAParser.Companion.shareParser();
    }

    /**
     * 播放红包打开动画
     */
    private void playOpenAnimation() {
        // svgaDrawable must already be set; both paths in playOpenSvga set it before calling here.
        svgaView.setImageDrawable(svgaDrawable);
        svgaView.setVisibility(VISIBLE);
        redPacketImage.setVisibility(GONE);
        svgaView.closeLoops();
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                // On finish, the animation is hidden and the static packet image comes back,
                // undoing the swap made above.
                if (svgaView != null) {
                    svgaView.setVisibility(GONE);
                    redPacketImage.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {

            }
        });
        svgaView.startAnimation();
    }

    /**
     * @return 红包点击区域
     */
    public View getFilterView() {
        return filterView;
    }

    /**
     * @return 是否关闭提示
     */
    public boolean isHintDismissed() {
        return hintDismissed;
    }

    public void playOpenSvga() {
        if (svgaParser == null) {
            return;
        }
        // The asset is decoded only while no drawable is cached; once a decode succeeds, later
        // calls replay the cached drawable. A failed decode leaves svgaDrawable null, so the next
        // call tries again.
        if (svgaDrawable == null) {
            try {
                svgaParser.decodeFromAssets("svga_red_packet_open.svga", new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity videoItem) {
                        svgaDrawable = new SVGADrawable(videoItem);
                        playOpenAnimation();
                    }

                    @Override
                    public void onError() {
                        Logan.w2("redPacket open svg play error");
                    }
                });
            } catch (Exception e) {
                // Exceptions thrown while starting the decode are logged and swallowed, so no
                // animation plays for that call.
                e.printStackTrace();
                Logan.w2("decode redPacket open svg assets error: " + e.getMessage());
            }
        } else {
            playOpenAnimation();
        }
    }

    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setRedPacketVisibility(int visibility) {
        redPacketLayout.setVisibility(visibility);
    }

    public void setTime(long time) {
        // time is treated as milliseconds. Integer division maps 3000 to 3999 to 3, so every
        // setTime call in that range calls playOpenSvga; for example, ticks at 3500 and 3100 both
        // start it.
        long seconds = time / 1000;
        if (seconds == 3) {
            playOpenSvga();
        }
        // Below one second the countdown view is hidden, though its text is still formatted and
        // set.
        timeView.setVisibility(seconds > 0 ? VISIBLE : GONE);
        String timeStr = LuckyPkgVM.formatTime(time);
        timeView.setText(StringUtils6.toStyledText(timeStr));
    }
}
