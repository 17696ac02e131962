/*
 * Declares a single method that returns a String label.
 */
package com.belnevio.sports;

public interface LabelProvider {

    String getLabel();
}
