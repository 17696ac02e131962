/*
 * Shows the prediction for one match. The match and sport type come from the fragment arguments,
 * and PredictMatchVM loads the prediction. The result fills four PredictTextView rows, an analysis
 * text and a total-score tip. Pull-to-refresh repeats the same request, and load-more is turned
 * off. On the first resume the fragment also calls modPredictStatus. A successful status update
 * posts false on the KEY_MATCH_AI_STATUS bus channel. The empty page is shown after each response
 * until a prediction has been stored.
 */
package com.yb.ballworld.score.ui.detail.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.belnevio.sports.ResUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yb.ballworld.baselib.api.data.PredictMatchBean
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView
import com.yb.ballworld.common.base.BaseRefreshFragment
import com.yb.ballworld.common.livedata.LiveDataObserver
import com.yb.ballworld.score.R
import com.yb.ballworld.score.data.MatchItemBean
import com.yb.ballworld.score.ui.detail.vm.PredictMatchVM
import com.yb.ballworld.score.ui.detail.widget.PredictTextView

class MatchPredictFragment : BaseRefreshFragment() {
    var ptvOne: PredictTextView? = null
    var ptvTwo: PredictTextView? = null
    var ptvThree: PredictTextView? = null
    var ptvFour: PredictTextView? = null
    var tvBotTitle: TextView? = null
    var tvBotView: TextView? = null
    var tvPredictResult: TextView? = null
    var tv_title_name: TextView? = null
    var smartRefreshLayoutPredict: SmartRefreshLayout? = null
    var placeholder: PlaceholderView? = null
    var to_member_level: TextView? = null


    /**
     * This is taken from matchItem in initView. It stays null when no matchItem was passed, and
     * then initData and the first onResume send no request.
     */
    var matchId: Int? = null
    var matchItem: MatchItemBean? = null
    /**
     * A value of 1 selects the first set of wording and shows the corner row. Any other value uses
     * the alternate strings and hides that row.
     */
    var sportType: Int = 1
    /**
     * Holds the last non-null prediction. While it is null, canShowEmpty is true.
     */
    var mDataPredict: PredictMatchBean? = null

    companion object {
        /**
         * The bundle keys "matchItem" and "sportType" must match the ones read back in initView.
         */
        fun newInstance(bean: MatchItemBean?, sportType: Int): MatchPredictFragment {
            val fragment = MatchPredictFragment()
            val bundle = Bundle()
            bundle.putParcelable("matchItem", bean)
            bundle.putInt("sportType", sportType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The view model is created on first use, which happens in initData or bindEvent.
     */
    val predictMatchVM: PredictMatchVM by lazy {
        getViewModel(PredictMatchVM::class.java)
    }

    override fun getLayoutId(): Int = R.layout.fragment_match_predict

    override fun initView() {
        // These fields are assigned before initRefreshView. getSmartRefreshLayout and
        // getPlaceholderView throw if the fields are still null when called.
        smartRefreshLayoutPredict = findView(R.id.smartRefreshLayoutPredict) as SmartRefreshLayout?
        tvBotTitle = findView(R.id.tvBotTitle) as TextView?
        tvBotView = findView(R.id.tvBotView) as TextView?
        tvPredictResult = findView(R.id.tvPredictResult) as TextView?
        tv_title_name = findView(R.id.tv_title_name) as TextView?
        placeholder = findView(R.id.placeholder) as PlaceholderView?
        ptvFour = findView(R.id.ptvFour) as PredictTextView?
        ptvThree = findView(R.id.ptvThree) as PredictTextView?
        ptvOne = findView(R.id.ptvOne) as PredictTextView?
        ptvTwo = findView(R.id.ptvTwo) as PredictTextView?
        initRefreshView()

        arguments?.let {
            // Bundle.getInt gives 0 when the key is missing, and 0 selects the non-1 wording.
            sportType = it.getInt("sportType")
            matchItem = it.getParcelable("matchItem") as MatchItemBean?
            matchId = matchItem?.matchId
        }
        smartRefreshLayoutPredict?.setEnableLoadMore(false)
        tv_title_name?.text = getString(R.string.score_item_predict_result)
    }

    /**
     * This throws if the placeholder view was not found in the layout.
     */
    override fun getPlaceholderView(): PlaceholderView = placeholder!!

    override fun getSmartRefreshLayout(): SmartRefreshLayout = smartRefreshLayoutPredict!!

    override fun initData() {
      // The numeric id is sent as a string.
      matchId?.let {  predictMatchVM?.loadPredictResult(it.toString()) }

    }

    override fun bindEvent() {
        // Both callbacks stop the refresh animation. A failed refresh after an earlier success
        // keeps the old data on screen, because mDataPredict is already set.
        predictMatchVM?.predictResult?.observe(this,object:LiveDataObserver<PredictMatchBean?>(){
            override fun onFailed(code: Int, msg: String?) {
                super.onFailed(code, msg)
                smartRefreshLayoutPredict?.finishRefresh()
                if (canShowEmpty()) showPageEmpty()
            }

            @SuppressLint("SetTextI18n")
            override fun onSuccess(data: PredictMatchBean?) {
                smartRefreshLayoutPredict?.finishRefresh()
                setViewByData(data)
                // A null result leaves mDataPredict unchanged, so the first load with null data
                // shows the empty page.
                if (canShowEmpty()) showPageEmpty()
            }
        })

        predictMatchVM?.predictResultStatus?.observe(this,object:LiveDataObserver<String>(){
            override fun onSuccess(data: String?) {
                // The status string is ignored, and any success posts false.
                LiveEventBus.get("KEY_MATCH_AI_STATUS", Boolean::class.java).post(false)
            }
        })
    }

    private fun canShowEmpty() = mDataPredict == null

    /**
     * Set to false on the first onResume, so modPredictStatus runs once per fragment instance.
     */
    private var useOnce = true

    override fun onResume() {
        super.onResume()
        if (useOnce) {
            useOnce = false
            matchId?.let { predictMatchVM?.modPredictStatus(it.toString()) }
        }
    }

    /**
     * A refresh goes through the same request path as the first load.
     */
    override fun onRefreshData() {
        initData()
    }

    private fun setViewByData(data: PredictMatchBean?) {
        // Null data leaves the views and mDataPredict as they were.
        if (data == null) return
        mDataPredict = data
        tvBotTitle?.text =
            getString(if (sportType == 1) R.string.score_predict_all_ball else R.string.score_predict_all_score)
        // The first row gets the numeric scores and an empty text. The other rows pass -1 for both
        // numbers and carry their value as text instead.
        ptvOne?.setDataForView(
            data.homeTeamScore,
            data.awayTeamScore,
            getString(if (sportType == 1) R.string.score_predict_win_tine_fail else R.string.score_predict_win_fail),
            data.homeTeamName,
            data.awayTeamName,
            ""
        )
        // With homeTeamScore 2 and awayTeamScore 1, this row shows "2 - 1".
        ptvTwo?.setDataForView(
            -1,
            -1,
            getString(R.string.score_predict_score),
            data.homeTeamName,
            data.awayTeamName,
            "${data.homeTeamScore} - ${data.awayTeamScore}"
        )

        ptvThree?.setDataForView(
            -1,
            -1,
            getString(if (sportType == 1) R.string.score_predict_hac else R.string.score_predict_hac_s),
            data.homeTeamName,
            data.awayTeamName,
            data.handicap.toString()
        )
        ptvFour?.setDataForView(
            -1,
            -1,
            getString(R.string.score_predict_corn),
            data.homeTeamName,
            data.awayTeamName,
            "${data.homeTeamCorner} - ${data.awayTeamCorner}"
        )
        // The corner row is shown only when sportType is 1.
        ptvFour?.visibility = if (sportType == 1) View.VISIBLE else View.GONE
        tvPredictResult?.text = data.analysis


        // With scores 2 and 1 the total is 3, and getTipText receives "3".
        val total: Int = data.homeTeamScore + data.awayTeamScore
        tvBotView?.text = getTipText(total.toString())
    }

    fun getTipText(score: String): String {
        // The score string fills the single slot of the chosen template.
        return if (sportType == 1) {
            String.format(
                ResUtils.getString(R.string.score_predict_tip_foot),
                score
            )
        } else {
            String.format(
                ResUtils.getString(R.string.score_predict_tip_basketball),
                score
            )
        }
    }
}
