/*
 * Callback contract for reacting to a tapped mission group.
 */
package com.yb.ballworld.mission;

import com.belnevio.sports.MissionGroup;

interface MissionItemTapListener {
    void itemTapped(MissionGroup dataDTO);
}
