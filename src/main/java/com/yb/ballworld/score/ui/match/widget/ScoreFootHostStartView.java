/*
 * Abstract base for football match list rows. Each constructor inflates the layout the subclass
 * names, then measures a seven-character sample at the sp_14 size to get a width limit for long
 * team names. bindData is the single entry point: it fills team names, the anchor and live-mode
 * icon, the favourite star, ranks, odds and the jc round, then calls the subclass hook
 * setViewByData last, so a subclass can overwrite any view these steps filled. Preference and
 * switch values are read again on every bind, so the same bean can render differently after a
 * setting changes.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.StringUtils3;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.SwitchChecker2;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.DensityUtils3;
import com.github.zalsabex.supportappcompat.widget.SkinCompatFrameLayout;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.widget.ScoreAnchorView;
import com.yb.ballworld.common.widget.shinebutton.ShineButton;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchAdapterHelper;
import com.yb.ballworld.score.utils.Constants;

public abstract class ScoreFootHostStartView extends SkinCompatFrameLayout {
    private Paint paint;
    /**
     * Pixel width of the seven-character sample, truncated to int. setTeamName and fixName compare
     * measured names against it with a 5-pixel tolerance.
     */
    private int maxLength;

    public ScoreFootHostStartView(Context context) {
        super(context);
        init();
    }

    public ScoreFootHostStartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScoreFootHostStartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // initLayout is called from the base constructor, before any subclass field is
        // initialised, so an override may only return a constant resource id.
        LayoutInflater.from(getContext()).inflate(initLayout(), this);
        paint = new Paint();
        paint.setTextSize(ResUtils.getDimension(R.dimen.sp_14));
        maxLength= (int) paint.measureText("啊啊啊啊啊啊啊");

    }

    abstract int initLayout();

    abstract void setViewByData(MatchScheduleListItemBean bean, BaseViewHolder holder, int position);

    //对外提供统一设置数据刷新方法
    public void bindData(final MatchScheduleListItemBean itemBean, BaseViewHolder holder, final int position, int type) {

        //设置球队队名繁简体
        setTeamNameView(itemBean, position);
        //设置视频直播和动画
        setVideoAnimationAndAnchorView(itemBean, holder);
        //设置关注的星星
        setShineFavView(itemBean, position);
        //设置排名、盘口和竞彩轮次
        setOtherView(itemBean, type);
        //各个子类设置特殊关心的控件数据
        setViewByData(itemBean, holder, position);
    }

    /**
     * 设置排名、盘口和竞彩轮次
     */
    private void setOtherView(final MatchScheduleListItemBean itemBean, final int type) {
        //设置排名
        TextView tvHomeRank = findViewById(R.id.tvHomeRank);
        TextView tvAwayRank = findViewById(R.id.tvAwayRank);
        // Ranks are cleared first so a recycled row never keeps the previous match's rank when the
        // setting is off or a rank is empty.
        tvHomeRank.setText("");
        tvAwayRank.setText("");
        boolean isMatchRankShow= PreferenceUtils.getBoolean("f_matchRankShow", false);

        if (isMatchRankShow && !TextUtils.isEmpty(itemBean.hostTeamRank) && !itemBean.hostTeamRank.isEmpty()) {
            tvHomeRank.setText("[" + itemBean.hostTeamRank + "]");
        }

        if (isMatchRankShow && !TextUtils.isEmpty(itemBean.guestTeamRank) && !itemBean.guestTeamRank.isEmpty()) {
            tvAwayRank.setText("[" + itemBean.guestTeamRank + "]");
        }
        //盘口
        TextView hisfrMatchGradeTv2 = findViewById(R.id.hisfrMatchGradeTv);
        // Odds are written only when isSwitchW1 is on and type is 2. Otherwise the text is left as
        // it was, and a subclass may set it afterwards.
        if (SettingsSwitches.isSwitchW1()) {
            if (type == 2) {
                boolean isShow=SwitchChecker2.isSwitchSix();
                hisfrMatchGradeTv2.setText(isShow ? MatchAdapterHelper.getOdds(itemBean.odds) : "");
            }
        }
        //竞彩轮次
        TextView tvJcRound = findViewById(R.id.tv_jc);
        // The jc round view uses GONE rather than INVISIBLE, so it takes no space when there is no
        // round.
        if (!TextUtils.isEmpty(itemBean.getJcRound())) {
            tvJcRound.setText(itemBean.getJcRound());
            tvJcRound.setVisibility(VISIBLE);
        } else {
            tvJcRound.setText("");
            tvJcRound.setVisibility(GONE);
        }
    }

    private void setShineFavView(final MatchScheduleListItemBean itemBean, int position) {
        ShineButton starIv = findViewById(R.id.hisfrStarIv);
        DensityUtils3.INSTANCE.setVisible(starIv, true);
        // The star is first made visible and then hidden again for position 3, so recycled rows do
        // not keep a hidden star.
        if (position == 3) {
            DensityUtils3.INSTANCE.setVisible(starIv, false);

        }
        starIv.setChecked(itemBean.focus == 1);

    }

    private void setVideoAnimationAndAnchorView(final MatchScheduleListItemBean footballMatch, BaseViewHolder holder) {
        ScoreAnchorView anchorView = findViewById(R.id.anchor_view);
        ImageView hisfrLvModeIv = findViewById(R.id.hisfrLvModeIv);

        // With isSwitchY off, neither the anchor view nor the mode icon has its visibility changed
        // here, so both keep whatever they had before.
        if (SettingsSwitches.isSwitchY()) {
            String anchorimg = footballMatch.getAnchorImg();
            boolean isHasAnchoeView = footballMatch.getHasAnchor() > 0 && !TextUtils.isEmpty(anchorimg);
            // INVISIBLE keeps the anchor's space in the row. When an anchor is shown, the mode
            // icon is hidden so the two never appear together.
            anchorView.setVisibility(isHasAnchoeView ? View.VISIBLE : View.INVISIBLE);
            if (isHasAnchoeView) {
                anchorView.setAnchor(anchorimg);
            }
            // Playing state is set here, on only for status 2.
            anchorView.setPlaying(2 == footballMatch.getStatus());
            if (isHasAnchoeView) {
                hisfrLvModeIv.setVisibility(INVISIBLE);
            } else {
                hisfrLvModeIv.setVisibility(VISIBLE);
            }
            anchorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchRouter.openMatchPage(v.getContext(), footballMatch.matchId, 1, "直播");
                }
            });
        }


        int res = 0;
        // Video live wins only while status is below 3, and the league-specific switch then picks
        // the video icon or the placeholder. For example, a video-live match at status 3 falls
        // through to the animation check, and shows the animation icon if it has animation live
        // and isSwitchZ is on.
        if (footballMatch.isHasVideoLive() && footballMatch.getStatus() < 3) {
            boolean isShowVideoStatus = SettingsSwitches.isSwitchGIfValid(String.valueOf(footballMatch.leagueId));
            res = isShowVideoStatus ? R.mipmap.saishi_shiping : R.drawable.item_arrow_placeholde;
        } else if (footballMatch.isHasAnimLive() && SettingsSwitches.isSwitchZ()) {
            res = R.mipmap.saishi_donghua;
        } else {
            res = R.drawable.item_arrow_placeholde;
        }
        hisfrLvModeIv.setImageResource(res);
    }

    private void setTeamNameView(final MatchScheduleListItemBean itemBean, int position) {

        TextView hisfrMatchTeamLeftTv = findViewById(R.id.hisfrMatchTeamLeftTv);
        TextView hisfrMatchTeamRightTv = findViewById(R.id.hisfrMatchTeamRightTv);
        ImageView ivFtHomeGradient = findViewById(R.id.ivFtHomeGradient);
        ImageView ivFtAwayGradient = findViewById(R.id.ivFtAwayGradient);

        String leftTvStr;
        // The full team name is preferred over the short one before Utils.getName chooses a
        // version by the language setting, the tc and en names, the constant 1 and the position.
        if (!TextUtils.isEmpty(itemBean.hostTeamFullName)) {
            leftTvStr = itemBean.hostTeamFullName;
        } else {
            leftTvStr = itemBean.hostTeamName;
        }
        leftTvStr = Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), leftTvStr, itemBean.tcHostTeamName, itemBean.enHostTeamName,1,position);
        setTeamName(hisfrMatchTeamLeftTv, leftTvStr,ivFtHomeGradient);
        String rightTvStr;
        if (!TextUtils.isEmpty(itemBean.guestTeamFullName)) {
            rightTvStr = itemBean.guestTeamFullName;
        } else {
            rightTvStr = itemBean.guestTeamName;
        }
        rightTvStr = Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), rightTvStr, itemBean.tcGuestTeamName, itemBean.enGuestTeamName,1,position);
        setTeamName(hisfrMatchTeamRightTv, rightTvStr,ivFtAwayGradient);
    }
    /**
     * Every branch hides the gradient. Only names longer than 7 characters whose width differs
     * from the limit by more than 5 pixels get shortened by fixName.
     */
    private void setTeamName(TextView homeTvStr,  String teamName,ImageView gradient) {
        homeTvStr.setText(teamName);
        if(!TextUtils.isEmpty(teamName)){
            if(teamName.length()>7){
                float teamNameLength= paint.measureText(teamName);
                if (maxLength>0&&teamNameLength>0&&Math.abs(maxLength-teamNameLength)>5){
                    gradient.setVisibility(GONE);
                    teamName=fixName(paint,maxLength,teamName);
                    homeTvStr.setText(teamName);
                }else {
                    gradient.setVisibility(GONE);
                }
            }else {
                gradient.setVisibility(GONE);
            }

        }else {
            gradient.setVisibility(GONE);
        }

    }
    /**
     * Starts from the name cut to 7 characters by StringUtils3.subString. If that prefix already
     * lies within 5 pixels of the limit, or is wider than it, the prefix is returned.
     */
    private String fixName(Paint paint,int maxLength,String teamName){
        if (paint==null||TextUtils.isEmpty(teamName)){
            return teamName;
        }
        String middle= teamName;
        if(teamName.length()>7){
            String first= StringUtils3.subString(teamName,7);
            float firstLength=paint.measureText(first);
            if(Math.abs(firstLength-maxLength)>5&&firstLength<=maxLength){
                try {
                    // Characters from index 7 are added one at a time. The loop stops before any
                    // character that would bring the width within 5 pixels of the limit or past
                    // it. For example, with a limit of 98 and a prefix of 80, a next character of
                    // 14 gives 94, which is within 5, so the 7-character prefix is returned.
                    for (int i = 7; i < teamName.length(); i++) {
                        String end= String.valueOf(teamName.charAt(i));
                        float endLength=paint.measureText(end);
                        if(Math.abs(firstLength+endLength-maxLength)<=5||firstLength+endLength>maxLength){
                            return first;
                        }else {
                            first=first+end;
                            firstLength=firstLength+endLength;
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                return first;
            }
        }
        // Reached when the name needs no cut, or when every remaining character fit under the
        // limit, so the whole name is returned.
        return middle;
    }

}
