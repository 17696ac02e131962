/*
 * Holds the views of a header row that shows a host team and a guest team, each with a logo
 * ImageView and a name TextView, above a divider. inflate inflates
 * R.layout.rv_item_match_battle_arrty_football_sub_list_header and hands the root to bind, which
 * looks up all five children and builds the holder, or throws naming the first missing id.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.score.R;

/**
 * 赛事阵容足球子列表头部绑定
 */
public final class RvItemMatchBattleArrtyFootballSubListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Guest fields are declared before host fields and looked up in that same order in bind.
     */
    @NonNull
    public final ImageView ivGuestTeamLogo;

    @NonNull
    public final ImageView ivHostTeamLogo;

    @NonNull
    public final TextView tvGuestTeamName;

    @NonNull
    public final TextView tvHostTeamName;

    /**
     * Plain View; bind only requires that it exists.
     */
    @NonNull
    public final View vDivider;

    private RvItemMatchBattleArrtyFootballSubListHeaderBinding(@NonNull LinearLayout rootView,
                                                             @NonNull ImageView ivGuestTeamLogo,
                                                             @NonNull ImageView ivHostTeamLogo,
                                                             @NonNull TextView tvGuestTeamName,
                                                             @NonNull TextView tvHostTeamName,
                                                             @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivGuestTeamLogo = ivGuestTeamLogo;
        this.ivHostTeamLogo = ivHostTeamLogo;
        this.tvGuestTeamName = tvGuestTeamName;
        this.tvHostTeamName = tvHostTeamName;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMatchBattleArrtyFootballSubListHeaderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, returning an unattached header.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMatchBattleArrtyFootballSubListHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced false so root is always the header's LinearLayout; when attachToParent
        // is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.rv_item_match_battle_arrty_football_sub_list_header,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMatchBattleArrtyFootballSubListHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A lookup that returns null breaks here to the throw with id naming that view; for
        // example a missing tv_host_team_name is reported after both logos and tv_guest_team_name
        // were found.
        missingId:
        {
            id = R.id.iv_guest_team_logo;
            ImageView ivGuestTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivGuestTeamLogo == null) {
                break missingId;
            }

            id = R.id.iv_host_team_logo;
            ImageView ivHostTeamLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivHostTeamLogo == null) {
                break missingId;
            }

            id = R.id.tv_guest_team_name;
            TextView tvGuestTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvGuestTeamName == null) {
                break missingId;
            }

            id = R.id.tv_host_team_name;
            TextView tvHostTeamName = ViewBindings.findChildViewById(rootView, id);
            if (tvHostTeamName == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked, so bind on another view type throws
            // ClassCastException.
            return new RvItemMatchBattleArrtyFootballSubListHeaderBinding((LinearLayout) rootView,
                    ivGuestTeamLogo, ivHostTeamLogo, tvGuestTeamName, tvHostTeamName, vDivider);
        }
        // Reports the missing id by its resource name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
