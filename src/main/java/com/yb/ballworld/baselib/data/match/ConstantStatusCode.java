/*
 * Static helpers that turn a sport type and status codes into a match phase, a status group and
 * display text. isUnComing, isFinished and isAbnormal split statusCode into 0, 100, 40–43 and
 * everything else, and isGoing and getMatchStatus are built from those tests, so moving one range
 * moves codes between groups everywhere. getSCString checks the groups first, then formats by
 * sport, using number for Chinese ordinals and clock for mm:ss. The class keeps no state, and only
 * getSCString reads the system clock.
 */
package com.yb.ballworld.baselib.data.match;

import java.util.Locale;

/**
 * 比赛状态码的含义与显示文字。
 * status：1 未开赛，2 进行中，3 已完场，4 异常（statusCode 40 推迟、41 取消、42 中断、43 待定）；statusCode 100 为完场。
 * 足球：0 未开赛，1 上半场，2 中场，3 下半场，20/21/22 加时上半场、加时中场、加时下半场（32/33/34 为加时前后的等待），50 点球；
 * 篮球：1-4 或 11-14 第一至第四节，5 或 20 加时；网球：501-507 第一至第七盘；棒球：301-320 第一至第二十局。
 */
public class ConstantStatusCode {
    public static final int FINISHED = 100;
    public static final int FOOTBALL_FIRST_HALF = 1;
    public static final int FOOTBALL_HALF_TIME = 2;
    public static final int FOOTBALL_PENALTIES = 50;
    public static final int BASKETBALL_FIRST_QUARTER = 11;
    public static final int TENNIS_FIRST_SET = 501;
    public static final int BASEBALL_FIRST_INNING = 301;

    /**
     * Ordinal words for 1 to 20, read 1-based through number(), so index 1 maps to element 0.
     */
    private static final String[] NUMBERS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十",
            "十一", "十二", "十三", "十四", "十五", "十六", "十七", "十八", "十九", "二十"};

    public static boolean isUnComing(int statusCode) {
        return statusCode == 0;
    }

    public static boolean isFinished(int statusCode) {
        return statusCode == FINISHED;
    }

    /**
     * 进行中：已开赛、未完场且不是异常状态
     */
    public static boolean isGoing(int statusCode) {
        // Every code other than 0, 100 and 40–43 counts as going, including codes that no sport
        // uses.
        return !isUnComing(statusCode) && !isFinished(statusCode) && !isAbnormal(statusCode);
    }

    public static boolean isAbnormal(int statusCode) {
        return statusCode >= 40 && statusCode <= 43;
    }

    /**
     * 足球中场休息（上下半场之间，加时中场）
     */
    public static boolean isHalfPlayType(int statusCode) {
        // Both the regular break (2) and the extra-time break (21) make getSCString show 中场.
        return statusCode == FOOTBALL_HALF_TIME || statusCode == 21;
    }

    /**
     * 是否加时阶段（足球 20-22、32-34；篮球 5、20）
     */
    public static boolean isOverTime(int sportType, int statusCode) {
        // Only sport type 2 has its own ranges; every other sport, football included, falls
        // through to the football ranges.
        if (sportType == 2) {
            return statusCode == 5 || statusCode == 20;
        }
        return (statusCode >= 20 && statusCode <= 22) || (statusCode >= 32 && statusCode <= 34);
    }

    public static boolean isPenalties(int statusCode) {
        return statusCode == FOOTBALL_PENALTIES;
    }

    /**
     * 由状态码得出比赛状态（1 未开赛，2 进行中，3 已完场，4 异常）
     */
    public static int getMatchStatus(int statusCode) {
        // Order matters: 0 and 100 are tested before the abnormal range, and any code left over,
        // such as 23, ends up as 2.
        if (isUnComing(statusCode)) {
            return 1;
        }
        if (statusCode == FINISHED) {
            return 3;
        }
        if (isAbnormal(statusCode)) {
            return 4;
        }
        return 2;
    }

    /**
     * 开赛后第一个阶段的状态码
     */
    public static int getFirstPeriodStatus(int sportType) {
        // Any type other than 2, 3 and 5, including unknown ones, starts at the football
        // first-half code 1.
        switch (sportType) {
            case 2:
                return BASKETBALL_FIRST_QUARTER;
            case 3:
                return BASEBALL_FIRST_INNING;
            case 5:
                return TENNIS_FIRST_SET;
            default:
                return FOOTBALL_FIRST_HALF;
        }
    }

    public static String getBallNameBySportType(int sportType) {
        switch (sportType) {
            case 1:
                return "足球";
            case 2:
                return "篮球";
            case 3:
                return "棒球";
            case 5:
                return "网球";
            default:
                return "其他";
        }
    }

    /**
     * 完场、未开赛、异常的比赛不能看视频直播
     */
    public static boolean isCanPlayVideo(String statusText) {
        // Matches the exact display text: null or empty text gives false, and any label not in the
        // list, such as 35', gives true.
        return statusText != null && !statusText.isEmpty() && !"完场".equals(statusText) && !"未开赛".equals(statusText)
                && !"推迟".equals(statusText) && !"取消".equals(statusText) && !"中断".equals(statusText) && !"待定".equals(statusText);
    }

    /**
     * 比赛状态的显示文字：未开赛、完场、推迟等；进行中时足球为比赛分钟（如 35'），
     * 篮球为节次和本节剩余时间（如 “第二节 05:12”），网球为盘次，棒球为局次。
     *
     * @param timePlayed 足球为已赛秒数，篮球为本节剩余秒数
     */
    public static String getSCString(long matchTime, int status, int statusCode, int timePlayed, int sportType) {
        // Abnormal wins over every other check; with status 4 and a statusCode outside 40–42, such
        // as 0, the text is 待定.
        if (isAbnormal(statusCode) || status == 4) {
            switch (statusCode) {
                case 40:
                    return "推迟";
                case 41:
                    return "取消";
                case 42:
                    return "中断";
                default:
                    return "待定";
            }
        }
        if (status == 3 || statusCode == FINISHED) {
            return "完场";
        }
        // Finished is tested first, so status 3 never reads as not started; statusCode 0 means not
        // started only when status is not 2.
        if (status == 1 || (status != 2 && isUnComing(statusCode))) {
            return "未开赛";
        }
        switch (sportType) {
            case 2:
                if (isOverTime(2, statusCode)) {
                    return "加时 " + clock(timePlayed);
                }
                // Quarter codes 11–14 map to 1–4, and codes 1–4 pass through unchanged; statusCode
                // 12 with timePlayed 312 gives 第二节 05:12.
                int quarter = statusCode > 10 ? statusCode - 10 : statusCode;
                return "第" + number(quarter) + "节 " + clock(timePlayed);
            case 3:
                // Baseball and tennis subtract their base code, so 305 gives 第五局 and 502 gives
                // 第二盘; timePlayed is not used.
                return "第" + number(statusCode - 300) + "局";
            case 5:
                return "第" + number(statusCode - 500) + "盘";
            default:
                if (isHalfPlayType(statusCode)) {
                    return "中场";
                }
                if (isPenalties(statusCode)) {
                    return "点球";
                }
                // Minutes round up: timePlayed 2101 s gives ceil(35.02) = 36. Without timePlayed,
                // the minute is the current time minus matchTime, taken as epoch milliseconds, and
                // it is held at 0 before kickoff.
                int minute = timePlayed > 0 ? (int) Math.ceil(timePlayed / 60.0)
                        : (int) Math.max(0, Math.ceil((System.currentTimeMillis() - matchTime) / 60000.0));
                // Code 21 has already returned 中场 above, so only 20, 22 and 32–34 reach this
                // branch.
                if (isOverTime(1, statusCode)) {
                    return "加时 " + minute + "'";
                }
                // Time past 90 minutes is capped; 5460 s gives 91, which shows as 90+'.
                return minute > 90 ? "90+'" : minute + "'";
        }
    }

    private static String number(int index) {
        // Values outside 1–20, such as 0 or 21, fall back to plain digits.
        return index >= 1 && index <= NUMBERS.length ? NUMBERS[index - 1] : String.valueOf(index);
    }

    private static String clock(int seconds) {
        // Negative seconds are clamped to 0, and Locale.ROOT keeps ASCII digits; 312 gives 05:12.
        int s = Math.max(0, seconds);
        return String.format(Locale.ROOT, "%02d:%02d", s / 60, s % 60);
    }
}
