/*
 * Static display helpers: array boxing, clamping, localized "time ago" and count strings built
 * from string resources, dp-to-pixel conversion from the system display density, and lenient
 * number parsing. One helper walks a view's context chain to reach its Activity and measure the
 * navigation bar. No method keeps state between calls, and the formatting methods need a Context
 * only to resolve string resources.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;

import com.yb.ballworld.baselib.R;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class CommonUtils {

    /**
     * 将数组装箱为 List；若数组为 null 则返回 null，避免空指针。
     */
    public static <T> List<T> asList(T[] arr) {
        // The returned list is backed by arr, so set writes through to the array, while add or
        // remove throw because the list has a fixed size.
        return arr != null ? Arrays.asList(arr) : null;
    }

    /** 将数值限制在 [minVal, maxVal] 区间内的 float 工具方法。 */
    public static float clamp(float value, float minVal, float maxVal) {
        // If minVal is greater than maxVal the result is always maxVal, because min is applied
        // last.
        return Math.min(Math.max(minVal, value), maxVal);
    }

    /** 将时间戳转为“多久之前”的国际化文案（年/月/日/时/分/刚刚） */
    public static String formatTimeAgo(long timeMillis,Context mContext) {
        long nowMillis = System.currentTimeMillis();
        // Elapsed whole minutes, truncated. A future timestamp gives a negative value and falls
        // through to the "now" text. Example: 90 minutes ago gives 90, which passes the >60 test
        // and shows 90 / 60 = 1 hour.
        int passedTime = (int) ((nowMillis - timeMillis) / 60000);
        String result;

        if (passedTime > 525600) {  // 1年 = 525600 分钟
            result = mContext.getString(R.string.func_beforeYear,passedTime / 525600);
        } else if (passedTime > 43200) {  // 30天 = 43200 分钟
            result = mContext.getString(R.string.func_beforeMonth,passedTime / 43200);
        } else if (passedTime > 1440) {  // 1天 = 1440 分钟
            result =mContext.getString(R.string.func_beforeDay,passedTime / 1440);
        } else if (passedTime > 60) {  // 1小时 = 60 分钟
            result = mContext.getString(R.string.func_beforehour,passedTime / 60);
        } else if (passedTime > 15) {
            result = mContext.getString(R.string.func_beforeMinute,passedTime);
        } else {
            result = mContext.getString(R.string.func_now);
        }

        return result;
    }

    /** 将评论数量格式化为万、亿等易读字符串 */
    public static String formatCommentCount(int commentCount,Context mContext) {
        // Keeps one decimal place. Example: 123,456 gives 123456 / 10000 = 12.3456, formatted as
        // 12.3 inside the ten-thousand resource.
        DecimalFormat df = new DecimalFormat("0.0");
        String count;

        if (commentCount >= 100000000) {
            count = mContext.getString(R.string.func_likeCountHM, df.format((double)commentCount / 100000000));
        } else if (commentCount >= 10000) {
            count =mContext.getString(R.string.func_likeCountTT, df.format((double)commentCount / 10000));
        } else {
            count = String.valueOf(commentCount);
        }

        // Unlike formatLikeCount and formatCountShort, this wraps the scaled or raw count again in
        // the comment-count resource.
        return mContext.getString(R.string.func_commentCount,count);
    }

    /** 将点赞数格式化为“x 万/亿”样式 */
    public static String formatLikeCount(int likeCount,Context mContext) {
        DecimalFormat df = new DecimalFormat("0.0");

        if (likeCount >= 100000000) {
            return mContext.getString(R.string.func_likeCountHM, df.format((double)likeCount / 100000000));
        }else if (likeCount >= 10000) {
            return mContext.getString(R.string.func_likeCountTT, df.format((double)likeCount / 10000));
        } else {
            return String.valueOf(likeCount);
        }

    }

    /**
     * dp 转 px（根据当前系统屏幕密度）
     */
    public static int dpToPx(double dipValue) {
        // The cast truncates rather than rounds. Example: 1.5 dp at density 2.75 is 4.125, which
        // gives 4 px.
        return (int) (dipValue * Resources.getSystem().getDisplayMetrics().density);
    }
    /**
     * dp转px
     */
    public static int dpToPxInt(int dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale);
    }

    /**
     * 保证返回值非 null，若 input 为 null 则返回空串，便于直接用于 UI 展示或拼接。
     */
    public static String nullToEmpty(String input) {
        return input == null ? "" : input;
    }

    /**
     * 根据view获取Activity上下文
     */
    private static Activity findActivity(View view) {
        Context context = view.getContext();
        // Unwraps base contexts until an Activity is found. A context that is not a ContextWrapper
        // ends the walk, and the method returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * 估算底部导航栏高度：比较真实屏幕高度与可用区域高度差
     */
    public static int getNavigationBarHeight(View view) {
        Activity activity =findActivity(view);
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            // getSize gives the area available to the app, and getRealSize gives the whole
            // display. Their height difference is taken as the bar height, and 0 is returned when
            // there is no Activity or no difference.
            display.getSize(point);
            int contentHeight = point.y;
            display.getRealSize(point);
            int someNavHeight = point.y;
            if (someNavHeight > contentHeight) {
                return someNavHeight - contentHeight;
            }
        }
        return 0;
    }

    /**
     * 空集合判断（null 或 size==0 即空）。
     */
    public static boolean isEmptyCollection(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** 同 formatCountShort */
    public static String formatCount(int num, Context mContext) {
        return formatCountShort(num, mContext);
    }

    /** 数字形式的编号转成 int；空或不是数字时为 0 */
    public static int parseId(String id) {
        try {
            // TextUtils.isEmpty only catches null and "". So "  " gets past it, trims to "", and
            // makes parseInt throw, which returns 0. Example: " 42 " gives 42, while "4.2" or a
            // value beyond int range gives 0.
            return TextUtils.isEmpty(id) ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 将数字做精简展示（x.x亿、x.x万或原数字），常用于各类角标或数量展示。 */
    public static String formatCountShort(int num,Context mContext) {
        // Example: 250,000 gives 25.0 in the ten-thousand resource, and 9,999 is returned as plain
        // digits.
        DecimalFormat df = new DecimalFormat("0.0");
        String count;

        if (num >= 100000000) {
            count = mContext.getString(R.string.func_likeCountHM, df.format((double)num / 100000000));
        }
        else if (num >= 10000) {
            count = mContext.getString(R.string.func_likeCountTT, df.format((double)num / 10000));
        }
        else {
            count = String.valueOf(num);
        }
        return count;
    }

    // ========== 字符串工具 ==========

    /**
     * 去除所有方括号后按分隔符切割字符串；分隔符为空时返回只含原串的数组，原串为空时返回 null。
     */
    public static String[] splitTrimmed(String raw, String split) {
        if (!TextUtils.isEmpty(raw)) {
            // Every '[' and ']' is removed. So "[a,b]" split on "," gives {"a", "b"}. split is
            // treated as a regular expression, so characters such as '|' or '.' must be escaped by
            // the caller.
            raw = raw.replace("[", "").replace("]", "");
        }
        // Checked again because stripping the brackets can leave nothing, as with "[]", which then
        // returns null.
        if (!TextUtils.isEmpty(raw)) {
            if (!TextUtils.isEmpty(split)) {
                return raw.split(split);
            } else {
                return new String[]{raw};
            }
        }
        return null;
    }

    /**
     * Gives the same result as parseId for every input. Null or empty input gives 0; otherwise the
     * trimmed text is parsed, and a NumberFormatException also gives 0.
     */
    public static int parseIntSafe(String origin) {
        if (TextUtils.isEmpty(origin)) {
            return 0;
        }
        try {
            return Integer.parseInt(origin.trim());
        } catch (NumberFormatException ignored) {
            return 0;
        }
    }

}
