package com.belnevio.sports;

import java.io.Serializable;

/**
 * One row of a generic item list answer: an id, a name and an icon.
 */
public class ListItem implements Serializable {
    private String id;

    public String getId() {
        return id;
    }
}
