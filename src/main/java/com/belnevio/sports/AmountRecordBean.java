package com.belnevio.sports;

import java.io.Serializable;

/**
 * 提现后的钱包：可提现余额与累计已提现（元）。
 */
public class AmountRecordBean implements Serializable {
}
