// Stand-in for the Weibo SDK (the served 11.11.1 takes shareMessage(Activity, ..)): a failed share (type only).
package com.sina.weibo.sdk.common;

public class UiError {
}
