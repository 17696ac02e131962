/*
 * Shows a score event row flanked by the host and away team logos. init binds the two logo views
 * and the inner ScoreListEventView once. setScoreEvent then passes the event to the inner view and
 * loads the logos with Glide, taking them from the MatchInfoRepository cache when the caller
 * supplies neither URL.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.MatchInfo2;
import com.belnevio.sports.MatchInfoRepository;
import com.github.zalsabex.supportappcompat.widget.SkinCompatLinearLayout;
import com.yb.ballworld.baselib.data.match.MatchEventBean;
import com.yb.ballworld.score.R;

public class ScoreListEventLayout extends SkinCompatLinearLayout {

    private ImageView hostLogo;
    private ImageView awayLogo;
    private ScoreListEventView scoreListEventView;
    private String hostLogoUrl;
    private String awayLogoUrl;

    public ScoreListEventLayout(Context context) {
        super(context);
        init();
    }

    public ScoreListEventLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreListEventLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.score_list_event_layout, this);
        hostLogo = root.findViewById(R.id.hostLogo);
        awayLogo = root.findViewById(R.id.awayLogo);
        scoreListEventView = root.findViewById(R.id.scoreListEventView);
    }

    /**
     * The logo URL fields are overwritten on every call, so a recycled row never reuses an earlier
     * match's logos.
     */
    public void setScoreEvent(String homeTeamLogo,
                              String awayTeamLogo,
                              long matchId,
                              long eventId,
                              MatchEventBean eventDesc) {
        hostLogoUrl = homeTeamLogo;
        awayLogoUrl = awayTeamLogo;
        scoreListEventView.setScoreEvent(eventId, eventDesc);
        // The cache is consulted only when both URLs are empty. If just one is empty, that empty
        // URL is passed to the loader unchanged.
        if (TextUtils.isEmpty(homeTeamLogo) && TextUtils.isEmpty(awayTeamLogo)) {
            MatchInfo2 matchInfo = MatchInfoRepository.getMatchInfo(matchId);
            // With no cached match info the empty URLs are passed on, so the logo views do not keep
            // images from an earlier bind.
            if (matchInfo != null) {
                // In the static info the host team's logo travels in round and the guest team's in
                // logoUrl (see MergeDataUtil.fillStaticInfoToMatchItem).
                this.hostLogoUrl = matchInfo.round;
                this.awayLogoUrl = matchInfo.logoUrl;
            }
        }
        // Both loads run on every call, including with empty URLs, so each logo view is always
        // re-targeted.
        GlideImageLoader2.loadMatchEventIcon(getContext(), hostLogoUrl, hostLogo);
        GlideImageLoader2.loadMatchEventIcon(getContext(), awayLogoUrl, awayLogo);

    }

}
