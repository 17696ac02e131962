package com.belnevio.sports;

/**
 * Implementations map a list position to the name of its group.
 */
public interface GroupNameProvider {

    /**
     * Method to get group name from a position.
     *
     * @param position Position of the group of interest.
     * @return Name of the group.
     */
    String getGroupName(int position);
}
