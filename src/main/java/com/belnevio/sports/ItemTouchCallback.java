/*
 * Receives a RecyclerView item move between two view holders, answered with a boolean, and item
 * selection.
 */
package com.belnevio.sports;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchCallback {
    boolean onItemMove(RecyclerView.ViewHolder srcViewHolder, RecyclerView.ViewHolder targetViewHolder);

    void onItemSelected(RecyclerView.ViewHolder viewHolder);
}
