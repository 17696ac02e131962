/*
 * Binds each tennis event item to a row that shows the game score, a serve marker for the side
 * flagged as serving, and up to eleven point cells for each side. Each filled cell pair is
 * compared, and the leading side's text gets the strong style while the other side's gets the
 * muted one. Cells with no point are hidden but keep their space, so columns line up across rows.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.yb.ballworld.baselib.api.data.TennisMatchEventBean;
import com.yb.ballworld.score.R;

import java.util.ArrayList;

public class TennisMatchOutsAdapter extends BaseQuickAdapter<TennisMatchEventBean, BaseViewHolder> {

    public TennisMatchOutsAdapter() {

        // Starts with an empty list, so rows appear only once data is handed to the adapter
        // through its data methods.
        super(R.layout.tennis_match_outs, new ArrayList<>());
    }


    @Override
    protected void convert(BaseViewHolder holder, TennisMatchEventBean item, int position) {

        ((TextView) holder.getView(R.id.tv_hostScore)).setText(item.getScore().getHomeScore() + "");
        ((TextView) holder.getView(R.id.tv_awayScore)).setText(item.getScore().getAwayScore() + "");

        // Both markers are hidden first because view holders are reused, and a marker left visible
        // from an earlier item would otherwise stay on; a serving value other than 1 or 2 shows
        // neither.
        holder.getView(R.id.im_hostside).setVisibility(View.INVISIBLE);
        holder.getView(R.id.iv_awayside).setVisibility(View.INVISIBLE);
        if (item.getScore().getServing() == 1){
            holder.getView(R.id.im_hostside).setVisibility(View.VISIBLE);
        }else if (item.getScore().getServing() == 2){
            holder.getView(R.id.iv_awayside).setVisibility(View.VISIBLE);
        }

        LinearLayout ll_host = holder.getView(R.id.ll_host);
        LinearLayout ll_away = holder.getView(R.id.ll_away);

        // the first two children of each row are not point cells
        for (int i = 0; i < 11; i++) {
            // Rows with fewer than eleven points hide the remaining cells, and points past the
            // eleventh are not shown.
            if (item.getPoints().size() > i){
                String home = item.getPoints().get(i).getHomePoint();
                String away = item.getPoints().get(i).getAwayPoint();
                ((TextView)ll_host.getChildAt(i + 2)).setText(home);
                ((TextView)ll_away.getChildAt(i + 2)).setText(away);
                // 1 = host leads, 2 = away leads, 3 = level
                int wi = 3;
                // The literal "A" beats any number and is never parsed; "A" on both sides stays
                // level (3). Other values go through parseInt, so they must be numeric: home "30",
                // away "15" gives 1, and home "40", away "A" gives 2.
                if (home.equals("A") || away.equals("A")){
                    if (home.equals("A") && !away.equals("A")){
                        wi = 1;
                    }else if (!home.equals("A") && away.equals("A")){
                        wi = 2;
                    }
                }else if (Integer.parseInt(home) > Integer.parseInt(away)){
                    wi = 1;
                }else if (Integer.parseInt(home) < Integer.parseInt(away)){
                    wi = 2;
                }
                TextView tv_host = (TextView) ll_host.getChildAt(i + 2);
                TextView tv_away = (TextView) ll_away.getChildAt(i + 2);
                // The leading side gets the strong style and the other side gets the muted one; a
                // level pair gets the muted style on both sides.
                if (wi == 1){
                    ColorUtils2.applyTextSkin(tv_host,R.style.skin_text_333333_e6ffffff,R.color.skin_333333_e6ffffff);
                    ColorUtils2.applyTextSkin(tv_away,R.style.skin_text_9BA7BD_66ffffff,R.color.skin_959db0_66ffffff);
                }else if (wi == 2){
                    ColorUtils2.applyTextSkin(tv_away,R.style.skin_text_333333_e6ffffff,R.color.skin_333333_e6ffffff);
                    ColorUtils2.applyTextSkin(tv_host,R.style.skin_text_9BA7BD_66ffffff,R.color.skin_959db0_66ffffff);
                }else {
                    ColorUtils2.applyTextSkin(tv_away,R.style.skin_text_9BA7BD_66ffffff,R.color.skin_959db0_66ffffff);
                    ColorUtils2.applyTextSkin(tv_host,R.style.skin_text_9BA7BD_66ffffff,R.color.skin_959db0_66ffffff);
                }
                // Made visible again because a reused holder may have hidden these cells for a
                // shorter row.
                ll_away.getChildAt(i + 2).setVisibility(View.VISIBLE);
                ll_host.getChildAt(i + 2).setVisibility(View.VISIBLE);
            }else{
                // INVISIBLE rather than GONE keeps each cell's width, so later columns stay
                // aligned with fuller rows.
                ll_away.getChildAt(i + 2).setVisibility(View.INVISIBLE);
                ll_host.getChildAt(i + 2).setVisibility(View.INVISIBLE);
            }
        }
    }
}
