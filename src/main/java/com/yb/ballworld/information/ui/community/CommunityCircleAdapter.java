/*
 * Binds the circle feed exactly as the hot feed does, except for post rows. Those hide the circle
 * tag and also report taps on the player container as child clicks.
 */
package com.yb.ballworld.information.ui.community;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ItemTypeProvider2;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.widget.CircleTag;

import java.util.List;

public class CommunityCircleAdapter extends CommunityHotAdapter {
    public CommunityCircleAdapter(List<ItemTypeProvider2> data) {
        super(data);
    }

    @Override
    protected void bindPostContent(BaseViewHolder holder, CommunityPost post, int position) {
        super.bindPostContent(holder, post, position);
        CircleTag circleTag = holder.getView(R.id.circleTag);
        circleTag.setVisibility(View.GONE);
        // Routes player_container taps to the adapter's child-click listener, so the owner gets
        // the row position.
        holder.addOnClickListener(R.id.player_container);
    }
}
