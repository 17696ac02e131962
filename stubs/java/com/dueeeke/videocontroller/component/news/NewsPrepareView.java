// Stand-in for the DKVideoPlayer fork (not served): the news list's video cover (thumb, play button); the app loads the thumb and may take over the play tap.
package com.dueeeke.videocontroller.component.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.dueeeke.videocontroller.component.ComponentView;

import cn.jzvd.R;

public class NewsPrepareView extends ComponentView {

    /** 加载封面图 */
    public interface OnLoadThumbCallback {
        void onLoadThumb(ImageView ivControllerPrepareThumb, String url);
    }

    /** 点了播放 */
    public interface OnClickPlayListener {
        void onClickPlay(ImageView ivControllerPlay, String url);
    }

    private final ImageView thumb;
    private final ImageView playButton;
    private final ProgressBar loading;
    private String thumbUrl;
    private OnLoadThumbCallback loadThumbCallback;
    private OnClickPlayListener clickPlayListener;
    private OnClickListener simpleModeClickListener;
    private boolean clickStart;

    public NewsPrepareView(Context context) {
        this(context, null);
    }

    public NewsPrepareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_news_prepare_view, this, true);
        thumb = findViewById(R.id.thumb);
        playButton = findViewById(R.id.start_play);
        loading = findViewById(R.id.loading);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickPlayListener != null) {
                    clickPlayListener.onClickPlay(playButton, thumbUrl);
                } else if (mControlWrapper != null) {
                    mControlWrapper.start();
                }
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSimpleMode() && simpleModeClickListener != null) {
                    simpleModeClickListener.onClick(v);
                } else if (clickStart && mControlWrapper != null) {
                    mControlWrapper.start();
                }
            }
        });
    }

    private boolean isSimpleMode() {
        if (mControlWrapper == null) {
            return false;
        }
        Boolean simple = mControlWrapper.getData("KEY_NEWS_SIMPLE_PORTRAIT_MODE____", Boolean.class);
        return simple != null && simple;
    }

    public void setThumbURL(String url) {
        thumbUrl = url;
        if (loadThumbCallback != null) {
            loadThumbCallback.onLoadThumb(thumb, url);
        }
    }

    public void setOnLoadThumbCallback(OnLoadThumbCallback callback) {
        loadThumbCallback = callback;
        if (callback != null && thumbUrl != null) {
            callback.onLoadThumb(thumb, thumbUrl);
        }
    }

    public void setOnClickPlayListener(OnClickPlayListener listener) {
        clickPlayListener = listener;
    }

    /** 精简模式下点封面 */
    public void setOnSimpleModeClickListener(OnClickListener listener) {
        simpleModeClickListener = listener;
    }

    /** 点封面开始播放 */
    public void setClickStart() {
        clickStart = true;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
            case 8:
                setVisibility(VISIBLE);
                bringToFront();
                playButton.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                break;
            case 1:
                setVisibility(VISIBLE);
                playButton.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
