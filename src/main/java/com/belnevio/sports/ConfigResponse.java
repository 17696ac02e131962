/*
 * Exposes the root switch value and the item list through getters only; either may be null if it
 * was never filled.
 */
package com.belnevio.sports;

import java.io.Serializable;
import java.util.List;

/**
 * 渠道配置：总开关的值与各项开关。
 */
public class ConfigResponse implements Serializable {
    private String rootValue;
    private List<ConfigItem> items;

    public String getRootValue() {
        return rootValue;
    }

    public List<ConfigItem> getItems() {
        return items;
    }
}
