package com.belnevio.sports;

public interface ItemSelectListener {

    /**
     * Receives the selected event data together with its list position.
     */
    void onItemSelected(EventData eventData, int position);

}
