/*
 * Binds match cards into a horizontal row that fits about two cards across the screen. Each card
 * shows league, both teams' logos and names, and scores. The winning side is dark and the losing
 * side grey. Match status text and a live icon come from status 1, 2 or 3, and tapping a card
 * opens the match detail for its match and sport ids.
 */
package com.yb.ballworld.information.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.DimenUtils;
import com.belnevio.sports.DisplayUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.ui.home.bean.MatchData;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class IndexSpecialAdapter extends BaseQuickAdapter<MatchData, BaseViewHolder> {
    SimpleDateFormat dataFormatter = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Screen width is read once when the adapter is created and used to size every card.
     */
    int screenWidth = DisplayUtils2.getScreenWidth(AppContext.getContext());


    /**
     * Turns null or empty text into an empty string before it is shown.
     */
    private String isNotNull(String content) {
        return TextUtils.isEmpty(content) ? "" : content;
    }


    public IndexSpecialAdapter(@Nullable List<MatchData> data) {
        super(R.layout.item_home_index_special, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MatchData item, int position) {

        View ll = helper.getView(R.id.ll_root_view_sp);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll.getLayoutParams();
        // Card width is half of the screen minus 32dp. For example, a 1080px screen at density 3
        // gives (1080 - 96) / 2 = 492px.
        layoutParams.width = (screenWidth - DimenUtils.dp2px(16 * 2)) / 2;
        // Only the first card gets a 12dp lead-in margin. The others get 8dp gaps.
        layoutParams.leftMargin = DimenUtils.dp2px(position == 0 ? 12 : 8);
        ll.setLayoutParams(layoutParams);

        TextView tv_title = helper.getView(R.id.tv_match_name_special);
        TextView ve_content = helper.getView(R.id.tv_time_index_special);

        ImageView logo_one = helper.getView(R.id.iv_host_name_index_hot);
        TextView tev_name_one = helper.getView(R.id.tv_title01_index_special);
        TextView tv_check_one = helper.getView(R.id.tv_host_score_special);

        ImageView logo_two = helper.getView(R.id.iv_gest_name_index_hot);
        TextView tv_name_two = helper.getView(R.id.tv_gest_name_special);
        TextView tv_check_two = helper.getView(R.id.tv_gest_score_special);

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
        tev_name_one.setText(isNotNull(hostTeamName));
        GlideImageLoader2.loadMatchEventIcon(mContext, guestTeamLogo, logo_two);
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
        // Status 1 shows a fixed not-started label and hides the live icon.
        if (matchStatus == 1) {
            icon.setVisibility(View.GONE);
            String timeStart="未开始";
            ve_content.setText(timeStart);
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
            // Status 3 shows the completed-match string. Any other status clears the text.
            switch (matchStatus){
                case 3:
                    String time= ResUtils.getString(R.string.info_match_complete);
                    ve_content.setText(time);
                    break;
               default:
                   ve_content.setText("");
                   break;
            }

        }

        int matchId = item.getMatchId();
        int sportId = item.getSportId();

        // The ids are captured per bind, so a recycled card opens the match it currently shows.
        helper.getView(R.id.ll_root_view_sp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsNavigator.openMatchDetail(mContext, matchId, sportId);
            }
        });

    }
}
