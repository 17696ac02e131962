/*
 * Plain mutable holder for one switch entry, a key and its value, filled through its setters.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 一项功能开关：键与值（"1" 为开）。
 */
public class ConfigItem implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
