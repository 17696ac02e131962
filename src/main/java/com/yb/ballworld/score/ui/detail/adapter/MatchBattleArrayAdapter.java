/*
 * Binds a list of lineup rows to three layouts, chosen by each item's view type: a header row with
 * two coach portraits and names, a divider row that binds no data, and content rows that pair one
 * host-side player with one guest-side player. The sportType value fixed at construction decides
 * which side is which. When it is 2, every host field is drawn in the right-hand views and every
 * guest field in the left-hand ones; any other value puts host on the left and guest on the right.
 * The stored Context is used only for the avatar loader calls.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.data.MatchBattleArrayItem;
import com.yb.ballworld.score.R;

import java.util.List;

public class MatchBattleArrayAdapter extends BaseMultiItemQuickAdapter<MatchBattleArrayItem, BaseViewHolder> {

    private Context context;

    /**
     * Only compared against 2; any other value, 0 included, keeps host fields on the left.
     */
    private int sportType;

    public MatchBattleArrayAdapter(Context context, List<MatchBattleArrayItem> data, int sportType) {
        super(data);
        this.context = context;
        this.sportType = sportType;
        // 1: header, 3: content, 2: divider
        addItemType(1, R.layout.rv_item_football_match_battle_array_header);
        addItemType(3, R.layout.rv_item_match_battle_arrty_content);
        addItemType(2, R.layout.rv_item_football_match_battle_array_divider);
    }

    @Override
    protected void convert(BaseViewHolder holder, MatchBattleArrayItem item, int position) {
        // Dispatches on the holder's registered view type rather than on position, so header,
        // divider and content rows may appear in any order in the data list.
        switch (holder.getItemViewType()) {
            case 1:
                String homeName = item.getHostName();
                String guestName = item.getGuestName();
                String hostPic = item.getHostPicUrl();
                String guestPic = item.getGuestPicUrl();
                ImageView homeCoachIv = holder.getView(R.id.iv_home_coach_portrait);
                ImageView guestCoachIv = holder.getView(R.id.iv_guest_coach_portrait);
                // Under sportType 2 the guest picture goes into the home portrait view and the
                // host picture into the guest one. The names below are swapped the same way, so
                // each portrait stays beside its own name.
                if (sportType == 2) {
                    GlideImageLoader2.loadUserAvatar(context, guestPic, homeCoachIv);
                    GlideImageLoader2.loadUserAvatar(context, hostPic, guestCoachIv);
                    //交换主客队名称
                    holder.setText(R.id.tv_home_coach_name, guestName)
                            .setText(R.id.tv_home_guest_name, homeName);
                } else {
                    GlideImageLoader2.loadUserAvatar(context, hostPic, homeCoachIv);
                    GlideImageLoader2.loadUserAvatar(context, guestPic, guestCoachIv);
                    holder.setText(R.id.tv_home_coach_name, homeName)
                            .setText(R.id.tv_home_guest_name, guestName);
                }
                break;
            // Divider rows carry no data; their layout is shown as inflated.
            case 2:
                break;
            case 3:
                String hostIcon = item.getHostPicUrl();
                String gIc = item.getGuestPicUrl();
                String hostNameTxt = item.getHostName();
                String guestNameTxt = item.getGuestName();
                String homeNumber = item.getHostNum();
                String guestNumber = item.getGuestNum();
                String hp = item.getHostPositionOften();
                String gp = item.getGuestPositionOften();
                ImageView hostIv = holder.getView(R.id.iv_left_player_icon);
                ImageView gIv = holder.getView(R.id.iv_right_player_icon);
                TextView hn = holder.getView(R.id.tv_left_player_name);
                TextView gn = holder.getView(R.id.tv_right_player_name);
                TextView hNumber = holder.getView(R.id.tv_left_player_num);
                TextView gNumber = holder.getView(R.id.tv_right_player_num);
                TextView hPosition = holder.getView(R.id.tv_left_player_pos);
                TextView gPosition = holder.getView(R.id.tv_right_player_pos);
                View dotLeft = holder.getView(R.id.v_dot_left);
                View dotRight = holder.getView(R.id.v_dot_right);
                // Holders are recycled, so dots and icons are reset to visible first; otherwise a
                // row that hid them for an earlier item would keep them hidden even when this item
                // has full data.
                dotLeft.setVisibility(View.VISIBLE);
                dotRight.setVisibility(View.VISIBLE);
                hostIv.setVisibility(View.VISIBLE);
                gIv.setVisibility(View.VISIBLE);

                // A dot is hidden when the player shown on its side lacks either a number or a
                // position. For example, under sportType 2 a guest with number "10" and an empty
                // position hides the left dot. The dot tests follow the same side swap as the text
                // fields.
                if (sportType == 2) {
                    if (TextUtils.isEmpty(guestNumber) || TextUtils.isEmpty(gp)) {
                        dotLeft.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(homeNumber) || TextUtils.isEmpty(hp)) {
                        dotRight.setVisibility(View.GONE);
                    }
                    hn.setText(guestNameTxt);
                    gn.setText(hostNameTxt);
                    hNumber.setText(guestNumber);
                    gNumber.setText(homeNumber);
                    hPosition.setText(gp);
                    gPosition.setText(hp);
                    // An empty name marks an empty slot on that side. The icon becomes INVISIBLE
                    // rather than GONE, so it keeps its space and the row stays aligned, and no
                    // image load is started for it.
                    if (TextUtils.isEmpty(guestNameTxt)) {
                        hostIv.setVisibility(View.INVISIBLE);
                    } else {
                        GlideImageLoader2.loadUserAvatar(context, gIc, hostIv);
                    }
                    if (TextUtils.isEmpty(hostNameTxt)) {
                        gIv.setVisibility(View.INVISIBLE);
                    } else {
                        GlideImageLoader2.loadUserAvatar(context, hostIcon, gIv);
                    }
                } else {
                    // Default order: host fields fill the left-hand views and guest fields the
                    // right-hand ones, mirroring the branch above.
                    if (TextUtils.isEmpty(homeNumber) || TextUtils.isEmpty(hp)) {
                        dotLeft.setVisibility(View.GONE);
                    }
                    if (TextUtils.isEmpty(guestNumber) || TextUtils.isEmpty(gp)) {
                        dotRight.setVisibility(View.GONE);
                    }
                    hn.setText(hostNameTxt);
                    gn.setText(guestNameTxt);
                    hNumber.setText(homeNumber);
                    gNumber.setText(guestNumber);
                    hPosition.setText(hp);
                    gPosition.setText(gp);
                    if (TextUtils.isEmpty(hostNameTxt)) {
                        hostIv.setVisibility(View.INVISIBLE);
                    } else {
                        GlideImageLoader2.loadUserAvatar(context, hostIcon, hostIv);
                    }
                    if (TextUtils.isEmpty(guestNameTxt)) {
                        gIv.setVisibility(View.INVISIBLE);
                    } else {
                        GlideImageLoader2.loadUserAvatar(context, gIc, gIv);
                    }
                }

                break;
        }

    }
}
