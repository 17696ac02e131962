package com.belnevio.sports;

import android.app.NotificationChannel;

/**
 * NotificationChannel.canBubble exists only from API 29, so callers must check the SDK level.
 */
public final class ChannelBubbleUtils {

    public ChannelBubbleUtils() {
        // 构造函数为空，因为这个类只用于存放静态方法
    }

    /**
     * 方法用于检查特定 NotificationChannel 是否允许气泡显示。
     *
     * @param channel 通知渠道对象，通过这个对象可以检查该渠道的配置信息
     * @return 返回一个布尔值，表示是否允许为此频道显示气泡
     */
    public static boolean isBubbleAllowed(NotificationChannel channel) {
        // 检查指定的通知渠道是否允许气泡显示
        return channel.canBubble();
    }
}
