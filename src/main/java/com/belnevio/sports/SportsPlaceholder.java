package com.belnevio.sports;

/**
 * Declares no members, so it carries no state or behavior. What the timed refresh events carry
 * (RefreshScheduler posts it; the match detail's anchors tab takes KEY_REFRESH_RATE_180S as a RefreshRateEvent).
 */
public class SportsPlaceholder extends RefreshRateEvent {
}
