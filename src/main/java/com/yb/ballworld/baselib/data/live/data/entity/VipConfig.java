/*
 * Read-only bundle of VipData levels, the user's UserVipInfo and three balance strings: overall,
 * topped-up and not topped-up.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import com.yb.ballworld.baselib.data.live.UserVipInfo;
import java.io.Serializable;
import java.util.List;

/**
 * 贵族配置：各等级与本人的贵族信息和余额。
 */
public class VipConfig implements Serializable {
    private List<VipData> list;
    private UserVipInfo nobility;
    /**
     * Balances are strings, so any sum between them needs parsing first; no relation among the
     * three is enforced here.
     */
    private String balance;
    private String topUpBalance;
    private String unTopUpBalance;

    public List<VipData> getList() {
        return list;
    }

    public UserVipInfo getNobility() {
        return nobility;
    }

    public String getBalance() {
        return balance;
    }

    public String getTopUpBalance() {
        return topUpBalance;
    }

    public String getUnTopUpBalance() {
        return unTopUpBalance;
    }
}
