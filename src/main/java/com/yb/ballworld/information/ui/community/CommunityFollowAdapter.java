/*
 * Follow feed, using the hot feed's item types and binding without change.
 */
package com.yb.ballworld.information.ui.community;

import com.belnevio.sports.ItemTypeProvider2;

import java.util.List;

public class CommunityFollowAdapter extends CommunityHotAdapter {
    public CommunityFollowAdapter(List<ItemTypeProvider2> data) {
        super(data);
    }
}
