/*
 * Shows a vote inside a post: title, total votes, time left or an ended label, and one row per
 * option in a RecyclerView. bindVote derives each option's whole-number percentage from the vote
 * counts, decides whether results are shown, and hands the options to VoteAdapter. Taps on an
 * option row are passed to an OnVoteItemClickListener together with this layout and the currently
 * bound vote.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.OnVoteItemClickListener;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 帖子投票布局
 */
public class VoteLayout extends LinearLayout {

    private VoteAdapter adapter;
    private RecyclerView recyclerView;

    private TextView titleView;
    private TextView timeView;
    private TextView totalView;
    /**
     * Kept so the item click listener can pass the vote bound when the tap happens, not the one
     * bound when it was set.
     */
    private Vote vote;

    public VoteLayout(Context context) {
        super(context);

        initView();
    }

    public VoteLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public VoteLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext())
                .inflate(R.layout.vote_layout, this, true);

        titleView = findViewById(R.id.tv_title);
        timeView = findViewById(R.id.tv_time);
        totalView = findViewById(R.id.tv_total_num);

        recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VoteAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    public void bindVote(Vote vote) {
        // A null vote leaves the earlier display unchanged.
        if (vote == null) {
            return;
        }

        this.vote = vote;

        // 获取投票总票数
        int totalNumString = ParseUtils.toInt(vote.getVoteSum());
        // Percentages are only computed for a positive total, which avoids dividing by zero;
        // otherwise each option keeps the ratio it came with.
        if (totalNumString > 0) {
            List<VoteItem> items = vote.getOptionList();
            VoteItem voteItem;
            for (int i = 0; i < items.size(); i++) {
                voteItem = items.get(i);
                if (voteItem != null) {
                    int voteSum = ParseUtils.toInt(voteItem.getVoteSum());
                    // Truncated to a whole percent: 3 votes of 8 gives 300 / 8 = 37.5, stored as
                    // "37"; values are kept within 0 to 100.
                    int result = (int) ((voteSum * 100.0F) / totalNumString);
                    if (result > 100) {
                        result = 100;
                    }
                    if (result < 0) {
                        result = 0;
                    }
                    voteItem.setRatio(result + "");
                }
            }
        }

        titleView.setText(vote.getVoteTitle());

        totalView.setText(vote.getVoteSum() + AppConstants3.TOTAL_VOTE_UNIT);
        if (vote.isExpire()) {
            timeView.setText(AppConstants3.VOTE_ENDED);
        } else {
            long currentTime = ParseUtils.toLong(vote.getCurrentTime());
            long time = ParseUtils.toLong(vote.getEndDate()) - currentTime;
            // Times are in milliseconds: 90,061,000 ms left gives 1 day, then 3,661,000 ms
            // remainder gives 1 hour, then 61,000 ms gives 1 minute.
            long day = (long) (time * 1.0 / (1000 * 60 * 60 * 24));
            long hour = (long) ((time % (1000 * 60 * 60 * 24)) * 1.0 / (1000 * 60 * 60));
            long minute = (long) ((time % (1000 * 60 * 60)) * 1.0 / (1000 * 60));

            // A past end date makes the quotient and the Java remainders negative, so each part is
            // clamped to show zero instead.
            day = day < 0 ? 0 : day;
            hour = hour < 0 ? 0 : hour;
            minute = minute < 0 ? 0 : minute;

            timeView.setText("距结束还有:" + day + "天" + hour + "小时" + minute + "分");
        }

        final UserInfo userInfo = UserSession.getUserInfo();
        // A logged-in user who has not voted but whose uid equals the vote's user id is marked as
        // voted, so the author sees results; this changes the Vote object itself.
        if (!vote.isVote() && userInfo != null) {
            Long uid = userInfo.getUid();
            long postUid = ParseUtils.toLong(vote.getUserId());
            boolean equals = false;
            if (uid != null) {
                equals = uid == postUid;
            }
            if (equals) {
                vote.setVote(true);
            }
        }

        // The mode is set before new data arrives so the rows bind in the right mode.
        adapter.setVote(vote.isVote());
        adapter.setNewData(vote.getOptionList());
    }

    /**
     * Nothing is registered when the listener is null; the adapter always exists because initView
     * creates it.
     */
    public void setOnItemClickListener(final OnVoteItemClickListener<Vote> listener) {
        if (adapter != null && listener != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (listener != null && adapter != null) {
                        try {
                            // Exceptions from the lookup or the listener are printed instead of
                            // reaching the click dispatch.
                            VoteItem item = (VoteItem) adapter.getData().get(position);
                            listener.onVoteItemClick(VoteLayout.this, vote, item);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
