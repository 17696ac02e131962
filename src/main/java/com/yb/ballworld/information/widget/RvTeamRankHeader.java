/*
 * Header view for a team ranking list that inflates its own layout and fills the title row with
 * the two column captions.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.information.R;

public class RvTeamRankHeader extends LinearLayout {

    public RvTeamRankHeader(Context context) {
        this(context, null);
    }

    public RvTeamRankHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RvTeamRankHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The root passed is this view, so the layout's children are attached to this LinearLayout
        // directly.
        LayoutInflater.from(getContext()).inflate(R.layout.rv_item_team_rank_header, this);

        MultTextView mtTitle = findViewById(R.id.mtTitle);
        // Captions read goals and number of players, in that column order.
        mtTitle.setTexts("进球数", "球员数量");
    }
}
