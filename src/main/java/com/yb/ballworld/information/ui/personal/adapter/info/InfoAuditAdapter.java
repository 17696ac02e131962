/*
 * Shows a user's audit list with the collection adapter's binding, but hides the collect icon on
 * default and multi-image rows. Multi-image and video rows show a clickable share button in its
 * place. Taps that open a detail page go to the audit detail screen, which gets the item's review
 * status.
 */
package com.yb.ballworld.information.ui.personal.adapter.info;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.NewsNavigator;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;

import java.util.List;

public class InfoAuditAdapter extends InfoZoneCollectionAdapter {
    public InfoAuditAdapter(Context context, List<InfoNews> mList, String mPersonId) {
        super(context, mList, mPersonId);
    }

    /**
     * Shows the share root, routes its clicks to the adapter's child-click listener, and hides the
     * collect icon. Any view lookup failure is logged and skipped.
     */
    private void showShare(BaseViewHolder helper) {
        try {
            int rlShareId = R.id.rl_share_root_view;
            helper.getView(rlShareId).setVisibility(View.VISIBLE);
            helper.addOnClickListener(rlShareId);
            helper.getView(R.id.iv_collect_icon).setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void adapterItem(BaseViewHolder helper, InfoNews e, int position) {
        super.adapterItem(helper, e, position);
        try {
            // The parent shows the collect icon for default rows, so it is hidden again after the
            // parent binds.
            helper.getView(R.id.iv_collect_icon).setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void adapterItemMultiImgWithHead(int type, BaseViewHolder helper, InfoNews e, int position) {
        super.adapterItemMultiImgWithHead(type, helper, e, position);
        showShare(helper);
    }

    @Override
    protected void adapterItemVideo(int type, BaseViewHolder helper, InfoNews e, int position) {
        super.adapterItemVideo(type, helper, e, position);
        showShare(helper);
    }

    @Override
    protected void jumpDetail(InfoNews item, boolean isVideo) {
        try {
            NewsNavigator.openAuditInfoDetail(mContext, item.getId(),
                    item.getMediaType() == 1,
                    item.getReviewStatus());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
