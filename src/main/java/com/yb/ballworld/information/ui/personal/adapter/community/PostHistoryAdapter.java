/*
 * Binds community posts exactly as PostReleaseAdapter does, with the same row layout and click
 * wiring, but overrides the audit step so the review badge stays hidden on every row, including
 * the current user's own posts.
 */
package com.yb.ballworld.information.ui.personal.adapter.community;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;

import java.util.List;

public class PostHistoryAdapter extends PostReleaseAdapter {

    public PostHistoryAdapter(Context context, List<CommunityPost> data) {
        super(context, data);
    }

    @Override
    protected void setAuditStatus(BaseViewHolder helper, CommunityPost item, int position) {
        TextView tvAudit = helper.getView(R.id.tv_audit);
        // The null check lets item layouts without a tv_audit view bind without failing.
        if (tvAudit != null) {
            tvAudit.setVisibility(View.GONE);
        }
    }
}
