package com.belnevio.sports;

public class FollowResult {
}
