package com.belnevio.sports;

public class ReplyErrorConsumer {
}
