/*
 * Renders one news list row from an InformationItemData. setData stores the item and bindData
 * copies its author, action-bar data, title and image list into child views that initViews looked
 * up once in the constructor. Top items get their title from setTitleText, which puts a smaller,
 * recolored label in front; other items show the plain title. The face listener only reaches the
 * images when bindData builds a new adapter, while the function, row and user listeners are
 * attached to child views as soon as they are set.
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
import com.belnevio.sports.Skinnable;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.multiview.NineGridView;
import com.yb.ballworld.information.data.InformationItemData;
import com.yb.ballworld.information.data.UserInfoData;

/**
 * 资讯列表Item
 */
public class InfoListItemView extends LinearLayout implements Skinnable {

    private UserInfoView userInfoView;
    private View baseLayout;
    private TextView titleView;
    private NineGridView nineGridView;
    private InfoFunctionView functionView;
    /**
     * The item from the last setData call. It is null until then, and bindData does nothing while
     * it is null.
     */
    private InformationItemData itemData;
    private NewsImageAdapter imageAdapter;
    private SingleImageView singleImageView;
    /**
     * Only bindData reads this. A listener set after setData reaches the images only on the next
     * setData call.
     */
    private OnFaceClickListener faceClickListener;

    public InfoListItemView(Context context) {
        this(context, null);
    }

    public InfoListItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InfoListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every call builds a new NewsImageAdapter, so rebinding a recycled row replaces the old image
     * list instead of updating it.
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
        // For items that are not top, textOrEmpty turns a null or empty title into "", so no stale
        // text stays on a reused row.
        if (itemData.isTop) {
            setTitleText(titleView, itemData.title);
        } else {
            titleView.setText(textOrEmpty(itemData.title));
        }
        // Each branch applies a complete style and color pair, so a reused row never keeps the
        // previous item's title color. The gray flag selects the dimmer pair.
        if (itemData.gray) {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_9BA7BD_66ffffff, R.color.skin_959db0_66ffffff);
        } else {
            ColorUtils2.applyTextStyle(titleView, R.style.skin_text_505B71_ccffffff, R.color.skin_505B71_ccffffff);
        }
        // Both visibilities are reset on every bind, so this class never shows the single-image
        // view.
        nineGridView.setVisibility(VISIBLE);
        singleImageView.setVisibility(GONE);
        imageAdapter = new NewsImageAdapter(getContext(), itemData.newsImgs);
        imageAdapter.setListener(faceClickListener);
        nineGridView.setAdapter(imageAdapter);
    }

    private void initViews() {
        // Clearing first stops a second copy of the layout from being added. Inflating with this
        // as the root attaches the layout and returns this view, so the lookups below search its
        // children.
        removeAllViews();
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_info_list_item, this);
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
     * One listener serves both the action bar and the whole row (baseLayout). It receives the
     * clicked view, which lets it tell the two apart. A null listener is allowed, and clicks are
     * then ignored by the dispatch methods.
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
     * The lambda captures the listener given at this call. Passing null makes taps on the user
     * area do nothing.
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

    @Override
    public void applySkin() {
    }

    /**
     * Builds the label, a U+3000 ideographic space and the title. Example: a 42.5 px text size is
     * cast to 42, so the label span gets 34 in the top color, and the title keeps the TextView's
     * size.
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
        // The span covers indices 0 and 1 only. It matches the label exactly only while the label
        // is two characters long, so a label of a different length needs this end index changed.
        spannableString.setSpan(topSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
