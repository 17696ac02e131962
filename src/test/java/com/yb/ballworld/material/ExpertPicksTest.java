package com.yb.ballworld.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SpUtils;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.RouteTables;
import com.google.gson.JsonObject;
import com.yb.ballworld.information.R;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.view.ui.activity.MaterialDetailActivity;
import com.yb.ballworld.material.view.ui.adapter.MaterialListAdapter;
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
 * Jobs 28 and 30, expert picks: the picks tab (its route) lists the picks, a paid pick opens its detail with the
 * content hidden, buying it with coins opens it and takes the price from the buyer's coins; with too few coins the
 * purchase is refused with the server's reason and the pick stays closed; the bought pick is listed under
 * "my picks" (购买).
 */
@RunWith(RobolectricTestRunner.class)
public class ExpertPicksTest {

    @Before
    public void setUp() throws Exception {
        System.setProperty("app.server.url", StubServer.start(0));
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        SpUtils.init(app);
        AppContext.init(app);
        RouteTables.register();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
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
    private static MaterialDetailActivity openPaidPick(FragmentActivity from, RecyclerView list, int skip) {
        List<MaterialData> picks = ((MaterialListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < picks.size(); i++) {
            MaterialData p = picks.get(i);
            if (p.getPrice() > 0 && p.getResult() == 0 && !p.isIsBuy() && skip-- == 0) {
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
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/MATERIAL/MaterialFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.rv_material_page);
        await(() -> list.getAdapter().getItemCount() > 0);

        MaterialDetailActivity detail = openPaidPick(host, list, 0);
        TextView buy = detail.findViewById(R.id.tv_material_detail_buy);
        TextView content = detail.findViewById(R.id.tv_material_detail_content);
        await(() -> buy.getVisibility() == View.VISIBLE && buy.getText().length() > 0);
        assertTrue(content.getVisibility() != View.VISIBLE);
        long before = coins(10003);
        buy.performClick();
        await(() -> content.getVisibility() == View.VISIBLE);
        assertTrue(content.getText().length() > 0);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        long price = Long.parseLong(buy.getText().toString().replaceAll("[^0-9]", ""));
        assertEquals(before - price, coins(10003));

        // too few coins: the purchase is refused and the pick stays closed
        JsonObject buyer = StubServer.store().userById(10003L);
        buyer.addProperty("coins", 1);
        MaterialDetailActivity other = openPaidPick(host, list, 1);
        TextView otherBuy = other.findViewById(R.id.tv_material_detail_buy);
        await(() -> otherBuy.getVisibility() == View.VISIBLE && otherBuy.getText().length() > 0);
        otherBuy.performClick();
        await(() -> "余额不足".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) other.findViewById(R.id.tv_material_detail_content)).getVisibility() != View.VISIBLE);
        assertEquals(1, coins(10003));

        // my picks: the bought one under 购买
        UserMyMaterialActivity mine = Robolectric.buildActivity(UserMyMaterialActivity.class).setup().get();
        ViewPager pager = mine.findViewById(com.yb.ballworld.user.R.id.viewpager);
        pager.setCurrentItem(1);
        await(() -> {
            Fragment bought = mine.getSupportFragmentManager().getFragments().size() > 1 ? mine.getSupportFragmentManager().getFragments().get(1) : null;
            return bought != null && bought.getView() != null
                    && ((RecyclerView) bought.getView().findViewById(R.id.rv_material_page)).getAdapter().getItemCount() == 1;
        });
        Fragment bought = mine.getSupportFragmentManager().getFragments().get(1);
        assertNotNull(bought.getView());
        RecyclerView boughtList = bought.getView().findViewById(R.id.rv_material_page);
        assertEquals(1, boughtList.getAdapter().getItemCount());
        assertEquals("已购", ((TextView) laidOut(boughtList).getChildAt(0).findViewById(R.id.tv_material_price)).getText().toString());
    }
}
