package com.belnevio.sports;

/** 球员资料页的数据（PlayerDatumVM 持有；它的加载在首个提交里是空的）。 */
public class PlayerDatum {
}
