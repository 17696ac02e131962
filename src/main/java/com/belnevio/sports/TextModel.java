/*
 * Model extending ModelBase with one text value that can be read and written.
 */
package com.belnevio.sports;

public class TextModel extends ModelBase {

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    private  String text;
}
