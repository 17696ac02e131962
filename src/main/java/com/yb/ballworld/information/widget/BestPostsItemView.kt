/*
 * Shows a list of feed items as a banner in which each page is a two-column grid of up to eight
 * items. The caller sets the item listener, then passes the full list to showBanner.
 * splitIntoPages cuts the list into pages. The banner gets a factory that makes
 * BestPostsBannerHolder instances, whose bind fills one page's grid and forwards child clicks to
 * that listener.
 */
package com.yb.ballworld.information.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnevio.sports.BannerHolder
import com.belnevio.sports.CircleFeedItem
import com.belnevio.sports.ItemClickListener
import com.belnevio.sports.ListUtils
import com.github.zalsabex.supportappcompat.widget.SkinCompatFrameLayout
import com.pingerx.banner.BannerView
import com.yb.ballworld.information.R
import com.yb.ballworld.information.ui.community.adapter.CommunityBestPostAdapter

class BestPostsItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Assigned only in initView, which the init block runs. The safe call in showBanner skips the
     * banner if the layout lacks bannerViewBest.
     */
    var bannerViewBest: BannerView<List<CircleFeedItem>?>? = null
    var mListener: ItemClickListener<CircleFeedItem>? = null

    /**
     * Items per banner page. With the two-column grid in bind, this gives at most four rows per
     * page.
     */
    val onePageSize = 8

    init {
        initView()
    }

    /**
     * The holder factory reads mListener each time it makes a holder, and each holder keeps the
     * value it got. So call setOnItemClickListener before the banner builds its holders.
     */
    fun showBanner(list: List<CircleFeedItem>) {
        val listPages: List<List<CircleFeedItem>> = splitIntoPages(list)
        bannerViewBest?.setPages(
            listPages
        ) { BestPostsBannerHolder(mListener) }
    }

    /**
     * Binds one page: the page's sublist becomes the data of a new CommunityBestPostAdapter on a
     * two-column grid.
     */
    class BestPostsBannerHolder(private var listener: ItemClickListener<CircleFeedItem>?) :
        BannerHolder<List<CircleFeedItem>> {
        override fun layoutId(): Int {
            return com.yb.ballworld.information.R.layout.holder_banner_emoji
        }

        override fun bind(
            itemView: View,
            listBean: List<CircleFeedItem>
        ) {
            val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)!!
            recyclerView.layoutManager = GridLayoutManager(itemView.context, 2)
            //设置adapter
            val adapter =
                CommunityBestPostAdapter(listBean)
            recyclerView.adapter = adapter
            // The position counts within this page, so it indexes listBean, the page's sublist,
            // and not the full list passed to showBanner. The listener also receives that
            // page-local position.
            adapter.setOnItemChildClickListener { adapter, view, position ->
                listener?.onItemClick(listBean[position], position)
            }
        }

        override fun onPageClick(
            view: View,
            position: Int,
            bean: List<CircleFeedItem>
        ) {

        }
    }

    /**
     * Ceiling division sizes the pages: 17 items give (17 + 7) / 8 = 3 pages of 8, 8 and 1 items.
     * The bound check in the inner loop stops the last page at the end of the list. An empty list
     * gives no pages.
     */
    fun splitIntoPages(list: List<CircleFeedItem>): List<List<CircleFeedItem>> {
        val listPages: MutableList<List<CircleFeedItem>> = ArrayList()
        if (ListUtils.isEmpty(list)) {
            return emptyList()
        }
        val pageCount = (list.size + onePageSize - 1) / onePageSize
        for (i in 0 until pageCount) {
            val list1: MutableList<CircleFeedItem> = ArrayList()
            for (j in 0 until onePageSize) {
                if (i * onePageSize + j < list.size) {
                    list1.add(list[i * onePageSize + j])
                }
            }
            listPages.add(list1)
        }
        return listPages
    }

    /**
     * Inflates with attachToRoot true, so the layout becomes a child of this view before
     * bannerViewBest is looked up in it.
     */
    fun initView() {
        LayoutInflater.from(context)
            .inflate(com.yb.ballworld.information.R.layout.layout_best_posts_item, this, true)
        bannerViewBest =
            findViewById(com.yb.ballworld.information.R.id.bannerViewBest)
    }

    fun setOnItemClickListener(listener: ItemClickListener<CircleFeedItem>) {
        this.mListener = listener
    }

}
