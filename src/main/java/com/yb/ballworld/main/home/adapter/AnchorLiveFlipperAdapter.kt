/*
 * Binds banner pages of hot match items. Each page shows one anchor avatar chosen from the item's
 * anchor list, a shortened "host vs guest" line and a shortened league name. onBindView picks the
 * anchor with countIndex, records it in currentAnchor, and wires the avatar to open that anchor's
 * live room. Binding also writes shortened team names back into the item, so the item's data
 * changes as a side effect.
 */
package com.yb.ballworld.main.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belnevio.sports.GlideImageLoader2
import com.belnevio.sports.LiveNavigator
import com.belnevio.sports.Logger4
import com.yb.ballworld.anchor.AnchorHotInfoItem
import com.yb.ballworld.common.widget.STCircleImageView
import com.yb.ballworld.launcher.entity.LiveParams
import com.yb.ballworld.main.R
import com.youth.banner.adapter.BannerAdapter

class AnchorLiveFlipperAdapter(datas: MutableList<AnchorHotInfoItem>) :
    BannerAdapter<AnchorHotInfoItem, AnchorLiveFlipperAdapter.BannerViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_achor_live_flipper, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder?,
        item: AnchorHotInfoItem?,
        position: Int,
        size: Int
    ) {
        // A null holder or item binds nothing.
        if (holder == null || item == null) {
            return
        }
        val anchorList = item.anchorList
        // A null anchor list leaves the photo and its click listener as the holder already has
        // them.
        if (anchorList != null) {
            if (anchorList.isNotEmpty()) {
                // countIndex modulo the list size picks the anchor: countIndex 7 with 3 anchors
                // gives index 1. A negative countIndex gives a negative remainder, which the next
                // check raises to 0.
                var index = (item.countIndex % anchorList.size).toInt()
                if (index < 0) {
                    index = 0
                }
                if (index > anchorList.size - 1) {
                    index = anchorList.size - 1
                }
                Logger4.log("======onBindView===index=${index}==countIndex=${item.countIndex}==size=${anchorList.size}==postion=${position}")
                val img = anchorList.get(index).headImageUrl
                GlideImageLoader2.loadUserAvatar(
                    holder.iv_photo.context,
                    img,
                    holder.iv_photo
                )
                // Records on the item the anchor shown by this bind.
                item.currentAnchor = anchorList.get(index)
                // The listener captures this bind's index, so a tap opens the anchor whose avatar
                // is shown, even if countIndex changes before the next bind.
                holder.iv_photo.setOnClickListener {
                    val liveParams = LiveParams()
                    liveParams.anchorId = "${anchorList.get(index).anchorId}"
                    liveParams.flag = 131072
                    LiveNavigator.openLive(
                            it.context,
                            liveParams
                    )
                }
            }else{
                // With no anchors, the default avatar replaces any image left from an earlier bind
                // of this recycled holder, and the click is cleared.
                holder.iv_photo.setImageResource(R.drawable.ic_user_default)
                holder.iv_photo.setOnClickListener(null)
            }
        }
        // Names over five characters are cut to five and given "...", then stored back into the
        // item: "Manchester" becomes "Manch...". A later bind sees the eight-character value and
        // cuts it to the same text again.
        var hostTeamname = item.hostTeamName
        if (hostTeamname != null && hostTeamname.length > 5) {
            hostTeamname = hostTeamname.substring(0, 5)
            item.hostTeamName = "$hostTeamname..."
        }

        var teamName = item.guestTeamName
        if (teamName != null && teamName.length > 5) {
            teamName = teamName.substring(0, 5)
            item.guestTeamName = "$teamName..."
        }
        holder.tv_content.setText("${item.hostTeamName} vs ${item.guestTeamName}")
        // The league name is shortened the same way, but only for display. A null league name
        // shows as empty text.
        var cp = "" + (item.leagueName ?: "")
        if (cp.length > 5) {
            cp = cp.substring(0, 5);
            cp = "${cp}..."
        }
        holder.tv_teamName.setText("${cp}")
    }


    /**
     * Every view lookup uses !!, so holder creation fails if the layout lacks any of these ids.
     */
    class BannerViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var tv_teamName: TextView = convertView.findViewById(R.id.tv_team_name)!!

        var iv_photo: STCircleImageView = convertView.findViewById(R.id.iv_photo)!!

        var tv_content: TextView = convertView.findViewById(R.id.tv_content)!!

        var rl_container: RelativeLayout = convertView.findViewById(R.id.rl_container)!!
    }
}
