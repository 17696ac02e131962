/*
 * Serializable holder for a list of content strings; the class itself offers only a getter.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;
import java.util.List;

public class MissionAuthorBean implements Serializable {
    private List<String> content;

    public List<String> getContent() {
        return content;
    }
}
