package com.belnevio.sports;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ElementList extends ArrayList<org.jsoup.nodes.g> {
    public ElementList() {
    }

    public ElementList(int initialCapacity) {
        super(initialCapacity);
    }

    public ElementList(List<org.jsoup.nodes.g> elements) {
        super(elements);
    }

    @Override
    public ElementList clone() {
        ElementList clone = new ElementList(size());
        Iterator<org.jsoup.nodes.g> it = iterator();
        while (it.hasNext()) {
            clone.add(it.next().clone());
        }
        return clone;
    }

    public String text() {
        StringBuilder sb = BuilderPool.borrow();
        Iterator<org.jsoup.nodes.g> it = iterator();
        while (it.hasNext()) {
            org.jsoup.nodes.j node = it.next();
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(node.w());
        }
        return BuilderPool.release(sb);
    }

    public ElementList wrap(String str) {
        Iterator<org.jsoup.nodes.g> it = iterator();
        while (it.hasNext()) {
            it.next().C0(str);
        }
        return this;
    }

    @Override
    public String toString() {
        return text();
    }
}
