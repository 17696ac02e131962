/*
 * Mutable pair of a title string and a content string, with public fields and no logic.
 */
package com.belnevio.sports;

public class TitleContentPair {
    public String title;
    public String content;
}
