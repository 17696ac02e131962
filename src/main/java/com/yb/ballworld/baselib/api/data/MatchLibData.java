/*
 * One row of a data-library table: rank, name and a list of total strings from the response. The
 * caller also sets an item type, a list of header columns and a float order on the row.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class MatchLibData implements Serializable {
    private int rank;
    private String name;
    /**
     * Values are returned as received, as strings, with no parsing.
     */
    private List<String> total;
    private int itemType;
    /**
     * Header columns set by the caller; each MatchLibDataTab2 carries its own sort state.
     */
    private List<MatchLibDataTab2> list;
    /**
     * Defaults to 0 until setOrder is called.
     */
    private float order;

    public int getRank() {
        return rank;
    }

    public String getName() {
        return name;
    }

    public List<String> getTotal() {
        return total;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setList(List<MatchLibDataTab2> list) {
        this.list = list;
    }

    public void setOrder(float order) {
        this.order = order;
    }

    public float getOrder() {
        return order;
    }

    public int getItemType() {
        return itemType;
    }

    public List<MatchLibDataTab2> getList() {
        return list;
    }
}
