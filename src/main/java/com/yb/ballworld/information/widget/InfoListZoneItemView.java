/*
 * Renders one row of a news-zone list, using the same binding flow as the plain news row but
 * inflating the zone layout. setData keeps the item, and bindData fills the author block, action
 * bar, title and nine-grid images. A top title gets a label prefix that is resized but not
 * recolored. This view does not take part in skin switching, so title colors only change when
 * bindData runs again.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ColoredSizeSpan;
import com.belnevio.sports.NewsImageAdapter;
import com.belnevio.sports.OnFaceClickListener;
import com.belnevio.sports.OnFunctionClickListener;
import com.belnevio.sports.OnViewClickListener;
import com.belnevio.sports.AppConstants3;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.information.data.InformationItemData;
import com.yb.ballworld.information.data.UserInfoData;

/**
 * 资讯专区列表Item
 */
public class InfoListZoneItemView extends LinearLayout {

    private UserInfoView userInfoView;
    private View baseLayout;
    private TextView titleView;
    private NineGridView nineGridView;
    private InfoFunctionView functionView;
    /**
     * Null until setData is called, and bindData returns early while it is null.
     */
    private InformationItemData itemData;
    private NewsImageAdapter imageAdapter;
    private SingleImageView singleImageView;
    /**
     * Only used when bindData creates the adapter. Set it before setData, or it takes effect only
     * on the next bind.
     */
    private OnFaceClickListener faceClickListener;

    public InfoListZoneItemView(Context context) {
        this(context, null);
    }

    public InfoListZoneItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoListZoneItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The adapter is recreated on each bind, so each call shows exactly the current item's
     * newsImgs list.
     */
    private void bindData() {
        if (itemData == null) return;
        UserInfoData userInfoData = itemData.userInfoData;
        userInfoView.setData(userInfoData);
        functionView.setData(itemData.toInfoFunctionItemData());
        if (itemData.showUser) {
            userInfoView.setVisibility(VISIBLE);
        } else {
            userInfoView.setVisibility(GONE);
        }
        // Non-top titles go through textOrEmpty, which maps null and empty strings to "" before
        // they are displayed.
        if (itemData.isTop) {
            setTitleText(titleView, itemData.title);
        } else {
            titleView.setText(textOrEmpty(itemData.title));
        }
        // Both branches set a full style and color pair, so nothing from a previously bound item
        // is left over.
        if (itemData.gray) {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_959db0_66ffffff);
        } else {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
        }
        // These visibilities are forced on every bind, so the single-image view always stays
        // hidden here.
        nineGridView.setVisibility(VISIBLE);
        singleImageView.setVisibility(GONE);
        imageAdapter = new NewsImageAdapter(getContext(), itemData.newsImgs);
        imageAdapter.setListener(faceClickListener);
        nineGridView.setAdapter(imageAdapter);
    }

    private void initViews() {
        // Removing existing children first prevents a duplicate layout. The inflate call attaches
        // view_info_list_zone_item to this view and returns this view.
        removeAllViews();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_info_list_zone_item, this);
        baseLayout = inflate.findViewById(R.id.baseLayout);
        userInfoView = inflate.findViewById(R.id.userInfoView);
        titleView = inflate.findViewById(R.id.tvTitle);
        nineGridView = inflate.findViewById(R.id.nineGridView);
        functionView = inflate.findViewById(R.id.infoFunctionView);
        singleImageView = inflate.findViewById(R.id.singleImageView);
    }

    private String textOrEmpty(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public void setData(InformationItemData data) {
        this.itemData = data;
        bindData();
    }

    public void setOnFaceClickListener(OnFaceClickListener listener) {
        faceClickListener = listener;
    }

    /**
     * The same listener handles taps on the action bar and on the whole row; the view passed to it
     * tells them apart. A null listener leaves both areas inert.
     */
    public void setOnFunctionClickListener(OnFunctionClickListener listener) {
        if (functionView != null) {
            functionView.setOnClickListeners(v -> dispatchFunctionClick(listener, v));
        }
        if (baseLayout != null) {
            baseLayout.setOnClickListener(v -> dispatchBaseClick(listener, v));
        }
    }

    private static void dispatchFunctionClick(OnFunctionClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    private static void dispatchBaseClick(OnFunctionClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(v);
        }
    }

    /**
     * The listener is captured when this is called. A null listener is tolerated by
     * dispatchUserClick.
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


    /**
     * Prefixes the title with the label and a U+3000 ideographic space. Example: a 30 px title
     * yields a label span size of 22. No color is passed, unlike the colored span used elsewhere.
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
        // The span covers only the first two characters of the combined text. If the label's
        // length changes, this end index must change with it.
        spannableString.setSpan(topSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

}
