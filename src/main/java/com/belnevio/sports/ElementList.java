/*
 * ArrayList of jsoup elements with bulk helpers. clone copies every element, text joins each
 * element's text with newlines, and wrap wraps every element in place; toString returns text.
 */
package com.belnevio.sports;

import org.jsoup.internal.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElementList extends ArrayList<org.jsoup.nodes.Element> {
    public ElementList() {
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }

    public ElementList(List<org.jsoup.nodes.Element> elements) {
        super(elements);
    }

    @Override
    public ElementList clone() {
        ElementList clone = new ElementList(size());
        Iterator<org.jsoup.nodes.Element> it = iterator();
        while (it.hasNext()) {
            // Each element is cloned, so editing the copy leaves the source nodes untouched.
            clone.add(it.next().clone());
        }
        return clone;
    }

    public String text() {
        StringBuilder sb = StringUtil.borrowBuilder();
        Iterator<org.jsoup.nodes.Element> it = iterator();
        while (it.hasNext()) {
            org.jsoup.nodes.Element node = it.next();
            // The separator depends on the builder's length, so leading empty texts add nothing:
            // texts "", "a", "b" give "a\nb".
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(node.text());
        }
        return StringUtil.releaseBuilder(sb);
    }

    public ElementList wrap(String str) {
        Iterator<org.jsoup.nodes.Element> it = iterator();
        while (it.hasNext()) {
            // wrap changes each element within its own document; the method then returns this list
            // for chaining.
            it.next().wrap(str);
        }
        return this;
    }

    @Override
    public String toString() {
        return text();
    }
}
