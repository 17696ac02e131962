// Stand-in for the Weibo SDK (the served 11.11.1 takes shareMessage(Activity, ..)): what a share holds.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
}
