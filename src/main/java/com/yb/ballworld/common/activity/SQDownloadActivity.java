/*
 * Shows a promotion for a sister app, with a download button and a close button. The opener passes
 * a mode and a VersionSQ. The mode decides whether the image path is shown as a still image,
 * decoded and played as an SVGA animation, or not shown at all. Tapping download asks VersionApi
 * for a download page URL, opens it through AppContext and closes this page; a failure only shows
 * a toast.
 */
package com.yb.ballworld.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.VersionApi;
import com.bumptech.glide.Glide;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.databinding.CommonActivitySqDownloadBinding;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.VersionSQ;
import com.zalmebex.sncomponent.svgalib.SVGADrawable;
import com.zalmebex.sncomponent.svgalib.SVGAParser;
import com.zalmebex.sncomponent.svgalib.SVGAVideoEntity;

import java.net.URL;

/**
 * 姊妹 app 的下载推荐页（SqVersionHelper 打开）：mode 1 显示已预加载的推荐图，mode 2 播放推荐动画
 * （svga），mode 0 只有下载按钮。点下载向服务器取 h5 下载页地址并打开；点关闭离开。
 */
public class SQDownloadActivity extends BaseRefreshActivity {

    private CommonActivitySqDownloadBinding binding;
    private VersionSQ sq;
    private int mode;
    private final VersionApi api = new VersionApi();

    public static void start(Activity activity, int mode, VersionSQ sq) {
        // Nothing is opened without an activity and data.
        if (activity == null || sq == null) {
            return;
        }
        Intent intent = new Intent(activity, SQDownloadActivity.class);
        intent.putExtra("mode", mode);
        intent.putExtra("sq", sq);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_activity_sq_download;
    }

    @Override
    public void initVM() {
        // The extras are read here because BaseActivity calls initVM before initView, which needs
        // mode and sq. A missing mode means 0.
        mode = getIntent().getIntExtra("mode", 0);
        sq = (VersionSQ) getIntent().getSerializableExtra("sq");
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The base class has already set the layout, so the binding is attached to the content
        // view's first child instead of inflating the layout again.
        binding = CommonActivitySqDownloadBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.ivCommonDialogSqClose.setOnClickListener(v -> finish());
        binding.ivCommonDialogSqDownload.setOnClickListener(v -> openDownloadPage());
        // Example: mode 2 with an empty image path falls through both branches, which leaves only
        // the buttons.
        String img = sq == null ? null : sq.getImgPath();
        if (mode == 1 && !TextUtils.isEmpty(img)) {
            binding.ivCommonDialogSqBg.setVisibility(View.VISIBLE);
            Glide.with(this).load(img).into(binding.ivCommonDialogSqBg);
        } else if (mode == 2 && !TextUtils.isEmpty(img)) {
            binding.sivCommonDialogSqSvg.setVisibility(View.VISIBLE);
            playSvga(img);
        }
    }

    private void playSvga(String img) {
        try {
            // new URL throws on a malformed path. The catch below then leaves the animation view
            // without a drawable.
            SVGAParser.Companion.shareParser().decodeFromURL(new URL(img), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    // The decode finishes later. If the page is already closing by then, the
                    // result is dropped.
                    if (isFinishing()) {
                        return;
                    }
                    binding.sivCommonDialogSqSvg.setImageDrawable(new SVGADrawable(videoItem));
                    binding.sivCommonDialogSqSvg.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openDownloadPage() {
        api.getDownloadUrl(new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String url) {
                // An empty URL does nothing, and the page stays open.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // The page closes only after the link has been handed off.
                AppContext.openLink(url);
                finish();
            }

            @Override
            public void onFailed(int code, String msg) {
                // The server's message is shown as it is.
                ToastUtils.showToast(msg);
            }
        });
    }

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void processClick(View v) {
    }
}
