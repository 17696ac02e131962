/*
 * Shows pushed football match events of types 30, 18, 21, 22 and 9 on a panel that slides in from
 * the left or right edge, hides it after five seconds, and plays a sound or vibration. loadData
 * must run first: it stores the match id, reads the alert preferences, fills the icon map and
 * subscribes afterReviceData to the "eventPhrase" bus for the given lifecycle owner.
 * afterReviceData filters each item by match and type, builds a label and a count, then calls show
 * and startRing. show fills the side's views and slides the panel in through AnimatorShow. It then
 * uses the shared Handler to schedule the slide-out.
 */
package com.yb.ballworld.score.ui.match.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.belnevio.sports.LiveEventItem;
import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.scorelist.ui.anima.AnimationViewUtils;
import com.yb.ballworld.score.utils.Constants;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FootBallEventView extends LinearLayout {

    View view;
    LinearLayout linearLayout;

    private TextView txtEventName;
    private TextView txtEventCount;
    private ImageView imgEvent;
    /**
     * Runs the delayed hide callbacks, which show posts with a token for each side so that each
     * panel's timer can be cancelled on its own.
     */
    Handler handler = new Handler();
    Button button;

    /**
     * This stays 0 until loadData sets it, and afterReviceData drops every item whose match id
     * differs.
     */
    int matchid = 0;
    /**
     * Maps each event type id to its icon; loadData fills it, and before that show receives a null
     * drawable.
     */
    Map<Integer,Drawable> imgs=new HashMap<>();

    private MatchHttpApi matchHttpApi = new MatchHttpApi();
    public FootBallEventView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public FootBallEventView(Context context) {
        super(context);
        init();
    }
    public FootBallEventView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }

    /**
     * A side of 1 moves the left panel; any other value moves the right one. A showflag of 1
     * slides the panel from 102dp off its edge to offset 0, and any other value slides it back
     * out.
     */
    private void AnimatorShow(int side, int showflag){

        float beginValue=0;
        float endValue=0;

        if(side==1){
            linearLayout = view.findViewById(R.id.rl_top_event_left);
            if(showflag==1){
                beginValue=-102;
                endValue=0;
            }else{
                beginValue=0;
                endValue=-102;
            }
        }else{
            linearLayout = view.findViewById(R.id.rl_top_event_right);
            if(showflag==1){
                beginValue=102;
                endValue=0;
            }else{
                beginValue=0;
                endValue=102;
            }
        }


        float density = getContext().getResources().getDisplayMetrics().density;//分辨率

        // This converts dp to pixels; at density 3, 102dp becomes 306.5 px, and the resting offset
        // of 0 becomes 0.5 px.
        beginValue=beginValue*density+0.5f;
        endValue=endValue*density+0.5f;

        // Only the drawing offset is animated over 600 ms, so the panel's layout position never
        // changes.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(linearLayout, "translationX", beginValue, endValue);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(600);
        set.play(translationX);
        set.start();
    }



    private void afterReviceData(LiveEventItem item){

        if(item==null)return;

        //判断是否同一场比赛
        int currentMatchId=item.getMatchId();
        int matchId= matchid;
        if(matchId != currentMatchId ){
            return;
        }
        //获取球队方位
        int side = item.getTeam();
        // Only types 30, 18, 21, 22 and 9 get past the next line; every other type produces no
        // panel and no sound.
        int eventId=item.getTypeId();
        if(eventId!=30 && eventId !=18 && eventId !=21 && eventId !=22 && eventId !=9)return;
        Logan.d(" 读取到足球推送事件",item);
        Drawable imageDrawable=imgs.get(eventId);//获取图片
        String eventName="";
        String eventValue="";
        if(eventId==30){ //角球
            eventName="角球";
            eventValue=item.getContent().replace("角球","");
            // Types 30 and 18 are shown only when their preference flags are on; otherwise the
            // return also skips startRing, so they make no sound either.
            if(cornerKick){
                show(side,eventName, eventValue,imageDrawable);
            }else{
                return;
            }
        }else if(eventId==18){//黄牌
            eventName="黄牌";
            eventValue=item.getContent().replace("黄牌，全场","");
            if(yellowCard){
                show(side,eventName, eventValue,imageDrawable);
            }else{
                return;
            }

        }else if(eventId==21){//红黄牌
            eventName="红黄牌";
            // The count shown is the content with the matched text removed.
            eventValue=item.getContent().replace("黄牌，全场","");
            show(side,eventName, eventValue,imageDrawable);

        }else if(eventId==22){//红牌
            eventName="红牌";
            eventValue=item.getContent().replace("红牌，全场","");
            show(side,eventName, eventValue,imageDrawable);

        }else if(eventId==9){//进球
            eventName="进球";
            // content2 holds two numbers joined by "-", and their sum is shown; for example, "2-1"
            // gives "3".
            String[] value=item.getContent2().split("-");
            eventValue=String.valueOf(Long.parseLong(value[0])+Long.parseLong(value[1]));
            show(side,eventName, eventValue,imageDrawable);

        }
        //提示语音
        startRing(eventId);
    }

    /**
     * Binds the text and icon views of the chosen side, so the same fields point at either panel
     * depending on the last call.
     */
    private void show(int side,String eventName,String eventCount,Drawable imageDrawable){
        if(side==1){
            txtEventName=view.findViewById(R.id.txtEventNameLeft);
            txtEventCount=view.findViewById(R.id.txtEventCountLeft);
            imgEvent=view.findViewById(R.id.imgEventLeft);
        }else{
            txtEventName=view.findViewById(R.id.txtEventNameRight);
            txtEventCount=view.findViewById(R.id.txtEventCountRight);
            imgEvent=view.findViewById(R.id.imgEventRight);
        }

        txtEventName.setText(eventName);
        txtEventCount.setText(eventCount);
        imgEvent.setBackground(imageDrawable);

        // The panel slides in first; the hide scheduled below later calls AnimatorShow with flag
        // 2.
        AnimatorShow(side,1);

        // Clears the pending hide of this side's panel, so a new event restarts its 5-second timer
        // instead of being hidden early by an older one.
        Object token = side==1 ? "left" : "right";
        handler.removeCallbacksAndMessages(token);
        handler.postAtTime(() -> AnimatorShow(side,2), token, SystemClock.uptimeMillis() + 5000);

    }

    private void startRing(int eventid) {
        // Types 30, 18 and 21 play one shared sound without checking the voice or vibration flags;
        // type 22 uses the red-card flags.
        if (eventid == 30 || eventid == 18||eventid == 21) {
            AnimationViewUtils.startRing(R.raw.f_goal_corners);
        } else if (eventid == 22) {
            if (redVoice) {
                AnimationViewUtils.startRing(R.raw.f_goal_redcard);
            }
            if (redVibration) {
                AnimationViewUtils.startVibrator();
            }
        } else if (eventid == 9) {
            // The stored goal voice type maps to a sound resource, and a result of 0 means no goal
            // sound is played.
            int scoreVoiceByType = AnimationViewUtils.getScoreVoiceByType(getGoalVoiceType);
            if (scoreVoiceByType != 0) {
                AnimationViewUtils.startRing(scoreVoiceByType);

            }
            if (goalVibration) {
                AnimationViewUtils.startVibrator();
            }
        }
    }

    String getGoalVoiceType;
    boolean goalVibration;
    boolean redVoice;
    boolean redVibration;
    boolean cornerKick;
    boolean yellowCard;
    /**
     * Every constructor calls this. The layout is inflated and attached to this view, and both
     * panels are brought to the front so they draw above their siblings.
     */
    public void init(){
        LayoutInflater inflater = LayoutInflater.from(getContext());
        view = inflater.inflate(R.layout.activity_football_match_live_event, this, true);
        view.findViewById(R.id.rl_top_event_left).bringToFront();
        view.findViewById(R.id.rl_top_event_right).bringToFront();

        //测试按钮
        button=view.findViewById(R.id.button);
        button.setOnClickListener(v -> {
            LiveEventItem item = new LiveEventItem();
            item.setMatchId(matchid);
            item.setContent("角球第4球");
            // The current time in seconds modulo 2 gives 0 or 1, so test events land on
            // alternating sides from one second to the next.
            item.setTeam(Long.valueOf(new Date().getTime() / 1000 % 2).intValue());
            item.setTypeId(30);
            afterReviceData(item);
        });

    }


    /**
     * Preferences are read once here, so changes made later take effect only after another call.
     */
    public void loadData(LifecycleOwner owner,int matchid){
        this.matchid =matchid;
        getGoalVoiceType = PreferenceUtils.getString("FOOTBALL_GET_SCORE_VOICE_TYPE", "Voice_Default");
        goalVibration = PreferenceUtils.getBoolean("FOOTBALL_GOAL_VIBRATION",
                Constants.ScoreSetConstant.Companion.getGoal_vibration());
        redVoice = PreferenceUtils.getBoolean("FOOTBALL_RED_VOICE",
                Constants.ScoreSetConstant.Companion.getRed_voice());
        redVibration = PreferenceUtils.getBoolean("FOOTBALL_RED_VIBRATION", Constants.ScoreSetConstant.Companion.getRed_vibration());
        cornerKick=PreferenceUtils.getBoolean("f_cornerkick_warn",Constants.ScoreSetConstant.Companion.getFootball_cornerkick_warn());
        yellowCard=PreferenceUtils.getBoolean("f_yellow_card_warn",Constants.ScoreSetConstant.Companion.getFootball_yellow_card_warn());
        imgs.put(30,getResources().getDrawable(R.mipmap.icon_jiaoqiu_l));
        imgs.put(18,getResources().getDrawable(R.mipmap.icon_huangpai_l));
        imgs.put(21,getResources().getDrawable(R.mipmap.icon_lhfx_l));
        imgs.put(22,getResources().getDrawable(R.mipmap.icon_hongpai_l));
        imgs.put(9,getResources().getDrawable(R.mipmap.ic_score_football));
        // The observer is tied to the owner's lifecycle, and the bus delivers items to
        // afterReviceData, which then does its own filtering.
        LiveEventBus.get("eventPhrase", LiveEventItem.class).observe(owner, this::afterReviceData);
    }

}
