package com.yb.ballworld.score.common.event;

/**
 * Describes one filter item as a string id, a refresh type, a selected flag, a filter id and a
 * size, each with a getter and setter.
 */
public class MatchFilterSingleEvent {
    private String id;
    private int isRefreshType;
    private boolean isSelected;
    private int fitlerId;
    private int size;

    /**
     * Leaves fitlerId at 0; the arguments run id, refresh type, size, then the selected flag.
     */
    public MatchFilterSingleEvent(String id, int isRefreshType, int size, boolean isSelected) {
        this.id = id;
        this.isRefreshType = isRefreshType;
        this.size = size;
        this.isSelected = isSelected;
    }

    /**
     * fitlerId sits between isRefreshType and size, so swapping any of these three int arguments
     * still compiles.
     */
    public MatchFilterSingleEvent(String id, int isRefreshType, int fitlerId, int size, boolean isSelected) {
        this.id = id;
        this.isRefreshType = isRefreshType;
        this.fitlerId = fitlerId;
        this.size = size;
        this.isSelected = isSelected;
    }


    /**
     * Lists every field with id quoted, e.g. MatchFilterSingleEvent{id='7', isRefreshType=1,
     * fitlerId=0, size=3, isSelected=true}; a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "MatchFilterSingleEvent{" +
                "id='" + id + '\'' +
                ", isRefreshType=" + isRefreshType +
                ", fitlerId=" + fitlerId +
                ", size=" + size +
                ", isSelected=" + isSelected +
                '}';
    }

    public int getFitlerId() {
        return fitlerId;
    }

    public void setFitlerId(int fitlerId) {
        this.fitlerId = fitlerId;
    }

    public String getId() {
        return id;
    }

    public int getIsRefreshType() {
        return isRefreshType;
    }

    public int getSize() {
        return size;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsRefreshType(int isRefreshType) {
        this.isRefreshType = isRefreshType;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
