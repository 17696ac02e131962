/*
 * Binds one chat message to a row. It sets the user-type badge, the send-status icons and the row
 * background, then builds one SpannableStringBuilder for tvContent in this order: badge image
 * spans, a clickable colored nickname, an optional "@name" mention, then clickable colored content
 * chosen by msgType. The wealth badge comes through imageLoader. On a cache miss, msgPrefix starts
 * a load and adds no badges; rxMainListener later passes the row position to the callback set
 * through setLoadImageListener, so that row can be bound again. Every clickable span reports to
 * chatClickListener with a type code: 0 for the nickname, 1 for the noble badge and 3 for content.
 */
package com.yb.ballworld.score.ui.detail.adapter.chat

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.belnevio.sports.ChatLongClickListener
import com.belnevio.sports.ChatMsgClickListener
import com.belnevio.sports.ColorUtils2
import com.belnevio.sports.DensityUtils3
import com.belnevio.sports.ImageLoader
import com.belnevio.sports.ImageLoader.ImageLoadTask
import com.belnevio.sports.ImageLoader.ImageSpec
import com.belnevio.sports.IndexDataCallback
import com.belnevio.sports.ItemProvider
import com.belnevio.sports.NobleIconMapper
import com.belnevio.sports.ParseUtils
import com.belnevio.sports.ResUtils
import com.belnevio.sports.SpanUtils
import com.belnevio.sports.StringUtils6
import com.belnevio.sports.UserSession
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalmebex.sncomponent.loglib.Logan
import com.yb.ballworld.base.manager.ChatGiftConverter
import com.yb.ballworld.baselib.data.Gift
import com.yb.ballworld.baselib.data.live.ChatMsgBody
import com.yb.ballworld.baselib.utils.Utils
import com.yb.ballworld.score.R
import com.yb.ballworld.skin.SkinManager

/**
 * anchorId is compared with each message's userId, and a match switches msgPrefix to the anchor
 * badge set.
 */
class TextProvider(
    var activity: Activity,
    var anchorId: String?,
) : ItemProvider<ChatMsgBody, BaseViewHolder>() {
    /**
     * Long-press is reported only when this is non-null, but tvContent consumes the long click
     * either way.
     */
    var itemLongClickListener: ChatLongClickListener? = null

    var chatClickListener: ChatMsgClickListener? = null

    /**
     * Called with the message body when the row's error icon is tapped.
     */
    var onRetryListener: LiveChatHolder.OnRetryListener? = null

    /**
     * Each image span replaces this one-character placeholder, and half_space is appended after
     * every badge as a gap.
     */
    private val space = "　"
    private val half_space = " "
    /**
     * A packed ARGB int used as the content fallback color; convert overwrites it on every bind
     * according to the current skin.
     */
    private var default_color = -15658735
    /**
     * Pixel sizes for the badges, read once in init from dimension resources and truncated to Int.
     */
    var dp_16 = 0
    var dp_22 = 0
    var dp_24 = 0
    var dp_51 = 0

    init {
        dp_16 = activity.resources.getDimension(R.dimen.dp_16).toInt()
        dp_22 = activity.resources.getDimension(R.dimen.dp_22).toInt()
        dp_24 = activity.resources.getDimension(R.dimen.dp_24).toInt()
        dp_51 = activity.resources.getDimension(R.dimen.dp_51).toInt()
    }

    /**
     * Its cache is what msgPrefix checks to decide between drawing the wealth badge and starting a
     * load.
     */
    private val imageLoader: ImageLoader = ImageLoader(activity)

    override fun viewType(): Int = 0

    override fun layout(): Int = R.layout.live_item_chat

    /**
     * holder is force-unwrapped, and the layout's tvContent must be a ControlClickSpanTextView for
     * the cast. When data is null, no view is touched.
     */
    override fun convert(holder: BaseViewHolder?, data: ChatMsgBody?, position: Int) {
        val itemContainer = holder!!.getView<ViewGroup>(R.id.container)
        val tvContent = holder.getView<TextView>(R.id.tvContent) as ControlClickSpanTextView
        val ivLevel = holder.getView<ImageView>(R.id.ivLevel)
        data?.let { body ->
            var content = body.content

            val type = body.userType

            // Only "1" and "2" pick their own badges; any other value, and a null or empty
            // userType, falls back to per_yh.
            if (type != null && type != "") {
                when (type) {
                    "1" -> {
                        ivLevel?.setImageResource(R.mipmap.per_pt)
                    }
                    "2" -> {
                        ivLevel?.setImageResource(R.mipmap.per_nf)
                    }
                    else -> {
                        ivLevel?.setImageResource(R.mipmap.per_yh)
                    }
                }
            } else {
                // 默认显示
                ivLevel?.setImageResource(R.mipmap.per_yh)
            }

            // The listener is set again on every bind so that a recycled row retries its current
            // body, not an earlier one.
            holder.setOnClickListener(R.id.ivChatError) {
                onRetryListener?.onRetry(body)
            }
            updateMsgStatus(body.status, holder)
            setItemViewBgColor(itemContainer, body)

            // Stays 0 when no user is logged in, so the own-message check below compares userId
            // with "0".
            var currentUserId = 0L
            UserSession.getUserInfo()?.let {
                currentUserId = it.uid.toLong()
            }
            val ensureConfig = DensityUtils3.instance
            ensureConfig.resolveColor(R.color.color_333333)
            // fontColor is checked only for null. When it is null the nickname uses color_4185ff.
            // Otherwise the color is color_FC8E3E when userId matches the logged-in uid as a
            // string (for example "42" and 42), and colorPrimary when it does not.
            val nickNameColorRes = ensureConfig.resolveColor(
                when (data.fontColor) {
                    null -> {
                        R.color.color_4185ff
                    }

                    else -> {
                        if (data.userId == currentUserId.toString()) {
                            R.color.color_FC8E3E
                        } else {
                            R.color.colorPrimary
                        }
                    }
                }
            )
            val builder = SpannableStringBuilder()


            // Badges must come before the nickname, so the prefix is appended first; it may append
            // nothing while a wealth image is still loading.
            msgPrefix(builder, body, position)

            // The nickname and its colon become one clickable span of type 0, so tapping anywhere
            // on "name:  " reports the sender.
            builder.append(
                tintNickName(
                    data.nickName + ":  ", nickNameColorRes, body,
                    position
                )
            )

            // default_color is a field, so it is set on every bind to follow the current skin.
            // It must be set before getContentColor
            // runs, because the default color is read there.
            if (SkinManager.getInstance().isDefaultSkinApplied()) {
                default_color = -419430401
            } else {
                default_color = -15658735
            }

            val content_color_res: Int

            var span: SpannableString? = null
            // Types 8 and 9 show a fixed phrase in default_color followed by "content xcount" in a
            // fixed color, so content "Rose" with count 3 becomes "Rose x3". Type 14 shows a
            // phrase built from multiple, then qzNum plus a suffix. Type 0 handles mentions. Every
            // other type shows the raw content in getContentColor.
            when (data.msgType) {
                8, 9 -> {
                    builder.append(
                        tintContent(
                            "送给主播 ",
                            default_color,
                            body,
                            position
                        )
                    )
                    content = body.content + " x" + body.count
                    content_color_res = -93952
                    span = tintContent(content, content_color_res, body, position)
                }
                14 -> {
                    builder.append(
                        tintContent(
                            "通过赠送返奖礼物，获得" + data.multiple + "倍返奖",
                            default_color,
                            body,
                            position
                        )
                    )

                    content = data.qzNum + "球钻"
                    content_color_res = -2577050
                    span = tintContent(content, content_color_res, body, position)
                }
                0 -> {
                    // With no linkUserId, or an empty one, content is shown unchanged with no
                    // mention span.
                    if (data.linkUserId != null) {
                        val link: String = data.linkUserId
                        if (link.isNotEmpty()) {
                            val blue = Color.parseColor("#4171e3")
                            val green = Color.parseColor("#3aa02c")
                            var handled = false
                            UserSession.getUserInfo()?.let {
                                // The sender is matched to the logged-in user by nickname, not by
                                // id. In that case the mention is blue and has no trailing space,
                                // and only this branch turns "&nbsp;" into spaces before the
                                // "@name" text is removed.
                                if (it.nickName == data.nickName) {
                                    val newAt = "@" + data.linkNickName
                                    content = data.content.replace(Regex("&nbsp;"), " ")
                                    builder.append(tintNickName(newAt, blue, data, position))
                                    content = content.replace(newAt, "")
                                    handled = true
                                }
                            }
                            // Other senders' mentions are drawn green and followed by a space, and
                            // the "@name" text is removed from content. For example, "@Tom hi"
                            // with linkNickName "Tom" gives a green "@Tom", then " ", then " hi".
                            if (!handled) {
                                content = data.content
                                val linkNickName = data.linkNickName
                                val linkUserId = data.linkUserId  //被艾特

                                if (linkUserId.isNotEmpty()) {
                                    builder.append(
                                        tintNickName(
                                            "@$linkNickName", green, data,
                                            position
                                        )
                                    )
                                    builder.append(" ")
                                    //都把@用户名去掉
                                    content = content.replace("@$linkNickName", "")
                                } else {
                                    content = data.content
                                }
                            }
                        } else {
                            content = data.content
                        }
                    } else {
                        // 没有人被at
                        content = data.content
                    }
                    // Content color is read only here, after default_color has been set for this
                    // bind.
                    content_color_res = getContentColor(data)
                    span = tintContent(content, content_color_res, body, position)
                }
                else -> {
                    span = tintContent(content, getContentColor(data), body, position)
                }
            }

            span?.let {
                builder.append(span)
            }

            builder.append(" ")
            tvContent.text = builder
            // ClickableSpan.onClick only fires when the TextView uses a movement method such as
            // LinkMovementMethod.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            // Returning true consumes the long click, so no click fires after a long press even
            // when no listener is set.
            tvContent.setOnLongClickListener {
                if (itemLongClickListener != null) {
                    itemLongClickListener?.onLongClick(body, 0, position)
                    handlerLongPressItemBg(tvContent)
                }
                return@setOnLongClickListener true
            }
        }
    }

    /**
     * The anchor gets the lucky-package, anchor-identity (3) and broadcast badges, with no noble
     * or wealth badge. Other users also get noble and wealth badges. If their wealth URL is
     * non-empty and not cached, a load starts and the method returns before appending anything.
     * When the URL is empty, the drawable stays null and no wealth badge appears.
     */
    private fun msgPrefix(
        builder: SpannableStringBuilder,
        data: ChatMsgBody,
        position: Int,
    ) {
        if (isAnchor(anchorId, data.userId)) {
            builder.append(createLuckyPackageImageSpan(data.msgType))
                .append(createIdentityImageSPan(3))
                .append(createBroadcastImageSpan(data.msgType))
        } else {
            // The only image requested is the wealth badge, described by one spec with its URL and
            // size.
            val specs = ArrayList<ImageSpec>().plus(
                ImageSpec(
                    data.wealthImgUrl,
                    282,
                    108
                )
            )

            //判断是否加载完成
            val drawable = imageLoader.getCachedDrawable(data.wealthImgUrl)
            Logan.d("callback-->callback ,drawable = $drawable")
            if (drawable == null) {
                if (!TextUtils.isEmpty(data.wealthImgUrl)) {
                    // The task carries the adapter position so that the completion callback can
                    // say which row to bind again.
                    imageLoader.loadImages(
                        specs,
                        ImageLoadTask(
                            position
                        ), rxMainListener
                    )
                    return
                }
            }

            builder.append(createLuckyPackageImageSpan(data.msgType))
                .append(createIdentityImageSPan(ParseUtils.toInt(data.identity)))
                .append(createBroadcastImageSpan(data.msgType))
                .append(createNobleImageSpan(data, position))
                .append(createWealthImageSpan(drawable))
        }
    }

    /**
     * Forwards the finished task's position to callback. If setLoadImageListener was never called,
     * the notice is dropped.
     */
    private val rxMainListener: IndexDataCallback<ImageLoadTask> =
        IndexDataCallback<ImageLoadTask> { task ->
            Logan.d("callback-->callback")
            callback?.onCall(task.position)
        }

    /**
     * nobleLevel is parsed to an Int, and only values above 0 look up an icon; if the drawable
     * lookup gives null, nothing is added. The dp_22 square icon gets a transparent-colored click
     * span of type 1 that covers only the icon, not the trailing half_space.
     */
    private fun createNobleImageSpan(
        data: ChatMsgBody,
        position: Int,
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val parserToFloat = ParseUtils.toInt(data.nobleLevel)
        if (parserToFloat > 0) {
            val nobleDrawable = ResUtils.getDrawable(NobleIconMapper.getIconRes(parserToFloat))
            nobleDrawable?.let {
                nobleDrawable.setBounds(0, 0, dp_22, dp_22)
                builder.append(SpanUtils.imageSpan(space, it))
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(view: View) {
                        chatClickListener?.onClick(data, 1, position)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = Color.TRANSPARENT
                        ds.isUnderlineText = false
                    }
                }, 0, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(half_space)
            }
        }
        return builder
    }

    /**
     * Only msgType 17 or 18 gets the lucky-package icon, drawn as a dp_20 square.
     */
    private fun createLuckyPackageImageSpan(msgType: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (msgType == 17 || msgType == 18) {
            val lucky_drwable =
                mContext.resources.getDrawable(R.drawable.ic_lucky_pkg_new2)
            if (lucky_drwable != null) {
                lucky_drwable.setBounds(
                    0,
                    0,
                    ResUtils.getDimension(R.dimen.dp_20).toInt(),
                    ResUtils.getDimension(R.dimen.dp_20).toInt()
                )
                builder.append(
                    SpanUtils.imageSpan(
                        space,
                        lucky_drwable
                    )
                )
                builder.append(half_space)
            }
        }
        return builder
    }

    /**
     * The width is 1.5 times dp_24, truncated, so 72 px gives a 108×72 icon. A null drawable
     * yields an empty builder.
     */
    private fun createAnchorLevelImageSpan(levelDrawable: Drawable?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (levelDrawable != null) {
            levelDrawable.setBounds(0, 0, (dp_24 * 1.5f).toInt(), dp_24)
            builder.append(SpanUtils.imageSpan(space, levelDrawable))
            builder.append(half_space)
        }
        return builder
    }

    /**
     * Identities 1, 2 and 3 map to tag drawables, and any other value maps to -1, which adds
     * nothing. Tags are drawn twice as wide as dp_16 is tall.
     */
    private fun createIdentityImageSPan(identity: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val id = when (identity) {
            1 -> {
                R.drawable.ic_tag_fangguan
            }

            2 -> {
                R.drawable.ic_tag_chaoguan
            }

            3 -> {
                R.drawable.ic_tag_zhubo
            }

            else -> {
                -1
            }
        }

        if (id != -1) {
            val identityDrawable: Drawable = activity.resources.getDrawable(id)
            identityDrawable.setBounds(0, 0, (dp_16 * 2.0f).toInt(), dp_16)
            builder.append(SpanUtils.imageSpan(space, identityDrawable))
            builder.append(half_space)
        }
        return builder
    }

    /**
     * Only msgType 15 gets the broadcast icon, sized dp_51 by dp_22.
     */
    private fun createBroadcastImageSpan(msgType: Int): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (msgType == 15) {
            val broadCast = mContext.resources.getDrawable(R.drawable.ic_chat_broadcast)
            if (broadCast != null) {
                broadCast.setBounds(0, 0, dp_51, dp_22)
                builder.append(SpanUtils.imageSpan(space, broadCast))
                builder.append(half_space)
            }
        }
        return builder
    }

    /**
     * 创建财富等级图片
     */
    private fun createWealthImageSpan(wealthDrawable: Drawable?): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (wealthDrawable != null) {
            wealthDrawable.setBounds(0, 0, (dp_22 * 2.25f).toInt(), dp_24)
            builder.append(SpanUtils.imageSpan(space, wealthDrawable))
            builder.append(half_space)
        }
        return builder
    }

    /**
     * msgType 10 always returns a fixed color. An empty contentColor, or either spelling of the
     * #32343a gray (matched ignoring case), counts as unset: noble or wealth users then get a
     * highlight color and everyone else gets default_color. Any other value is parsed, and a
     * string Color.parseColor rejects falls back to default_color.
     */
    private fun getContentColor(body: ChatMsgBody): Int {
        var hexColor = default_color
        val content_color = body.contentColor
        if (10 == body.msgType) {
            return -12796724
        }
        // 消息颜色
        if (TextUtils.isEmpty(content_color)
            || "#32343a".equals(content_color, true)
            || "#ff32343a".equals(content_color, true)
        ) {
            if (isNobleUser(body)
                || isWealthUser(body)
            ) {
                hexColor = -700911
            }
        } else {
            try {
                hexColor =
                    Color.parseColor(content_color)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return hexColor
    }

    /**
     * 是否主播
     */
    private fun isAnchor(anchorId: String?, userId: String?): Boolean {
        // A null or empty anchorId never matches, so no message is treated as the anchor's.
        return !TextUtils.isEmpty(anchorId) && anchorId == userId
    }


    /**
     * A level counts as noble only if NobleIconMapper maps its parsed value to a non-zero icon
     * resource.
     */
    private fun isNobleUser(body: ChatMsgBody?): Boolean {
        return null != body
                && !TextUtils.isEmpty(body.nobleLevel)
                && NobleIconMapper.getIconRes(ParseUtils.toInt(body.nobleLevel)) != 0
    }

    /**
     * Any non-empty wealth image URL makes the sender a wealth user, whether or not the image has
     * loaded.
     */
    private fun isWealthUser(body: ChatMsgBody?): Boolean {
        return null != body
                && !TextUtils.isEmpty(body.wealthImgUrl)
    }

    fun tintContent(
        text: String,
        color: Int,
        item: ChatMsgBody,
        position: Int
    ): SpannableString {

        // Type 3 tells chatClickListener that the content was tapped.
        return tintColorWithClickSpan(text, color, item, position, 3)
    }

    // 发送坐骑进场动画事件
    private fun mountEnter(data: ChatMsgBody?) {
        if (data == null) return
        val gift = ChatGiftConverter.instance.toGift(data)
        LiveEventBus.get("KEY_LIVE_ANIMATIONI_MOUNT_ENTER_SCORE", Gift::class.java).post(gift)
    }

    /**
     * The span covers the whole normalized string and draws it in color with no underline. Its
     * click reports the item, type and position, then clears the tap highlight. If normalization
     * leaves an empty string, no span is set.
     */
    fun tintColorWithClickSpan(text: String, color: Int, item: ChatMsgBody, position: Int, type: Int): SpannableString {
        val spanStr = SpannableString(StringUtils6.normalize(text))

        if (spanStr.isNotEmpty()) {
            spanStr.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        chatClickListener?.onClick(item, type, position)
                        handlerLongPressItemBg(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                        ds.isUnderlineText = false
                    }
                },
                0,
                spanStr.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spanStr
    }

    // 点击用户昵称
    fun tintNickName(
        text: String,
        color: Int,
        item: ChatMsgBody,
        position: Int
    ): SpannableString {
        // Type 0 tells chatClickListener that a nickname or mention was tapped.
        return tintColorWithClickSpan(text, color, item, position, 0)
    }

    // 清除点击后的高亮背景
    private fun handlerLongPressItemBg(view: View) {
        if (view is TextView) {
            view.highlightColor =
                DensityUtils3.instance.context.resources.getColor(android.R.color.transparent)
        }
    }

    /**
     * 设置 Item 的背景颜色
     *
     * @param container ViewGroup 作为容器
     * @param data      ChatMsgBody 聊天消息数据
     */
    private fun setItemViewBgColor(
        container: ViewGroup,
        data: ChatMsgBody,
    ) {
        val defaultBgColor = Color.TRANSPARENT
        val bgColor = when {
            13 == data.msgType -> -788481
            15 == data.msgType -> -1579009
            11 == data.msgType -> {
                val hexColor = data.colorBarrageBotColor
                if (!TextUtils.isEmpty(hexColor)) {
                    try {
                        Color.parseColor(hexColor)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Color.TRANSPARENT
                    }
                } else {
                    Color.TRANSPARENT
                }
            }

            isNobleUser(data) || isWealthUser(data) -> -1804
            UserSession.getUserInfo() != null -> {
                if (UserSession.getUserInfo()!!.nickName == data.linkNickName) {
                    -1443107
                } else {
                    Color.TRANSPARENT
                }
            }

            else -> Color.TRANSPARENT
        }
        container.setBackgroundColor(bgColor)

        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            container.setBackgroundColor(ColorUtils2.getColor(mContext, R.color.transparent))
        }
        // Rows with a colored background get a dp_33 minimum height and dp_2 top and bottom
        // margins, while plain rows get dp_28 and no margins, so a recycled row never keeps the
        // other style.
        if (bgColor != defaultBgColor) {
            val miniHeight = ResUtils.getDimension(R.dimen.dp_33).toInt()
            container.setMinimumHeight(miniHeight)
            setMargin(
                container,
                ResUtils.getDimension(R.dimen.dp_2).toInt()
            )
        } else {
            val miniHeight = ResUtils.getDimension(R.dimen.dp_28).toInt()
            container.setMinimumHeight(miniHeight)
            setMargin(container, 0)
        }
    }

    /**
     * The value is in pixels, as callers pass getDimension results. Margins change only when the
     * view's params are RecyclerView.LayoutParams.
     */
    private fun setMargin(view: View, paddingDp: Int) {
        val params = view.layoutParams
        if (params != null && params is RecyclerView.LayoutParams) {
            val layoutParams = params
            layoutParams.topMargin = paddingDp
            layoutParams.bottomMargin = paddingDp
            view.layoutParams = layoutParams
        }
    }

    /**
     * Status 0 shows the spinner, 1 hides the status area, and 2 shows the error icon that
     * triggers onRetryListener. Any other value leaves the three views as the recycled row had
     * them.
     */
    private fun updateMsgStatus(status: Int, holder: BaseViewHolder?) {
        val rlStatus = holder?.getView<RelativeLayout>(R.id.rlStatus)
        val ivError = holder?.getView<ImageView>(R.id.ivChatError)
        val ivLoading = holder?.getView<ProgressBar>(R.id.ivLoading)

        when (status) {
            0 -> {
                rlStatus?.visibility = View.VISIBLE
                ivError?.visibility = View.GONE
                ivLoading?.visibility = View.VISIBLE
            }
            1 -> {
                rlStatus?.visibility = View.GONE
                ivError?.visibility = View.GONE
                ivLoading?.visibility = View.GONE
            }
            2 -> {
                rlStatus?.visibility = View.VISIBLE
                ivError?.visibility = View.VISIBLE
                ivLoading?.visibility = View.GONE
            }
        }
    }

    /**
     * Must be set for an image-load completion to reach the adapter; see rxMainListener.
     */
    fun setLoadImageListener(callback: Utils.Callback<Int>) {
        this.callback = callback
    }

    //回调
    var callback: Utils.Callback<Int>? = null
}
