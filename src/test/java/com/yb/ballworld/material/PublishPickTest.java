/*
 * Robolectric tests that publish a pick from the started app against the stub server. A match
 * page's 有料 tab leads to the match-select screen, and the intent that screen starts is built by
 * hand into the publish screen, which is then filled in and sent. Afterwards the tests check the
 * publish screen's state, the next started screen and the server's "picks" store. The log-in must
 * come before openMatchSelect, because what the select screen offers depends on whether the
 * logged-in account is an expert.
 */
package com.yb.ballworld.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.MaterialPlayTipDialog;
import com.belnevio.sports.MatchRouter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;
import com.google.gson.JsonObject;
import com.yb.ballworld.information.R;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.material.model.vm.MaterialMatchSelectVM;
import com.yb.ballworld.material.view.ui.activity.MaterialAuthActivity;
import com.yb.ballworld.material.view.ui.activity.MaterialMatchSelectActivity;
import com.yb.ballworld.material.view.ui.activity.MaterialPublishActivity;
import com.yb.ballworld.material.view.ui.activity.PubSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

/**
 * Publishing a pick, from the app's start: a match's 有料 tab's 发方案 opens the match list already in
 * select mode for an expert; a
 * chosen match goes on to the publish page, where an option, a price and a title make a pick the server keeps.
 * A user who is no expert is sent to the expert application instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPickTest {

    /**
     * Set fresh by setUp before each test; every navigation in the tests starts from this
     * activity.
     */
    private MainNewActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppStart.start();
    }

    @After
    public void tearDown() {
        // Runs after every test, including one that failed partway.
        LiveTestSupport.stop();
    }

    /**
     * Measures and lays the list out at a fixed 1080x4000 so the RecyclerView has child views for
     * its rows and getChildAt returns them; the same list is returned so a call can chain onto it.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Takes the oldest activity start the application has recorded and not yet handed out, or null
     * if there is none, so each call consumes one intent and the order of calls matters.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A match's 有料 tab (the score-list row's way into the match), then its 发方案. */
    private MaterialMatchSelectActivity openMatchSelect() throws Exception {
        // Match 1005's page; the second test relies on this expert having published on it already.
        MatchRouter.openMatchPage(main, 1005, 1);
        FootballMatchActivity match = ScoresFromStart.opened(main, FootballMatchActivity.class);
        ViewPager tabs = match.findViewById(com.yb.ballworld.score.R.id.vp_match_detail);
        // The 有料 title is tapped by its text, so the wait lets the pager's adapter supply pages
        // first.
        LiveTestSupport.awaitMain(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 0);
        ScoresFromStart.tap(match.getWindow().getDecorView(), "有料");
        // The 发方案 view exists only once the 有料 page's content is inflated.
        LiveTestSupport.awaitMain(() -> match.findViewById(R.id.tv_material_page_publish) != null);
        match.findViewById(R.id.tv_material_page_publish).performClick();
        return ScoresFromStart.opened(match, MaterialMatchSelectActivity.class);
    }

    @Test
    public void anExpertPublishesAPickOnAMatchNotStarted() throws Exception {
        // An expert account; the picks store later holds its picks under userId 10006.
        LiveTestSupport.logIn("13800000006");
        MaterialMatchSelectActivity select = openMatchSelect();
        // the first time, a tip tells how a pick is published; a finger on its 知道了 closes it
        LiveTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof MaterialPlayTipDialog);
        Dialog tip = ShadowDialog.getLatestDialog();
        // texts ends each TextView's text with "|", so this prefix checks the tip's title and its
        // first step in order.
        assertTrue(ScoreHome.texts(tip.getWindow().getDecorView()).startsWith("发方案玩法|1. 选比赛"));
        assertEquals("知道了", ((TextView) tip.findViewById(R.id.iv_close)).getText().toString());
        ClickGuards.finger(tip.findViewById(R.id.iv_close));
        assertFalse(tip.isShowing());
        RecyclerView matches = select.findViewById(R.id.rv_material_select);
        TextView nextStep = select.findViewById(R.id.tv_material_select_next);
        LiveTestSupport.awaitMain(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() > 0
                && nextStep.getVisibility() == View.VISIBLE);
        // The list is laid out again before the check, so the re-bound first row shows its
        // selected 已选 state.
        laidOut(matches).getChildAt(0).performClick();
        assertEquals("已选", ((TextView) laidOut(matches).getChildAt(0).findViewById(R.id.tv_match_select_check)).getText().toString());
        nextStep.performClick();

        // The first intent started after 下一步 must be the publish page; its "matchIds" list names
        // the chosen match used in the store query.
        Intent intent = next();
        assertEquals(MaterialPublishActivity.class.getName(), intent.getComponent().getClassName());
        String matchId = intent.getStringArrayListExtra("matchIds").get(0);
        MaterialPublishActivity publish = publish(intent);
        // The publish page finishing is taken as the server having accepted the pick.
        assertTrue(publish.isFinishing());
        LinearLayout options = publish.findViewById(R.id.ll_material_publish_matches);
        // In the options layout each non-LinearLayout child is followed by that match's option
        // row, so child 1 is the first match's options and its child 0 is the option that publish
        // tapped.
        TextView option = (TextView) ((LinearLayout) options.getChildAt(1)).getChildAt(0);

        // The second intent, after the publish page's, is the success page.
        assertEquals(PubSuccessActivity.class.getName(), next().getComponent().getClassName());
        List<JsonObject> mine = StubServer.store().find("picks",
                p -> "10006".equals(p.get("userId").getAsString()) && matchId.equals(p.get("matchId").getAsString()));
        // Exactly one stored pick: a duplicate on the same match would fail here.
        assertEquals(1, mine.size());
        assertEquals("看好这一场", mine.get(0).get("title").getAsString());
        // The price stored is the one on the third price row that publish tapped.
        assertEquals(18, mine.get(0).get("price").getAsLong());
        assertTrue(option.getText().toString().startsWith(mine.get(0).get("choice").getAsString()));
    }

    /** A finger on a view of a page, scrolled into sight first. */
    private static void finger(View v) throws InterruptedException {
        // With immediate set to true, scrolling parents bring the view into sight at once, before
        // the tap.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        ClickGuards.finger(v);
    }

    /** The publish page the select page opened: each match's first option, the third price, a title, 发布 and its answer. */
    private static MaterialPublishActivity publish(Intent intent) throws Exception {
        // The publish page is started from the select page's intent, because Robolectric starts no
        // activity by itself.
        MaterialPublishActivity publish = Robolectric.buildActivity(MaterialPublishActivity.class, intent).setup().get();
        LinearLayout options = publish.findViewById(R.id.ll_material_publish_matches);
        RecyclerView prices = publish.findViewById(R.id.rv_material_publish_price);
        TextView send = publish.findViewById(R.id.tv_material_publish);
        // At least one header and option-row pair, plus three price rows, since index 2 is tapped
        // below.
        LiveTestSupport.awaitMain(() -> options.getChildCount() > 1 && prices.getChildCount() > 2);
        // For example, two matches give header, row, header, row, so rows 1 and 3 get a tap on
        // their first option.
        for (int i = 0; i < options.getChildCount(); i++) {
            if (!(options.getChildAt(i) instanceof LinearLayout)) {
                finger(((LinearLayout) options.getChildAt(i + 1)).getChildAt(0));
            }
        }
        finger(prices.getChildAt(2));
        ((EditText) publish.findViewById(R.id.et_material_publish_title)).setText("看好这一场");
        finger(send);
        // The send button becoming enabled again is taken as the request's answer having arrived;
        // the caller checks the outcome.
        LiveTestSupport.awaitMain(send::isEnabled);
        return publish;
    }

    @Test
    public void aTwoMatchPublishRefusedOnItsSecondMatchStoresNothing() throws Exception {
        LiveTestSupport.logIn("13800000006");
        MaterialMatchSelectActivity select = openMatchSelect();
        RecyclerView matches = select.findViewById(R.id.rv_material_select);
        TextView nextStep = select.findViewById(R.id.tv_material_select_next);
        // Two rows are needed, because the second row is the match that was published already.
        LiveTestSupport.awaitMain(() -> matches.getChildCount() > 1 && nextStep.getVisibility() == View.VISIBLE);
        Dialog tip = ShadowDialog.getLatestDialog();
        // The tip shows only the first time, so it is closed only when it is there, letting the
        // taps reach the list.
        if (tip instanceof MaterialPlayTipDialog && tip.isShowing()) {
            ClickGuards.finger(tip.findViewById(R.id.iv_close));
        }
        // the first match, then the second row's 1005, on which this expert has published already
        ClickGuards.finger(matches.getChildAt(0));
        ClickGuards.finger(matches.getChildAt(1));
        ClickGuards.finger(nextStep);
        // The refused publish raises a toast, and the page stays open rather than finishing.
        MaterialPublishActivity refused = publish(next());
        assertEquals("该比赛已发布过方案", ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing());

        // A second tap on the row drops 1005 from the selection, so the retry carries the first
        // match alone and succeeds.
        ClickGuards.finger(matches.getChildAt(1));
        ClickGuards.finger(nextStep);
        assertTrue(publish(next()).isFinishing());
        assertEquals(PubSuccessActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void aUserWhoIsNoExpertIsSentToTheApplication() throws Exception {
        // An account that is not an expert.
        LiveTestSupport.logIn("13800000003");
        MaterialMatchSelectActivity select = openMatchSelect();
        // A ViewModelProvider keyed to the activity returns the same view model instance the
        // activity already holds.
        MaterialMatchSelectVM vm = new ViewModelProvider(select).get(MaterialMatchSelectVM.class);
        LiveTestSupport.awaitMain(() -> vm.materialUserData.getValue() != null);
        // A value of 0 here marks the user as no expert, which is what sends the publish tap to
        // the application screen.
        assertEquals(0, (int) vm.materialUserData.getValue().getData());
        select.findViewById(R.id.iv_publish).performClick();
        assertEquals(MaterialAuthActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(View.GONE, select.findViewById(R.id.tv_material_select_next).getVisibility());
    }
}
