/*
 * Serializable record of an article type, a user status, a name and an animation URL. The fields
 * are private, with getters only and no setters or constructor arguments.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

public class LivePackData implements Serializable {
    private int articleType;
    private int userStatus;
    private String name;
    private String animationUrl;

    public int getArticleType() {
        return articleType;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public String getName() {
        return name;
    }

    public String getAnimationUrl() {
        return animationUrl;
    }
}
