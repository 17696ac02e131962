/*
 * Holds one name for NameProvider; getNameOrEmpty maps a null name to an empty string, and equals
 * defers to Object, so equality is by identity.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;

/**
 * 带有name的值类型
 *
 */
public class NamedValue2 implements NameProvider {
    private String name;

    public NamedValue2(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getNameOrEmpty() {
        if (name == null) return "";
        return name;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return super.equals(o);
    }
}
