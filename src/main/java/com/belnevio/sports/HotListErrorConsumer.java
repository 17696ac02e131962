package com.belnevio.sports;

public class HotListErrorConsumer {
}
