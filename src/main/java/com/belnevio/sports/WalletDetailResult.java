/*
 * A serializable wallet record whose nested FlowRecord exposes only a read-only id.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 球币收支明细的一条（SpendVM 分页加载）。
 */
public class WalletDetailResult implements Serializable {

    public static class FlowRecord implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
