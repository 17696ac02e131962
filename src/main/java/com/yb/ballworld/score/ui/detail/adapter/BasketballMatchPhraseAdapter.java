/*
 * Binds a basketball live-text list that mixes four row kinds: event text rows, a period menu row,
 * a statistics comparison row and a two-team header row. The constructor maps view types 0, 1, 2
 * and 4 to layouts. convert then casts each item to the bean class its view type implies, so an
 * item's reported type must match its class. getPeriodString turns period codes into labels for
 * both event rows and menu entries. Menu taps go through the clickMenu callback, which the owner
 * replaces with setClickMenu.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.LiveEventItem;
import com.belnevio.sports.AppContext;
import com.yb.ballworld.baselib.api.data.BasketballMatchStatistics;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.widget.MatchCompareView;
import com.yb.ballworld.score.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class BasketballMatchPhraseAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {


    /**
     * The default callback ignores the tapped period, so menu taps do nothing until setClickMenu
     * supplies a handler; the adapter never reads the return value.
     */
    Function1<Integer,Integer> clickMenu = integer -> 0;
    public BasketballMatchPhraseAdapter(List<ItemTypeProvider2> data) {
        super(data);
        addItemType(0,R.layout.basketball_live_msg_item_content_new);
        addItemType(1,R.layout.basketball_live_msg_item_section_new);
        addItemType(2,R.layout.item_basketball_outs_statistics);
        addItemType(4,R.layout.football_live_msg_item_key_section);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item,int position) {
        switch (helper.getItemViewType()){

            case 2:
                MatchCompareView compareView = helper.getView(R.id.compared_view);
                View rl_Root = helper.getView(R.id.rl_Root);
                BasketballMatchStatistics statistics = (BasketballMatchStatistics) item;
                compareView.setData(statistics.getData());
                View view = helper.getView(R.id.v_space);
                // Only the statistics row third from the end shows the spacer and gets the
                // bottom-rounded background. For example, with 10 items only position 7 qualifies,
                // and every other statistics row gets the four-corner background.
                view.setVisibility(position == getItemCount() - 3 ? View.VISIBLE : View.GONE);
                rl_Root.setBackground(position == getItemCount() - 3 ?
                        ColorUtils2.getDrawable(mContext, R.drawable.football_match_live_event_item_solid_bg_bottom_radius):
                        ColorUtils2.getDrawable(mContext, R.drawable.football_match_live_event_item_solid_bg_4_radius));
                break;
            case 0:
                MatchPhraseBean bean = (MatchPhraseBean) item;
                TextView timeView = helper.getView(R.id.tv_time);
                // Shows the period label, a space, then the time cut at its first dot, e.g.
                // "08:15.3" becomes "08:15". A null time leaves only the label and a trailing
                // space.
                timeView.setText(getPeriodString(bean.getPeriod()) + " " +(bean.getTime() ==null?"":bean.getTime().split("\\.")[0]) );

                TextView score = helper.getView(R.id.tv_score);
                score.setText(bean.getHostScore()+"-"+bean.getGuestScore());

                TextView tvLabel = helper.getView(R.id.tv_content);
                tvLabel.setText(bean.getCnText());

                // Team 1 gets one fixed stripe color; any other team value, including 0, gets the
                // other.
                if (bean.getTeam()==1){
                    helper.getView(R.id.view_color).setBackgroundColor(Color.parseColor("#647aef"));
                }else{
                    helper.getView(R.id.view_color).setBackgroundColor(Color.parseColor("#ff4343"));
                }

                View holdView = helper.getView(R.id.iv_bg);

                // Only the row at adapter position 1 shows iv_bg. INVISIBLE keeps the image's
                // space reserved in every other row.
                if (position == 1){

                    holdView.setVisibility(View.VISIBLE);
                }else{
                    holdView.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                MatchPhraseBean bean0 = (MatchPhraseBean) item;
                LinearLayout linearLayout = helper.getView(R.id.menu_container);
                // Hides every child first, so entries left over from a recycled row with more
                // periods do not stay visible.
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    linearLayout.getChildAt(i).setVisibility(View.GONE);
                }
                // Reuses menu children by index. The layout must hold at least as many TextView
                // children as there are selectable periods, since getChildAt returns null past the
                // end.
                for (int i = 0; i < bean0.getSelectItems().size(); i++) {
                    TextView textView = (TextView) linearLayout.getChildAt(i);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(getPeriodString( bean0.getSelectItems().get(i)));
                    String color;
                    if (bean0.getSelectItems().get(i) == bean0.getSelectIndex()) {
                        textView.setBackgroundResource(R.drawable.shape_ffffff_corners16);
                        color = "#2679F4";
                    } else {
                        textView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                        color = "#959db0";
                    }
                    textView.setTextColor(Color.parseColor(color));
                    // Copied into a local so each listener passes its own period value to
                    // clickMenu.
                    int id = bean0.getSelectItems().get(i);
                    textView.setOnClickListener(v -> clickMenu.invoke(id));
                }
                break;
            case 4:
                LiveEventItem scoreItem = (LiveEventItem) item;
                ImageView ivHostLogo = helper.getView(R.id.ivHostTeamLogo);
                TextView tvHostName = helper.getView(R.id.tvHostTeamName);
                ImageView ivGuestLogo = helper.getView(R.id.ivGuestTeamLogo);
                TextView tvGuestName = helper.getView(R.id.tvGuestTeamName);

                // The local names are crossed relative to the getters, but the net effect puts the
                // item's host name and logo in the host views and the guest ones in the guest
                // views.
                String guestName = scoreItem.getHostTeamName();
                String guestLogo = scoreItem.getHostTeamLogo();
                String hostName = scoreItem.getGuestTeamName();
                String hostLogo = scoreItem.getGuestTeamLogo();
                GlideImageLoader2.loadImage(mContext, guestLogo, ivHostLogo);
                GlideImageLoader2.loadImage(mContext, hostLogo, ivGuestLogo);
                tvHostName.setText(guestName);
                tvGuestName.setText(hostName);
                break;
        }
    }

    public void setClickMenu(Function1<Integer,Integer>  clickMenu) {
        this.clickMenu = clickMenu;
    }

    /**
     * Codes 1 to 4 join three strings, e.g. 3 gives score_di + score_3 + score_jie. Codes 5 to 9
     * and 101 each map to one string. Any other code, including 0, falls to score_OT4.
     */
    private String getPeriodString(int period) {
        StringBuilder result = new StringBuilder();
        int resId;
        switch (period) {
            case 1:
                result.append(AppContext.getString(R.string.score_di));
                result.append(AppContext.getString(R.string.score_1));
                resId = R.string.score_jie;
                break;
            case 2:
                result.append(AppContext.getString(R.string.score_di));
                result.append(AppContext.getString(R.string.score_2));
                resId = R.string.score_jie;
                break;
            case 3:
                result.append(AppContext.getString(R.string.score_di));
                result.append(AppContext.getString(R.string.score_3));
                resId = R.string.score_jie;
                break;
            case 4:
                result.append(AppContext.getString(R.string.score_di));
                result.append(AppContext.getString(R.string.score_4));
                resId = R.string.score_jie;
                break;
            case 5:
                resId = R.string.score_99;
                break;
            case 6:
                resId = R.string.score_100;
                break;
            case 7:
                resId = R.string.score_OT1;
                break;
            case 8:
                resId = R.string.score_OT2;
                break;
            case 9:
                resId = R.string.score_OT3;
                break;
            case 101:
                resId = R.string.score_101;
                break;
            default:
                resId = R.string.score_OT4;
                break;
        }
        result.append(AppContext.getString(resId));
        return result.toString();
    }
}
