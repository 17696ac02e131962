package com.chad.library.adapternew.base.loadmore;

/**
 * The abstract class of loadmore view.
 */

public abstract class BaseLoadMoreView {
}
