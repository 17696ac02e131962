// Stand-in for the Lebo cast SDK's image loader (not served): how urgent a load is.
package com.hpplay.glide;

public enum Priority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
