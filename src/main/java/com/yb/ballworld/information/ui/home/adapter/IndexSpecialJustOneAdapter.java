/*
 * Binds match rows into a single-item layout that shows league, both teams' logos and names, and
 * scores. The winning side is dark and the losing side grey. Status text and a live icon depend on
 * the match status. Unlike the two-across variant, it does not resize cards or set margins, and
 * its not-started text comes from a string resource. Tapping the root view opens the match detail.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.MatchData;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class IndexSpecialJustOneAdapter extends BaseQuickAdapter<MatchData, BaseViewHolder> {
    SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());


    /**
     * Turns null or empty text into an empty string before it is shown.
     */
    private String isNotNull(String content) {
        return TextUtils.isEmpty(content) ? "" : content;
    }


    public IndexSpecialJustOneAdapter(@Nullable List<MatchData> data) {
        super(R.layout.item_home_index_special_just_one, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchData item, int position) {
        TextView tv_title = helper.getView(R.id.tv_match_name_special);
        TextView ve_content = helper.getView(R.id.tv_time_index_special);

        ImageView logo_one = helper.getView(R.id.iv_host_name_index_hot);
        TextView tev_name_one = helper.getView(R.id.tv_title01_index_special);
        TextView tv_check_one = helper.getView(R.id.tv_host_score_special);
        TextView tv_check_two = helper.getView(R.id.tv_guest_score_special);

        ImageView logo_two = helper.getView(R.id.iv_gest_name_index_hot);
        TextView tv_name_two = helper.getView(R.id.tv_gest_name_special);

        ImageView icon = helper.getView(R.id.iv_icon_index_special);

        int matchStatus = item.getMatchStatus();
        String matchStatusDesc = item.getMatchStatusDesc();
        item.getMatchTime();

        String leagueName = item.getLeagueName();
        String hostTeamLogo = item.getHostTeamLogo();
        String hostTeamName = item.getHostTeamName();
        int hostTeamScore = item.getHostTeamScore();
        String guestTeamLogo = item.getGuestTeamLogo();
        String guestTeamName = item.getGuestTeamName();
        int guestTeamScore = item.getGuestTeamScore();

        tv_title.setText(isNotNull(leagueName));
        GlideImageLoader2.loadMatchEventIcon(mContext, hostTeamLogo, logo_one);
        GlideImageLoader2.loadMatchEventIcon(mContext, guestTeamLogo, logo_two);
        tev_name_one.setText(isNotNull(hostTeamName));
        tv_name_two.setText(isNotNull(guestTeamName));
        // The higher score is dark and the lower is grey. On a tie both are dark.
        if (hostTeamScore>guestTeamScore){
            tv_check_one.setTextColor(mContext.getResources().getColor(R.color.color_1e1e1e));
            tv_check_two.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else if (hostTeamScore==guestTeamScore){
            tv_check_one.setTextColor(mContext.getResources().getColor(R.color.color_1e1e1e));
            tv_check_two.setTextColor(mContext.getResources().getColor(R.color.color_1e1e1e));
        }else {
            tv_check_one.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tv_check_two.setTextColor(mContext.getResources().getColor(R.color.color_1e1e1e));
        }
        // Scores are ints, so the string passed in is never empty.
        tv_check_one.setText(isNotNull(hostTeamScore + ""));
        tv_check_two.setText(isNotNull(guestTeamScore + ""));
        // Status 1 hides the icon and shows the not-started string resource.
        if (matchStatus == 1) {
            icon.setVisibility(View.GONE);
            String time= ResUtils.getString(R.string.info_un_start);
            ve_content.setText(time);
        } else if (matchStatus == 2) {
            icon.setVisibility(View.VISIBLE);
            if (1==item.getHasLive()){
                icon.setImageResource(R.drawable.ic_match_live_shipin);
            }else if (item.getHasLive()==0 && item.getLmtMode()!=0){
                icon.setImageResource(R.drawable.ic_match_live_donghua);
            }
            // The live status description is shown as given, or blank when it is empty.
            ve_content.setText(!TextUtils.isEmpty(matchStatusDesc) ? matchStatusDesc : "");
        } else {
            icon.setVisibility(View.GONE);
            String time="";
            if (matchStatus==3){
             time= ResUtils.getString(R.string.info_match_complete);
            }
            ve_content.setText(time);
        }

        int matchId = item.getMatchId();
        int sportId = item.getSportId();

        // The match and sport ids are captured at bind time, so a recycled row opens the match it
        // currently shows.
        helper.getView(R.id.ll_root_view_sp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsNavigator.openMatchDetail(mContext, matchId, sportId);
            }
        });

    }
}
