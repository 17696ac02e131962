/*
 * Builds the rich text for each live-chat row and puts it into one TextView. convert takes one of
 * two paths: a system-notice path for type -1, or a normal path that sets the row background and
 * then adds prefix icons, the coloured nickname and content, and a send-failure marker. Icons that
 * come from URLs are drawn only from the ImageLoader cache. loadImage queues any that are missing,
 * and when the load finishes rxMainListener calls setItemViewContent again on the same TextView,
 * so the row is rebuilt with the cached drawables. The TextView tag holds the pending load so that
 * a recycled view can cancel it, and clickable spans report taps to chatClickListener with a type
 * code.
 */
package com.yb.ballworld.score.ui.detail.adapter.chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ChatLongClickListener;
import com.belnevio.sports.ChatMsgClickListener;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.ImageLoader;
import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.LinkMovementFactory;
import com.belnevio.sports.NobleIconMapper;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.score.R;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdapterFormarquee extends BaseQuickAdapter<ChatMsgBody, BaseViewHolder> {

    /**
     * Fallback text colour. getContentColor uses it when no usable colour is given, and gift and
     * return-reward lines use it when the default skin is not applied.
     */
    private static int default_color = 0xff111111;
    /**
     * half_space is added after most icons as a separator. space is the character that
     * SpanUtils.imageText is given together with each drawable.
     */
    private static String half_space = " ";
    private static String space = "\u3000";


    /**
     * Shared icon cache. Every span builder that draws a URL icon reads from it with
     * getCachedDrawable.
     */
    private ImageLoader imageLoader;
    /**
     * Pixel sizes read once in the constructor and used as drawable bounds by the image span
     * builders.
     */
    private int dp_22;
    private int dp_24;
    private int dp_16;
    private int dp_51;

    /**
     * Never null after construction. An empty value makes isAnchor false for every sender, so no
     * one is treated as the anchor.
     */
    private String anchorUserId;
    private String anchorLevelUrl;

    private ChatMsgClickListener chatClickListener;
    private ChatLongClickListener longClickListener;

    private Context context;

    /**
     * Runs when an image batch started by loadImage completes. It rebuilds the text for the stored
     * view, message and position so the newly cached icons appear. A later rebind of that view
     * cancels the earlier task through the view tag.
     */
    private IndexDataCallback<ImageLoader.ImageLoadTask> rxMainListener = new IndexDataCallback<ImageLoader.ImageLoadTask>() {
        @Override
        public void onMainThread(@NonNull ImageLoader.ImageLoadTask indexData) {
            // Skips a task whose view or message is missing instead of throwing.
            if (indexData != null && indexData.view != null && indexData.body != null) {
                TextView tv = indexData.view;
                setItemViewContent(tv, indexData.body, indexData.position);
            }
        }
    };

    /**
     * The adapter starts with an empty list. Null anchor values are turned into empty strings so
     * later equals and isEmpty checks cannot throw.
     */
    public LiveChatAdapterFormarquee(Context context, String anchorUserId, String anchorLevelUrl) {
        super(R.layout.item_live_chat, new ArrayList<>());
        this.context = context;
        this.imageLoader = new ImageLoader(context);
        this.anchorUserId = anchorUserId == null ? "" : anchorUserId;
        this.anchorLevelUrl = anchorLevelUrl == null ? "" : anchorLevelUrl;
        // getDimension returns float pixels, and the cast drops the fraction, e.g. 24.75 becomes
        // 24.
        this.dp_22 = (int) context.getResources().getDimension(R.dimen.dp_22);
        this.dp_24 = (int) context.getResources().getDimension(R.dimen.dp_24);
        this.dp_16 = (int) context.getResources().getDimension(R.dimen.dp_16);
        this.dp_51 = (int) context.getResources().getDimension(R.dimen.dp_51);
    }


    /**
     * loadImage runs first on both paths, so any unfinished load from this view's previous binding
     * is cancelled before new text is set.
     */
    @Override
    protected void convert(BaseViewHolder helper, ChatMsgBody item, int position) {
        ViewGroup container = (ViewGroup) helper.getView(R.id.container);
        TextView body = (TextView) helper.getView(R.id.userMsgContent);
        loadImage(body, item, position);
        // Without a movement method, the ClickableSpans built below would not receive taps.
        body.setMovementMethod(LinkMovementFactory.getInstance());

        // Type -1 rows use a fixed background colour and show the whole content in one colour.
        // They get no long-press handler, a 33dp minimum height and 2dp vertical margins.
        if (item.getMsgType() == -1) {
            container.setBackgroundColor(ColorUtils2.getColor(mContext,R.color.color_fff8faff_0affffff));

            SkinManager.getInstance().isDefaultSkinApplied();

            body.setText(SpanUtils.colorText(item.getContent(),ColorUtils2.getColor(mContext,R.color.color_f26161)));
            // Clears a long-press handler that a previous binding of this recycled view may have
            // left.
            body.setOnLongClickListener(null);
            container.setMinimumHeight((int) ResUtils.getDimension(R.dimen.dp_33));
            setMargin(container, (int) ResUtils.getDimension(R.dimen.dp_2));
            // Posted so that getLineCount reflects the new text after layout. Multi-line rows get
            // 6dp top and 8dp bottom padding, and single-line rows get none.
            body.post(new Runnable() {
                @Override
                public void run() {
                    int count = body.getLineCount();
                    if (count > 1) {
                        body.setPadding(body.getPaddingLeft(), (int) ResUtils.getDimension(R.dimen.dp_6), body.getPaddingRight(), (int) ResUtils.getDimension(R.dimen.dp_8));
                    } else {
                        body.setPadding(body.getPaddingLeft(), 0, body.getPaddingRight(), 0);
                    }
                }
            });
            // Ends here so the normal background, content and long-press setup is skipped.
            return;
        }

        // The background is set before the content. It resets the height and margins of a recycled
        // row as well as its colour.
        setItemViewBgColor(container, item);
        setItemViewContent(body, item, position);

        // Captures this binding's item and position. Returning false when no listener is set
        // leaves the long press unconsumed.
        body.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null) {
                    longClickListener.onLongClick(item, 0, position);
                    return true;
                }
                return false;
            }
        });
    }

    public void setChatClickListener(ChatMsgClickListener listener) {
        this.chatClickListener = listener;
    }

    public void setLongClickListener(ChatLongClickListener listener) {
        longClickListener = listener;
    }

    /**
     * Gathers icon URLs that are not yet cached: the anchor level icon (only for the anchor's own
     * messages), the sender's wealth image, and the colour-barrage logo for type 11. If none are
     * missing, no task starts and the tag stays null.
     */
    private void loadImage(TextView tv, ChatMsgBody body, int pos) {

        // 取消该 TextView 上一次未完成的加载
        Object tag = tv.getTag();
        // A pending Disposable stored on the tag belongs to the view's previous message, so it is
        // cancelled before any new request starts.
        if (tag != null && tag instanceof Disposable) {
            imageLoader.cancel((Disposable) tag);
        }

        // Cleared first so a row that needs no download does not keep an old handle.
        tv.setTag(null);

        List<ImageLoader.ImageSpec> imageSpecs = new ArrayList<>();

        if (isAnchor(anchorUserId, body.getUserId())) {
            //主播等级
            if (!TextUtils.isEmpty(anchorLevelUrl)) {
                if (imageLoader.getCachedDrawable(anchorLevelUrl) == null) {
                    imageSpecs.add(new ImageLoader.ImageSpec(anchorLevelUrl, 183, 108));
                }
            }
        }

        //财富等级
        if (!TextUtils.isEmpty(body.getWealthImgUrl())) {
            if (imageLoader.getCachedDrawable(body.getWealthImgUrl()) == null) {
                imageSpecs.add(new ImageLoader.ImageSpec(body.getWealthImgUrl(), 282, 108));
            }
        }

        //彩弹
        if (body.getMsgType() == 11) {
            if (!TextUtils.isEmpty(body.getColorBarrageLogoUrl())) {
                if (imageLoader.getCachedDrawable(body.getColorBarrageLogoUrl()) == null) {
                    imageSpecs.add(new ImageLoader.ImageSpec(body.getColorBarrageLogoUrl(), 108, 108));
                }
            }
        }
        // The task handle goes into the tag so that the next loadImage call on this view can
        // cancel it.
        if (!imageSpecs.isEmpty()) {
            ImageLoader.ImageLoadTask imageLoadTask = new ImageLoader.ImageLoadTask(tv, body, pos);
            Disposable task = imageLoader.load(imageSpecs, imageLoadTask, rxMainListener);
            tv.setTag(task);
        }
    }

    /**
     * Adds the nickname, which is clickable with type 0 and followed by two spaces. It then adds a
     * type-specific body whose final piece is collected in contentStr and appended last with a
     * half space. Types 1, 4/8/9, 10, 11, 14, 15 and 17/18 each have their own branch. Every other
     * type, including 0 and link messages, takes its colour from getContentColor.
     */
    private void msgContent(SpannableStringBuilder content, ChatMsgBody body, int pos) {

        // String concatenation turns a null nickname into the text "null:".
        content.append(tintNickName(body.getNickName() + ":", 0xff4171e3, body, pos));

        content.append("  ");

        CharSequence contentStr = null;

        // Type 1 text is orange for noble or wealth users. For other users it is translucent white
        // on the default skin and grey otherwise.
        if (1 == body.getMsgType()) {
            if (isNobleUser(body) || isWealthUser(body)) {
                contentStr = tintContent(body.getContent(), 0xfff54e11, body, pos);
            }else{
                if (SkinManager.getInstance().isDefaultSkinApplied()){
                    contentStr = tintContent(body.getContent(), 0x66ffffff, body, pos);
                }else{
                    contentStr = tintContent(body.getContent(), 0xffb6bfce, body, pos);
                }
            }
        } else if (4 == body.getMsgType()
                || 9 == body.getMsgType()
                || 8 == body.getMsgType()) {
            // These three types get a fixed lead-in whose colour depends on the skin, followed by
            // the content with a count in orange.
            if (SkinManager.getInstance().isDefaultSkinApplied()){
                content.append(tintContent("送给主播 ", 0xe6ffffff, body, pos));
            }else{
                content.append(tintContent("送给主播 ", default_color, body, pos));
            }
            // For example, content "Rose" with count 3 gives "Rose x3".
            contentStr = tintContent(body.getContent() + " x" + body.getCount(), 0xfffe9100, body, pos);
        }else if (10 == body.getMsgType()) {
            // The mount name sits between fixed words, so a null mount name appears as "null".
            contentStr = tintContent("骑着 " + body.getMountName() + " 驾临",  0xff3cbccc, body, pos);
        } else if (15 == body.getMsgType()) {
            contentStr = tintContent(body.getContent(),  0xff3e2cbd, body, pos);
        } else if (14 == body.getMsgType()) {
            // The label embeds the multiple in the text, while the amount from getQzNum becomes
            // the gold-coloured final piece.
            String msgLabel = "通过赠送返奖礼物，获得" + body.getMultiple() + "倍返奖";
            String msgLabel1 = body.getQzNum() + "球钻";

            if (SkinManager.getInstance().isDefaultSkinApplied()){
                content.append(tintContent(msgLabel, 0xe6ffffff, body, pos));
            }else{
                content.append(tintContent(msgLabel, default_color, body, pos));
            }

            contentStr = tintContent(msgLabel1, 0xffd8ad66, body, pos);
        }else if (17 == body.getMsgType() || 18 == body.getMsgType()) {
            contentStr = tintContent(body.getContent(),  0xffd8ad66, body, pos);
        } else if (11 == body.getMsgType()) { // 彩色弹幕
            // The content is appended here, and the final piece is the logo icon.
            if (SkinManager.getInstance().isDefaultSkinApplied()){
                content.append(tintContent(body.getContent(), 0xe6ffffff, body, pos));
            }else{
                content.append(tintContent(body.getContent(), default_color, body, pos));
            }

            // If the logo is not cached yet, the bubble builder returns empty text. The icon
            // appears when the load callback rebuilds the row.
            Drawable d = imageLoader.getCachedDrawable(body.getColorBarrageLogoUrl());
            SpannableStringBuilder spanBubble = createBubbleImageSpan(d);
            contentStr = spanBubble;
        } else {
            // Plain type-0 messages, link messages and all remaining types share this colour.
            int color = getContentColor(body);
            // Type-0 messages that are not links may carry an @-mention, which is shown in front
            // of the message.
            if (0 == body.getMsgType() && !"1".equals(body.getIsLink())) {
                String message = body.getContent();
                if (body.getLinkUserId() != null && !body.getLinkUserId().isEmpty()) {
                    // 艾特信息
                    int linkColor = Color.parseColor("#4171e3");
                    Color.parseColor("#3aa02c");
                    // The sender counts as "self" when the sender's nickname equals the logged-in
                    // user's nickname. The "@name" mention is drawn separately in the link colour.
                    // "&nbsp;" becomes a space, and the mention is then removed from the message
                    // so it isn't shown twice.
                    if (UserSession.getUserInfo() != null && UserSession.getUserInfo().getNickName().equals(body.getNickName())) {
                        //自己
                        String aitInfo = "@" + body.getLinkNickName();
                        String content1 = body.getContent().replaceAll("&nbsp;", " ");
                        content.append(tintNickName(aitInfo, linkColor, body, pos));
                        message = content1.replace(aitInfo, "");
                    } else {
                        //别人
                        String linkNickName = body.getLinkNickName();
                        // In this branch the mention is prefixed with a trailing space and removed
                        // from the raw message, without the &nbsp; replacement used for the
                        // sender's own messages.
                        String linkUserId = body.getLinkUserId();
                        if (linkUserId != null && !linkUserId.isEmpty()) {
                            // For example, link nickname "Bob" and message "@Bob hi" give a
                            // clickable "@Bob " followed by " hi".
                            content.append(tintNickName("@" + linkNickName, linkColor, body, pos));
                            content.append(" ");
                            message = message.replace("@" + linkNickName, "");
                        }
                    }
                }
                // The message with the mention removed is clickable with type 3 and uses the
                // colour from getContentColor.
                contentStr = tintContent(message, color, body, pos);
            } else if ("1".equals(body.getIsLink())) {
                // 链接消息: 前缀 + 链接 + 后缀
                content.append(tintContent(body.getPreLink(), color, body, pos));
                // With no explicit link, the link is the content without its first two and last
                // two characters. For example, "[[abc]]" gives "abc". Content shorter than 4
                // characters gives an empty link, and an empty link gets no clickable span.
                String link = TextUtils.isEmpty(body.getLink()) ? (body.getContent().length() < 4 ? "" : body.getContent().substring(2, body.getContent().length() - 2)) : body.getLink();
                // The link span reports type 4 and is underlined. The text before and after it
                // reports type 3.
                SpannableString linkStr = tintLink(link, 0xff4171e3, body, pos);
                content.append(linkStr);
                SpannableString sufStr = tintContent(body.getSufLink(), color, body, pos);
                contentStr = sufStr;
            } else {
                contentStr = tintContent(body.getContent(), color, body, pos);
            }
        }

        content.append(contentStr);
        // A trailing half space separates the text from the failure icon that msgSuffix may add.
        content.append(half_space);
    }

    /**
     * Icons are always added in this order: lucky package, identity tag, broadcast badge, then
     * either the anchor level (for the anchor) or the noble and wealth icons (for everyone else).
     * Each builder returns empty text when it does not apply, so its append adds nothing.
     */
    private void msgPrefix(SpannableStringBuilder content, ChatMsgBody body, int pos) {
        if (isAnchor(anchorUserId, body.getUserId())) {
            // The anchor always gets identity 3, whatever identity the message carries.
            content.append(createLuckyPackageImageSpan(body.getMsgType()))
                    .append(createIdentityImageSPan(3))
                    .append(createBroadcastImageSpan(body.getMsgType()))
                    .append(createAnchorLevelImageSpan(imageLoader.getCachedDrawable(anchorLevelUrl)));
        } else {
            content.append(createLuckyPackageImageSpan(body.getMsgType()))
                    .append(createIdentityImageSPan(ParseUtils.parseInt(body.getIdentity())))
                    .append(createBroadcastImageSpan(body.getMsgType()))
                    .append(createNobleImageSpan(body, pos))
                    .append(createWealthImageSpan(imageLoader.getCachedDrawable(body.getWealthImgUrl())));
        }
    }

    /**
     * A message with status 2 gets an error icon at the end that reports taps with type 2.
     */
    private void msgSuffix(SpannableStringBuilder content, ChatMsgBody item, int pos) {
        // 发送失败
        if (item.getStatus() == 2) {
            // The start and end are measured around the append so the click span covers exactly
            // the icon text.
            int start = content.length();
            content.append(createMsgFailImageSpan());
            int end = content.length();
            // add click span
            if (end > start) {
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (chatClickListener != null)
                            chatClickListener.onClick(item, 2, pos);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        if (ds != null) {
                            // Transparent colour and no underline, so the span only captures taps
                            // and does not tint the icon text.
                            ds.setColor(0x00000000);
                            ds.setUnderlineText(false);
                        }
                    }
                };
                content.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * convert and the image-load callback both call this, so the same message can be rendered
     * again once its icons are cached. Type 13 uses its own builder. All other types go through
     * prefix, content and suffix in that order, because msgSuffix measures span offsets from the
     * current length.
     */
    private void setItemViewContent(TextView tv, ChatMsgBody body, int pos) {
        if (13 == body.getMsgType()) {
            Drawable wealthDrawable = imageLoader.getCachedDrawable(body.getWealthImgUrl());
            SpannableStringBuilder spsb = createWealthLevelChangeBuilder(body, wealthDrawable);
            tv.setText(spsb);
            return;
        }
        SpannableStringBuilder contentSpsb = new SpannableStringBuilder();
        msgPrefix(contentSpsb, body, pos);
        msgContent(contentSpsb, body, pos);
        msgSuffix(contentSpsb, body, pos);
        tv.setText(contentSpsb);

        // Applies the same line-count padding rule as the type -1 path once layout is done.
        tv.post(new Runnable() {
            @Override
            public void run() {
                int count = tv.getLineCount();
                if (count > 1) {
                    tv.setPadding(tv.getPaddingLeft(), (int) ResUtils.getDimension(R.dimen.dp_6), tv.getPaddingRight(), (int) ResUtils.getDimension(R.dimen.dp_8));
                } else {
                    tv.setPadding(tv.getPaddingLeft(), 0, tv.getPaddingRight(), 0);
                }
            }
        });
    }

    /**
     * True only when a level string exists and NobleIconMapper maps its parsed value to a non-zero
     * icon resource.
     */
    private boolean isNobleUser(ChatMsgBody body) {
        return (body != null && !TextUtils.isEmpty(body.getNobleLevel()) && NobleIconMapper.getIconRes(ParseUtils.parseInt(body.getNobleLevel())) != 0);
    }

    /**
     * True as soon as a wealth image URL is present, whether or not the image has loaded.
     */
    private boolean isWealthUser(ChatMsgBody body) {
        if (body == null) return false;
        return !TextUtils.isEmpty(body.getWealthImgUrl());
    }

    /**
     * The check order keeps an empty anchor id from matching a sender whose user id is also empty.
     */
    private boolean isAnchor(String anchorId, String userId) {
        return !TextUtils.isEmpty(anchorId) && anchorId.equals(userId);
    }

    /**
     * An empty colour or the value #32343a (with or without an ff alpha prefix) counts as unset.
     * Unset colours stay default_color unless the sender is noble or wealthy, which gives orange.
     * Any other value is parsed. After that, the default skin replaces the result with translucent
     * white. Finally, a noble level above 0 with an empty colour forces orange. Example: a noble
     * sender with an empty colour on the default skin ends up orange, because that last check runs
     * after the skin override.
     */
    private int getContentColor(ChatMsgBody body) {
        int color = default_color;
        String def = "#32343a";
        String contentColor = body.getContentColor();

            if (TextUtils.isEmpty(contentColor) ||
                    def.equalsIgnoreCase(contentColor) ||
                    ("#ff"+def).equalsIgnoreCase(contentColor)) {
                if (isNobleUser(body) || isWealthUser(body)) {
                    color = 0xfff54e11; //贵族或财富用户 改变指定的聊天内容文字颜色
                }
            } else {
                try {
                    color = Color.parseColor(contentColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        if (SkinManager.getInstance().isDefaultSkinApplied()){
            color = 0xe6ffffff;
        }

        // 未指定颜色的贵族用户在任何皮肤下都使用贵族颜色
        if (TextUtils.isEmpty(contentColor) && ParseUtils.parseInt(body.getNobleLevel()) > 0) {
            color = 0xfff54e11;
        }

            return color;
    }

    /**
     * Colour 0 means no highlight, so the background is transparent. Highlighted rows get a 33dp
     * minimum height and 2dp margins. Others get 28dp and zero margins, which also resets a
     * recycled row.
     */
    private void setItemViewBgColor(ViewGroup vp, ChatMsgBody body) {
        int color = 0;
        // 判断是否需要改变背景
        if (13 == body.getMsgType()
                || 15 == body.getMsgType()) {
            // Types 13 and 15 always use the highlight colour.
            color = ColorUtils2.getColor(vp.getContext(),R.color.skin_EFF8FF_0AFFFFFF);
        } else if (11 == body.getMsgType()) { //彩弹聊天背景
            // On the default skin, type 11 uses the shared highlight. Otherwise it uses the
            // message's own bottom colour.
            if (SkinManager.getInstance().isDefaultSkinApplied()){
                color = ColorUtils2.getColor(vp.getContext(),R.color.skin_EFF8FF_0AFFFFFF);
            }else{
                // 彩弹消息背景色变化
                String cbColor = body.getColorBarrageBotColor();
                // An empty or unparseable colour leaves color at 0, so the row is laid out as
                // unhighlighted.
                if (!TextUtils.isEmpty(cbColor)) {
                    try {
                        color = Color.parseColor(cbColor);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if ((UserSession.getUserInfo() != null
                && (UserSession.getUserInfo().getUid() + "").equals(body.getLinkUserId()))
                || isNobleUser(body) || isWealthUser(body)) {
            // 艾特自己、贵族和财富用户改变背景色
            color = ColorUtils2.getColor(vp.getContext(),R.color.skin_EFF8FF_0AFFFFFF);
        }
        vp.setBackgroundColor(color);

        if (color != 0){
            vp.setMinimumHeight((int) ResUtils.getDimension(R.dimen.dp_33));
            setMargin(vp, (int) ResUtils.getDimension(R.dimen.dp_2));
        }else{
            vp.setMinimumHeight((int) ResUtils.getDimension(R.dimen.dp_28));
            setMargin(vp, 0);
        }

    }

    /**
     * Sets only the top and bottom margins, and only when the row has RecyclerView.LayoutParams.
     * Any other params are left untouched. The params are set again so the margin change takes
     * effect.
     */
    private void setMargin(View v, int dp) {
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (p != null && p instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) p;
            lp.topMargin = dp;
            lp.bottomMargin = dp;
            v.setLayoutParams(p);
        }
    }

    /**
     * Type code 0 tells the click listener that the nickname was tapped.
     */
    private SpannableString tintNickName(String nickName, int color, ChatMsgBody body, int pos) {
        return tintColorWithClickSpan(nickName, color, body, pos, 0);
    }

    /**
     * Type code 3 marks message text. The same helper colours it and makes it clickable.
     */
    private SpannableString tintContent(String content, int color, ChatMsgBody body, int pos) {
        return tintColorWithClickSpan(content, color, body, pos, 3);
    }

    /**
     * Type code 4 marks a link and draws it underlined.
     */
    private SpannableString tintLink(String content, int color, ChatMsgBody body, int pos) {
        return tintLinkClickSpan(content, color, body, pos, 4);
    }

    /**
     * Colours the whole string through the ClickableSpan's draw state rather than a separate
     * colour span, so one span does both jobs. Empty input gets no span. The listener is read when
     * the tap happens, so setting it later still applies to text built earlier.
     */
    private SpannableString tintColorWithClickSpan(
            String str, final int color, final ChatMsgBody item, final int pos, final int type) {

        SpannableString sp = new SpannableString(StringUtils6.nullToEmpty(str));
        if (sp.length() > 0) {

            int start = 0;

            int end = start + sp.length();


            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (chatClickListener != null)
                        chatClickListener.onClick(item, type, pos);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    if (ds != null) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }
            };
            sp.setSpan(clickableSpan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }

    /**
     * Same as tintColorWithClickSpan, except the text is underlined.
     */
    private SpannableString tintLinkClickSpan(
            String str, final int color, final ChatMsgBody item, final int pos, final int type) {

        SpannableString sp = new SpannableString(StringUtils6.nullToEmpty(str));
        if (sp.length() > 0) {

            int start = 0;

            int end = start + sp.length();

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    if (chatClickListener != null)
                        chatClickListener.onClick(item, type, pos);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    if (ds != null) {
                        ds.setColor(color);
                        ds.setUnderlineText(true);
                    }
                }
            };
            sp.setSpan(clickableSpan, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return sp;
    }




    //主播等级
    private SpannableStringBuilder createAnchorLevelImageSpan(Drawable drawable) {
        // The icon is 1.5 times as wide as dp_24 is high, e.g. 24px gives 36x24. A null drawable,
        // meaning not cached yet, gives empty text.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (drawable != null) {
            drawable.setBounds(0, 0, (int) (dp_24 * 1.5f), dp_24);
            CharSequence imageSpan = SpanUtils.imageText(space, drawable);
            ssb.append(imageSpan);
            ssb.append(half_space);
        }
        return ssb;
    }

    private SpannableStringBuilder createBroadcastImageSpan(int msgType) {

        // Only type 15 gets this badge, sized dp_51 by dp_22.
        if (15 == msgType) {
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_chat_broadcast);
            if (drawable != null) {
                drawable.setBounds(0, 0, dp_51, dp_22);
                CharSequence imageSpan = SpanUtils.imageText(space, drawable);
                ssb.append(imageSpan);
                ssb.append(half_space);
            }
            return ssb;
        }
        return new SpannableStringBuilder();
    }

    private SpannableStringBuilder createIdentityImageSPan(int identity) {

        // Identities 1, 2 and 3 each map to a tag drawable. Any other value, including -1, adds
        // nothing.
        int resId = -1;
        if (identity == 2) {
            resId = R.drawable.ic_tag_chaoguan;
        } else if (identity == 3) {
            resId = R.drawable.ic_tag_zhubo;
        } else if (identity == 1) {
            resId = R.drawable.ic_tag_fangguan;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (resId != -1) {
            Drawable drawable = context.getResources().getDrawable(resId);
            if (drawable != null) {
                // The tag is twice as wide as it is high, e.g. 16px gives 32x16.
                drawable.setBounds(0, 0, (int) (dp_16 * 2), dp_16);
                CharSequence imageSpan = SpanUtils.imageText(space, drawable);
                ssb.append(imageSpan);
                ssb.append(half_space);
            }
        }
        return ssb;
    }

    private SpannableStringBuilder createBubbleImageSpan(Drawable drawable) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The half space comes before the icon because the bubble follows the message text. A null
        // drawable gives empty text.
        if (drawable != null) {
            drawable.setBounds(0, 0, dp_16, dp_16);
            ssb.append(half_space);
            CharSequence imageSpan = SpanUtils.imageText(space, drawable);
            ssb.append(imageSpan);
        }
        return ssb;
    }

    private SpannableStringBuilder createLuckyPackageImageSpan(int msgType) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // Types 17 and 18 get a 20dp square package icon at the front.
        if (msgType == 17 || msgType == 18) {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_lucky_pkg_new2);
            if (drawable != null) {
                drawable.setBounds(0, 0, (int) ResUtils.getDimension(R.dimen.dp_20), (int) ResUtils.getDimension(R.dimen.dp_20));
                CharSequence luckyPackage = SpanUtils.imageText(space, drawable);
                ssb.append(luckyPackage);
                ssb.append(half_space);
            }
        }
        return ssb;
    }

    private SpannableStringBuilder createNobleImageSpan(ChatMsgBody body, int position) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int nobleLevel = ParseUtils.parseInt(body.getNobleLevel());

        // A level of 0 or less adds nothing.
        if (nobleLevel > 0) {
            Drawable d = ResUtils.getDrawable(NobleIconMapper.getIconRes(nobleLevel));
            if (d != null) {
                d.setBounds(0, 0, dp_22, dp_22);
                CharSequence imageSpan = SpanUtils.imageText(space, d);
                ssb.append(imageSpan);
                // The click span, type 1, covers only the icon because it is set before the
                // separator space is appended.
                ssb.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (chatClickListener != null)
                            chatClickListener.onClick(body, 1, position);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(0x00000000);
                            ds.setUnderlineText(false);
                        }
                    }
                }, 0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.append(half_space);
            }
        }
        return ssb;
    }

    /**
     * Builds the whole text for type 13: the wealth icon (omitted while uncached), fixed words,
     * the nickname in blue and the level in orange. No click span is added here.
     */
    private SpannableStringBuilder createWealthLevelChangeBuilder(ChatMsgBody body, Drawable bucketIcon) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(createWealthImageSpan(bucketIcon));
        ssb.append("恭喜");
        ssb.append(SpanUtils.colorText(body.getNickName(), 0xff5383ff));
        ssb.append("财富等级晋升到");
        ssb.append(SpanUtils.colorText(body.getWealthLevel() + "级", 0xfffe9100));
        return ssb;
    }

    private SpannableStringBuilder createWealthImageSpan(Drawable d) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        if (d != null) {
            // The width is dp_22 times 2.25 and the height is dp_24. For example, dp_22 = 22 gives
            // a width of 49, since 49.5 is truncated.
            d.setBounds(0, 0, (int) (dp_22 * 2.25f), dp_24);
            CharSequence imageSpan = SpanUtils.imageText(space, d);
            ssb.append(imageSpan);
            ssb.append(half_space);
        }
        return ssb;
    }

    private SpannableStringBuilder createMsgFailImageSpan() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The half space goes before the icon so it stays apart from the preceding text. A
        // drawable that cannot be resolved gives empty text, and msgSuffix then skips its click
        // span.
        Drawable d = ResUtils.getDrawable(R.drawable.ic_chat_error);
        if (d != null) {
            d.setBounds(0, 0, dp_16, dp_16);
            ssb.append(half_space);
            CharSequence imageSpan = SpanUtils.imageText(space, d);
            ssb.append(imageSpan);
        }
        return ssb;
    }
}
