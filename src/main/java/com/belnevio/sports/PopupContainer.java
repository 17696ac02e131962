/*
 * A single callback with no arguments and no result, invoked through run.
 */
package com.belnevio.sports;

/**
 * 弹窗里要执行的一个动作（如关闭后要做的事）；不需要时用 NoOpAction。
 */
public interface PopupContainer {
    void run();
}
