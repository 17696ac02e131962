/*
 * Shows an article author's header row: avatar, name, time, a follow button and, on the signed-in
 * user's own posts, a status badge. The layout is inflated once in the constructor. setUserInfo
 * then fills it from an InfoDetailUserFollowBean and links avatar and name taps to the user page.
 * Follow taps go out through FollowClickListener. After the caller changes the follow state, it
 * calls showFollowHint with the updated bean so the button animates and updates.
 */
package com.yb.ballworld.information.ui.home.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.GoodView;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.StringDefaults;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.common.widget.FollowLayout;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.InfoDetailUserFollowBean;

public class InfoDetailUserFollowView extends RelativeLayout {

    private Context context;
    private FollowLayout followLayout;
    private ImageView statusView;
    private ImageView avatarView;
    private TextView nameView;
    private TextView timeView;
    private FollowClickListener followClickListener;

    public InfoDetailUserFollowView(Context context) {
        this(context, null);
    }

    public InfoDetailUserFollowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * Clearing children first makes the inflated cell the only child; it is inflated without
     * attaching and then added explicitly.
     */
    private void initView() {
        removeAllViews();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_detail_user_info_follow,this,false);
        addView(view);
        avatarView = view.findViewById(R.id.iv_user_head_info_detial);
        nameView = view.findViewById(R.id.tv_name_detail_info);
        timeView = view.findViewById(R.id.tv_time_detail_info);
        followLayout = view.findViewById(R.id.tv_follow_info_detail);
        statusView = view.findViewById(R.id.ivStatus);
        followLayout.setOnClickListener(this::notifyFollowClick);
    }

    /**
     * The analytics event is recorded only when a listener is registered, so with no listener a
     * tap does nothing.
     */
    private void notifyFollowClick(View view) {
        if (followClickListener != null) {
            Analytics.INSTANCE.trackFollowClick();
            followClickListener.onFollowClick(view);
        }
    }

    /**
     * When bean.isHasFollow() is true a floating "+1" is shown over the follow button, otherwise
     * the hint is reset; either way the button's selected state ends up matching the follow flag.
     */
    public void showFollowHint(View view, @NonNull InfoDetailUserFollowBean bean) {
        GoodView goodView2 = new GoodView(context);
        if (bean.isHasFollow()) {
            goodView2.setText("+1");
            goodView2.show(followLayout);
        } else {
            goodView2.reset();
        }
        followLayout.setSelected(bean.isHasFollow());
    }

    public void setOnFollowClickListener(FollowClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    public void setUserInfo(@NonNull final InfoDetailUserFollowBean bean) {
        // Hide follow button only for the currently logged-in user (self)
        if (String.valueOf(UserSession.getUid2()).equals(bean.getUserId())) {
            // The ids are compared as strings, so a null bean user id never matches and the follow
            // button stays visible. INVISIBLE rather than GONE keeps the button's space in the
            // row. Status "1" and "2" show the badges noted below, "0" shows its own badge, and
            // any other value sets no badge.
            followLayout.setVisibility(View.INVISIBLE);
            String status = bean.getStatus();
            if("0".equals(status)){
                statusView.setImageResource(R.drawable.shz_2);
                statusView.setVisibility(View.VISIBLE);
            }else if("1".equals(status)){
                //审核失败
                statusView.setImageResource(R.drawable.shsb_2);
                statusView.setVisibility(View.VISIBLE);
            }else if("2".equals(status)){
                //审核通过
                statusView.setImageResource(R.drawable.shtg_2);
                statusView.setVisibility(View.VISIBLE);

            }
        } else {
            followLayout.setVisibility(View.VISIBLE);
        }

        nameView.setText(StringDefaults.emptyToDefault(bean.getUserName()));
        timeView.setText(StringDefaults.emptyToDefault(bean.getTime()));
        GlideImageLoader2.loadUserAvatar(context, bean.getUserHeadImg(), avatarView);
        // Listeners are replaced on each call and capture the bean passed in, so taps open the
        // page of the user bound most recently.
        avatarView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsNavigator.openUserPage(context, bean.getUserId());
            }
        });
        nameView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                NewsNavigator.openUserPage(context, bean.getUserId());
            }
        });
        // The selected state is set from the follow flag on every bind, so a reused view does not
        // keep the previous user's state.
        followLayout.setSelected(bean.isHasFollow());
    }

    public interface FollowClickListener {
        void onFollowClick(View view);
    }
}
