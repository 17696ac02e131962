/*
 * Full-screen dialog for registration gifts. onCreate inflates the layout and wires the views
 * through initViews. Callers then fill it with showWithGifts, refreshGifts or showGiftData. The
 * gift list is shown in a RecyclerView, and refreshGifts clears and refills the gifts list and
 * then notifies the adapter. List taps and the register button report to a GiftClickListener.
 * showReceiveState overlays an animation or image for a received gift, and showNotReceived
 * switches to a hint panel. Layout height and background depend on UserManager.isLogin. The view
 * fields exist only after onCreate.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalmebex.sncomponent.loglib.Logan;
import com.zalmebex.sncomponent.svgalib.SVGADrawable;
import com.zalmebex.sncomponent.svgalib.SVGAImageView;
import com.zalmebex.sncomponent.svgalib.SVGAParser;
import com.zalmebex.sncomponent.svgalib.SVGAVideoEntity;
import com.yb.ballworld.baselib.data.live.data.itemdata.LoginGift;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.gift.RegisterListAdapter;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RegisterGiftDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the tapped gift, or null when the register button is tapped or the row is out of
     * range.
     */
    public interface GiftClickListener {
        void onGiftClick(LoginGift LoginGift);
    }

    //  svga 显示动画
    private SVGAImageView svgaGiftAnim;
    //    svga 解析器
    private SVGAParser svgParser;
    //登录领取礼物
    private GiftClickListener giftClickListener;

    //礼物数据
    private List<LoginGift> gifts = new ArrayList<>();
    //礼物列表
    private RecyclerView recyclerView;
    //礼物列表适配器
    private RegisterListAdapter registerAdapter;
    //领取礼物
    private RelativeLayout registerTypeLayout;
    /**
     * Holds the gift list; it is shown or hidden opposite to receiveNotFrame.
     */
    private FrameLayout hasGiftListLayout;
    // 领取成功
    private FrameLayout receiveFrame;
    private ImageView receiveImage;
    private SVGAImageView svgaReceive;
    //立即注册
    private TextView registerButton;
    /**
     * Shown inside receiveFrame, instead of any media, for a type "3" prize on first login.
     */
    private RelativeLayout receiveNotLayout;
    /**
     * Panel with the hint text and a back link; showNotReceived reveals it.
     */
    private FrameLayout receiveNotFrame;
    private TextView registerHint;

    public RegisterGiftDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    private void initViews() {
        svgaGiftAnim = findViewById(R.id.svg_gift_anim);
        ImageView ivBack = findViewById(R.id.iv_activities_back);
        // The shared parser is kept and initialised with the app context before any decoding.
        svgParser = SVGAParser.Companion.shareParser();
        SVGAParser.Companion.shareParser().init(AppContext.getContext());
        receiveFrame = findViewById(R.id.frame_receive);
        svgaReceive = findViewById(R.id.svg_receive);
        receiveImage = findViewById(R.id.iv_receive);
        receiveNotLayout = findViewById(R.id.rl_receive_not);
        registerTypeLayout = findViewById(R.id.rl_register_gift_type);
        hasGiftListLayout = findViewById(R.id.frame_has_gift_list_layout);
        registerButton = findViewById(R.id.tv_in_register);
        // The list and its info text are looked up inside hasGiftListLayout rather than across the
        // whole dialog.
        recyclerView = hasGiftListLayout.findViewById(R.id.rv_register_gift);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // refreshGifts clears and refills gifts, then notifies this adapter.
        registerAdapter = new RegisterListAdapter(gifts);
        recyclerView.setAdapter(registerAdapter);
        TextView tvInfo = hasGiftListLayout.findViewById(R.id.tv_in_info);
        receiveNotFrame = findViewById(R.id.frame_receive_not_layout);
        TextView tvInfo2 = receiveNotFrame.findViewById(R.id.tv_not_receive_info);
        registerHint = receiveNotFrame.findViewById(R.id.tv_register_hint);
        LinearLayout llBackRegister = receiveNotFrame.findViewById(R.id.ll_back_register_gift);
        ivBack.setOnClickListener(this);
        llBackRegister.setOnClickListener(this);
        tvInfo2.setOnClickListener(this);
        tvInfo.setOnClickListener(this);
        receiveFrame.setOnClickListener(this);
        registerButton.setOnClickListener(this);
        setItemChildClickListener();
    }

    /**
     * 加载礼物 系统自带的svga
     */
    private void loadIconSvga() {
        // Skipped when initViews never assigned the parser.
        if (svgParser == null) {
            return;
        }
        try {
            // Decodes a bundled asset; decoding errors are ignored and the view keeps its previous
            // content.
            svgParser.decodeFromAssets("svga_activities_icon.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                    SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                    // The view is checked again because decoding completes through a callback.
                    if (svgaGiftAnim == null) return;
                    svgaGiftAnim.setImageDrawable(drawable);
                    svgaGiftAnim.startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    点击领取的事件
    private void setItemChildClickListener() {
        registerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            private long lastClickTime = 0;

            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Taps within 600 ms of the last accepted tap are ignored; taps at 1000 and 1400
                // count only once.
                if (System.currentTimeMillis() - lastClickTime < 600) return;
                lastClickTime = System.currentTimeMillis();
                int id = view.getId();
                if (id == R.id.rl_receive_tab1) {
                    if (giftClickListener == null) {
                        return;
                    }
                    // A position past the end of the list reports null instead of throwing.
                    boolean uiChangeIn = gifts.size() > position;
                    giftClickListener.onGiftClick(uiChangeIn ? gifts.get(position) : null);
                }
            }
        });
    }

    /**
     * Builds the styled hint for the not-received panel and sets it on registerHint when it
     * exists.
     */
    private void showHintText() {
        String hintStr = "小斗：“亲爱的星河赛事用户”\n研发人员为了上新活动都快被运营折磨秃头啦！\n活动期待值 99.99999999999%\n即将呈现，敬请期待！ coming soon\n\n小斗在透漏一个 小秘密！\n球钻，贵族，喇叭，通通送送送！\n\n感谢您的关注与支持！";
        SpannableString hintSpan = new SpannableString(hintStr);

        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#ff8500"));
        AbsoluteSizeSpan headerSpan = new AbsoluteSizeSpan(13, true);
        AbsoluteSizeSpan contentSpan = new AbsoluteSizeSpan(11, true);
        AbsoluteSizeSpan endSpan = new AbsoluteSizeSpan(11, true);
        // Characters 96 to 113 are orange at 13dp, 113 to 123 are 11dp, and 0 to 96 are 11dp.
        hintSpan.setSpan(span, 96, 113, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hintSpan.setSpan(headerSpan, 96, 113, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hintSpan.setSpan(contentSpan, 113, 123, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        hintSpan.setSpan(endSpan, 0, 96, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        if (registerHint != null) registerHint.setText(hintSpan);
    }

    /**
     * Shows the list and the register button first. Logged-in users then lose the button and get
     * img_bg with dp_294 height; others get img_bg_2 with dp_334.
     */
    public void updateRegisterLayout() {
        hasGiftListLayout.setVisibility(View.VISIBLE);
        receiveNotFrame.setVisibility(View.GONE);
        registerButton.setVisibility(View.VISIBLE);
        // The cast requires the parent of registerTypeLayout to be a LinearLayout.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) registerTypeLayout.getLayoutParams();
        if (UserManager.isLogin()) {
            registerTypeLayout.setBackgroundResource(R.drawable.img_bg);
            registerButton.setVisibility(View.GONE);
            params.height = (int) (getContext().getResources().getDimension(R.dimen.dp_294));
        } else {
            registerTypeLayout.setBackgroundResource(R.drawable.img_bg_2);
            params.height = (int) (getContext().getResources().getDimension(R.dimen.dp_334));
        }
        registerTypeLayout.setLayoutParams(params);
    }

    /**
     * The gifts are refreshed first, which also resets the layout, and then the received state is
     * shown on top.
     */
    public void showGiftData(LoginGift gift, List<LoginGift> gifts, String firstLogin) {
        refreshGifts(gifts);
        showReceiveState(gift, firstLogin);
    }


    public void showReceiveState(LoginGift gift, String firstLogin) {
        // A null gift leaves the received overlay unchanged.
        if (gift == null) return;
        receiveFrame.setVisibility(View.VISIBLE);
        receiveImage.setVisibility(View.GONE);
        svgaReceive.setVisibility(View.GONE);
        receiveNotLayout.setVisibility(View.GONE);
        // Both strings must be non-null. Prize type "3" with firstLogin "1" shows receiveNotLayout
        // and skips the media.
        if (gift.getPrizeType().equals("3") &&  firstLogin.equals("1")) {
            receiveNotLayout.setVisibility(View.VISIBLE);
            return;
        }
        // With no image, the overlay stays visible with nothing inside.
        if (TextUtils.isEmpty(gift.getAppOpenImg())) return;

        String appOpenImg = gift.getAppOpenImg();

        // Names ending in ".svga" or "svg" are decoded from the URL; ".gif" and every other name
        // go to ImageLoader the same way.
        if (appOpenImg.endsWith(".svga") || appOpenImg.endsWith("svg")) {
            try {
                if (svgParser == null) {
                    return;
                }
                svgaReceive.setVisibility(View.VISIBLE);
                // A malformed address makes new URL throw. The catch logs it, leaving svgaReceive
                // visible but empty.
                svgParser.decodeFromURL(new URL(appOpenImg), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        if (svgaReceive == null) return;
                        svgaReceive.setImageDrawable(drawable);
                        svgaReceive.startAnimation();
                    }

                    @Override
                    public void onError() {
                        Logan.w4("noble register_gift svg play error");
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (appOpenImg.endsWith(".gif")) {
            receiveImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), appOpenImg, receiveImage);
        } else {
            receiveImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getContext(), appOpenImg, receiveImage);
        }
    }

    public void showWithGifts(List<LoginGift> gifts) {
        // show() runs first so that onCreate has created the views before they are updated.
        show();
        updateRegisterLayout();
        refreshGifts(gifts);
    }

    public void showNotReceived() {
        // Both panels must exist; otherwise the call does nothing.
        boolean b = receiveNotFrame != null && hasGiftListLayout != null;
        if (b) {
            hasGiftListLayout.setVisibility(View.GONE);
            receiveNotFrame.setVisibility(View.VISIBLE);
            showHintText();
        }
    }

    /**
     * gifts must be non-null for addAll. The call also resets the layout and restarts the icon
     * animation.
     */
    public void refreshGifts(List<LoginGift> gifts) {
        this.gifts.clear();
        this.gifts.addAll(gifts);
        registerAdapter.notifyDataSetChanged();
        updateRegisterLayout();
        loadIconSvga();
    }

    @Override
    public void onClick(View v) {
        // A view id picks the action: info links, the register button, the two back controls, or a
        // tap on the overlay.
        if (v == null) return;
        int id = v.getId();
        if (id == R.id.tv_not_receive_info || id == R.id.tv_in_info) {
            // Both info texts open the same web page.
            WebActivity.start(getContext(), WebUrlProvider.getLiveBroadcastTextUrl(), "活动详情", true,-1);
        } else if (id == R.id.tv_in_register) {
            //  立即注册
            if (giftClickListener != null) {
                // null tells the listener that the register button, not a list item, was tapped.
                giftClickListener.onGiftClick(null);
            }
        } else if (id == R.id.iv_activities_back) {
//            返回
            if (receiveFrame.getVisibility() == View.VISIBLE) {
                receiveFrame.setVisibility(View.GONE);
            } else {
                dismiss();
            }
        } else if (id == R.id.ll_back_register_gift) {
            //  返回
            hasGiftListLayout.setVisibility(View.VISIBLE);
            receiveNotFrame.setVisibility(View.GONE);
        } else if (id == R.id.frame_receive) {
            receiveFrame.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_register_gift);
        // Failures in window setup or view lookup are only logged, so later methods may find null
        // fields.
        try {
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            // Stretches the dialog window to fill the screen in both directions.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any earlier listener; passing null stops click reports.
     */
    public void setOnGetBtClickListener(GiftClickListener giftClickListener) {
        this.giftClickListener = giftClickListener;
    }
}
