/*
 * Receives click and long-click events for a jsoup node and its position.
 */
package com.belnevio.sports;

public interface ElementClickListener {
    void onElementClick(org.jsoup.nodes.Node element, int position);
    void onElementLongClick(org.jsoup.nodes.Node element, int position);
}
