/*
 * Renders one video row for a news zone: author block, title, action bar and a NewsPrepareView
 * cover. setData stores the item, and bindData fills the views, then loads the cover both right
 * away and through a callback. The prepare view and the player container are exposed through
 * getters, and this class adds nothing to the container. Unlike the plain video row, it keeps the
 * layout's title margin as is and does not take part in skinning.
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
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.AppConstants3;
import com.dueeeke.videocontroller.component.news.NewsPrepareView;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.information.data.InformationItemData;

/**
 * 资讯专区视频列表Item
 */
public class InfoVideoListZoneItemView extends LinearLayout {

    private UserInfoView userInfoView;
    private TextView titleView;
    private InfoFunctionView functionView;
    /**
     * Set by setData. bindData returns early while it is still null.
     */
    private InformationItemData itemData;
    private NewsPrepareView newsPrepareView;
    private FrameLayout playerContainer;

    public InfoVideoListZoneItemView(Context context) {
        this(context, null);
    }

    public InfoVideoListZoneItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoVideoListZoneItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Author data is only pushed when showUser is true, so a hidden author block may keep the data
     * of an earlier item.
     */
    private void bindData() {
        if (itemData == null) return;
        if (itemData.showUser) {
            userInfoView.setData(itemData.userInfoData);
            userInfoView.setVisibility(VISIBLE);
        } else {
            userInfoView.setVisibility(GONE);
        }
        functionView.setData(itemData.toInfoFunctionItemData());
        if (itemData.isTop) {
            setTitleText(titleView, itemData.title);
        } else {
            // The title is passed through unchanged, with no fallback to an empty string.
            titleView.setText(itemData.title);
        }
        // Each branch sets both a style and a color, so a recycled row is fully restyled.
        if (itemData.gray) {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_959db0_66ffffff);
        } else {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
        }

        // The immediate load fills the cover now. The callback handles any later thumbnail loads
        // that the prepare view starts itself with the same loader.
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
        // Removing existing children first avoids a duplicate layout. Inflating into this attaches
        // the zone video layout and returns this view for the lookups.
        removeAllViews();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_info_video_list_zone_item, this);
        userInfoView = inflate.findViewById(R.id.userInfoView);
        titleView = inflate.findViewById(R.id.tvTitle);
        playerContainer = inflate.findViewById(R.id.player_container);
        newsPrepareView = inflate.findViewById(R.id.newsPrepareView);
        functionView = inflate.findViewById(R.id.infoFunctionView);
    }

    public void setData(InformationItemData data) {
        this.itemData = data;
        bindData();
    }

    /**
     * Only the action bar is wired here. A null listener is tolerated by dispatchFunctionClick.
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
     * The listener is captured when this method runs. Passing null makes taps on the author block
     * do nothing.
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

    public NewsPrepareView getNewsPrepareView() {
        return newsPrepareView;
    }

    public FrameLayout getPlayerContainer() {
        return playerContainer;
    }

    /**
     * Builds the label, a U+3000 ideographic space and the title. Example: a 36 px title size
     * gives a label span of 28, and no color is passed to the span.
     */
    private void setTitleText(TextView textView, String titleText) {
        if (textView == null) {
            return;
        }
        String title = (titleText == null ? "" : titleText);

        // 根据当前TextView的原始字体大小来应用ColoredSizeSpan
        int originalSize = (int) textView.getTextSize();

        String txtTop = AppConstants3.topLabel;
        SpannableString spannableString = new SpannableString(txtTop + "\u3000" + title);
        ColoredSizeSpan topSpan = new ColoredSizeSpan(originalSize - 8);
        // Only the first two characters are covered, so the end index has to change along with the
        // label's length.
        spannableString.setSpan(topSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
