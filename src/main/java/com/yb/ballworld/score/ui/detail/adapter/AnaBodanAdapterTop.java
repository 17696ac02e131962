/*
 * Draws a single row comparing host and guest score distributions as bar charts. list holds two
 * inner lists of Bodan, index 0 for the host and index 1 for the guest. update normalises incoming
 * data so that list is either empty or has exactly two entries; getCount then yields one row or
 * none. getView passes each inner list to setView, which fills the child cells of the host or
 * guest layout in order. Bar heights are scaled by times over total against maxHeight, and
 * minHeight replaces any zero height.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.HeaderAdapterBase;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.entity.Bodan;
import com.yb.ballworld.score.R;

import java.util.ArrayList;
import java.util.List;

public class AnaBodanAdapterTop extends HeaderAdapterBase {

    /**
     * Either empty or exactly two entries after update; null only before the first update.
     */
    private List<List<Bodan>> list;
    /**
     * Pixel heights from the 70dp and 10dp dimensions, loaded once on the first inflation and kept
     * afterwards.
     */
    private float maxHeight = 0.f;
    private float minHeight = 0.f;

    /**
     * @param parentLayout 赛事当前主客队
     * @param mList        赛事主客队波单
     */
    private void setView(ViewGroup parentLayout, List<Bodan> mList, boolean isHost) {
        // Cell x shows entry x of mList. Cells past the end of mList, or with a null entry, get
        // the 0-0 placeholder, so the number of cells comes from the layout, not from the data.
        for (int x = 0; x < parentLayout.getChildCount(); x++) {
            View childAt = parentLayout.getChildAt(x);
            ImageView ivAnaHotScoreToPro = childAt.findViewById(R.id.iv_ana_hot_score_to_pro);
            TextView tvAnaHotScoreToScore = childAt.findViewById(R.id.tv_ana_hot_score_to_score);
            TextView tvAnaHotScoreToSession = childAt.findViewById(R.id.tv_ana_hot_score_to_session);

            ivAnaHotScoreToPro.setBackgroundResource(isHost ?
                    R.drawable.bg_ana_hot_score_host : R.drawable.bg_ana_hot_score_guset);
            // The cast requires each bar's parent to be a RelativeLayout; the params object is
            // changed in place and then set again below so the new height takes effect.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivAnaHotScoreToPro.getLayoutParams();
            if (x < mList.size() && mList.get(x) != null) {
                tvAnaHotScoreToScore.setText(mList.get(x).getScores());
                tvAnaHotScoreToSession.setText(mList.get(x).getTimes() + ResUtils.getString(R.string.score_one_match));
                // ratio is times divided by total; for example, times "3" with total 12 gives
                // 0.25.
                float ratio = (ParseUtils.toFloat(mList.get(x).getTimes()) / mList.get(x).getTotal());
                // The score text takes one of three fixed colours: host goals greater, guest goals
                // greater, or level.
                if (mList.get(x).getHostScore() > mList.get(x).getGuestScore()) {
                    tvAnaHotScoreToScore.setTextColor(0xFFFF4343);
                } else if (mList.get(x).getHostScore() < mList.get(x).getGuestScore()) {
                    tvAnaHotScoreToScore.setTextColor(0xFF4185FF);
                } else {
                    tvAnaHotScoreToScore.setTextColor(0xFF009900);
                }
                // With maxHeight 210 px and ratio 0.25, the bar is 52 px tall.
                params.height = (int) (maxHeight * ratio);
            } else {
                // The placeholder branch leaves the bar height as it was; only a zero height is
                // changed by the check below.
                tvAnaHotScoreToScore.setText("0-0");
                tvAnaHotScoreToSession.setText("0场");
                tvAnaHotScoreToScore.setTextColor(0xFF009900);
            }

            // A bar computed to zero pixels (times of 0, or a ratio below 1/maxHeight) is given
            // minHeight instead.
            if (params.height == 0) {
                params.height = (int) minHeight;
            }
            ivAnaHotScoreToPro.setLayoutParams(params);
        }
    }

    @Override
    public int getCount() {
        // The whole chart is one item, so the count is at most 1.
        return list != null && !list.isEmpty() ? 1 : 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View value, ViewGroup parent) {
        if (value == null) {
            value = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ana_hot_score_session_top_layout, parent, false);
            // Zero means the dimension has not been loaded yet.
            if (maxHeight == 0) {
                maxHeight = parent.getContext().getResources().getDimension(R.dimen.dp_70);
            }
            if (minHeight == 0) {
                minHeight = parent.getContext().getResources().getDimension(R.dimen.dp_10);
            }
        }
        LinearLayout layoutHost = value.findViewById(R.id.layout_host);
        LinearLayout layoutGuest = value.findViewById(R.id.layout_guest);
        // Relies on update having left exactly two inner lists whenever the count is 1.
        setView(layoutHost, list.get(0), true);
        setView(layoutGuest, list.get(1), false);
        return value;
    }

    /**
     * Normalises input: null becomes empty, all-null-or-empty inner lists become empty, and any
     * other size than two is cleared in place. For example, [[a], []] is kept, while [[a]] and
     * [[a], [b], [c]] are cleared; clearing empties the caller's own list object.
     */
    public void update(List<List<Bodan>> maps) {
        if (maps == null) {
            maps = new ArrayList<>();
        }
        boolean isEmpty = true;
        for (List<Bodan> arrayList : maps) {
            if (arrayList != null && !arrayList.isEmpty()) {
                isEmpty = false;
                break;
            }
        }
        if (isEmpty) {
            maps = new ArrayList<>();
        }
        if (maps.size() != 2 && !maps.isEmpty()) {
            maps.clear();
        }
        this.list = maps;
        notifyDataSetChanged();
    }
}
