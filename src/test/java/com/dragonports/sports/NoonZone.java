package com.dragonports.sports;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

/**
 * Surefire's run listener (pom.xml): before the first test, the JVM's default zone is set so the run reads about
 * local noon. The stub's matches stand in minutes from now ("now+60": not started, today); late in the evening those
 * fell onto tomorrow's list. Set once, before any class reads the zone, so the whole run shares it.
 */
public class NoonZone extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).getHour())));
    }
}
