package com.belnevio.sports;

public class DeleteErrorConsumer {
}
