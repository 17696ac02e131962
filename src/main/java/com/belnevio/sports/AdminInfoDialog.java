/*
 * Bottom-anchored dialog that shows one chat user's avatar, name, noble icon and wealth icon, plus
 * moderation buttons chosen by the mode passed in. The constructor only stores the context, user
 * and mode. onCreate inflates the layout, sizes the window and calls initViews, which finds the
 * views, wires three dismiss-on-tap handlers and then calls bindUser. bindUser fills the views and
 * attaches click handlers that pass the captured user to the ActionListener and then dismiss. The
 * listener is read at tap time, so setOnActionListener may be called before or after the dialog is
 * shown.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.data.live.ChatUserInfo;
import com.yb.ballworld.main.R;

public class AdminInfoDialog extends Dialog {

    private ImageView avatarView;  // 头像
    private TextView kickOutView;  // 踢人
    private TextView nameView;  // 姓名
    private ImageView nobleIconView;  // 爵位图标
    private ViewGroup buttonLayout;   // 按钮
    private TextView muteButton;  //禁言
    private TextView banDeviceButton; //禁设备
    private TextView banIpButton;  //禁IP

    private Context context;  //上下文 context
    private ChatUserInfo userInfo;  //成员信息

    /**
     * Stays null until setOnActionListener is called; while it is null every action button ignores
     * taps and the dialog stays open.
     */
    private ActionListener actionListener;  //按钮回调
    private int dialogMode; //0: 只显示禁言  1: 显示禁言、禁设备和禁IP  2: 显示禁言和设为房管
    private ImageView wealthIconView; // 富豪图标

    /**
     * bindUser compares dialogMode against these values. They are not final, so reassigning one
     * changes which number selects the anchor or admin layout. Any other value, modeNone included,
     * takes the mute-only branch.
     */
    public static int modeNone = 0;
    public static int modeAnchor = 1;
    public static int modeAdmin = 2;


    public AdminInfoDialog(@NonNull Context context, ChatUserInfo userInfo, int mode) {
        // Views do not exist yet at this point; they are looked up and bound only in onCreate, so
        // user and mode must be supplied here.
        super(context, R.style.LiveGiftDialog);
        this.context = context;
        this.userInfo = userInfo;
        this.dialogMode = mode;
    }

    /**
     * 初始化组件
     */
    private void initViews() {
        avatarView = findViewById(R.id.iv_avatar);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
        nameView = findViewById(R.id.tv_name);
        nobleIconView = findViewById(R.id.iv_noble_level);
        muteButton = findViewById(R.id.bt_bg);
        banDeviceButton = findViewById(R.id.bt_left);
        banIpButton = findViewById(R.id.bt_right);
        wealthIconView = findViewById(R.id.iv_wealth_level);
        kickOutView = findViewById(R.id.tv_kickOut);
        buttonLayout = findViewById(R.id.layout_small_bt);
        View bg = findViewById(R.id.view_bg);
        // -1, -1 is MATCH_PARENT in both directions. These params replace the ones from the layout
        // file, and the top margin of ScreenUtil.getTopOffset() minus 2 pushes the background down
        // from the top.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.setMargins(0, ScreenUtil.getTopOffset() - 2, 0, 0);
        bg.setLayoutParams(params);
        // Close, background and content taps all dismiss the dialog. Action buttons inside the
        // content have their own listeners, so a tap on one of them runs that handler instead.
        bg.setOnClickListener(this::onBackgroundClicked);
        findViewById(com.yb.ballworld.baselib.R.id.rl_content).setOnClickListener(this::onContentClicked);
        //设置数据
        bindUser(userInfo);
    }

    // 点击关闭按钮
    private void onCloseClicked(View v) {
        dismiss();
    }

    // 点击背景
    private void onBackgroundClicked(View v) {
        dismiss();
    }

    // 点击内容区域
    private void onContentClicked(View v) {
        dismiss();
    }

    /**
     * 绑定数据和显示界面
     */
    private void bindUser(ChatUserInfo v) {
        // With no user nothing is bound: the views keep their layout defaults and no action button
        // gets a listener.
        if (v == null) {
            return;
        }
        // Any exception in here is printed and stops binding at that step, leaving later views and
        // listeners unset. For example, a null noble level fails in the equals call below.
        try {
            // Kick-out is hidden only when the noble level string is exactly "5"; any other value,
            // such as "05", shows it.
            if (v.getNobleLevel().equals("5")) {
                kickOutView.setVisibility(View.GONE);
            } else {
                kickOutView.setVisibility(View.VISIBLE);
            }
            nameView.setText(StringUtils3.truncate(v.getNickname(), 7));
            GlideImageLoader2.loadUserAvatar(context, v.getHeadImgUrl(), avatarView);
            //显示爵位图标
            Drawable nobleDrawable = resolveLevelIcon(v.getNobleLevel());
            if (nobleDrawable == null) {
                nobleIconView.setVisibility(View.GONE);
            } else {
                nobleIconView.setVisibility(View.VISIBLE);
                nobleIconView.setImageDrawable(nobleDrawable);
            }
            //显示财富图标
            if (TextUtils.isEmpty(v.getWealthLevelUrl())) {
                wealthIconView.setVisibility(View.GONE);
            } else {
                wealthIconView.setVisibility(View.VISIBLE);
                GlideImageLoader2.loadUserAvatar(context, v.getWealthLevelUrl(), wealthIconView);
            }

            //踢人按钮点击事件
            kickOutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // v is the user captured from bindUser, and view is the tapped widget.
                    // Dismissal happens only after a non-null listener has run.
                    if (actionListener != null) {
                        actionListener.kickOut(v);
                        dismiss();
                    }
                }
            });

            // Button labels reflect the user's mute, device-ban and IP-ban state at bind time.
            // They are never refreshed, because every handler dismisses the dialog.
            if (dialogMode == modeAnchor) {
                muteButton.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
                muteButton.setBackgroundResource(R.drawable.shape_anchor_room_bg);
                muteButton.setText(v.isMute() ? "解除禁言" : "禁发言");
                banDeviceButton.setBackgroundResource(R.drawable.shape_anchor_room_bg);
                banDeviceButton.setText(v.isBanDevice() ? "解禁设备" : "禁设备");
                banIpButton.setBackgroundResource(R.drawable.shape_anchor_room_bg);
                banIpButton.setText(v.isBanIP() ? "解禁IP" : "禁IP");

                // 禁言按钮点击事件
                muteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            actionListener.toggleMute(v);
                            dismiss();
                        }
                    }
                });

                //禁设备按钮点击事件
                banDeviceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            actionListener.toggleBanDevice(v);
                            dismiss();
                        }
                    }
                });

                //禁Ip按钮点击事件
                banIpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            actionListener.toggleBanIp(v);
                            dismiss();
                        }
                    }
                });

            } else if (dialogMode == modeAdmin) {
                // In admin mode the large mute button is hidden and the two small buttons change
                // role. banDeviceButton toggles mute and banIpButton toggles room admin, so the
                // field names do not match what they do here.
                muteButton.setVisibility(View.GONE);
                muteButton.setBackgroundResource(R.drawable.shape_anchor_room_bg);
                buttonLayout.setVisibility(View.VISIBLE);

                banDeviceButton.setBackgroundResource(R.drawable.shape_anchor_room_bg);
                banDeviceButton.setText(v.isMute() ? "解除禁言" : "禁发言");
                banIpButton.setBackgroundResource(R.drawable.shape_anchor_room_bg);
                banIpButton.setText(v.isRoomAdmin() ? "取消房管" : "设为房管");

                // 禁言按钮点击事件
                banDeviceButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            actionListener.toggleMute(v);
                            dismiss();
                        }
                    }
                });

                //设为房管按钮点击事件
                banIpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            actionListener.toggleRoomAdmin(v);
                            dismiss();
                        }
                    }
                });
            } else {
                // Only the large mute button shows here, and the small-button row is hidden. No
                // background resource is set, so the button keeps the one from the layout.
                muteButton.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                muteButton.setText(v.isMute() ? "解除禁言" : "禁发言");
                // 禁言按钮点击事件
                muteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (actionListener != null) {
                            actionListener.toggleMute(v);
                            dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取爵位图标
     */
    private Drawable resolveLevelIcon(String level) {
        // Only a positive parsed level maps to an icon through NobleIconMapper. For example, "3"
        // gives the level-3 drawable, while a result of 0 or below returns null and bindUser hides
        // the icon.
        int levelCode = IconUtils.parseInt(level);
        if (levelCode > 0) {
            return AppContext.getDrawable(NobleIconMapper.getIconRes(levelCode));
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The content view is set outside the try, so an inflation failure propagates. A throw
        // inside the try skips every later step, including initViews.
        setContentView(R.layout.dialog_admin_info_layout);
        try {
            // Touches outside the window do not cancel the dialog, but setCancelable(true) still
            // lets the back key close it.
            setCanceledOnTouchOutside(false);
            setCancelable(true);
            Window window = this.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.width = -1;
            window.setAttributes(attributes);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnActionListener(ActionListener l) {
        this.actionListener = l;
    }

    /**
     * Each callback receives the user bound to the dialog; the dialog changes no state itself.
     * toggleRoomAdmin is wired only in admin mode, and toggleBanDevice and toggleBanIp only in
     * anchor mode.
     */
    public interface ActionListener {
        void toggleMute(ChatUserInfo userInfo);
        void toggleRoomAdmin(ChatUserInfo userInfo);

        void toggleBanDevice(ChatUserInfo userInfo);
        void toggleBanIp(ChatUserInfo userInfo);
        void kickOut(ChatUserInfo userInfo);
    }
}
