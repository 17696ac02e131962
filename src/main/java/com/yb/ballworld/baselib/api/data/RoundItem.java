/*
 * Holds a round label and a list of strings in public, mutable fields.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class RoundItem implements Serializable {
    public String round;
    public List<String> boList;
}
