/*
 * Binds a football match's live feed into a multi-type RecyclerView list, choosing one of eight
 * registered layouts from each item's numeric item type. convert dispatches each item: a
 * statistics comparison (1), a text-commentary line (0), a team header (4), a key event (3), or a
 * loading indicator (8). Key-event and commentary rows both take their icon from matchEventIcon,
 * and key events use matchStateTime to choose between a match-state label and a minute stamp. The
 * two status fields decide whether the loading row is visible. Binding a type-3 or type-13 key
 * event stops the animation of the loading view that was bound last.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.LiveEventItem;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResUtils;
import com.yb.ballworld.baselib.api.data.FootballMatchStatistics;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.widget.MatchCompareView;
import com.yb.ballworld.score.R;

import java.util.List;

/**
 * 足球文字直播
 */
public class FootballMatchMsgAdapter extends BaseMultiItemQuickAdapter<ItemTypeProvider2, BaseViewHolder> {

    /**
     * Holds the loading view from the most recent type-8 bind, so that keyMsgItem can cancel its
     * animation later. It stays null until a loading row has been bound.
     */
    private LottieAnimationView lottieAnimationView;
    /**
     * 赛程状态码
     */
    public int mMatchStatusCode;
    /**
     * 赛程状态
     */
    public int mMatchStatus;

    /**
     * The status code and status are kept only to decide whether the loading row is visible. Item
     * types 11, 12 and 13 have layouts registered but fall to convert's default branch, so their
     * layouts appear exactly as inflated.
     */
    public FootballMatchMsgAdapter(List<ItemTypeProvider2> data,
                                   int mMatchStatusCode, int mMatchStatus) {
        super(data);
        this.mMatchStatusCode = mMatchStatusCode;
        this.mMatchStatus = mMatchStatus;
        addItemType(8, R.layout.football_live_msg_item_event_loading);
        addItemType(3, R.layout.football_live_msg_item_key);
        addItemType(4, R.layout.football_live_msg_item_key_section);
        addItemType(1, R.layout.football_live_msg_item_statistics);
        addItemType(0, R.layout.football_live_msg_item_content);
        addItemType(11, R.layout.football_live_msg_item_content_start);
        addItemType(13, R.layout.football_live_msg_item_content_loading);
        addItemType(12, R.layout.football_live_msg_item_content_end);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTypeProvider2 item, int p) {
        switch (item.getItemType()) {
            case 1:
                FootballMatchStatistics matchStatistics = (FootballMatchStatistics) item;
                MatchCompareView compareView = helper.getView(R.id.compared_view);
                compareView.setData(matchStatistics.getData());
                View vSpace = helper.getView(R.id.v_space);
                // The spacer is shown only on the row at index itemCount - 3. For example, with 10
                // items it appears only at position 7.
                vSpace.setVisibility(p == getItemCount() - 3 ? View.VISIBLE : View.GONE);
                break;
            case 0:
                allMsgItem(helper, (MatchPhraseBean) item, p);
                break;
            case 4:
                keyMsgHeaderItem(helper, (LiveEventItem) item);
                break;
            case 3:
                keyMsgItem(helper, (LiveEventItem) item, p);
                break;
            case 8:
                // playAnimation runs before the visibility check as well, so the animation is
                // started even when the container ends up hidden.
                lottieAnimationView = helper.getView(R.id.loadingView);
                lottieAnimationView.playAnimation();
                // The loading container is visible only when the status is 2 and the code is not
                // 31. Otherwise the whole parent FrameLayout is hidden, not just the animation.
                if (mMatchStatus == 2 && mMatchStatusCode != 31) {
                    ((FrameLayout) lottieAnimationView.getParent()).setVisibility(View.VISIBLE);
                    lottieAnimationView.playAnimation();
                } else {
                    ((FrameLayout) lottieAnimationView.getParent()).setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows every ImageView sibling next to each TextView and sets imgId on it. Both TextViews
     * must sit directly inside a LinearLayout, or the cast throws.
     */
    void setImg(TextView host, TextView guest, int imgId) {
        LinearLayout linearLayout = (LinearLayout) host.getParent();
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (linearLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) linearLayout.getChildAt(i)).setVisibility(View.VISIBLE);
                ((ImageView) linearLayout.getChildAt(i)).setImageResource(imgId);
            }
        }
        LinearLayout linearLayout2 = (LinearLayout) guest.getParent();
        for (int i = 0; i < linearLayout2.getChildCount(); i++) {
            if (linearLayout2.getChildAt(i) instanceof ImageView) {
                ((ImageView) linearLayout2.getChildAt(i)).setVisibility(View.VISIBLE);
                ((ImageView) linearLayout2.getChildAt(i)).setImageResource(imgId);
            }
        }
    }

    /**
     * Hides every ImageView sibling in both parents, which resets icons left over from a recycled
     * row.
     */
    void setImgOrginal(TextView host, TextView guest) {
        LinearLayout linearLayout = (LinearLayout) host.getParent();
        for (int i = 0; i < linearLayout.getChildCount(); i++) {
            if (linearLayout.getChildAt(i) instanceof ImageView) {
                ((ImageView) linearLayout.getChildAt(i)).setVisibility(View.GONE);
            }
        }
        LinearLayout linearLayout2 = (LinearLayout) guest.getParent();
        for (int i = 0; i < linearLayout2.getChildCount(); i++) {
            if (linearLayout2.getChildAt(i) instanceof ImageView) {
                ((ImageView) linearLayout2.getChildAt(i)).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Calls setImgOrginal first, so any setImg for the same pair must come after this call, or its
     * icons get hidden. A null or empty content hides both the text and its whole parent row. Both
     * sides always receive the same text.
     */
    void setText(TextView host, TextView guest, String content) {
        setImgOrginal(host, guest);
        if (!TextUtils.isEmpty(content)) {
            ((LinearLayout) host.getParent()).setVisibility(View.VISIBLE);
            host.setVisibility(View.VISIBLE);
            host.setText(content);
        } else {
            ((LinearLayout) host.getParent()).setVisibility(View.GONE);
            host.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(content)) {
            ((LinearLayout) guest.getParent()).setVisibility(View.VISIBLE);
            guest.setVisibility(View.VISIBLE);
            guest.setText(content);

        } else {
            ((LinearLayout) guest.getParent()).setVisibility(View.GONE);
            guest.setVisibility(View.GONE);
        }
    }

    /**
     * Fills both the host and guest bubbles with the same content, then hides the side that does
     * not apply. Which fields go into the two message lines and the two player lines depends on
     * typeId.
     */
    private void keyMsgItem(BaseViewHolder helper, LiveEventItem entity, int pos) {
        int typeId = entity.getTypeId();
        int occurTime = entity.getOccurTime();
        int team = entity.getTeam();
        String goalType = entity.getGoalType();

        TextView tvHostMsg = helper.getView(R.id.tvHostMsg);
        TextView tvGuestMsg = helper.getView(R.id.tvGuestMsg);
        TextView tvHostMsg2 = helper.getView(R.id.tvHostMsg2);
        TextView tvGuestMsg2 = helper.getView(R.id.tvGuestMsg2);
        TextView tvHostPlayer1 = helper.getView(R.id.tvHostPlayer1);
        TextView tvHostPlayer2 = helper.getView(R.id.tvHostPlayer2);
        TextView tvGuestPlayer1 = helper.getView(R.id.tvGuestPlayer1);
        TextView tvGuestPlayer2 = helper.getView(R.id.tvGuestPlayer2);
        ImageView eventImg1 = helper.getView(R.id.eventImg1);
        ImageView eventImg2 = helper.getView(R.id.eventImg2);
        TextView tvEventTime = helper.getView(R.id.tvEventTime);

        // Both bubbles are re-shown first because recycled holders may still carry a hidden state.
        // Team 1 keeps only the host bubble, team 2 only the guest bubble, and any other value
        // hides both.
        helper.setVisible(R.id.bubbleLayoutGuest, true);
        helper.setVisible(R.id.bubbleLayoutHost, true);
        if (team == 1) {//主
            helper.setVisible(R.id.bubbleLayoutGuest, false);
        } else if (team != 2) {//其他
            helper.setVisible(R.id.bubbleLayoutGuest, false);
            helper.setVisible(R.id.bubbleLayoutHost, false);
        } else {
            helper.setVisible(R.id.bubbleLayoutHost, false);
        }

        // The argument order (guest view, host view) does not matter, because setText treats its
        // two views identically.
        if (entity.getTypeId() == 30) {
            setText(tvGuestMsg, tvHostMsg, entity.getContent());
            setText(tvGuestPlayer1, tvHostPlayer1, entity.getContent2());
            setText(tvGuestMsg2, tvHostMsg2, null);
            setText(tvGuestPlayer2, tvHostPlayer2, null);
        } else if (entity.getTypeId() == 18 || entity.getTypeId() == 21 || entity.getTypeId() == 22) {
            //黄牌、红牌、红黄牌
            setText(tvGuestMsg, tvHostMsg, entity.getPlayerName());
            setText(tvGuestPlayer1, tvHostPlayer1, entity.getContent());
            setText(tvGuestMsg2, tvHostMsg2, null);
            setText(tvGuestPlayer2, tvHostPlayer2, null);
        } else if (entity.getTypeId() == 9) {
            setText(tvGuestMsg, tvHostMsg, entity.getPlayerName());
            setText(tvGuestPlayer1, tvHostPlayer1, entity.getPlayerName2());
            setText(tvGuestMsg2, tvHostMsg2, entity.getContent2());
            setText(tvGuestPlayer2, tvHostPlayer2, null);

            // For goalType "1" with a second player name, the name is cleaned before display. For
            // example, "Name-助攻" becomes "Name". The setImg call must follow the setText call,
            // because setText clears the icons.
            if (!TextUtils.isEmpty(entity.getPlayerName2()) && "1".equals(goalType)) {
                setText(tvGuestPlayer1, tvHostPlayer1, entity.getPlayerName2().replace("-", "")
                        .replace("助攻", ""));
                setImg(tvGuestPlayer1, tvHostPlayer1, R.drawable.icon_zhugong_1);
            }
            // For goalType "2", "4" or "5", the player line is replaced with a fixed string. Since
            // goalType "1" never reaches these branches, the icon added above is not cleared here.
            if ("2".equals(goalType)) {
                setText(tvGuestPlayer1, tvHostPlayer1, ResUtils.getString(R.string.score_wu_long_qiu));
            } else if ("4".equals(goalType)
                    || "5".equals(goalType)) {
                setText(tvGuestPlayer1, tvHostPlayer1, ResUtils.getString(R.string.ball_2));
            }
        } else {
            setText(tvGuestMsg, tvHostMsg, entity.getContent());
            setText(tvGuestPlayer1, tvHostPlayer1, entity.getPlayerName());
            setText(tvGuestMsg2, tvHostMsg2, entity.getContent2());
            setText(tvGuestPlayer2, tvHostPlayer2, entity.getPlayerName2());
        }

        //换人需要有图标
        if (entity.getTypeId() == 23) {
            helper.getView(R.id.tvHostPlayer1).setSelected(true);
            helper.getView(R.id.tvGuestPlayer1).setSelected(true);
            setImg(tvGuestPlayer1, tvHostPlayer1, R.drawable.icon_huanren_up_16);
            setImg(tvGuestPlayer2, tvHostPlayer2, R.drawable.icon_huanren_down_16);
        } else {
            helper.getView(R.id.tvHostPlayer1).setSelected(false);
            helper.getView(R.id.tvGuestPlayer1).setSelected(false);
        }
        // The same icon goes on both sides; only the visible bubble shows it.
        int resId = matchEventIcon(typeId, goalType);
        eventImg1.setImageResource(resId);
        eventImg2.setImageResource(resId);

        helper.setVisible(R.id.line2, true);
        helper.setVisible(R.id.line1, true);
        //最底部两条隐藏, 第三个
        if (pos == 1) {
            helper.setVisible(R.id.line1, false);
        } else if (pos >= getItemCount() - 3) {
            helper.setVisible(R.id.line2, false);
        }
        // A non-null label means this event marks a match state and shows tvEventTime instead of a
        // minute stamp. Only types 1, 13 and 3 set the background and text colour here.
        String matchStateTime = matchStateTime(typeId);
        if (!TextUtils.isEmpty(matchStateTime)) {
            tvEventTime.setVisibility(View.VISIBLE);
            tvEventTime.setText(matchStateTime);
            if (typeId == 1) {
                tvEventTime.setBackgroundResource(R.drawable.football_event_bg_green);
                tvEventTime.setTextColor(Color.parseColor("#ffffff"));
                tvEventTime.setVisibility(View.VISIBLE);
            } else if (typeId == 13) {
                tvEventTime.setBackgroundResource(R.drawable.football_event_bg_green);
                tvEventTime.setTextColor(Color.parseColor("#ffffff"));
                // Types 13 and 3 stop the animation of the last bound loading view, if one has
                // been bound.
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                }
                tvEventTime.setVisibility(View.VISIBLE);
            } else if (typeId == 3) {
                tvEventTime.setBackgroundResource(R.drawable.football_event_bg_red);
                tvEventTime.setTextColor(Color.parseColor("#ffffff"));
                if (lottieAnimationView != null) {
                    lottieAnimationView.cancelAnimation();
                }
                tvEventTime.setVisibility(View.VISIBLE);
            }
        } else {
            tvEventTime.setVisibility(View.GONE);

            StringBuilder sb = new StringBuilder();
            // occurTime is in seconds and is rounded up to whole minutes, then padded to two
            // digits. For example, 125 s gives 2.08, which becomes 3 and then "03'". With overtime
            // 2 the stamp is "03'+2'", and 600 s gives "10'".
            int minute = (int) Math.ceil(occurTime * 1.0f / 60);
            if (minute < 10) {
                sb.append("0");
            } else {
                sb.append("");
            }
            sb.append(minute).append("'");
            if (entity.getOverTime() != 0) {
                sb.append("+" + entity.getOverTime() + "'");
            }
            helper.setText(R.id.tvHostTime, sb.toString());
            helper.setText(R.id.tvGuestTime, sb.toString());
        }
        // The time label follows the visible bubble, and both labels are hidden for a team other
        // than 1 or 2.
        if (team == 2) {
            helper.setVisible(R.id.tvHostTime, false);
            helper.setVisible(R.id.tvGuestTime, true);
        } else if (team == 1) {
            helper.setVisible(R.id.tvHostTime, true);
            helper.setVisible(R.id.tvGuestTime, false);
        } else {
            helper.setVisible(R.id.tvHostTime, false);
            helper.setVisible(R.id.tvGuestTime, false);
        }
    }

    /**
     * Header rows show both teams' logos, loaded through GlideImageLoader2, and their names.
     */
    private void keyMsgHeaderItem(BaseViewHolder helper, LiveEventItem entity) {
        ImageView ivHostTeamLogo = helper.getView(R.id.ivHostTeamLogo);
        TextView tvHostTeamName = helper.getView(R.id.tvHostTeamName);
        ImageView ivGuestTeamLogo = helper.getView(R.id.ivGuestTeamLogo);
        TextView tvGuestTeamName = helper.getView(R.id.tvGuestTeamName);

        String hostTeamName = entity.getHostTeamName();
        String hostTeamLogo = entity.getHostTeamLogo();
        String guestTeamName = entity.getGuestTeamName();
        String guestTeamLogo = entity.getGuestTeamLogo();
        GlideImageLoader2.loadMatchEventIcon(mContext, hostTeamLogo, ivHostTeamLogo);
        GlideImageLoader2.loadMatchEventIcon(mContext, guestTeamLogo, ivGuestTeamLogo);
        tvHostTeamName.setText(hostTeamName);
        tvGuestTeamName.setText(guestTeamName);
    }

    /**
     * The border colour follows the team (1, 2 or other). The background depends on the icon and
     * on typeId: the default icon gets the top-radius background, type "9" gets bg_0, and
     * everything else gets bg_1.
     */
    private void allMsgItem(BaseViewHolder helper, MatchPhraseBean entity, int p) {
        ImageView ivEventIcon = helper.getView(R.id.ivEventIcon);
        LinearLayout llRoot = helper.getView(R.id.llRoot);
        View vBorder = helper.getView(R.id.v_border);
        int team = entity.getTeam();
        //     1-主队,2-客队,其他-公共
        vBorder.setBackgroundResource(team == 1 ? R.drawable.bg_football_text_live_border_host : team == 2 ? R.drawable.bg_football_text_live_border_guest : R.drawable.bg_football_text_live_border_public);
        String goalType = entity.getGoalType();

        // The commentary item's typeId is a String, so it is parsed before the icon lookup.
        int itemIconId = matchEventIcon(
                ParseUtils.parseTypeId(entity.getTypeId()),
                goalType);
        llRoot.setBackgroundResource(itemIconId == R.drawable.ic_football_outs_msg ? R.drawable.football_match_live_event_item_solid_bg_top_radius : entity.getTypeId().equals("9") ? R.drawable.bg_football_text_live_0 : R.drawable.bg_football_text_live_1);
        ivEventIcon.setImageResource(itemIconId);
        // Builds the minute stamp. For example, time 45 with overtime 3 gives "45'+3'", and
        // overtime 0 adds nothing.
        String curTime = entity.getTime() + "'";
        if (entity.getOverTime() != 0) {
            curTime = curTime + "+" + entity.getOverTime() + "'";
        }

        helper.setText(R.id.tvCurTime, curTime);
        // Type "9" is rendered as HTML, with a coloured "Goal!" line above cnText. Other types
        // show cnText as plain text.
        if (entity.getTypeId().equals("9")) {
            helper.setText(R.id.tvMsg, Html.fromHtml("<font size=18px color=#f26161>Goal!</font><br><font>" + entity.getCnText() + "</font?"));
        } else {
            helper.setText(R.id.tvMsg, entity.getCnText());
        }
    }

    /**
     * Maps an event type to its icon resource, and goalType refines the type-9 icon. goalType "1"
     * or any unmatched value keeps the base icon. Types 156 to 162 share one drawable. Unknown
     * types return ic_football_outs_msg, which allMsgItem compares against to choose its
     * background.
     */
    private int matchEventIcon(int typeId, String goalType) {
        int resId;
        switch (typeId) {
            case 9:
                resId = R.mipmap.icon_jinqiu_1;
                if ("1".equals(goalType)) {

                } else if ("2".equals(goalType)) {
                    resId = R.mipmap.wl;
                } else if ("4".equals(goalType)
                        || "5".equals(goalType)) {
                    resId = R.mipmap.dq;
                }
                break;
            case 1:
            case 3:
                resId = R.mipmap.kq;
                break;
            case 18:
                resId = R.mipmap.huangpai;
                break;
            case 22:
                resId = R.mipmap.hongpai;
                break;
            case 21:
                resId = R.mipmap.honghuang;
                break;
            case 23:
                resId = R.mipmap.hr;
                break;
            case 30:
                resId = R.mipmap.jq;
                break;
            case 156:
            case 157:
            case 158:
            case 159:
            case 160:
            case 161:
            case 162:
                resId = R.drawable.icon_var;
                break;
            case 40:
                resId = R.mipmap.icon_dianqiubujin_3;
                break;
            default:
                resId = R.drawable.ic_football_outs_msg;
                break;
        }
        return resId;
    }

    /**
     * Returns a localised state label for types 13, 3, 6, 139, 1 and 41, and null for any other
     * type. keyMsgItem reads null as "show the minute stamp instead".
     */
    private String matchStateTime(int typeId) {
        int pos;
        switch (typeId) {
            case 13:
                pos = R.string.score_middle_match;
                break;
            case 3:
                pos = R.string.score_over;
                break;
            // 6、139 加时赛
            case 6:
            case 139:
                pos = R.string.score_add_time_match;
                break;
            case 1:
                pos = R.string.score_start;
                break;
            case 41:
                pos = R.string.score_point_ball;
                break;
            default:
                return null;
        }
        return ResUtils.getString(pos);
    }

    /**
     * 用于更新LiveStatus
     *
     * @param isLive
     */
    public void notifyLiveStatus(boolean isLive) {
        // Only the first item is updated, and only when it is a MatchPhraseBean. Otherwise nothing
        // changes and no refresh is triggered.
        if (getItemCount() > 0) {
            ItemTypeProvider2 itemTypeProvider = getItem(0);
            if (itemTypeProvider instanceof MatchPhraseBean) {
                ((MatchPhraseBean) itemTypeProvider).setLive(isLive);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * A full refresh is needed so that the loading row evaluates the new status values again.
     */
    public void upDateMatchStatusValue(int matchStatusCode, int matchStatus) {
        mMatchStatusCode = matchStatusCode;
        mMatchStatus = matchStatus;
        notifyDataSetChanged();
    }

}
