package com.belnevio.sports;

public class BannedListErrorConsumer {
}
