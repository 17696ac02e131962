package com.belnevio.sports;

import androidx.annotation.CallSuper;

public abstract class ExpandableParentItem extends ItemBinder {

    private ExpandCollapseListener listener;
    /**
     * Stays -1 until bind runs, and listener callbacks receive this value as it is.
     */
    private int position = -1;
    private ExpandableGroupItem parentData;

    @Override
    @CallSuper
    public void bind(Object data, int position) {
        this.position = position;
        // Other data types leave the previous parentData in place.
        if (data instanceof ExpandableGroupItem) {
            this.parentData = (ExpandableGroupItem) data;
        }
    }

    /**
     * Without a listener, neither the expanded state nor the callback changes. The view state is
     * set before the listener is told.
     */
    protected void collapse() {
        if (listener != null) {
            setExpandedState(false);
            listener.onParentListItemCollapsed(position);
        }
    }

    protected void toggle() {
        // Groups with a null or empty child list never toggle.
        if (parentData != null && parentData.getChildren() != null && !parentData.getChildren().isEmpty()) {
            if (getParentData().isExpanded()) {
                collapse();
            } else {
                expand();
            }
        }
    }

    protected void expand() {
        if (listener != null) {
            setExpandedState(true);
            listener.onParentListItemExpanded(position);
        }
    }

    public abstract void setExpandedState(boolean isExpanded);

    public void setListener(ExpandCollapseListener listener) {
        this.listener = listener;
    }

    public ExpandableGroupItem getParentData() {
        return parentData;
    }

    /**
     * Interface that listens for collapsing and expanding events.
     */
    public interface ExpandCollapseListener {

        /**
         * Triggered when a parent is expanded.
         *
         * @param parentPosition The index of the parent that is being expanded.
         */
        void onParentListItemExpanded(int parentPosition);

        /**
         * Triggered when a parent is collapsed.
         *
         * @param parentPosition The index of the parent that is being collapsed.
         */
        void onParentListItemCollapsed(int parentPosition);
    }
}
