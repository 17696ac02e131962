/*
 * Lists online anchors as cells with an avatar and a nickname; tapping a cell opens that anchor's
 * live room through LiveNavigator.
 */
package com.yb.ballworld.main.home.adapter

import android.widget.ImageView
import com.chad.library.adapternew.base.BaseQuickAdapter
import com.chad.library.adapternew.base.viewholder.BaseViewHolder
import com.belnevio.sports.CommonUtils
import com.belnevio.sports.GlideImageLoader2
import com.belnevio.sports.LiveNavigator
import com.yb.ballworld.anchor.Anchor
import com.yb.ballworld.launcher.entity.LiveParams
import com.yb.ballworld.main.R

class OnlineAnchorAdapter : BaseQuickAdapter<Anchor, BaseViewHolder>(R.layout.item_online_anchor_head) {
    override fun convert(holder: BaseViewHolder, item: Anchor) {
        val ivHead = holder.getView<ImageView>(R.id.iv_head)
        // The avatar is drawn with corners of 32dp converted to pixels, with ic_user_default as
        // the fallback drawable.
        GlideImageLoader2.loadRoundedCorners(context, item.headImageUrl, ivHead, R.drawable.ic_user_default, CommonUtils.dpToPxInt(32), false)
        holder.setText(R.id.tv_name, item.nickname)
        holder.itemView.setOnClickListener {
            val liveParams = LiveParams()
            // The anchor id is turned into a string for LiveParams; the flag value is the same one
            // AnchorLiveFlipperAdapter passes.
            liveParams.anchorId = item.anchorId.toString()
            liveParams.flag = 131072
            LiveNavigator.openLive(context, liveParams)
        }
    }

}
