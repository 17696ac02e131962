/*
 * Ranking-rule text held in two public string fields.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class IntegralAppendInfo implements Serializable {
    public String cnRankingRule;
    public String enRankingRule;
}
