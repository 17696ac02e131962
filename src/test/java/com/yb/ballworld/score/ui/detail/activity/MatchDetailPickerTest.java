/*
 * Exercises two detail-page pickers under Robolectric, each opened from the app's start. The first
 * opens a live football match, moves to the 指数 tab and waits for the history header to show its
 * company. It then opens the company picker, moves the wheel to another entry, confirms, and waits
 * for the header to take that name. The second opens a basketball match from the 篮球 list and waits
 * until the match reports two video sources. It checks which line the line dialog ticks, picks
 * each line in turn, and checks the player's URL after each pick.
 */
package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.VideoLineDialog;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.common.widget.picker.OptionPickerView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.data.CompanyWheel;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The detail pages' pickers, from the app's start: the 指数 history's company (IndexCompanySelectDialog) and the
 * video lines (VideoLineDialog).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MatchDetailPickerTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    /** 指数: the history's company opens the company picker on the current one; the one confirmed there gets the history. */
    @Test
    public void indexHistoryCompanyIsPickedInTheCompanyDialog() throws Exception {
        FootballMatchActivity a = FootballMatchActivityTest.openLiveMatch();
        ((ViewPager) a.findViewById(R.id.vp_match_detail)).setCurrentItem(a.titles.indexOf("指数"));
        View[] head = new View[1];
        // The wait checks for a non-empty name, not just the header, because the header can exist
        // before its company text is set.
        MainLooper.await(() -> (head[0] = a.findViewById(R.id.index_history_head)) != null
                && ((TextView) head[0].findViewById(R.id.tv_company_name)).getText().length() > 0, 60000);
        TextView company = head[0].findViewById(R.id.tv_company_name);
        assertEquals("Bet365", company.getText().toString());

        head[0].findViewById(R.id.layout_company).performClick();
        // The picker may show on a later loop turn, so this polls rather than reading the latest
        // dialog straight after the click.
        MainLooper.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10000);
        Dialog picker = ShadowDialog.getLatestDialog();
        OptionPickerView<CompanyWheel> wheel = picker.findViewById(R.id.opv_dialog_date_select);
        // The wheel must open on the header's current company before anything is changed.
        assertEquals("Bet365", wheel.getOpt1SelectedData().getBookName());
        // Position 0 is used only as some other entry. The next assertion fails if it holds the
        // current company, so the test cannot pass without a real change.
        wheel.setOpt1SelectedPosition(0);
        String picked = wheel.getOpt1SelectedData().getBookName();
        assertNotEquals("Bet365", picked);
        picker.findViewById(R.id.tv_dialog_season_confirm).performClick();
        // The wait covers both the dismiss and the header update. It compares against the name
        // read from the wheel, not a fixed string.
        MainLooper.await(() -> !picker.isShowing() && picked.equals(company.getText().toString()), 10000);
        assertEquals(picked, company.getText().toString());
    }

    /**
     * A live basketball match with two video lines (its anchor's stream, its own feed): the video button opens the
     * line picker with the line in use ticked, and the line picked plays.
     */
    @Test
    public void videoLinesArePickedInTheLineDialog() throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        BasketballMatchActivity a = OtherSportsMatchActivityTest.open(home, ScoreHome.sport(home, "篮球"), "湖人", BasketballMatchActivity.class);
        // The dialog's rows depend on the source count, so tapping before two sources are known
        // could show a different set of lines.
        MainLooper.await(() -> a.matchItemBean != null && a.matchItemBean.getVideoSources() == 2, 60000);
        a.findViewById(R.id.btnVideoLive).performClick();
        // No wait is used here: the line dialog is expected to be the latest dialog right after
        // the click.
        Dialog lines = ShadowDialog.getLatestDialog();
        assertTrue(lines instanceof VideoLineDialog);
        assertEquals(View.VISIBLE, lines.findViewById(R.id.imgItemOneChecked).getVisibility());
        assertEquals(View.GONE, lines.findViewById(R.id.imgItemTwoChecked).getVisibility());
        // With two sources the first line is ticked, the second is not, and the third row stays
        // hidden.
        assertEquals(View.GONE, lines.findViewById(R.id.threeLineTv).getVisibility());

        lines.findViewById(R.id.twoLineTv).performClick();
        // The dialog closes on the pick, but the player gets its URL later, so the URL is polled.
        // Passing it as the message shows the actual URL on failure.
        assertFalse(lines.isShowing());
        MainLooper.await(() -> a.getDKPlayer() != null && a.getDKPlayer().getUrl() != null, 10000);
        assertTrue(a.getDKPlayer().getUrl(), a.getDKPlayer().getUrl().endsWith("/stream/v2001.m3u8"));

        // closed and opened again: the second line is the one ticked; the first plays the anchor's stream
        a.onBackPressed();
        // Reopening after back shows the tick on the second line, so the dialog reflects the line
        // in use rather than a fixed default.
        a.findViewById(R.id.btnVideoLive).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgItemTwoChecked).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.imgItemOneChecked).getVisibility());
        again.findViewById(R.id.oneLineTv).performClick();
        // Unlike the first switch, the first line's stream URL is checked straight after the
        // click, without polling.
        assertTrue(a.getDKPlayer().getUrl(), a.getDKPlayer().getUrl().endsWith("/stream/8003.m3u8"));
    }
}
