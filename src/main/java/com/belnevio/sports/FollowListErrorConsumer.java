package com.belnevio.sports;

public class FollowListErrorConsumer {
}
