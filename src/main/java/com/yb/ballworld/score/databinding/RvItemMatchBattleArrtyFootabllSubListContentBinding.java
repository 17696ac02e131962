/*
 * Binds the views of a football sub-list row that pairs a left player with a right player, each
 * side with an icon, name, number, position and dot, plus a nested llRoot layout and a divider.
 * inflate inflates R.layout.rv_item_match_battle_arrty_footabll_sub_list_content and forwards its
 * root to bind; bind can also be called directly on an existing row view. bind resolves twelve ids
 * in order and either wraps them in a new holder whose final fields never change, or throws naming
 * the first missing id.
 */
package com.yb.ballworld.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yb.ballworld.common.widget.STCircleImageView;
import com.yb.ballworld.score.R;

/**
 * 赛事阵容足球子列表Item绑定
 */
public final class RvItemMatchBattleArrtyFootabllSubListContentBinding implements ViewBinding {
    /**
     * The outer LinearLayout returned by getRoot; distinct from llRoot, which bind finds below it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final STCircleImageView ivLeftPlayerIcon;

    @NonNull
    public final STCircleImageView ivRightPlayerIcon;

    /**
     * Found by id among the root's descendants rather than taken from the root, so it is an inner
     * LinearLayout and a different object from rootView.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvLeftPlayerName;

    @NonNull
    public final TextView tvLeftPlayerNum;

    @NonNull
    public final TextView tvLeftPlayerPos;

    @NonNull
    public final TextView tvRightPlayerName;

    @NonNull
    public final TextView tvRightPlayerNum;

    @NonNull
    public final TextView tvRightPlayerPos;

    /**
     * vDivider and the two dot views are kept as plain View, so only their presence is required.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDotLeft;

    @NonNull
    public final View vDotRight;

    /**
     * Private so instances come only from bind, after every reference has been checked for null.
     */
    private RvItemMatchBattleArrtyFootabllSubListContentBinding(@NonNull LinearLayout rootView,
                                                              @NonNull STCircleImageView ivLeftPlayerIcon,
                                                              @NonNull STCircleImageView ivRightPlayerIcon,
                                                              @NonNull LinearLayout llRoot,
                                                              @NonNull TextView tvLeftPlayerName,
                                                              @NonNull TextView tvLeftPlayerNum,
                                                              @NonNull TextView tvLeftPlayerPos,
                                                              @NonNull TextView tvRightPlayerName,
                                                              @NonNull TextView tvRightPlayerNum,
                                                              @NonNull TextView tvRightPlayerPos,
                                                              @NonNull View vDivider,
                                                              @NonNull View vDotLeft,
                                                              @NonNull View vDotRight) {
        this.rootView = rootView;
        this.ivLeftPlayerIcon = ivLeftPlayerIcon;
        this.ivRightPlayerIcon = ivRightPlayerIcon;
        this.llRoot = llRoot;
        this.tvLeftPlayerName = tvLeftPlayerName;
        this.tvLeftPlayerNum = tvLeftPlayerNum;
        this.tvLeftPlayerPos = tvLeftPlayerPos;
        this.tvRightPlayerName = tvRightPlayerName;
        this.tvRightPlayerNum = tvRightPlayerNum;
        this.tvRightPlayerPos = tvRightPlayerPos;
        this.vDivider = vDivider;
        this.vDotLeft = vDotLeft;
        this.vDotRight = vDotRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMatchBattleArrtyFootabllSubListContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and false, so the row is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMatchBattleArrtyFootabllSubListContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false regardless of the argument; the parent only supplies
        // LayoutParams here, and the manual addView below keeps the returned root as the row
        // rather than the parent.
        View root = inflater.inflate(R.layout.rv_item_match_battle_arrty_footabll_sub_list_content,
                parent, false);
        // With attachToParent true a null parent makes addView throw, so callers must pass a
        // parent in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, the view has already been added to parent when attachToParent was true.
        return bind(root);
    }

    @NonNull
    public static RvItemMatchBattleArrtyFootabllSubListContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out to the throw after the block, with id still holding the id
        // that was not found; for example a layout without v_divider is reported by the name of
        // R.id.v_divider, after the nine lookups before it succeeded.
        missingId:
        {
            id = R.id.iv_left_player_icon;
            STCircleImageView ivLeftPlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftPlayerIcon == null) {
                break missingId;
            }

            id = R.id.iv_right_player_icon;
            STCircleImageView ivRightPlayerIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRightPlayerIcon == null) {
                break missingId;
            }

            // Its lookup comes between the icons and the text views, so if both llRoot and a text
            // view are absent, llRoot is the one reported.
            id = R.id.llRoot;
            LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
            if (llRoot == null) {
                break missingId;
            }

            id = R.id.tv_left_player_name;
            TextView tvLeftPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftPlayerName == null) {
                break missingId;
            }

            id = R.id.tv_left_player_num;
            TextView tvLeftPlayerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftPlayerNum == null) {
                break missingId;
            }

            id = R.id.tv_left_player_pos;
            TextView tvLeftPlayerPos = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftPlayerPos == null) {
                break missingId;
            }

            id = R.id.tv_right_player_name;
            TextView tvRightPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvRightPlayerName == null) {
                break missingId;
            }

            id = R.id.tv_right_player_num;
            TextView tvRightPlayerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRightPlayerNum == null) {
                break missingId;
            }

            id = R.id.tv_right_player_pos;
            TextView tvRightPlayerPos = ViewBindings.findChildViewById(rootView, id);
            if (tvRightPlayerPos == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_dot_left;
            View vDotLeft = ViewBindings.findChildViewById(rootView, id);
            if (vDotLeft == null) {
                break missingId;
            }

            id = R.id.v_dot_right;
            View vDotRight = ViewBindings.findChildViewById(rootView, id);
            if (vDotRight == null) {
                break missingId;
            }

            // Casts the root without a check; a non-LinearLayout root gets a ClassCastException
            // here instead of the missing-view message.
            return new RvItemMatchBattleArrtyFootabllSubListContentBinding((LinearLayout) rootView,
                    ivLeftPlayerIcon, ivRightPlayerIcon, llRoot, tvLeftPlayerName, tvLeftPlayerNum,
                    tvLeftPlayerPos, tvRightPlayerName, tvRightPlayerNum, tvRightPlayerPos, vDivider,
                    vDotLeft, vDotRight);
        }
        // Builds the message from the resource entry name, so the error points at the exact XML
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
