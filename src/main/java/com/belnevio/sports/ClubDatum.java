package com.belnevio.sports;

/** 球队资料页的数据（ClubDatumVM 持有；它的加载在首个提交里是空的）。 */
public class ClubDatum {
}
