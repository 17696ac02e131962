package com.yb.ballworld.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.MaterialPayDetailDialog;
import com.belnevio.sports.MatchRouter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;
import com.google.gson.JsonObject;
import com.yb.ballworld.information.R;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.material.model.entity.MaterialBuy;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.view.ui.activity.MaterialDetailActivity;
import com.yb.ballworld.material.view.ui.adapter.MaterialListAdapter;
import com.yb.ballworld.material.view.ui.adapter.MaterialRankProAdapter;
import com.yb.ballworld.user.ui.account.activity.UserMyMaterialActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Expert picks, from the app's start: a match's 有料 tab lists its picks, a paid pick opens its
 * detail with the content hidden; with too few coins the purchase is refused with the server's reason and the
 * pick stays closed, with enough it opens and the price leaves the buyer's coins; the bought pick is listed
 * under "my picks" (购买; nothing in the app opens that page, so it is built directly).
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPicksTest {
    private MainNewActivity main;

    @Before
    public void setUp() throws Exception {
        main = AppStart.start();
    }

    @After
    public void tearDown() {
        AppStart.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 10000);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Opens the detail of the first closed paid pick of the list, as a tap on its row does. */
    private static MaterialDetailActivity openPaidPick(RecyclerView list) {
        List<MaterialData> picks = ((MaterialListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < picks.size(); i++) {
            MaterialData p = picks.get(i);
            if (p.getPrice() > 0 && p.getResult() == 0 && !p.isIsBuy()) {
                laidOut(list).getChildAt(i).performClick();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(MaterialDetailActivity.class.getName(), next.getComponent().getClassName());
                return Robolectric.buildActivity(MaterialDetailActivity.class, next).setup().get();
            }
        }
        throw new AssertionError("no paid pick listed");
    }

    private static long coins(long uid) {
        return StubServer.store().userById(uid).get("coins").getAsLong();
    }

    @Test
    public void buyAPickWithCoinsThenFindItUnderMyPicks() throws Exception {
        LiveTestSupport.logIn("13800000003");
        // a score-list row's way into the match (not started, with a paid pick), then its 有料 tab
        MatchRouter.openMatchPage(main, 1005, 1);
        FootballMatchActivity match = ScoresFromStart.opened(main, FootballMatchActivity.class);
        ViewPager tabs = match.findViewById(com.yb.ballworld.score.R.id.vp_match_detail);
        await(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 0);
        ScoresFromStart.tap(match.getWindow().getDecorView(), "有料");
        await(() -> match.findViewById(R.id.rv_material_page) != null
                && ((RecyclerView) match.findViewById(R.id.rv_material_page)).getAdapter().getItemCount() > 0);
        RecyclerView list = match.findViewById(R.id.rv_material_page);

        // too few coins: the purchase is refused with the server's reason and the pick stays closed
        JsonObject buyer = StubServer.store().userById(10003L);
        long before = coins(10003);
        buyer.addProperty("coins", 1);
        MaterialDetailActivity detail = openPaidPick(list);
        TextView buy = detail.findViewById(R.id.tv_material_detail_buy);
        TextView content = detail.findViewById(R.id.tv_material_detail_content);
        await(() -> buy.getVisibility() == View.VISIBLE && buy.getText().length() > 0);
        buy.performClick();
        await(() -> "余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(content.getVisibility() != View.VISIBLE);
        assertEquals(1, coins(10003));

        // enough coins: bought, the content shows and the price leaves the buyer's coins
        buyer.addProperty("coins", before);
        buy.performClick();
        await(() -> content.getVisibility() == View.VISIBLE);
        assertTrue(content.getText().length() > 0);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        long price = Long.parseLong(buy.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(before - price, coins(10003));

        // my picks: under 订阅 the picks of the experts the buyer follows (赛事预言家: three), the bought one under 购买
        StubServer.store().relate("followAuthor", "10003", "10008", true);
        UserMyMaterialActivity mine = Robolectric.buildActivity(UserMyMaterialActivity.class).setup().get();
        assertEquals("我的方案", ((CommonTitleBar) mine.findViewById(com.yb.ballworld.user.R.id.commonTitleBar)).getCenterTextView().getText().toString());
        await(() -> {
            Fragment subscribed = ScoresFromStart.pages(mine).get(0);
            return subscribed.getView() != null
                    && ((RecyclerView) subscribed.getView().findViewById(R.id.rv_material_page)).getAdapter().getItemCount() > 0;
        });
        List<MaterialData> subscribed = ((MaterialListAdapter) ((RecyclerView) ScoresFromStart.pages(mine).get(0)
                .getView().findViewById(R.id.rv_material_page)).getAdapter()).getData();
        java.util.Set<String> titles = new java.util.HashSet<>();
        for (MaterialData p : subscribed) {
            titles.add(p.getTitle());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("切尔西曼城：受让方有价值", "巴萨主场拿分", "皇马大胜")), titles);
        ViewPager pager = mine.findViewById(com.yb.ballworld.user.R.id.viewpager);
        pager.setCurrentItem(1);
        await(() -> {
            List<Fragment> pages = ScoresFromStart.pages(mine);
            Fragment bought = pages.size() > 1 ? pages.get(1) : null;
            return bought != null && bought.getView() != null
                    && ((RecyclerView) bought.getView().findViewById(R.id.rv_material_page)).getAdapter().getItemCount() == 1;
        });
        Fragment bought = ScoresFromStart.pages(mine).get(1);
        assertNotNull(bought.getView());
        RecyclerView boughtList = bought.getView().findViewById(R.id.rv_material_page);
        assertEquals(1, boughtList.getAdapter().getItemCount());
        assertEquals("已购", ((TextView) laidOut(boughtList).getChildAt(0).findViewById(R.id.tv_material_price)).getText().toString());
    }

    /** The buyers dialog, shown the first time for a QZ pick, marks its buyer with the QZ coin. */
    @Test
    public void theBuyersDialogShowsThePicksCoin() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MaterialPayDetailDialog dialog = new MaterialPayDetailDialog(host);
        dialog.showPayDetails(new java.util.ArrayList<>(List.of(new MaterialBuy())), "QZ");
        View coin = laidOut(dialog.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.iv_pay_detail_type);
        assertEquals(R.drawable.bg_material_publish_price_icon_selector_qz, shadowOf(coin.getBackground()).getCreatedFromResId());
    }

    /** The picks home, by its route (no tab adds it), in a screen of its own. */
    private Fragment picksHome() {
        Fragment home = (Fragment) ARouter.getInstance().build("/MATERIAL/MaterialFragment").navigation(main);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        return home;
    }

    /**
     * The picks home, by its route (no tab adds it), on MaterialHomeVM: over the picks list its header shows the picks
     * banner, the recommended matches (a page opens its match), the experts with the leaderboard last, and how many
     * experts the user follows; 篮球 keeps the basketball picks alone.
     */
    @Test
    public void thePicksHomeShowsItsBannerMatchesAndExpertsAndFiltersBySport() throws Exception {
        LiveTestSupport.logIn("13800000003");
        StubServer.store().relate("followAuthor", "10003", "10008", true);
        RecyclerView list = picksHome().getView().findViewById(R.id.rv_material_page);
        MaterialListAdapter picks = (MaterialListAdapter) list.getAdapter();
        View header = picks.getHeaderLayout();
        ViewPager matches = header.findViewById(R.id.vp_material_match);
        RecyclerView experts = header.findViewById(R.id.rv_material_rank);
        TextView followed = header.findViewById(R.id.tv_material_attention);
        await(() -> picks.getData().size() == StubServer.store().list("picks").size() && matches.getVisibility() == View.VISIBLE
                && experts.getVisibility() == View.VISIBLE && header.findViewById(R.id.mz_material_banner).getVisibility() == View.VISIBLE
                && followed.getText().toString().endsWith(" 1"));

        assertEquals(View.VISIBLE, header.findViewById(R.id.mz_material_banner).getVisibility());
        assertTrue(followed.getText().toString(), followed.getText().toString().endsWith(" 1"));
        assertEquals(StubServer.store().find("users", u -> u.has("expert") && u.get("expert").getAsInt() == 1).size(),
                experts.getAdapter().getItemCount());
        laidOut(list);
        View last = experts.getChildAt(experts.getChildCount() - 1);
        assertEquals(main.getString(R.string.info_rank), ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
        TextView host1 = matches.getChildAt(0).findViewById(R.id.tv_name_host);
        assertTrue(host1.getText().length() > 0);
        matches.getChildAt(0).performClick();
        Intent match = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FootballMatchActivity.class.getName(), match.getComponent().getClassName());

        ViewGroup sports = header.findViewById(R.id.sl_material_sport);
        sports.getChildAt(1).performClick();
        await(() -> picks.getData().size() == 1);
        assertEquals(1, picks.getData().size());
        assertEquals(2, StubServer.store().byId("matches", String.valueOf(picks.getData().get(0).getMatchId())).get("sportType").getAsInt());
    }

    @Test
    public void theRecommendedCardsOpenTheirFootballMatches() throws Exception {
        RecyclerView list = picksHome().getView().findViewById(R.id.rv_material_page);
        ViewPager matches = ((MaterialListAdapter) list.getAdapter()).getHeaderLayout().findViewById(R.id.vp_material_match);
        await(() -> matches.getVisibility() == View.VISIBLE);
        laidOut(list);
        // the card shown and the next (the two soonest matches to come): each opens the football page of a football match
        assertEquals(2, matches.getChildCount());
        for (int i = 0; i < matches.getChildCount(); i++) {
            matches.getChildAt(i).findViewById(R.id.layout_sub).performClick();
            Intent match = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FootballMatchActivity.class.getName(), match.getComponent().getClassName());
            assertEquals(1, StubServer.store().byId("matches", String.valueOf(match.getIntExtra("matchId", 0))).get("sportType").getAsInt());
        }
    }
}
