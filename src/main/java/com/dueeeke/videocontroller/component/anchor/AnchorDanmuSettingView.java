/*
 * A dismissible overlay panel for the danmu display settings: opacity, text size and a three-way
 * show/hide style. Every constructor inflates the same layout, starts the panel hidden and closes
 * it when the backdrop outside the content is tapped. The control listeners are installed only in
 * attach(), because each one pushes its change to the ControlWrapper and saves it through
 * SharedPreferenceUtil. When play state 1 arrives, onPlayStateChanged reads the saved values back
 * into the controls; setting them can fire those listeners, which applies the values to the player
 * again. Player states 10 and 11 switch the panel between stretched and fixed-width layouts.
 */
package com.dueeeke.videocontroller.component.anchor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.R;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IDanmuSettingComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.dueeeke.videoplayer.util.SharedPreferenceUtil;

/**
 * 弹幕设置界面
 */
public class AnchorDanmuSettingView extends FrameLayout implements IDanmuSettingComponent {

    /**
     * Assigned only in attach(). The listeners that use it are registered in init(), which runs
     * from attach, so no listener can fire before this field is set.
     */
    private ControlWrapper mControlWrapper;


    private LinearLayout mTitleContainer;
    private ViewGroup layoutContent;
    private ViewGroup layoutDanmuStyle;

    private SeekBar seekBar;
    private SeekBar seekBarFont;
    private TextView tvDanmuFont;
    private RadioGroup rgDanmuStyle;
    private TextView tvProgress;

    /**
     * Font slider mapping: progress p gives a size of 18 + p*8/100 sp, so p=0 gives 18 and p=100
     * gives 26.
     */
    private final int DIFF_FONT_SIZE = 8;
    private final int START_FONT_SIZE = 18;

    public AnchorDanmuSettingView(@NonNull Context context) {
        super(context);
        // Stays hidden until showSetting(true) is called.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_danmu_setting_view_layout, this, true);

        mTitleContainer = (LinearLayout) findViewById(R.id.title_container);
        layoutContent = (ViewGroup) findViewById(R.id.layout_conente);
        layoutDanmuStyle = (ViewGroup) findViewById(R.id.layout_danmu_style);

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBarFont = (SeekBar) findViewById(R.id.seekBarFont);
        tvDanmuFont = (TextView) findViewById(R.id.tv_danmuFont);
        rgDanmuStyle = (RadioGroup) findViewById(R.id.radio_group_style);
        tvProgress = (TextView) findViewById(R.id.tv_progress);


        // A tap on the panel's backdrop closes the panel.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });

        // Consume clicks on the content so they don't close the panel
        layoutContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Same setup as the one-argument constructor. Keep all three in step when layout ids change.
     */
    public AnchorDanmuSettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_danmu_setting_view_layout, this, true);

        mTitleContainer = (LinearLayout) findViewById(R.id.title_container);
        layoutContent = (ViewGroup) findViewById(R.id.layout_conente);
        layoutDanmuStyle = (ViewGroup) findViewById(R.id.layout_danmu_style);

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBarFont = (SeekBar) findViewById(R.id.seekBarFont);
        tvDanmuFont = (TextView) findViewById(R.id.tv_danmuFont);
        rgDanmuStyle = (RadioGroup) findViewById(R.id.radio_group_style);
        tvProgress = (TextView) findViewById(R.id.tv_progress);


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });

        // Consume clicks on the content so they don't close the panel
        layoutContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Same setup as the one-argument constructor.
     */
    public AnchorDanmuSettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_danmu_setting_view_layout, this, true);

        mTitleContainer = (LinearLayout) findViewById(R.id.title_container);
        layoutContent = (ViewGroup) findViewById(R.id.layout_conente);
        layoutDanmuStyle = (ViewGroup) findViewById(R.id.layout_danmu_style);

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBarFont = (SeekBar) findViewById(R.id.seekBarFont);
        tvDanmuFont = (TextView) findViewById(R.id.tv_danmuFont);
        rgDanmuStyle = (RadioGroup) findViewById(R.id.radio_group_style);
        tvProgress = (TextView) findViewById(R.id.tv_progress);


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });

        // Consume clicks on the content so they don't close the panel
        layoutContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Registers all three control listeners. A second attach() only replaces them with new ones.
     */
    private void init() {
        rgDanmuStyle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons map to tags as follows: rb_style_01 to 2, rb_style_02 to 0, rb_style_03
                // to 1. This must stay the exact inverse of initDanmuStyle, or a restored state
                // would select the wrong button.
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.rb_style_01) {
                    setDanmuByTag(2);
                } else if (id == R.id.rb_style_02) {
                    setDanmuByTag(0);
                } else if (id == R.id.rb_style_03) {
                    setDanmuByTag(1);
                } else {
                    return;
                }
            }
        });

        seekBarFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Truncation example: progress 50 gives 18+(int)4.0=22, and progress 99 gives
                // 18+(int)7.92=25. The size is saved in sp and converted to px only for the
                // wrapper.
                progress = START_FONT_SIZE + (int) (progress * DIFF_FONT_SIZE / 100f);
                mControlWrapper.setDanmuTextSize(PlayerUtils.sp2px(getContext(), progress));
                SharedPreferenceUtil.getInstance(getContext()).putInt("key_danmu_text_size", progress);

                tvDanmuFont.setText(progress + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Opacity slider. Its progress is a transparency percentage, so it maps inversely to
        // alpha: 0 is opaque and 100 is fully transparent.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvProgress.setText(progress + "%");
                // Example: progress 30 gives (100-30)/100 = 0.7 alpha.
                mControlWrapper.setDanmuAlpha((100 - progress) *1.0f / 100);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saved only when a touch drag ends. A programmatic setProgress during restore
                // therefore does not rewrite the stored value.
                SharedPreferenceUtil.getInstance(getContext()).putInt("key_danmu_alpha", seekBar.getProgress());
            }
        });
    }

    /**
     * An unknown tag falls back to rb_style_02 (tag 0). If the selection actually changes, check()
     * fires the listener in init(), which calls setDanmuByTag and saves the tag again.
     */
    private void initDanmuStyle(int tag) {
        if (rgDanmuStyle == null) {
            return;
        }
        int id = R.id.rb_style_02;
        if (tag == 2) {
            id = R.id.rb_style_01;
        } else if (tag == 1) {
            id = R.id.rb_style_03;
        }
        rgDanmuStyle.check(id);
    }

    /**
     * Tag 0 shows danmu limited to 2 lines, tag 1 shows it with max lines set to 0, and tag 2
     * hides it. Any other tag skips the display calls but is still saved and reported. Exceptions
     * from the wrapper are printed and swallowed.
     */
    private void setDanmuByTag(int tag) {
        try {
            if (tag == 0) {
                mControlWrapper.showDanmu();
                mControlWrapper.setDanmuMaxLines(2);
            } else if (tag == 1) {
                mControlWrapper.showDanmu();
                mControlWrapper.setDanmuMaxLines(0);
            } else if (tag == 2) {
                mControlWrapper.hideDanmu();
            }
            SharedPreferenceUtil.getInstance(getContext()).putInt("key_danmu_swictch", tag);
            // If this notification comes back through onDanmuStateChange with the same tag,
            // check() gets the id that is already selected and fires no listener, so the calls do
            // not loop.
            mControlWrapper.onDanmuStateChange(tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

     private void setTextSize(int textSize) {
        if (seekBarFont == null) {
            return;
        }
        // Inverse of the forward mapping, rounded up so a round trip returns the saved size. For
        // 22: (4*100+7)/8 = 50, and forward gives 18+(int)4.0 = 22. For 25: 707/8 = 88, and
        // forward gives 18+(int)7.04 = 25. Sizes of 18 or less give 0, and SeekBar clamps results
        // above its maximum.
        seekBarFont.setProgress(textSize <= START_FONT_SIZE ? 0 : ((textSize - START_FONT_SIZE) * 100 + DIFF_FONT_SIZE - 1) / DIFF_FONT_SIZE);
    }

    @Override
    public void adjustView(int orientation, int margin) {
        // Sets title padding for orientation codes 0, 1 and 8: left margin for 0, right margin for
        // 8, none for 1. Any other code leaves the padding unchanged.
        if (orientation == 1) {
            mTitleContainer.setPadding(0, 0, 0, 0);
        } else if (orientation == 0) {
            mTitleContainer.setPadding(margin, 0, 0, 0);
        } else if (orientation == 8) {
            mTitleContainer.setPadding(0, 0, margin, 0);
        }
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;

        // Must follow the assignment above, because the listeners call mControlWrapper.
        init();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Restores the saved settings into the controls. Each setProgress fires onProgressChanged
        // only if the value differs, and that call applies the size and alpha to the wrapper. The
        // font listener also writes back the rounded size.
        if (playState == 1){
            //等待就绪完成
            setTextSize(SharedPreferenceUtil.getInstance(getContext()).getInt("key_danmu_text_size"));
            int mProgress = SharedPreferenceUtil.getInstance(getContext()).getInt("key_danmu_alpha");
            seekBar.setProgress(mProgress);

            int anInt = SharedPreferenceUtil.getInstance(getContext()).getInt("key_danmu_swictch");
            initDanmuStyle(anInt);

        }

        // These states close the panel. All other states leave its visibility unchanged.
        switch (playState) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // State 10 stretches the title and sliders and removes the style section. State 11 uses
        // fixed slider widths and makes the style section INVISIBLE, so it keeps its space. Layout
        // failures are printed and ignored.
        switch (playerState) {
            case 10:
            case 11:
                try {
                    ViewGroup.LayoutParams layoutParamsSeekBar = seekBar.getLayoutParams();
                    ViewGroup.LayoutParams layoutParamsSeekBarFont = seekBarFont.getLayoutParams();
                    ViewGroup.LayoutParams layoutParams = mTitleContainer.getLayoutParams();
                    if (playerState == 10) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutDanmuStyle.setVisibility(GONE);
                        layoutParamsSeekBar.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParamsSeekBarFont.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        layoutDanmuStyle.setVisibility(INVISIBLE);
                        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                        layoutParamsSeekBar.width = (int) getResources().getDimension(R.dimen.dp_145);
                        layoutParamsSeekBarFont.width = (int) getResources().getDimension(R.dimen.dp_145);
                    }
                    // The params are set again because changing width fields on an existing params
                    // object does not by itself request a new layout.
                    mTitleContainer.setLayoutParams(layoutParams);
                    seekBar.setLayoutParams(layoutParamsSeekBar);
                    seekBarFont.setLayoutParams(layoutParamsSeekBarFont);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    public void show(Animation animation) {

    }

    @Override
    public void hide(Animation animation) {

    }


    @Override
    public void showSetting(boolean isVisible) {
        if (isVisible) {
            // Raises the panel above its sibling views in the parent so it draws on top of other
            // controller components.
            this.bringToFront();
        }
        this.setVisibility(isVisible ? VISIBLE : GONE);
    }


    @Override
    public void onDanmuStateChange(int danmuState) {
        // Keeps the radio selection in step with a state change made elsewhere. If the selection
        // changes, the listener also applies and saves it.
        initDanmuStyle(danmuState);
    }
}
