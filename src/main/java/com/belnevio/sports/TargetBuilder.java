/*
 * Collects a target class, title and request code through setters that each return this, e.g. new
 * TargetBuilder().setTargetClass(c).setTitle(t); only the target class has a getter.
 */
package com.belnevio.sports;

public class TargetBuilder {
    private Class<?> targetClass;
    private String title;
    private int requestCode;

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public TargetBuilder setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public TargetBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public TargetBuilder setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
