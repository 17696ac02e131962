/*
 * Compound view showing a post author's avatar, nickname and post date from a UserInfoData. Each
 * constructor inflates the same layout and wires clicks on the avatar and name to onClick, which
 * forwards the tapped view to a listener set through setOnClickListeners. setData stores the data
 * and binds it at once, and the avatar is loaded through Glide with a default user placeholder.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.information.data.UserInfoData;

public class UserInfoView extends LinearLayout implements View.OnClickListener {
    private STCircleImageView headView;
    private TextView nameView;
    private TextView dateView;
    private TextView attentionView;

    private UserInfoData userInfo;
    /**
     * Separate from the listener View.setOnClickListener stores; it only receives taps on the
     * avatar and the name.
     */
    private OnClickListener clickListener;

    public UserInfoView(Context context) {
        super(context);

        initView();
    }

    public UserInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public UserInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * A null userInfo leaves the views showing whatever they held before.
     */
    private void bindUserInfo() {
        if (userInfo != null) {
            nameView.setText(userInfo.getNickname());

            dateView.setText(userInfo.getPostDate());

            String headImgUrl = userInfo.getHeadImgUrl();
            loadHeadImage(getContext(), headImgUrl, headView);
        }
    }

    private void initView() {
        // Clears children before inflating, so each constructor leaves only one copy of the
        // layout.
        removeAllViews();

        // Inflating with this as attached root returns this view, so the lookups below search this
        // layout's children.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_user_info, this);

        headView = view.findViewById(R.id.iv_user_head_info);
        nameView = view.findViewById(R.id.tv_name_info);
        dateView = view.findViewById(R.id.tv_date_info);
        attentionView = view.findViewById(R.id.tv_attention);

        // Only these two views forward clicks; the attention view gets no listener here.
        headView.setOnClickListener(this);
        nameView.setOnClickListener(this);
    }

    /**
     * The default user image shows while loading and stands in when the load gives nothing.
     */
    public void loadHeadImage(Context context, String url, ImageView imageView) {
        GlideImageLoader2.loadWithPlaceholderId(context, url, imageView, R.drawable.ic_user_default);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            // The tapped view is passed on, so the listener can tell the avatar from the name by
            // id.
            clickListener.onClick(v);
        }
    }

    public void setData(UserInfoData data) {
        this.userInfo = data;

        bindUserInfo();
    }

    /**
     * Setting null stops forwarding; taps on the avatar and name then do nothing.
     */
    public void setOnClickListeners(@Nullable OnClickListener listener) {
        this.clickListener = listener;
    }
}
