package com.belnevio.sports;

public interface MatchEventListener {
}
