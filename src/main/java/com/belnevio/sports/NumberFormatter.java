package com.belnevio.sports;

public class NumberFormatter {
}
