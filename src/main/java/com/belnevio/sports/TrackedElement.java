package com.belnevio.sports;

import org.jsoup.nodes.Attributes;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.Tag;

/**
 * jsoup Element that also keeps its own list of the children added through addChild.
 */
public class TrackedElement extends Element {
    private ElementList trackedChildren = new ElementList();

    public TrackedElement(Tag tag, String baseUri, Attributes attributes) {
        super(tag, baseUri, attributes);
    }

    public TrackedElement addChild(Element child) {
        this.trackedChildren.add(child);
        return this;
    }

    /**
     * After the superclass removeChild runs, the node is also removed from the tracked list.
     */
    @Override
    protected void removeChild(Node node) {
        super.removeChild(node);
        this.trackedChildren.remove(node);
    }

    @Override
    public TrackedElement clone() {
        return (TrackedElement) super.clone();
    }

    /**
     * The copy (by clone, alone or inside a cloned parent) gets its own tracked list with the same
     * elements, so adding or removing on one leaves the other's list as it was.
     */
    @Override
    protected TrackedElement doClone(Node parent) {
        TrackedElement clone = (TrackedElement) super.doClone(parent);
        clone.trackedChildren = new ElementList(trackedChildren);
        return clone;
    }
}
