package com.belnevio.sports;

public class SubTotalRecord {
}
