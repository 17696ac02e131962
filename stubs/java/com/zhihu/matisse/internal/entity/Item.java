// Stand-in for Matisse (not served): one picked picture or video from the media store (the callers only pass it on).
package com.zhihu.matisse.internal.entity;

public class Item {
}
