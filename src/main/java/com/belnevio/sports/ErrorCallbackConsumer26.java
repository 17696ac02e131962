package com.belnevio.sports;

public class ErrorCallbackConsumer26 {
}
