/*
 * Base callback whose onPageLoaded(pageNo, message) does nothing unless a subclass overrides it.
 */
package com.belnevio.sports;

public abstract class PageLoadListener {

    public void onPageLoaded(int pageNo, String message) {
        // 默认空实现，子类可重写
    }
}
