package com.yb.ballworld.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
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

import java.util.List;

import stubserver.StubServer;

/**
 * Job 29, publishing a pick: the picks tab's 发方案 opens the match list already in select mode for an expert; a
 * chosen match goes on to the publish page, where an option, a price and a title make a pick the server keeps.
 * A user who is no expert is sent to the expert application instead.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPickTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The picks tab's 发方案, as a tap on it opens the match list. */
    private static MaterialMatchSelectActivity openMatchSelect() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/MATERIAL/MaterialFragment").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.tv_material_page_publish).performClick();
        Intent intent = next();
        assertEquals(MaterialMatchSelectActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MaterialMatchSelectActivity.class, intent).setup().get();
    }

    @Test
    public void anExpertPublishesAPickOnAMatchNotStarted() throws Exception {
        LiveTestSupport.logIn("13800000006");
        MaterialMatchSelectActivity select = openMatchSelect();
        RecyclerView matches = select.findViewById(R.id.rv_material_select);
        TextView nextStep = select.findViewById(R.id.tv_material_select_next);
        LiveTestSupport.awaitMain(() -> matches.getAdapter() != null && matches.getAdapter().getItemCount() > 0
                && nextStep.getVisibility() == View.VISIBLE);
        laidOut(matches).getChildAt(0).performClick();
        assertEquals("已选", ((TextView) laidOut(matches).getChildAt(0).findViewById(R.id.tv_match_select_check)).getText().toString());
        nextStep.performClick();

        Intent intent = next();
        assertEquals(MaterialPublishActivity.class.getName(), intent.getComponent().getClassName());
        String matchId = intent.getStringArrayListExtra("matchIds").get(0);
        MaterialPublishActivity publish = Robolectric.buildActivity(MaterialPublishActivity.class, intent).setup().get();
        LinearLayout options = publish.findViewById(R.id.ll_material_publish_matches);
        RecyclerView prices = publish.findViewById(R.id.rv_material_publish_price);
        LiveTestSupport.awaitMain(() -> options.getChildCount() > 1 && prices.getAdapter().getItemCount() > 0);
        TextView option = (TextView) ((LinearLayout) options.getChildAt(1)).getChildAt(0);
        option.performClick();
        laidOut(prices).getChildAt(2).performClick();
        ((EditText) publish.findViewById(R.id.et_material_publish_title)).setText("看好这一场");
        publish.findViewById(R.id.tv_material_publish).performClick();
        LiveTestSupport.awaitMain(publish::isFinishing);

        assertEquals(PubSuccessActivity.class.getName(), next().getComponent().getClassName());
        List<JsonObject> mine = StubServer.store().find("picks",
                p -> "10006".equals(p.get("userId").getAsString()) && matchId.equals(p.get("matchId").getAsString()));
        assertEquals(1, mine.size());
        assertEquals("看好这一场", mine.get(0).get("title").getAsString());
        assertEquals(18, mine.get(0).get("price").getAsLong());
        assertTrue(option.getText().toString().startsWith(mine.get(0).get("choice").getAsString()));
    }

    @Test
    public void aUserWhoIsNoExpertIsSentToTheApplication() throws Exception {
        LiveTestSupport.logIn("13800000003");
        MaterialMatchSelectActivity select = openMatchSelect();
        MaterialMatchSelectVM vm = new ViewModelProvider(select).get(MaterialMatchSelectVM.class);
        LiveTestSupport.awaitMain(() -> vm.materialUserData.getValue() != null);
        assertEquals(0, (int) vm.materialUserData.getValue().getData());
        select.findViewById(R.id.iv_publish).performClick();
        assertEquals(MaterialAuthActivity.class.getName(), next().getComponent().getClassName());
        assertEquals(View.GONE, select.findViewById(R.id.tv_material_select_next).getVisibility());
    }
}
