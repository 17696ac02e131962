/*
 * Fills one row per season summary record with three multi-column text views: the season and
 * league name, a row of fixed column titles, and the matching values. The fourth value lines up
 * under the fourth title.
 */
package com.yb.ballworld.information.ui.profile.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SubTotalRecord;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.information.R;

public class DataSubTotalAdapter extends BaseQuickAdapter<SubTotalRecord, BaseViewHolder> {

    public DataSubTotalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubTotalRecord item, int position) {
        // A null record returns before any getter is called, so the reused row keeps whatever its
        // views already showed.
        if (null == item) {
            return;
        }
        MultTextView mtTimeSection = helper.getView(R.id.mtTimeSection);
        MultTextView mtTitleSection = helper.getView(R.id.mtTitleSection);
        MultTextView mtDataTotal = helper.getView(R.id.mtDataTotal);
        mtTimeSection.setTexts(item.getSeason() + " " + item.getLeagueName());
        mtTitleSection.setTexts(ResUtils.getString(R.string.info_chu_chang_first_go), ResUtils.getString(R.string.info_chu_chang_time), ResUtils.getString(R.string.info_jin_qiu_zhu_gong), ResUtils.getString(R.string.info_yellow_red));
        // Paired stats share one column as "a/b". For example, 30 appearances with 25 starts shows
        // "30/25", and 4 yellow with 0 red cards shows "4/0". Play time goes in as returned.
        mtDataTotal.setTexts(item.getAppearances() + "/" + item.getStarts(), item.getPlayTime(), item.getGoals() + "/" + item.getAssists(), item.getYellowCards() + "/" + item.getRedCards());
    }
}
