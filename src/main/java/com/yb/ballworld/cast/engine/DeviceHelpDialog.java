/*
 * Help dialog anchored to the bottom in full-screen mode, whose back image dismisses it. In
 * landscape, the scroll area is capped at half the screen height. initData and setListener
 * dereference the views that initView looks up, so initView has to have run first.
 */
package com.yb.ballworld.cast.engine;

import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.belnevio.sports.DensityUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseDialogFragment;

public class DeviceHelpDialog extends BaseDialogFragment {

    private ImageView helpIv;
    private ScrollView scrollView;

    @Override
    protected int getLayoutId() {
        return R.layout.main_dialog_cast_help;
    }

    @Override
    protected void initData() {
        setFullScreen(true);
        setBottom(true);
        // Example: a landscape screen height of 1080 px gives the scroll view a height of 540 px.
        // In portrait, the layout's own height is kept.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int screenHeight = DensityUtils.getScreenHeight(getHostActivity());
            ViewGroup.LayoutParams linearParams = scrollView.getLayoutParams();
            linearParams.height = screenHeight / 2;
            scrollView.setLayoutParams(linearParams);
        }
    }

    @Override
    protected void initView() {
        helpIv = findView(R.id.iv_help_back);
        scrollView = findView(R.id.scrollView);
    }

    @Override
    protected void setListener() {
        // Tapping the back image is the only close action set up here.
        helpIv.setOnClickListener(v -> super.dismiss());
    }
}
