/*
 * Named status whose check subclasses extend; toString returns the name, so a status logs as its
 * name.
 */
package com.belnevio.sports;

/**
 * 状态基类：每个状态有名字，check 判断宿主是否处于该状态。
 */
public abstract class BaseStatus {
    protected final StatusOwner<?> owner;

    public BaseStatus(StatusOwner<?> owner) {
        this.owner = owner;
    }

    public abstract String name();

    /**
     * 基类只要求宿主存在；子类在此之上判断具体条件。
     */
    public boolean check() {
        return owner != null;
    }

    @Override
    public String toString() {
        return name();
    }
}
