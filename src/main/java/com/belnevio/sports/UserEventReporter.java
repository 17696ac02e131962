/*
 * Reports active users at most once a day from start, by comparing today with the last successful
 * day stored in preferences. onLogin reports without checking the day.
 */
package com.belnevio.sports;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 活跃用户上报：首页打开时（start）每天报一次，登录成功后（onLogin）再以登录用户报一次。
 */
public final class UserEventReporter {

    public static final UserEventReporter instance = new UserEventReporter();

    static final String SP_LAST_REPORT_DAY = "SP_ACTIVE_USER_REPORT_DAY";

    private UserEventReporter() {
    }

    public void start() {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The day is stored only after a successful report, so a failed report is tried again on
        // the next start on the same day.
        if (today.equals(PreferenceUtils.getString(SP_LAST_REPORT_DAY))) {
            return;
        }
        report(today);
    }

    public void onLogin() {
        // Skips the day check. On success it also marks today as reported, so a later start on the
        // same day sends nothing.
        report(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
    }

    private void report(String day) {
        new SupportApiClient().reportActiveUser(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                PreferenceUtils.putString(SP_LAST_REPORT_DAY, day);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }
}
