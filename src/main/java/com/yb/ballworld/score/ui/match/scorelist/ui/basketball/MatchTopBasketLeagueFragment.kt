/*
 * Shows the basketball score page as a league tab bar above a two-page pager that cannot be
 * swiped. Page 0 holds the index with hot matches and page 1 the non-hot index. Tab 0 shows page
 * 0. Any other tab publishes its league bean through ScoreTabUtil.basketballLiveData, then
 * switches to page 1 and asks that page's current list to reload. The tab titles come from
 * ScoreTabUtil, and onResume rebuilds them when ScoreTabUtil.isBasketballTabChanged is set.
 * getTabText and isCurLeagueTab report the current tab for callers outside.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.basketball

import android.view.View
import androidx.fragment.app.Fragment
import com.belnevio.sports.Analytics
import com.belnevio.sports.ListUtils
import com.belnevio.sports.TextFormat
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean
import com.yb.ballworld.common.base.BaseFragment
import com.yb.ballworld.common.base.CommonFragmentStateAdapter
import com.yb.ballworld.common.widget.viewpager.NoScrollViewPager
import com.yb.ballworld.score.R
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType
import com.yb.ballworld.score.util.ScoreTabUtil

class MatchTopBasketLeagueFragment : BaseFragment() {
    companion object {
        fun newInstance(): MatchTopBasketLeagueFragment {
            return MatchTopBasketLeagueFragment()
        }
    }

    /**
     * Separator between the levels of the text built by getTabText.
     */
    var tabLink:String = "-"
    var ballIndexNoHotFragment: BasketballNotHotIndexFragment? = null
    var adapter: CommonFragmentStateAdapter? = null
    var tabs: List<ScoreLeagueTabBean>? = null
    var sTabLayoutLeague: SlidingTabLayout? = null
    var vpMatchContainer: NoScrollViewPager? = null

    /**
     * The order is fixed: index 0 is the hot index and index 1 the non-hot index, matching the
     * page numbers used by showWithHotFragment and showNoHotFragment.
     */
    val fragments: MutableList<Fragment> = ArrayList()


    override fun bindEvent() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_match_top_league
    }

    /**
     * vpMatchContainer is null-safe here, so the adapter is attached only if initView has already
     * found the pager.
     */
    override fun initData() {
        fragments.add(BasketballIndexFragment.newInstance())
        ballIndexNoHotFragment = BasketballNotHotIndexFragment.newInstance()
        fragments.add(ballIndexNoHotFragment!!)
        adapter = CommonFragmentStateAdapter(childFragmentManager, fragments)
        vpMatchContainer?.adapter = adapter
        showWithHotFragment()
    }

    override fun initView() {
        sTabLayoutLeague = findView(R.id.sTabLayoutLeague) as SlidingTabLayout?
        vpMatchContainer = findView(R.id.vpMatchContainer) as NoScrollViewPager?
        setLeagueTab()

    }

    /**
     * Builds a path from "篮球", the selected league title when the tab bar is visible, and the
     * current page's own tab text. For example, with the default separator it gives
     * "篮球-<league>-<page tab>". A page that is not a BaseIndexFragment, or that returns null, adds
     * nothing.
     */
    fun getTabText(): String {
        sTabLayoutLeague ?: return ""
        val ret: MutableList<String> = ArrayList()
        ret.add("篮球")
        //联赛tab没有时，直接取ViewPager中加载的fragment tabText
        if (sTabLayoutLeague?.visibility == View.VISIBLE) {
            val curIndex = sTabLayoutLeague?.currentTab
            ret.add(sTabLayoutLeague?.getTitleView(curIndex!!)?.text.toString())
            val index: Int = vpMatchContainer?.currentItem!!
            val fragment = fragments[index]
            if (fragment is BaseIndexFragment) {
                val tabText: String? = fragment.getTabText()
                if (tabText != null) ret.add(tabText)
            }
        } else {
            val index: Int = vpMatchContainer?.currentItem!!
            val fragment = fragments[index]
            if (fragment is BaseIndexFragment) {
                val tabText: String? = fragment.getTabText()
                if (tabText != null) ret.add(tabText)
            }
        }
        // 以 tabLink 连接各级 tab 名称
        return TextFormat.join(tabLink, ret)
    }

    private fun getTitlesLeague(): List<ScoreLeagueTabBean> {
        return ScoreTabUtil.getBasketballTab()
    }


    /**
     * 联赛
     */
    private fun setLeagueTab() {
        tabs = getTitlesLeague()
        // With no league tabs, the bar is hidden and no select listener is attached, so the pager
        // stays on whatever page initData chose.
        if (ListUtils.isEmpty(tabs)) {
            sTabLayoutLeague?.visibility = View.GONE
        } else {
            sTabLayoutLeague?.visibility = View.VISIBLE
            sTabLayoutLeague?.setTitles(ScoreTabUtil.getTabName(tabs))
            sTabLayoutLeague?.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    if (position == 0) {
                        showWithHotFragment()
                        val fragment = ListUtils.getOrNull(fragments, 0)
                        if (fragment != null && fragment is BaseIndexFragment) fragment.notifyByTabChangeToIvMatchFilter()
                    } else {
                        // Every non-first tab posts false on this key before switching pages.
                        LiveEventBus.get<Any>("key_hide_filter_button").post(false)
                        if(tabs == null){
                            return
                        }
                        val bean = tabs!![position] ?: return
                        // Published before the page switch and reload, so the non-hot page can
                        // read the selected league when RefreshType.TAB_LOADING runs.
                        ScoreTabUtil.basketballLiveData.value = bean
                        showNoHotFragment()
                        val fragment = ballIndexNoHotFragment?.curFragment
                        if (fragment != null && fragment is BaseScoreListFragment) (fragment as BaseScoreListFragment).refreshData(
                            RefreshType.TAB_LOADING)
                        if (ballIndexNoHotFragment != null) {
                            ballIndexNoHotFragment!!.notifyByTabChangeToIvMatchFilter( )
                        }
                    }
                    // Posted after every selection, on both branches.
                    LiveEventBus.get<Any>("KEY_SCORE_FOOT_BASKET_TOAST").post(true)
                }

                override fun onTabReselect(position: Int) {}
            })
        }
    }


    private fun showNoHotFragment() {
        // 显示不为热门赛事的页面
        if (vpMatchContainer!!.childCount > 0) {
            vpMatchContainer?.setCurrentItem(1)
        }
    }

    private fun showWithHotFragment() {
        //显示包含热门赛事的页面
        vpMatchContainer?.setCurrentItem(0)
    }

    /**
     * True only when the league bar is visible and the pager is on the non-hot page.
     */
    fun isCurLeagueTab(): Boolean {
        if (sTabLayoutLeague != null && sTabLayoutLeague!!.visibility == View.VISIBLE) {
            if (fragments[vpMatchContainer!!.currentItem] is BasketballNotHotIndexFragment) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        Analytics.bindTab( sTabLayoutLeague)
        // 联赛tab变化时，更新tab栏
        if (ScoreTabUtil.isBasketballTabChanged) {
            ScoreTabUtil.isBasketballTabChanged = false
            // A null adapter means initData has not run, so the changed flag is cleared but
            // nothing is rebuilt.
            if (adapter != null) {
                tabs = getTitlesLeague()
                if (ListUtils.isEmpty(tabs)) {
                    sTabLayoutLeague?.visibility = View.GONE
                } else {
                    sTabLayoutLeague?.visibility = View.VISIBLE
                    sTabLayoutLeague?.setTitles(ScoreTabUtil.getTabName(tabs))
                    // The tab and the page are both reset to 0 so the selected tab matches the
                    // page shown after the titles change.
                    sTabLayoutLeague!!.currentTab = 0
                }
                vpMatchContainer?.setCurrentItem(0)
            }
        }
    }
}
