/*
 * Renders chat messages as rows of a RecyclerView list, building each row's text as one spannable
 * string of inline icons, a clickable nickname, the message body and an optional send-failure
 * icon. The convert method is the entry point: it cancels the view's previous image load and
 * starts a new one for any icons not yet cached, then picks the row background and renders the
 * text from whatever is cached now. When the load callback fires, setItemViewContent runs again so
 * the fetched icons appear. Clicks go to the chat click listener with a type code (0 nickname, 1
 * noble badge, 2 failure icon, 3 content, 4 link), and long presses go to the long-click listener.
 */
package com.yb.ballworld.score.ui.detail.adapter;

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
import com.belnevio.sports.ChatMsgClickListener;
import com.belnevio.sports.ChatLongClickListener;
import com.belnevio.sports.IndexDataCallback;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.ImageLoader;
import com.belnevio.sports.ImageLoader.ImageSpec;
import com.belnevio.sports.ImageLoader.ImageLoadTask;
import com.belnevio.sports.NobleIconMapper;
import com.belnevio.sports.LinkMovementFactory;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class LiveChatAdapterMatch extends BaseQuickAdapter<ChatMsgBody, BaseViewHolder> {

    /**
     * Kept for resource lookups in the constructor and the identity icon; other helpers use
     * mContext or ResUtils instead.
     */
    private Context context;
    /**
     * Shared by every row: it holds the icon cache read during rendering and runs the loads
     * started in loadImage.
     */
    private ImageLoader imageLoader;
    /**
     * Never null after construction; an empty value means no sender is ever treated as the anchor,
     * because isAnchor rejects an empty id.
     */
    private String anchorUserId;
    /**
     * Icon address for the anchor's level badge; empty skips both the fetch and the badge, since
     * getCachedDrawable then has nothing to return.
     */
    private String anchorLevelUrl;

    /**
     * Text colour for plain content, used whenever a message has no usable colour of its own.
     */
    private static int default_color = 0xff111111;

    /**
     * Pixel sizes read once from dimension resources and cast to int, so fractional pixels are
     * dropped; they set the bounds of the inline icons.
     */
    private int dp_22, dp_24, dp_16, dp_51;
    /**
     * Read when a click happens, not when the span is built, so setting a listener later also
     * reaches rows already bound.
     */
    private ChatMsgClickListener chatClickListener;
    private ChatLongClickListener longClickListener;

    /**
     * Null ids or addresses are turned into empty strings so the equals and isEmpty checks below
     * never meet null.
     */
    public LiveChatAdapterMatch(Context context, String anchorUserId, String anchorLevelUrl) {
        super(R.layout.item_live_chat, new ArrayList<>());
        this.context = context;
        this.imageLoader = new ImageLoader(context);
        if (anchorLevelUrl == null) {
            anchorLevelUrl = "";
        }
        if (anchorUserId == null) {
            anchorUserId = "";
        }
        this.anchorUserId = anchorUserId;
        this.anchorLevelUrl = anchorLevelUrl;

        this.dp_22 = (int) context.getResources().getDimension(R.dimen.dp_22);
        this.dp_24 = (int) context.getResources().getDimension(R.dimen.dp_24);
        this.dp_16 = (int) context.getResources().getDimension(R.dimen.dp_16);
        this.dp_51 = (int) context.getResources().getDimension(R.dimen.dp_51);
    }

    /**
     * An ASCII space that separates an icon from the text next to it.
     */
    private static String half_space = " ";
    /**
     * A full-width ideographic space; each image span covers one of these, so one icon takes
     * exactly one character in the builder.
     */
    private static String space = "　";

    /**
     * Returns an empty builder when the drawable is missing, so a badge that is still loading
     * simply leaves no gap. The bounds keep a 3:2 ratio; with dp_24 at 24 px the badge is 36 by
     * 24.
     */
    private SpannableStringBuilder createAnchorLevelImageSpan(Drawable levelD) {
        SpannableStringBuilder levelBuilder = new SpannableStringBuilder();
        if (levelD != null) {

            levelD.setBounds(0, 0,
                    (int) (1.5 * dp_24),
                    dp_24);
            levelBuilder.append(SpanUtils.createImageSpan(space, levelD));
            //图片和文字空一格
            levelBuilder.append(half_space);
        }
        return levelBuilder;
    }

    /**
     * Only type 15 messages get this icon; every other type returns an empty builder that adds
     * nothing when appended.
     */
    private SpannableStringBuilder createBroadcastImageSpan(int msgType) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (msgType == 15) {
            Drawable d = mContext.getResources().getDrawable(R.drawable.ic_chat_broadcast);
            if (d != null) {
                d.setBounds(0, 0,
                        dp_51,
                        dp_22);
                builder.append(SpanUtils.createImageSpan(space, d));
                //图片和文字空一格
                builder.append(half_space);
            }
        }
        return builder;
    }

    /**
     * Unlike the prefix icons, the space comes before the image because this icon trails the
     * message text.
     */
    private SpannableStringBuilder createBubbleImageSpan(Drawable bubbleD) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (bubbleD != null) {

            bubbleD.setBounds(0, 0,
                    dp_16,
                    dp_16);
            builder.append(half_space);
            builder.append(SpanUtils.createImageSpan(space, bubbleD));
        }
        return builder;
    }

    /**
     * Maps the identity code to a tag icon: 2, 3 and 1 each pick their own drawable, and any other
     * code (including 0 from a failed parse) leaves identityRes at -1, so nothing is added. The
     * tag is twice as wide as it is tall.
     */
    private SpannableStringBuilder createIdentityImageSPan(int identityType) {
        Drawable identityD;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int identityRes = -1;
        if (identityType == 2) {
            identityRes = R.drawable.ic_tag_chaoguan;
        } else if (identityType == 3) {
            identityRes = R.drawable.ic_tag_zhubo;
        } else if (identityType == 1) {
            identityRes = R.drawable.ic_tag_fangguan;
        }

        if (identityRes != -1) {
            // 设置身份标签
            identityD = context.getResources().getDrawable(identityRes);
            if (identityD != null) {
                identityD.setBounds(0, 0,
                        (int) (2 * (dp_16)),
                        dp_16);
                builder.append(SpanUtils.createImageSpan(space, identityD));
                builder.append(half_space);
            }
        }
        return builder;
    }

    /**
     * Types 17 and 18 share this icon; its size comes from ResUtils instead of the cached fields.
     */
    private SpannableStringBuilder createLuckyPackageImageSpan(int msgType) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (msgType == 17 || msgType == 18) {
            Drawable d = mContext.getResources().getDrawable(R.drawable.ic_lucky_pkg_new2);
            if (d != null) {
                d.setBounds(0, 0, (int) ResUtils.getDimension(R.dimen.dp_20), (int) ResUtils.getDimension(R.dimen.dp_20));
                builder.append(SpanUtils.createImageSpan(space, d));
                builder.append(half_space);
            }
        }
        return builder;
    }

    /**
     * Leading space keeps the icon apart from the text it follows; with no drawable the builder
     * stays empty, and msgSuffix checks for that.
     */
    private SpannableStringBuilder createMsgFailImageSpan() {
        Drawable failD;
        SpannableStringBuilder failBuilder;
        failBuilder = new SpannableStringBuilder();
        failD = ResUtils.getDrawable(R.drawable.ic_chat_error);
        if (failD != null) {

            failD.setBounds(0, 0,
                    dp_16,
                    dp_16);
            failBuilder.append(half_space);
            failBuilder.append(SpanUtils.createImageSpan(space, failD));
        }
        return failBuilder;
    }

    /**
     * Only a noble level that parses above zero gets a badge. The clickable span covers just the
     * image character and is attached before the trailing space is appended, so the space is not
     * clickable; the transparent paint keeps the span from tinting anything.
     */
    private SpannableStringBuilder createNobleImageSpan(final ChatMsgBody item, final int position) {
        SpannableStringBuilder nobleBuilder;
        Drawable nobleD;
        nobleBuilder = new SpannableStringBuilder();
        int nobleType = ParseUtils.parseInt(item.getNobleLevel());
        if (nobleType > 0) {
            int nobleRes = NobleIconMapper.getIconRes(nobleType);
            // 设置贵族徽章
            nobleD = ResUtils.getDrawable(nobleRes);
            if (nobleD != null) {
                nobleD.setBounds(0, 0,
                        dp_22,
                        dp_22);
                nobleBuilder.append(SpanUtils.createImageSpan(space, nobleD));
                nobleBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        if (chatClickListener != null)
                            chatClickListener.onClick(item, 1, position);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        if (ds != null) {
                            ds.setColor(Color.TRANSPARENT);
                            ds.setUnderlineText(false);
                        }
                    }
                }, 0, nobleBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                nobleBuilder.append(half_space);
            }
        }
        return nobleBuilder;
    }

    /**
     * Wealth badge bounds are 2.25 × dp_22 wide and dp_24 tall; with dp_22 = 22 px and dp_24 = 24
     * px that is 49 by 24 after truncation.
     */
    private SpannableStringBuilder createWealthImageSpan(Drawable wealthD) {
        SpannableStringBuilder wealthBuilder = new SpannableStringBuilder();
        if (wealthD != null) {

            wealthD.setBounds(0, 0, (int) (2.25 * dp_22), dp_24);
            wealthBuilder.append(SpanUtils.createImageSpan(space, wealthD));
            wealthBuilder.append(half_space);
        }
        return wealthBuilder;
    }

    /**
     * Used only for type 13 rows. It puts the wealth badge, if cached, before a sentence with the
     * nickname in blue and the level number with a level suffix in orange.
     */
    private SpannableStringBuilder createWealthLevelChangeBuilder(ChatMsgBody item, Drawable wealthD) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(createWealthImageSpan(wealthD));
        builder.append("恭喜");
        builder.append(SpanUtils.createColorSpan(item.getNickName(), 0xFF5383FF));
        builder.append("财富等级晋升到");
        builder.append(SpanUtils.createColorSpan(item.getWealthLevel() + "级", 0xFFFE9100));
        return builder;
    }

    /**
     * Resolution order: a non-empty colour string that is not one of the two excluded greys is
     * parsed; a parse failure is caught and leaves the default. Otherwise noble or wealth senders
     * get orange and everyone else the default. Example: "#FF0000" gives red, "#32343a" falls
     * through to the sender check, and "oops" throws inside parseColor and keeps 0xff111111.
     */
    private int getContentColor(ChatMsgBody item) {
        int color = default_color;
        String c = item.getContentColor();
        if (!TextUtils.isEmpty(c) && !"#32343a".equalsIgnoreCase(c) && !"#ff32343a".equalsIgnoreCase(c)) {//消息颜色
            try {
                color = Color.parseColor(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (isNobleUser(item) || isWealthUser(item)) {
            color = 0xfff54e11;
        }
        return color;
    }

    /**
     * An empty anchor id never matches, so when the adapter has no anchor every message is
     * rendered as a normal user's.
     */
    private boolean isAnchor(String anchorUserId, String userId) {
        return !TextUtils.isEmpty(anchorUserId)
                && anchorUserId.equals(userId);
    }

    /**
     * 是否是贵族用户
     */
    private boolean isNobleUser(ChatMsgBody item) {
        // A level counts as noble only if NobleIconMapper maps its parsed value to a non-zero
        // resource, so unknown or unparsable levels are treated as not noble.
        if (null == item) {
            return false;
        }
        if(TextUtils.isEmpty(item.getNobleLevel())){
            return false;
        }
        int lvl = NobleIconMapper.getIconRes(ParseUtils.parseInt(item.getNobleLevel()));
        return lvl != 0;
    }

    /**
     * Any non-empty wealth image address marks the sender as a wealth user, whether or not the
     * image has loaded.
     */
    private boolean isWealthUser(ChatMsgBody item) {
        if (null == item) return false;
        return !TextUtils.isEmpty(item.getWealthImgUrl());
    }

    private void loadImage(final TextView textView, final ChatMsgBody item, final int position) {
        // The tag holds the handle of the load last started for this reused view; cancelling it
        // before the rebind stops an earlier load for this view from redrawing it with another
        // message.
        Object tag = textView.getTag();
        if (null != tag && tag instanceof Disposable) {
            imageLoader.cancel((Disposable) tag);
        }
        textView.setTag(null);
        List<ImageSpec> urls = new ArrayList<ImageSpec>();
        // Only icons missing from the cache are queued. Cached ones are drawn at once by the
        // render pass that follows in convert.
        if (isAnchor(anchorUserId, item.getUserId()) && !TextUtils.isEmpty(anchorLevelUrl)) {
            Drawable cached = imageLoader.getCachedDrawable(anchorLevelUrl);
            if (cached == null) {
                urls.add(new ImageSpec(anchorLevelUrl, 183, 108));
            }
        }
        // 尝试获取图片
        if (!TextUtils.isEmpty(item.getWealthImgUrl())) {
            Drawable cached = imageLoader.getCachedDrawable(item.getWealthImgUrl());
            if (cached == null) {
                urls.add(new ImageSpec(item.getWealthImgUrl(), 282, 108));
            }
        }

        // The colour-barrage logo is fetched only for type 11, the only type that draws it (via
        // createBubbleImageSpan in msgContent).
        if (item.getMsgType() == 11 && !TextUtils.isEmpty(item.getColorBarrageLogoUrl())) {
            Drawable cached = imageLoader.getCachedDrawable(item.getColorBarrageLogoUrl());
            if (cached == null) {
                urls.add(new ImageSpec(item.getColorBarrageLogoUrl(), 108, 108));
            }
        }


        // With nothing to fetch no task starts and the tag stays null, so the next bind has
        // nothing to cancel.
        if (!urls.isEmpty()) {
            ImageLoadTask task = new ImageLoadTask(textView, item, position);
            textView.setTag(imageLoader.load(urls, task, rxMainListener));
        }
    }

    /**
     * 图片加载完成后刷新条目内容
     */
    private IndexDataCallback<ImageLoadTask> rxMainListener = new IndexDataCallback<ImageLoadTask>() {
        @Override
        public void onMainThread(@NonNull ImageLoadTask result) {
            // Rebuilds the text of the view carried by the task, using the message and position it
            // was started with, now that more icons are cached; the row background is not touched.
            if (null != result && null != result.textView && null != result.msgBody)
                setItemViewContent(result.textView, result.msgBody, result.position);

        }
    };

    /**
     * Every row starts with the clickable nickname and a colon, then two spaces; the type decides
     * the body and its colour, and one trailing space always ends the text. Types with no branch
     * of their own fall to the final else, which can split the text into prefix, link and suffix.
     */
    private void msgContent(SpannableStringBuilder builder, final ChatMsgBody item, int position) {
        SpannableString nickNameSpan = tintNickName(item.getNickName() + ":", 0xff4171e3, item, position);
        builder.append(nickNameSpan);
        builder.append("  ");
        if (1 == item.getMsgType()) {
            SpannableString contentSpan;
            if (isNobleUser(item) || isWealthUser(item)) {
                contentSpan = tintContent(item.getContent(), 0xfff54e11, item, position);
            } else {
                contentSpan = tintContent(item.getContent(), default_color, item, position);
            }
            builder.append(contentSpan);
        } else if (4 == item.getMsgType() || 9 == item.getMsgType() || 8 == item.getMsgType()) {
            //某某某送给主播了礼物
            SpannableString sendGiftSpan = tintContent("送给主播 ", default_color, item, position);
            SpannableString nameSpan = tintContent(item.getContent() + " x" + item
                    .getCount(), 0xfffe9100, item, position);
            builder.append(sendGiftSpan);
            builder.append(nameSpan);
        } else if (10 == item.getMsgType()) {
            SpannableString span = tintContent("骑着 " + item.getMountName() + " 驾临", 0xff3cbccc, item, position);
            builder.append(span);
        } else if (15 == item.getMsgType()) {
            SpannableString span = tintContent(item.getContent(), 0xff3e2cbd, item, position);
            builder.append(span);
        } else if (14 == item.getMsgType()) {
            // The multiplier and the amount come from separate fields; only the amount and its
            // unit get the gold colour.
            SpannableString contentSpan = tintContent("通过赠送返奖礼物，获得"+item.getMultiple()+"倍返奖", default_color, item, position);
            builder.append(contentSpan);
            String winGoldNum = item.getQzNum() + "球钻";
            SpannableString winGoldSpan = tintContent(winGoldNum, 0xffd8ad66, item, position);
            builder.append(winGoldSpan);
        } else if (17 == item.getMsgType() || 18 == item.getMsgType()) {
            String winGoldNum = item.getContent();
            SpannableString winGoldSpan = tintContent(winGoldNum, 0xffd8ad66, item, position);
            builder.append(winGoldSpan);
        }else if(11 == item.getMsgType()){
            SpannableString contentSpan = tintContent(item.getContent(), default_color, item, position);
            builder.append(contentSpan);
            Drawable d = imageLoader.getCachedDrawable(item.getColorBarrageLogoUrl());
            SpannableStringBuilder imageSpan = createBubbleImageSpan(d);
            builder.append(imageSpan);
        } else if (item.getMsgType() == 0) {
            String content;
            // A non-empty linked user id marks an @ message. The mention is drawn as its own
            // clickable nickname span and removed from the body so it is not shown twice.
            boolean isLinkMessage = item.getLinkUserId() != null && !item.getLinkUserId().isEmpty();
            if (isLinkMessage) {
                int blueColor = Color.parseColor("#4171e3");
                int greenColor = Color.parseColor("#3aa02c");
                String secondText;

                // When the current user's nickname equals the sender's, the mention is blue and
                // "&nbsp;" entities in the content become spaces before "@" plus the linked
                // nickname is stripped. A logged-in user with a null nickname would throw here.
                if (UserSession.getUserInfo() != null && UserSession.getUserInfo().getNickName().equals(item.getNickName())) {
                    secondText = "@" + item.getLinkNickName();
                    String firstText = item.getContent().replaceAll("&nbsp;", " ");
                    SpannableString firstSpan = tintNickName(secondText, blueColor, item, position);
                    builder.append(firstSpan);
                    content = firstText.replace(secondText, "");
                } else {
                    // For other senders the mention is green with one space after it. Example:
                    // content "@Bob hi" with linked nickname "Bob" gives a green "@Bob", a space,
                    // then " hi" in the content colour.
                    final String textContent = item.getContent();
                    String linkName = item.getLinkNickName();
                    String linkUserId = item.getLinkUserId();
                    if (linkUserId != null && !linkUserId.isEmpty()) {
                        secondText = "@" + linkName;
                        SpannableString firstSpan = tintNickName(secondText, greenColor, item, position);
                        builder.append(firstSpan);
                        builder.append(" ");
                        content = textContent.replace("@" + linkName, "");
                    } else {
                        content = item.getContent();
                    }
                }


            } else {
                content = item.getContent();
            }
            SpannableString contentSpan = tintContent(content, getContentColor(item), item, position);
            builder.append(contentSpan);
        } else {
            int color = getContentColor(item);
            // Link messages are drawn as three spans: pre-link text and suffix in the content
            // colour, and the link in blue with an underline that reports click type 4.
            if ("1".equals(item.getIsLink())) {
                SpannableString predSpan = tintContent(item.getPreLink(), color, item, position);
                builder.append(predSpan);
                // With no explicit link, two characters are trimmed from each end of the content.
                // Content shorter than four characters gives an empty link.
                String linkContent = TextUtils.isEmpty(item.getLink()) ? (item.getContent().length() < 4 ? "" : item.getContent().substring(2, item.getContent().length() - 2)) : item.getLink();
                SpannableString linkSpan = tintLink(linkContent, 0xff4171e3, item, position);
                builder.append(linkSpan);
                color = getContentColor(item);
                SpannableString sufSpan = tintContent(item.getSufLink(), color, item, position);
                builder.append(sufSpan);
            } else {
                color = getContentColor(item);
                SpannableString contentSpan = tintContent(item.getContent(), color, item, position);
                builder.append(contentSpan);
            }
        }

        builder.append(half_space);
    }

    /**
     * Icon order is fixed: lucky package, identity tag, broadcast icon, then the anchor level
     * badge for the anchor or the noble badge and wealth badge for everyone else. The anchor
     * always gets identity code 3 whatever the message says.
     */
    private void msgPrefix(SpannableStringBuilder builder, ChatMsgBody item, int position) {
        // 设置系统图标
        if (isAnchor(anchorUserId, item.getUserId())) {
            SpannableStringBuilder luckyPackageImageBuilder = createLuckyPackageImageSpan
                    (item.getMsgType());
            builder.append(luckyPackageImageBuilder);
            SpannableStringBuilder identityImageSPan = createIdentityImageSPan(3);
            builder.append(identityImageSPan);
            SpannableStringBuilder broadcastImageBuilder = createBroadcastImageSpan(item.getMsgType());
            builder.append(broadcastImageBuilder);
            // 主播等级
            Drawable levelD = imageLoader.getCachedDrawable(anchorLevelUrl);
            SpannableStringBuilder levelBuilder = createAnchorLevelImageSpan(levelD);
            builder.append(levelBuilder);
        } else {
            SpannableStringBuilder luckyPackageImageBuilder = createLuckyPackageImageSpan
                    (item.getMsgType());
            builder.append(luckyPackageImageBuilder);
            builder.append(createIdentityImageSPan(ParseUtils.parseInt(item.getIdentity())));
            SpannableStringBuilder broadcastImageBuilder = createBroadcastImageSpan(item.getMsgType());
            builder.append(broadcastImageBuilder);
            builder.append(createNobleImageSpan(item, position));
            // 用户财富等级
            Drawable d = imageLoader.getCachedDrawable(item.getWealthImgUrl());
            SpannableStringBuilder wealthBuilder = createWealthImageSpan(d);
            builder.append(wealthBuilder);
        }
    }

    /**
     * Only status 2 adds the failure icon. The clickable span is set on the builder over the range
     * just appended, and the end > start check skips it when the icon drawable could not be loaded
     * and nothing was added.
     */
    private void msgSuffix(SpannableStringBuilder builder, final ChatMsgBody item, final int
            position) {
        if (item.getStatus() == 2) {
            // 发送失败图标
            int start = builder.length();
            SpannableStringBuilder failBuilder = createMsgFailImageSpan();
            builder.append(failBuilder);
            int end = builder.length();
            if (end > start) {
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        if (chatClickListener != null)
                            chatClickListener.onClick(item, 2,
                                    position);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        if (ds != null) {
                            ds.setColor(Color.TRANSPARENT);
                            ds.setUnderlineText(false);
                        }
                    }
                }, start, end, Spanned.
                        SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Types 13, 15 and 11 choose the background first; for any other type the noble and wealth
     * checks run, and a plain sender's message whose linked nickname equals the current user's
     * gets green. Noble and wealth senders keep the default tint.
     */
    private void setItemViewBgColor(ViewGroup container, ChatMsgBody item) {
        int bgColor = 0xfffff8f4; // 普通信息


        if (13 == item.getMsgType()) {
            bgColor = 0xfff3f7ff;
        } else if (15 == item.getMsgType()) {
            bgColor = 0xffe7e7ff;
        } else if (11 == item.getMsgType()) {
            // A colour barrage with no colour, or one that fails to parse, gets a transparent
            // background.
            String cfBgColor = item.getColorBarrageBotColor();
            if (!TextUtils.isEmpty(cfBgColor)) {
                try {
                    bgColor = Color.parseColor(cfBgColor);
                } catch (Exception e) {
                    e.printStackTrace();
                    bgColor = Color.TRANSPARENT;
                }
            } else {
                bgColor = Color.TRANSPARENT;
            }
        } else if (!isNobleUser(item) && !isWealthUser(item)) {
            // 普通用户，可能涉及到@的信息，特殊处理
            if (UserSession.getUserInfo() != null && UserSession.getUserInfo().getNickName().equals(item.getLinkNickName())) {
                bgColor = 0xffe9fadd;
            }
        }

        container.setBackgroundColor(bgColor);

        // Tinted rows get a taller minimum height and small top and bottom margins; transparent
        // ones get the shorter height and no margin. A barrage colour of "#00000000" parses to 0,
        // equal to TRANSPARENT, so it also takes the no-margin layout.
        if (bgColor != Color.TRANSPARENT) {
            container.setMinimumHeight((int) ResUtils.getDimension(R.dimen.dp_33));
            setMargin(container, (int) ResUtils.getDimension(R.dimen.dp_2));
        } else {
            container.setMinimumHeight((int) ResUtils.getDimension(R.dimen.dp_28));
            setMargin(container, 0);
        }
    }

    /**
     * Called from convert and again from the image callback, so it has to build the whole text
     * from scratch every time; appending to existing text would duplicate it.
     */
    private void setItemViewContent(final TextView textView, final ChatMsgBody item, final int position) {
        if (13 == item.getMsgType()) {
            Drawable wealthD = imageLoader.getCachedDrawable(item.getWealthImgUrl());
            SpannableStringBuilder wealthBuilder = createWealthLevelChangeBuilder(item, wealthD);
            textView.setText(wealthBuilder);
        } else {
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            msgPrefix(builder, item, position);
            msgContent(builder, item, position);
            msgSuffix(builder, item, position);
            textView.setText(builder);
            // Line count is only known after layout, so the padding change is posted to run later.
            // Multi-line text gets top and bottom padding, single-line text none, so a reused view
            // does not keep padding from an earlier message.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (textView.getLineCount() > 1) {
                        textView.setPadding(textView.getPaddingLeft(), (int) ResUtils.getDimension(R.dimen.dp_6)
                                , textView.getPaddingRight(),
                                (int) ResUtils.getDimension(R.dimen.dp_8));
                    } else {
                        textView.setPadding(textView.getPaddingLeft(), 0
                                , textView.getPaddingRight(), 0);
                    }
                }
            });
        }
    }

    /**
     * Only RecyclerView layout params carry these margins; other or missing params are left alone.
     * setLayoutParams is called again so the changed margins take effect.
     */
    private void setMargin(View view, int margin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) params;
            layoutParams.topMargin = margin;
            layoutParams.bottomMargin = margin;
            view.setLayoutParams(params);
        }
    }

    /**
     * The string is normalized first, and an empty result gets no span. The span draws in the
     * given colour without underline, and its click reports the given type with the bound message
     * and position.
     */
    private SpannableString tintColorWithClickSpan(String str, final int color, final
    ChatMsgBody item, final int position, final int type) {
        SpannableString spannableString = new SpannableString(StringUtils6.normalize(str));
        if (spannableString.length() > 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (chatClickListener != null) {
                        chatClickListener.onClick(item, type, position);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    if (ds != null) {
                        ds.setColor(color);
                        ds.setUnderlineText(false);
                    }
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Body text reports click type 3.
     */
    private SpannableString tintContent(String str, int color, final ChatMsgBody item, final int position) {
        return tintColorWithClickSpan(str, color, item, position, 3);
    }

    /**
     * Link text reports click type 4 and, unlike the other spans, is underlined.
     */
    private SpannableString tintLink(String str, int color, final ChatMsgBody item, final int position) {
        return tintLinkClickSpan(str, color, item, position, 4);
    }

    private SpannableString tintLinkClickSpan(String str, final int color, final
    ChatMsgBody item, final int position, final int type) {
        SpannableString spannableString = new SpannableString(StringUtils6.normalize(str));
        if (spannableString.length() > 0) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (chatClickListener != null) {
                        chatClickListener.onClick(item, type, position);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    if (ds != null) {
                        ds.setColor(color);
                        ds.setUnderlineText(true);
                    }
                }
            }, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Nicknames and @ mentions both report click type 0, so a listener cannot tell them apart by
     * type.
     */
    private SpannableString tintNickName(String str, int color, final ChatMsgBody item, final int position) {
        return tintColorWithClickSpan(str, color, item, position, 0);
    }

    /**
     * loadImage runs before any text is set, so the old load for this reused view is cancelled
     * first. The movement method is set on every bind because the click spans only respond to taps
     * through it.
     */
    @Override
    protected void convert(BaseViewHolder helper, final ChatMsgBody item, final int position) {
        final ViewGroup itemContainer = helper.getView(R.id.container);
        final TextView textView = helper.getView(R.id.userMsgContent);
        loadImage(textView, item, position);
        textView.setMovementMethod(LinkMovementFactory.getInstance());
        // Type -1 rows are plain red notices with a fixed tint. They have no click spans and the
        // long-click listener is cleared before the method returns.
        if (item.getMsgType() == -1) {
            textView.setOnLongClickListener(null);
            itemContainer.setBackgroundColor(0xfff8faff);
            textView.setText(SpanUtils.createColorSpan(item.getContent(), 0xfff26161));
            itemContainer.setMinimumHeight((int) ResUtils.getDimension(R.dimen.dp_33));
            setMargin(itemContainer, (int) ResUtils.getDimension(R.dimen.dp_2));
            textView.post(new Runnable() {
                @Override
                public void run() {
                    if (textView.getLineCount() > 1) {
                        textView.setPadding(textView.getPaddingLeft(), (int) ResUtils.getDimension(R.dimen.dp_6)
                                , textView.getPaddingRight(),
                                (int) ResUtils.getDimension(R.dimen.dp_8));
                    } else {
                        textView.setPadding(textView.getPaddingLeft(), 0
                                , textView.getPaddingRight(), 0);
                    }
                }
            });
            return;
        }
        // Background is set before the content, and the content pass reads only cached icons;
        // icons still loading appear when the callback re-renders.
        setItemViewBgColor(itemContainer, item);
        setItemViewContent(textView, item, position);
        // Consumes the long press only when a listener is registered; otherwise it returns false
        // and the event goes on to the view's other handling.
        textView.setOnLongClickListener(new View.OnLongClickListener() {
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

    public void setChatClickListener(ChatMsgClickListener chatClickListener) {
        this.chatClickListener = chatClickListener;
    }

    /**
     * Read when the long press happens, so it can be set or replaced after rows are bound.
     */
    public void setLongClickListener(ChatLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
