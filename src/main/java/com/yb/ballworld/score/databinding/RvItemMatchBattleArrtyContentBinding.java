/*
 * Holds typed references to every view in a row layout that sets a left player against a right
 * player, each side having an icon, a name, a number, a position and a dot view. An instance comes
 * either from inflate, which inflates R.layout.rv_item_match_battle_arrty_content and passes its
 * root to bind, or from bind on a view that is already inflated. bind looks up each child by id in
 * a fixed order and either builds the holder or throws on the first id it cannot find. All fields
 * are final and set once in the private constructor, so a holder never points at different views
 * later.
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
 * 赛事阵容对碰列表Item绑定
 */
public final class RvItemMatchBattleArrtyContentBinding implements ViewBinding {
    /**
     * The row itself, a LinearLayout, returned by getRoot so callers can attach or reuse the whole
     * row.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final STCircleImageView ivLeftPlayerIcon;

    @NonNull
    public final STCircleImageView ivRightPlayerIcon;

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
     * Typed as plain View, so bind only checks that a view with this id exists, not its class.
     */
    @NonNull
    public final View vDotLeft;

    @NonNull
    public final View vDotRight;

    /**
     * Private so that bind, which has already rejected every null lookup, is the only way to build
     * an instance.
     */
    private RvItemMatchBattleArrtyContentBinding(@NonNull LinearLayout rootView,
                                                 @NonNull STCircleImageView ivLeftPlayerIcon,
                                                 @NonNull STCircleImageView ivRightPlayerIcon,
                                                 @NonNull TextView tvLeftPlayerName,
                                                 @NonNull TextView tvLeftPlayerNum,
                                                 @NonNull TextView tvLeftPlayerPos,
                                                 @NonNull TextView tvRightPlayerName,
                                                 @NonNull TextView tvRightPlayerNum,
                                                 @NonNull TextView tvRightPlayerPos,
                                                 @NonNull View vDotLeft,
                                                 @NonNull View vDotRight) {
        this.rootView = rootView;
        this.ivLeftPlayerIcon = ivLeftPlayerIcon;
        this.ivRightPlayerIcon = ivRightPlayerIcon;
        this.tvLeftPlayerName = tvLeftPlayerName;
        this.tvLeftPlayerNum = tvLeftPlayerNum;
        this.tvLeftPlayerPos = tvLeftPlayerPos;
        this.tvRightPlayerName = tvRightPlayerName;
        this.tvRightPlayerNum = tvRightPlayerNum;
        this.tvRightPlayerPos = tvRightPlayerPos;
        this.vDotLeft = vDotLeft;
        this.vDotRight = vDotRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMatchBattleArrtyContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no LayoutParams derived from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMatchBattleArrtyContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach always false and adds the view by hand below; this keeps root equal
        // to the layout's own LinearLayout, whereas inflating with attach true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.rv_item_match_battle_arrty_content, parent, false);
        // When attachToParent is true, parent must be non-null or addView fails; a null parent is
        // only usable with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMatchBattleArrtyContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the throw at the end; only a pass where
        // all ten views are found reaches the return inside. For example, if tv_left_player_num is
        // absent, id still holds R.id.tv_left_player_num when the break happens, so that name goes
        // into the message.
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

            // The root is cast, not checked, so a view that is not a LinearLayout fails here with
            // ClassCastException even after every child was found.
            return new RvItemMatchBattleArrtyContentBinding((LinearLayout) rootView, ivLeftPlayerIcon,
                    ivRightPlayerIcon, tvLeftPlayerName, tvLeftPlayerNum, tvLeftPlayerPos,
                    tvRightPlayerName, tvRightPlayerNum, tvRightPlayerPos, vDotLeft, vDotRight);
        }
        // getResourceName turns the numeric id into its package:type/entry name, giving a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
