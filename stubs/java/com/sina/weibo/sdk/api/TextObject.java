// Stand-in for the Weibo SDK (the served 11.11.1 takes shareMessage(Activity, ..)): the text of a share.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
