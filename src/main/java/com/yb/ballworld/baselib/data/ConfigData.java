/*
 * Serializable holder of a single public string, value, read and written directly with no
 * accessors.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;

public class ConfigData implements Serializable {
    public String value;
}
