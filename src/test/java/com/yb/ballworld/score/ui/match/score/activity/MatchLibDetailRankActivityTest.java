/*
 * Starts the app, routes to the rank activity with type 2 and waits for the rank list to fill. It
 * then opens the region picker from the country label, checks the picker's entries, taps the
 * second one, and checks the label and the list it leaves. The names helper reads rows from the
 * adapter's data, so the list checks see every loaded row, not only those laid out on screen.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.match.ScoresFromStart;
import com.yb.ballworld.match.ui.dialog.ScoreRankingSelectBottomDialog;
import com.yb.ballworld.score.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * World ranks (/SCORE/MatchLibDetailRankActivity, which nothing in the app opens: opened by its route after
 * the app's start): type 2 ranks the national teams; a tap on the region opens the region picker with the
 * server's regions (those with ranked teams, the most first), and the region picked (欧洲) lists its teams alone.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchLibDetailRankActivityTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    @SuppressWarnings("unchecked")
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // The cast is unchecked, so it relies on the rank list's adapter being a BaseQuickAdapter
        // of FifaRankData; getData returns the adapter's backing rows.
        for (FifaRankData row : ((BaseQuickAdapter<FifaRankData, ?>) list.getAdapter()).getData()) {
            names.add(row.getName());
        }
        return names;
    }

    @Test
    public void nationalTeamRanksOfTheChosenRegion() throws Exception {
        MainNewActivity main = AppStart.start();
        // The route is built by path with type 2 as an int extra and started from the main
        // activity, so the test needs no app screen that links to it.
        ARouter.getInstance().build("/SCORE/MatchLibDetailRankActivity").withInt("type", 2).navigation(main);
        MatchLibDetailRankActivity ranks = ScoresFromStart.opened(main, MatchLibDetailRankActivity.class);
        RecyclerView list = ranks.findViewById(R.id.mList);
        TextView size = ranks.findViewById(R.id.tvSize);
        // The checks below need loaded rows, so this waits up to 10000 ms for the adapter to hold
        // at least one.
        MainLooper.await(() -> list.getAdapter().getItemCount() > 0, 10000);
        assertEquals("阿根廷", names(list).get(0));
        assertEquals("14支球队", size.getText().toString());

        ranks.findViewById(R.id.tvCountry).performClick();
        // Runs the work the click posted to the main looper, so the picker exists before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup decor = (ViewGroup) ranks.getWindow().getDecorView();
        // The picker is found as the decor view's last child: the bottom dialog is added as a view
        // to the activity's window rather than shown as a separate dialog.
        ScoreRankingSelectBottomDialog picker = (ScoreRankingSelectBottomDialog) decor.getChildAt(decor.getChildCount() - 1);
        assertEquals("赛区", ((TextView) picker.findViewById(R.id.tv_title)).getText().toString());
        // getChildCount counts only laid-out rows, so the region list is laid out first.
        RecyclerView regions = ScoresFromStart.laidOut((RecyclerView) picker.findViewById(R.id.rv_item_contents));
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < regions.getChildCount(); i++) {
            shown.add(((TextView) regions.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        assertEquals(Arrays.asList("全部国家", "欧洲", "亚洲", "北美洲", "非洲", "南美洲", "大洋洲"), shown);
        // Index 1 is 欧洲, going by the order asserted above.
        regions.getChildAt(1).performClick();
        // The list already holds rows, so the signal that the filtered answer arrived is the team
        // count leaving "14支球队".
        MainLooper.await(() -> !"14支球队".equals(size.getText().toString()), 10000);
        assertEquals("欧洲", ((TextView) ranks.findViewById(R.id.tvCountry)).getText().toString());
        assertEquals(Arrays.asList("法国", "英格兰", "西班牙"), names(list));
    }
}
