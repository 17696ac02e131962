package com.belnevio.sports;

public class CallbackErrorReporter4 {
}
