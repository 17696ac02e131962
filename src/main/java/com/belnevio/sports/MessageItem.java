/*
 * Gson-mapped message entry that turns raw fields into display text lazily: a creation timestamp
 * parsed from createdDate, a relative age such as 刚刚 or 3天前, and an unread badge. Each derived
 * value is cached in its field on first use, so later calls return the same text even as time
 * passes. A value already present in the JSON is used without any computing.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class MessageItem {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("content")
    private String content;
    @SerializedName("createdDate")
    private String createdDate;

    @SerializedName("type")
    private int type;

    @SerializedName("unreadCount")
    private int unreadCount;

    /**
     * -1 marks the timestamp as not yet parsed.
     */
    @SerializedName("createDataStamp")
    private long createTimestamp = -1;

    @SerializedName("differTimeText")
    private String differTimeText;

    @SerializedName("senderUserId")
    public long senderUserId;

    @SerializedName("unReadNumText")
    public String unReadNumText;
    /**
     * Durations are in milliseconds; a month is fixed at 30 days and a year at 365.
     */
    @SerializedName("oneMinute")
    private final long oneMinute = 1000 * 60;
    @SerializedName("oneHour")
    private final long oneHour = oneMinute * 60;
    @SerializedName("oneDay")
    private final long oneDay = oneHour * 24;
    @SerializedName("oneYear")
    private final long oneYear = oneDay * 365;
    @SerializedName("minute15")
    private final long minute15 = oneMinute * 15;
    @SerializedName("oneMonth")
    private final long oneMonth = oneDay * 30L;

    @SerializedName("map")
    public Map<String, String> map = new HashMap<>();

    public String getContent() {
        return content;
    }

    public MessageItem() {

    }

    public long getCreatedTime() {
        if (createTimestamp < 0) {
            createTimestamp = DateUtils2.INSTANCE.toTimestamp(createdDate);
        }
        return createTimestamp;
    }

    /**
     * 距离当前的时间
     */
    public String getTimeAgo() {
        // A 40-day diff is at least oneMonth but below oneYear, so it shows 40/30 = 1 as 1月前.
        // Minutes only appear from 15 to 59, and a future date gives a negative diff and 刚刚.
        if (TextUtils.isEmpty(differTimeText)) {
            long diff = System.currentTimeMillis() - getCreatedTime();
            String format;
            if (diff < minute15) {
                format = "刚刚";
            } else {
                if (diff < oneHour) {
                    format = diff / oneMinute + "分钟前";
                } else {
                    if (diff < oneDay) {
                        format = diff / oneHour + "小时前";
                    } else if (diff < oneMonth) {
                        format = diff / oneDay + "天前";
                    } else {
                        if (diff >= oneYear) {
                            format = diff / oneYear + "年前";
                        } else {
                            format = diff / oneMonth + "月前";
                        }
                    }
                }
            }
            differTimeText = format;
        }
        return differTimeText;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUnreadNumText() {
        if (TextUtils.isEmpty(unReadNumText)) {
            // Counts over 99 show as +99, so 150 gives +99 and 0 gives 0.
            unReadNumText = unreadCount > 99 ? "+99" : String.valueOf(unreadCount);
        }
        return unReadNumText;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

}
