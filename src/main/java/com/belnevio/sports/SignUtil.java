package com.belnevio.sports;

public class SignUtil {
}
