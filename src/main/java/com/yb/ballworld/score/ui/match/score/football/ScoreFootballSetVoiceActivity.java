/*
 * Lets the user pick one of six goal sounds for the team named by the "type" extra. The same type
 * string is the preference key that stores the chosen index, 0 to 5. initView reads the stored
 * index and shows the check marker for that row, and voice keeps whichever marker is visible. A
 * row click passes the row index and marker to setSelect. setSelect swaps the markers, saves the
 * index, posts a settings event with type on the football channel and plays the chosen clip.
 * Tapping the row that is already selected does nothing.
 */
package com.yb.ballworld.score.ui.match.score.football;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;

/**
 *足球实时设置进球语音
 */
public class ScoreFootballSetVoiceActivity extends SystemBarActivity {

    /**
     * Set from the intent extra; used for the title, the preference key and the event key, and
     * stays null when the extra is absent.
     */
    private String type;
    /**
     * The marker shown now; setSelect hides it, so it must be assigned by initView before any row
     * click.
     */
    private View voice = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_score_set_voice;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void doAfterSetcontentView() {
        super.doAfterSetcontentView();
        // initView reads type, so this must run before it.
        Intent intent = getIntent();
        if (intent != null ){
            type = intent.getStringExtra("type");
        }
    }

    @Override
    protected void initView() {
        ((TextView)findView(R.id.titlebar_title)).setText(getString("f_hostTeamVoice".equals(type) ? R.string.score_host_team_voice :R.string.score_guest_team_voice));
        // The stored index defaults to 0; the chain below maps index n to marker voice(n+1), so 3
        // shows voice4, and 0 or any out-of-range value shows voice1.
        int voiceType = PreferenceUtils.getInt(type, 0);
        int viewId = R.id.voice1;
        if (voiceType == 1){
            viewId = R.id.voice2;
        }else if (voiceType == 2){
            viewId = R.id.voice3;
        }else if (voiceType == 3){
            viewId = R.id.voice4;
        }else if (voiceType == 4){
            viewId = R.id.voice5;
        }else if (voiceType == 5){
            viewId = R.id.voice6;
        }
        voice = findView(viewId);
        voice.setVisibility(View.VISIBLE);
    }

    @Override
    protected void bindEvent() {
        bindClick(findView(R.id.titlebar_back));
        bindClick(findView(R.id.voice1Layout));
        bindClick(findView(R.id.voice2Layout));
        bindClick(findView(R.id.voice3Layout));
        bindClick(findView(R.id.voice4Layout));
        bindClick(findView(R.id.voice5Layout));
        bindClick(findView(R.id.voice6Layout));
    }

    @Override
    protected void processClick(View v) {
        // Each voiceNLayout row maps to zero-based index N-1 and marker voiceN, the same mapping
        // initView uses to restore the selection.
        int vIndex = 0;
        int resId = R.id.voice1;
        if (v.getId() == R.id.voice1Layout){
            vIndex = 0;
            resId = R.id.voice1;
            setSelect(vIndex,voice,findView(resId));

        }else if (v.getId() == R.id.voice2Layout){
            vIndex = 1;
            resId = R.id.voice2;
            setSelect(vIndex,voice,findView(resId));

        }else if (v.getId() == R.id.voice3Layout){
            vIndex = 2;
            resId = R.id.voice3;
            setSelect(vIndex,voice,findView(resId));

        }else if (v.getId() == R.id.voice4Layout){
            vIndex = 3;
            resId = R.id.voice4;
            setSelect(vIndex,voice,findView(resId));

        }else if (v.getId() == R.id.voice5Layout){
            vIndex = 4;
            resId = R.id.voice5;
            setSelect(vIndex,voice,findView(resId));

        }else if (v.getId() == R.id.voice6Layout){
            vIndex = 5;
            resId = R.id.voice6;
            setSelect(vIndex,voice,findView(resId));

        }else if (v.getId() == R.id.titlebar_back){
            finish();
        }
    }

    private void setSelect(int vIndex, View currentView,View nextView) {
        // Views are compared by identity; clicking the selected row skips the save, the event and
        // the replay.
        if (nextView != currentView){
            currentView.setVisibility(View.GONE);
            nextView.setVisibility(View.VISIBLE);
            PreferenceUtils.putInt(type,vIndex);
            LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent(type,1));
            // Updated after the swap so the next click hides the marker that is now visible.
            voice = nextView;
            playRaw(vIndex);
        }
    }

    private void playRaw(int index) {
        int voiceId;
        // Index 0 plays a team-specific default clip, while 1 to 5 play the shared option clips
        // for both teams; for example, index 2 plays f_goal_opt2 whatever the type.
        if ("f_hostTeamVoice".equals(type)){
            if (index == 1){
                voiceId = R.raw.f_goal_opt1;
            }else if (index == 2){
                voiceId = R.raw.f_goal_opt2;
            }else if (index == 3){
                voiceId = R.raw.f_goal_opt3;
            }else if (index == 4){
                voiceId = R.raw.f_goal_opt4;
            }else if (index == 5){
                voiceId = R.raw.f_goal_opt5;
            }else {
                voiceId = R.raw.f_goal_host;
            }
        }else {
            if (index == 1){
                voiceId = R.raw.f_goal_opt1;
            }else if (index == 2){
                voiceId = R.raw.f_goal_opt2;
            }else if (index == 3){
                voiceId = R.raw.f_goal_opt3;
            }else if (index == 4){
                voiceId = R.raw.f_goal_opt4;
            }else if (index == 5){
                voiceId = R.raw.f_goal_opt5;
            }else {
                voiceId = R.raw.f_goal_guest;
            }
        }
        //do play
        // create answers null when the clip cannot be opened (no audio output, bad file); the choice
        // is kept all the same. The player frees itself when the clip ends.
        MediaPlayer mPlayer = MediaPlayer.create(this, voiceId);
        if (mPlayer != null) {
            mPlayer.setOnCompletionListener(MediaPlayer::release);
            mPlayer.start();
        }
    }
}
