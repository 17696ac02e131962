/*
 * Binds a team's recent matches into rows: date, league, both team names, full and half-time
 * scores, over/under and handicap cells, and corners. Every row is seen from the side of the team
 * whose id is passed to the constructor. The base AnaCommonAdapter holds the list and
 * millisToDate, takes the layout ids given here, and calls setView with each row's item.
 * updateData accepts a whole RecentHistory and forwards its matches to the base class's list
 * overload.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SpanUtils;
import com.yb.ballworld.baselib.api.entity.MatchTeamInfo;
import com.yb.ballworld.baselib.api.entity.RecentHistory;
import com.yb.ballworld.score.R;

public class AnaRecentAdapter extends AnaCommonAdapter<MatchTeamInfo> {

    /**
     * Id of the team the page is about. Each match's host and guest ids are compared with it to
     * orient scores and name colors, and equals is called on it, so it must be non-null.
     */
    private String currentHostId;

    public AnaRecentAdapter(String currentHostId) {
        this.currentHostId = currentHostId;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.item_fb_ana_history_title;
    }

    /**
     * The header layout carries fixed titles, so nothing is bound here.
     */
    @Override
    protected void setHeadView(View headView, ViewGroup parent) {

    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.item_fb_ana_history_content;
    }

    @Override
    protected void setView(int position, View convertView, ViewGroup parent, MatchTeamInfo item) {
        // A null item leaves the recycled row showing whatever it held before.
        if (item == null) {
            return;
        }

        RelativeLayout rlLayout = (RelativeLayout) convertView.findViewById(R.id.rl_match_history_item_layout);
        TextView tvDate = convertView.findViewById(R.id.tv_01);
        TextView tvLeagueName = convertView.findViewById(R.id.tv_02);
        TextView tvOverUnder = convertView.findViewById(R.id.tv_04);
        TextView tvHandicap = convertView.findViewById(R.id.tv_05);
        TextView tvHostName = convertView.findViewById(R.id.tv_07);
        TextView tvScore01 = convertView.findViewById(R.id.tv_score_01);
        TextView tvScore02 = convertView.findViewById(R.id.tv_score_02);
        TextView tvGuestName = convertView.findViewById(R.id.tv_08);
        // Despite its tv_ id this is a LinearLayout. Its first two children must be TextViews:
        // child 0 gets the corners value and child 1 gets the host-guest corner counts.
        LinearLayout llContent = convertView.findViewById(R.id.tv_03);

        // The scores are swapped when the current team played as guest, so hostScore always holds
        // the current team's goals. For example, as guest in a 1-2 match, hostScore becomes 2 and
        // guestScore 1.
        int hostScore = ParseUtils.toInt(item.getHostTeamScore());
        int guestScore = ParseUtils.toInt(item.getGuestTeamScore());
        if (currentHostId.equals(item.getGuestTeamId())) {
            hostScore = ParseUtils.toInt(item.getGuestTeamScore());
            guestScore = ParseUtils.toInt(item.getHostTeamScore());
        }
        tvDate.setText(millisToDate(item.getMatchTime()));
        tvLeagueName.setText(item.getLeagueName());
        tvHostName.setText(item.getHostTeamNameLen4());
        tvScore01.setText(item.getHostTeamNormalScore() + "-" + item.getGuestTeamNormalScore());
        // The color shows the current team's result: 0XFFFF0505 for a win, 0XFF009900 for a draw,
        // 0XFF4185FF for a loss. The text stays in host-guest order and uses the normal-score
        // fields, not the full-score fields compared here.
        tvScore01.setTextColor(hostScore > guestScore ? 0XFFFF0505 : (hostScore == guestScore ? 0XFF009900 : 0XFF4185FF));
        tvScore02.setText(item.getHostTeamHalfScore() + "-" + item.getGuestTeamHalfScore());
        tvGuestName.setText(item.getGuestTeamNameLen4());
        // The opponent's name gets skin_505B71 and the current team's name gets skin_74829B,
        // whichever side each played on.
        tvHostName.setTextColor(currentHostId.equals(item.getGuestTeamId()) ? ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_505B71_CCFFFFFF) : ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_74829B_99ffffff));
        tvGuestName.setTextColor(currentHostId.equals(item.getHostTeamId()) ? ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_505B71_CCFFFFFF) : ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_74829B_99ffffff));

        // Without rate detail both odds cells show "-".
        if (item.getRateDetail() == null) {
            tvOverUnder.setText("-");
            tvHandicap.setText("-");
        } else {
            // The over/under cell puts the line value above the dx result. A blank line, or the
            // literal text "null", is shown as "-" instead.
            if (item.getRateDetail().get_$3() != null) {
                String num = item.getRateDetail().get_$3().getOvalue0Num() + "\n" + item.getDxResult();
                if (TextUtils.isEmpty(item.getRateDetail().get_$3().getOvalue0Num()) || item.getRateDetail().get_$3().getOvalue0Num().equals("null")) {
                    num = "-\n" + item.getDxResult();
                }
                // The whole cell is colored by the dx result: score_big gives 0XFFFF0505,
                // score_small gives 0XFF4185FF, and anything else 0XFFB6BFCE. equals is called on
                // getDxResult, so it must be non-null here.
                int numColor = item.getDxResult().equals(ResUtils.getString(R.string.score_big)) ? 0XFFFF0505 : (item.getDxResult().equals(ResUtils.getString(R.string.score_small)) ? 0XFF4185FF : 0XFFB6BFCE);
                tvOverUnder.setText(SpanUtils.colorize(num, numColor));
            } else {
                tvOverUnder.setText("-");
            }
            // The handicap cell follows the same pattern, using the slash line value and the asia
            // result colored by score_win or score_lose.
            if (item.getRateDetail().get_$1() != null) {
                String rate = item.getRateDetail().get_$1().getOvalue0Slash() + "\n" + item.getAsiaResult();
                if (TextUtils.isEmpty(item.getRateDetail().get_$1().getOvalue0Slash()) || item.getRateDetail().get_$1().getOvalue0Slash().equals("null")) {
                    rate = "-\n" + item.getAsiaResult();
                }
                int rateColor = item.getAsiaResult().equals(ResUtils.getString(R.string.score_win)) ? 0XFFFF0505 : (item.getAsiaResult().equals(ResUtils.getString(R.string.score_lose)) ? 0XFF4185FF : 0XFFB6BFCE);
                tvHandicap.setText(SpanUtils.colorize(rate, rateColor));
            } else {
                tvHandicap.setText("-");
            }
        }
        // League-name color and row background both alternate by parity and are set on every bind,
        // so recycled rows never keep the other parity's look.
        if (position % 2 == 0) {
            tvLeagueName.setTextColor(ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_74829B_99FFFFFF));
            rlLayout.setBackgroundColor(ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_ffffff_0affffff));
        } else {
            tvLeagueName.setTextColor(ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_505B71_CCFFFFFF));
            rlLayout.setBackgroundColor(ColorUtils2.getColor(ResUtils.getAppContext(), R.color.skin_F6F7F9_05ffffff));
        }
        ((TextView) llContent.getChildAt(0)).setText(item.getCorners());
        ((TextView) llContent.getChildAt(1)).setText(item.getHostCornerStr() + "-" + item.getGuestCornerStr());

    }

    /**
     * A null history is replaced by an empty RecentHistory so getMatches can be called safely
     * before passing the matches to the base class.
     */
    public void updateData(RecentHistory recent) {
        RecentHistory r = recent == null ? new RecentHistory() : recent;
        updateData(r.getMatches());
    }
}
