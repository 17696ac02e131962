/*
 * Shows a filter header naming the active match filter and hides it again after SHOW_DURATION,
 * using delayed messages on a main-looper Handler. bindData supplies the fragment, filter config
 * and header view and has to come first, because handleMessage reads the fragment on every
 * message. showFilterHeader toggles the whole header, while showFilterHeader4Other toggles only
 * the header's hint view. Calling either show path again removes its pending hide message and
 * schedules a new one, so the 3000 ms count restarts.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.score.R;

public class FilterHandlerHelper {
    /**
     * Message codes read by handleMessage: MSG_HIDEN hides the header, MSG_HIDEN_4_OTHER hides
     * only its hint and MSG_SHOW shows the header.
     */
    public static final int MSG_HIDEN = 1;

    public static final int MSG_HIDEN_4_OTHER = 41;

    public static final int MSG_SHOW = 2;
    public static final int MSG_REFRESH = 3;

    public static final long SHOW_DURATION = 3000;// ms 显示多长时间后自动消失
    private BaseScoreListFragment baseScoreListFragment;
    private MatchFilterConfig matchFilterConfig;
    private FilterHeaderView filterHeaderView;

    Handler filterHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Messages are dropped once the fragment has no activity or its activity is finishing.
            if (baseScoreListFragment.getActivity() == null || baseScoreListFragment.getActivity().isFinishing()) {
                return;
            }
            if (MSG_HIDEN == msg.what) {
                showFilterHeader(false);
            } else if (MSG_HIDEN_4_OTHER == msg.what) {
                showFilterHeader4Other(false);
            } else if (MSG_SHOW == msg.what) {
                showFilterHeader(true);
            }
            super.handleMessage(msg);
        }
    };

    public void bindData(final BaseScoreListFragment baseScoreListFragment,
                         final MatchFilterConfig matchFilterConfig,
                         final FilterHeaderView filterHeaderView) {
        this.baseScoreListFragment = baseScoreListFragment;
        this.matchFilterConfig = matchFilterConfig;
        this.filterHeaderView = filterHeaderView;
    }

    public void showFilterHeader(boolean show) {
        // Without a view, config or filter name the header cannot be shown, so it falls through to
        // hiding unless the view is null or already GONE.
        if (filterHeaderView == null || matchFilterConfig == null || TextUtils.isEmpty(matchFilterConfig.getName())) {
            if(filterHeaderView == null ||   filterHeaderView.getVisibility()==View.GONE){
                return;
            }
        }else {
            if (show) {
                // Removing the pending hide first restarts the timer. A show at 0 s and another at
                // 2 s hide the header at 5 s, not at 3 s.
                filterHandler.removeMessages(MSG_HIDEN);
                filterHeaderView.setFilterName(ResUtils.getString(R.string.filterName, matchFilterConfig.getName()));

                if (filterHeaderView.getVisibility() != View.VISIBLE) {
                    filterHeaderView.setVisibility(View.VISIBLE);
                }
                filterHandler.sendEmptyMessageDelayed(MSG_HIDEN, SHOW_DURATION);
                return;
            } else {
                // Hiding cancels a pending show and returns early if the header is already GONE.
                filterHandler.removeMessages(MSG_SHOW);
                if(filterHeaderView.getVisibility() == View.GONE){
                    return;
                }
            }
        }

        filterHeaderView.setVisibility(View.GONE);
    }

    public void  showFilterHeader4Other(boolean show){
        if(filterHeaderView != null  && matchFilterConfig != null && !TextUtils.isEmpty(matchFilterConfig.getName())){
            if(show){
                // Same restart rule as showFilterHeader, but only the hint view is made visible,
                // and it is later hidden via MSG_HIDEN_4_OTHER.
                filterHandler.removeMessages(MSG_HIDEN_4_OTHER);
                filterHeaderView.setFilterName(ResUtils.getString(R.string.filterName, matchFilterConfig.getName()));
                if(filterHeaderView.getFilterHintView().getVisibility() != View.VISIBLE){
                    filterHeaderView.getFilterHintView().setVisibility(View.VISIBLE);
                }
                filterHandler.sendEmptyMessageDelayed(MSG_HIDEN_4_OTHER, SHOW_DURATION);
            }else {
                filterHandler.removeMessages(MSG_SHOW);
                if(filterHeaderView.getFilterHintView().getVisibility() != View.GONE){
                    filterHeaderView.getFilterHintView().setVisibility(View.GONE);
                }
            }
        }else if(filterHeaderView != null  && (matchFilterConfig == null || TextUtils.isEmpty(matchFilterConfig.getName()))){
            // With no filter name the hint is hidden, whatever show asks for.
            if(filterHeaderView.getFilterHintView().getVisibility() != View.GONE){
                filterHeaderView.getFilterHintView().setVisibility(View.GONE);
            }
        }
        // Whichever branch ran, a GONE header ends with its hint view set VISIBLE, undoing any
        // hint hide done above.
        if(filterHeaderView.getVisibility() == View.GONE){
            filterHeaderView.getFilterHintView().setVisibility(View.VISIBLE);
        }
    }

}
