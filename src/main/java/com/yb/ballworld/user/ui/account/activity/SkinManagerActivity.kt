/*
 * Lists the skins loaded by SkinManagerVm, lets the user pick one and applies it through
 * SkinManager. initView wires the title bar, pull-to-refresh and list, initData shows the loading
 * page and starts the request, and bindEvent's observer ends the refresh, hides loading, then
 * fills the adapter or shows the error page. A tap moves the single selection flag to the tapped
 * skin, applies it and redraws the list.
 */
package com.yb.ballworld.user.ui.account.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnevio.sports.SkinInfo
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView
import com.yb.ballworld.common.base.SystemBarActivity
import com.yb.ballworld.common.widget.CommonTitleBar
import com.yb.ballworld.skin.SkinManager
import com.yb.ballworld.user.R
import com.yb.ballworld.user.ui.account.activity.vm.SkinManagerVm
import com.yb.ballworld.user.ui.account.adapter.SkinListAdapter

class SkinManagerActivity : SystemBarActivity() {
    private val mSkinManagerVm: SkinManagerVm by lazy {
        getViewModel(SkinManagerVm::class.java)
    }
    private var mCommonTitleBar: CommonTitleBar? = null

    val adapter: SkinListAdapter by lazy { SkinListAdapter() }

    override fun bindEvent() {
        mSkinManagerVm.mSkinLd.observe(this) { wl ->
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!.finishRefresh()
            hidePageLoading()
            // A successful load replaces the whole adapter list, including the default entry the
            // view model puts at index 0.
            if (wl?.isSuccessed == true) {
                adapter.setNewData(wl.data)
            } else {
                showPageError(wl!!.errorMsg)
            }
        }
    }

    override fun getCommonTitleBar(): CommonTitleBar {
        // The field is assigned in initView, so the non-null assertion throws if this runs before
        // initView.
        return mCommonTitleBar!!
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_skin_manager
    }

    override fun getPlaceholderView(): PlaceholderView {
        return findViewById<PlaceholderView>(R.id.placeholder)!!
    }

    override fun initData() {
        showPageLoading()
        mSkinManagerVm.httpSkinListInfo()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        mCommonTitleBar = findView(R.id.commonTitleBar)
        // Only action value 2 closes the screen; other title bar actions are ignored.
        mCommonTitleBar?.setListener { _, action, _ ->
            if (action == 2) {
                finish()
            }
        }
        // Pull-to-refresh repeats the same request; the observer in bindEvent calls finishRefresh
        // when the result arrives.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout)!!.setOnRefreshListener {
            mSkinManagerVm.httpSkinListInfo()
        }
        findViewById<RecyclerView>(R.id.rvSkinManager)!!.apply {
            layoutManager = LinearLayoutManager(this@SkinManagerActivity)
            adapter = this@SkinManagerActivity.adapter
        }
        adapter.setOnItemClickListener { adapter, _, position ->
            val o = adapter.data[position]
            // Items that are not SkinInfo give null, so they are neither selected nor applied.
            val d = if (o is SkinInfo) o else null
            // clicking the skin that is already selected does nothing
            if (d != null && d!!.isSelected) {
                return@setOnItemClickListener
            }
            // Every SkinInfo is cleared first so that at most one item stays selected after the
            // tap.
            for (o1 in adapter.data) {
                if (o1 !is SkinInfo) continue
                (o1 as SkinInfo).isSelected = false
            }
            if (d != null) {
                d.isSelected = true
            }
            if (d != null) {
                opeSkinBean(d)
            }
            // The whole list is redrawn because the previously selected row changed as well as the
            // tapped one.
            adapter.notifyDataSetChanged()
        }
    }

    private fun opeSkinBean(d: SkinInfo?) {
        // The view model's default entry is the one flagged isHidden, so picking it resets the
        // skin instead of passing it to setSkinInfo.
        if (d?.isHidden == true) {
            SkinManager.getInstance().resetSkin()
        } else {
            SkinManager.getInstance()
                .setSkinInfo(d)
        }
    }

    companion object {
        /**
         * Opens the screen from any Context with a plain Intent and no extra flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SkinManagerActivity::class.java))
        }
    }
}
