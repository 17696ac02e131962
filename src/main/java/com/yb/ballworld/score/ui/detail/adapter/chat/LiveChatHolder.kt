/*
 * A chat list adapter over a LinkedList of ChatMsgBody. It registers a NotifyProvider and a single
 * TextProvider. It passes click, long-click and retry listeners on to that TextProvider. The init
 * block finishes setup by calling finishInitialize.
 */
package com.yb.ballworld.score.ui.detail.adapter.chat

import android.app.Activity
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.MultipleItemRvAdapter
import com.belnevio.sports.ChatLongClickListener
import com.belnevio.sports.ChatMsgClickListener
import com.yb.ballworld.baselib.data.live.ChatMsgBody
import java.util.LinkedList

open class LiveChatHolder( data: LinkedList<ChatMsgBody>,  var activity: Activity,  private val anchorId: String?):MultipleItemRvAdapter<ChatMsgBody, BaseViewHolder>(data){

    var iLiveChatClickListener: ChatMsgClickListener? = null

    var onRetryListener: OnRetryListener? = null
    var textProvider: TextProvider? = null
    override fun registerItemProvider() {
        mProviderDelegate.registerProvider(NotifyProvider())
        // The TextProvider is kept across calls, so listeners already set on it stay in place.
        if (textProvider == null) {
            //文本消息提供者只创建一次
            textProvider =TextProvider(activity,anchorId).apply{
                // When the provider reports a row position through this listener, only that row is
                // rebound.
                setLoadImageListener { position ->
                    notifyItemChanged(position)

                }
            }

        }
        mProviderDelegate.registerProvider(textProvider)
    }

    /**
     * Every message maps to view type 0, whatever its content.
     */
    override fun getViewType(data: ChatMsgBody): Int {
        return 0
    }

    /**
     * 设置消息长按监听事件
     *
     */
    fun setLongChatClickListener(itemLongClickListener: ChatLongClickListener) {
        // The long-click listener is held only by the TextProvider, not by this adapter.
        textProvider?.itemLongClickListener = itemLongClickListener
    }

    /**
     * 设置失败消息重试监听事件
     *
     */
    open fun setMsgOnRetryListener(onRetryListener: OnRetryListener) {
        this.onRetryListener = onRetryListener
        textProvider?.onRetryListener = onRetryListener
    }

    /**
     * 设置消息点击监听事件
     *
     */
    open fun setOnILiveChatClickListener(listener: ChatMsgClickListener) {
        iLiveChatClickListener = listener
        textProvider?.chatClickListener = listener
    }

    /**
     * This block sits after the property declarations, so the `= null` initializer of textProvider
     * runs first and does not erase the provider built during initialization.
     */
    init {
        finishInitialize()
    }

    /**
     * Receives the message to resend, which may be null.
     */
    interface OnRetryListener {
        fun onRetry(chatRetry: ChatMsgBody?)
    }
}
