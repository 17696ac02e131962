/*
 * Renders one video news row: the author block, the title, the action bar and a NewsPrepareView
 * that holds the cover image. bindData adjusts the title's top margin depending on whether the
 * author is shown, then loads the cover both at once and through a callback on the prepare view.
 * getNewsPrepareView and getPlayerContainer expose the video area to callers, and this class never
 * adds children to the container itself. applySkin only recolors the title, and only once an item
 * has been bound.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ColoredSizeSpan;
import com.belnevio.sports.OnFunctionClickListener;
import com.belnevio.sports.OnViewClickListener;
import com.belnevio.sports.Skinnable;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.AppConstants3;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.information.data.InformationItemData;

public class InfoVideoListItemView extends LinearLayout implements Skinnable {

    private UserInfoView userInfoView;
    private TextView titleView;
    private InfoFunctionView functionView;
    /**
     * Returned by getItemData. It stays null until setData, and while it is null bindData and
     * applySkin do nothing.
     */
    private InformationItemData itemData;
    private NewsPrepareView newsPrepareView;
    private FrameLayout playerContainer;
    /**
     * The title's own LayoutParams object, cached once. bindData changes its topMargin in place on
     * every bind.
     */
    private LinearLayout.LayoutParams layoutParams;

    public InfoVideoListItemView(Context context) {
        this(context, null);
    }

    public InfoVideoListItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoVideoListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The margin is chosen before the title text is set. Example: a visible author gives dp_10 as
     * a top margin and a hidden one gives dp_5, each truncated from float pixels to int.
     */
    private void bindData() {
        if (itemData == null) return;
        if (itemData.showUser) {
            userInfoView.setData(itemData.userInfoData);
            userInfoView.setVisibility(VISIBLE);
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_10);
        } else {
            userInfoView.setVisibility(GONE);
            layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_5);
        }
        // The cached params were changed directly, so setting them again is what makes the new
        // margin take effect in layout.
        titleView.setLayoutParams(layoutParams);
        functionView.setData(itemData.toInfoFunctionItemData());
        if (itemData.isTop) {
            setTitleText(titleView, itemData.title);
        } else {
            // Unlike the image rows, the raw title is passed through here without an empty-string
            // fallback.
            titleView.setText(itemData.title);
        }
        // Both branches apply a complete style and color pair, so a recycled row does not keep the
        // previous item's color.
        if (itemData.gray) {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_959db0_66ffffff);
        } else {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
        }

        // The cover is loaded into R.id.thumb right away. The callback also registers the same
        // loader for any later loads the prepare view requests itself.
        ImageView mImageView = newsPrepareView.findViewById(R.id.thumb);
        newsPrepareView.setThumbURL(itemData.imgUrl);
        newsPrepareView.setOnLoadThumbCallback(new NewsPrepareView.OnLoadThumbCallback() {
            @Override
            public void onLoadThumb(ImageView imageView, String imgUrl) {
                GlideImageLoader2.loadHorizontalIcon(getContext(), imgUrl, imageView);
            }
        });
        GlideImageLoader2.loadHorizontalIcon(getContext(), itemData.imgUrl, mImageView);
    }

    private void initViews() {
        removeAllViews();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_info_video_list_item, this);
        userInfoView = inflate.findViewById(R.id.userInfoView);
        titleView = inflate.findViewById(R.id.tvTitle);
        // The cast requires tvTitle to sit directly inside a LinearLayout in
        // view_info_video_list_item, or it throws ClassCastException.
        layoutParams = (LinearLayout.LayoutParams) titleView.getLayoutParams();
        playerContainer = inflate.findViewById(R.id.player_container);
        newsPrepareView = inflate.findViewById(R.id.newsPrepareView);
        functionView = inflate.findViewById(R.id.infoFunctionView);
    }

    public void setData(InformationItemData data) {
        this.itemData = data;
        bindData();
    }

    /**
     * Only the action bar gets this listener, and there is no whole-row click here. A null
     * listener means taps are ignored.
     */
    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        if (functionView != null) {
            functionView.setOnClickListeners(v -> dispatchFunctionClick(listener, v));
        }
    }

    private static void dispatchFunctionClick(OnFunctionClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * Captures the listener at call time. dispatchUserClick skips a null listener.
     */
    public void setUserClickListener(OnViewClickListener listener) {
        if (userInfoView != null) {
            userInfoView.setOnClickListeners(v -> dispatchUserClick(listener, v));
        }
    }

    private static void dispatchUserClick(OnViewClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    public InformationItemData getItemData() {
        return itemData;
    }

    public NewsPrepareView getNewsPrepareView() {
        return newsPrepareView;
    }

    public FrameLayout getPlayerContainer() {
        return playerContainer;
    }

    /**
     * Sets only the text color and leaves the text style alone. Gray items get the fixed opaque
     * color 0xFFAAAAAA; other items resolve the skin title color again.
     */
    @Override
    public void applySkin() {
        if (titleView != null && itemData != null) {
            titleView.setTextColor(itemData.gray ? 0xFFAAAAAA : ColorUtils2.getColor(getContext(), R.color.skin_comm_title_text_color_ccffffff));
        }
    }

    /**
     * Joins the label, a U+3000 space and the title. Example: a 48 px title gives a top-colored
     * label span of size 40.
     */
    private void setTitleText(TextView textView, String titleText) {
        if (textView == null) {
            return;
        }
        String title = (titleText == null ? "" : titleText);

        // 根据当前TextView的原始字体大小来应用ColoredSizeSpan
        int originalSize = (int) textView.getTextSize();

        int topColor = ColorUtils2.getColor(getContext(), R.color.color_skin_txt_top);
        String txtTop = AppConstants3.topLabel;
        SpannableString spannableString = new SpannableString(txtTop + "\u3000" + title);
        ColoredSizeSpan topSpan = new ColoredSizeSpan(originalSize - 8, topColor);
        // The span covers indices 0 and 1 only, which fits a two-character label. Changing the
        // label's length requires changing this end index.
        spannableString.setSpan(topSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
