/*
 * Mutable pair of a timestamp and a text string, held in public fields.
 */
package com.belnevio.sports;

public class TimedText {

    public long timestamp;
    public String text;

    public TimedText(long timestamp, String text) {
        this.timestamp = timestamp;
        this.text = text;
    }

}
