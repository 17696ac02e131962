package com.belnevio.sports;

public class RecommendErrorConsumer {
}
