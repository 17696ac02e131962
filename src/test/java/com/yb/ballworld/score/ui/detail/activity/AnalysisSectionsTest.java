package com.yb.ballworld.score.ui.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ScoreHome;
import com.yb.ballworld.score.ui.detail.fragment.BBProAnaFragment;
import com.yb.ballworld.score.ui.detail.fragment.BasketballAnalysisFragment;
import com.yb.ballworld.score.ui.detail.fragment.FBBasicAnaFragment;
import com.yb.ballworld.score.ui.detail.fragment.FBProAnaFragment;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The 分析 tab's sections drawn by the first commit's adapters, from the stub's data: football 基本面 half/full,
 * each side's next games (特点) and suspended players (伤停), 技术面 each side's commonest scores; basketball 基本面
 * the two teams' table rows and half/full. 技术面: football goal counts and the sides' averages, basketball's 技术统计.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AnalysisSectionsTest {

    @After
    public void tearDown() {
        AppStart.stop();
    }

    /** From the app's start: the Match tab's sport page, the row holding `team`, its detail's 分析 tab, and the page of `kind` there. */
    private static <T extends Fragment> T analysis(String sport, String team, Class<? extends BaseMatchActivity> screen, Class<T> kind)
            throws Exception {
        MatchHomeFragment home = ScoreHome.open();
        shadowOf(home.getActivity().getApplication()).checkActivities(true);
        ScoreHome.tapRow(ScoreHome.list(ScoreHome.sport(home, sport)), team + "|");
        BaseMatchActivity a = ScoreHome.next(home.getActivity(), screen);
        ViewPager pager = a.findViewById(R.id.vp_match_detail);
        MainLooper.await(() -> pager.getAdapter() != null && a.titles.contains("分析"), 60000);
        pager.setCurrentItem(a.titles.indexOf("分析"));
        Fragment[] page = new Fragment[1];
        MainLooper.await(() -> (page[0] = find(a.getSupportFragmentManager(), kind)) != null && page[0].getView() != null, 60000);
        return kind.cast(page[0]);
    }

    private static Fragment find(FragmentManager fm, Class<?> kind) {
        for (Fragment f : fm.getFragments()) {
            Fragment found = kind.isInstance(f) ? f : find(f.getChildFragmentManager(), kind);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view after the section title `title` (the page's titles and their tables are siblings), or null. */
    private static View section(View v, String title) {
        if (!(v instanceof ViewGroup)) {
            return null;
        }
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof TextView && title.contentEquals(((TextView) c).getText()) && i + 1 < g.getChildCount()) {
                return g.getChildAt(i + 1);
            }
            View found = section(c, title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(Fragment page, String title) {
        View s = section(page.getView(), title);
        return s == null ? "" : ScoreHome.texts(s);
    }

    @Test
    public void footballAnalysisShowsHalfFullFeaturesAbsentAndScores() throws Exception {
        FBBasicAnaFragment basic = analysis("足球", "阿森纳", FootballMatchActivity.class, FBBasicAnaFragment.class);
        MainLooper.await(() -> section(basic.getView(), "半全场") instanceof RecyclerView
                && ((RecyclerView) section(basic.getView(), "半全场")).getChildCount() == 7
                && texts(basic, "阿森纳 伤停").contains("停赛") && texts(basic, "切尔西 特点").contains("切尔西|"), 60000);
        // half/full columns: 阿森纳 at home, away, all | the labels | 切尔西 all, away, at home; 阿森纳 led at half time
        // in all three of its games and won one (胜/胜) and drew two (胜/平)
        RecyclerView halfFull = (RecyclerView) section(basic.getView(), "半全场");
        assertEquals("总(3)|1|0|0|0|0|0|2|0|0|", ScoreHome.texts(halfFull.getChildAt(2)));
        assertEquals("半/全|胜/胜|胜/负|平/胜|平/负|负/胜|负/负|胜/平|平/平|负/平|", ScoreHome.texts(halfFull.getChildAt(3)));
        assertTrue(ScoreHome.texts(halfFull.getChildAt(4)).startsWith("总(2)|"));
        // next games: 阿森纳 - 热刺, 切尔西 - 曼城
        assertTrue(texts(basic, "阿森纳 特点").contains("阿森纳|热刺|"));
        assertTrue(texts(basic, "切尔西 特点").contains("切尔西|曼城|"));
        // sent off in each side's last game: D.泰勒 (a red), K.希尔 (a second yellow); no one else
        String absent = texts(basic, "阿森纳 伤停");
        assertTrue(absent, absent.contains("4|D.泰勒|后卫|停赛|") && absent.indexOf("停赛") == absent.lastIndexOf("停赛"));
        assertTrue(texts(basic, "切尔西 伤停").contains("K.希尔|"));

        // 技术面: above the 波胆 bars each side's three commonest scores of its last games; 切尔西 played two
        FBProAnaFragment pro = (FBProAnaFragment) find(basic.getActivity().getSupportFragmentManager(), FBProAnaFragment.class);
        MainLooper.await(() -> texts(pro, "波胆分布").contains("场"), 60000);
        assertEquals("2-2|1场|0-3|1场|1-1|1场|1-0|1场|2-0|1场|-/-|0场|", texts(pro, "波胆分布"));

        // 进球数: the share of each side's last games with 1, 2, 3, 4 goals or more (阿森纳 scored 2, 3, 1; 切尔西 1, 0)
        MainLooper.await(() -> texts(pro, "进球数").contains("4+") && ScoreHome.texts(pro.getView()).contains("控球率"), 60000);
        assertEquals("100%||1+||50%|66%||2+||0%|33%||3+||0%|0%||4+||0%|", texts(pro, "进球数"));
        // under the 波胆 bars the sides' averages, the host's in the host's cells; possession with its own unit
        String averages = ScoreHome.texts(pro.getView());
        assertTrue(averages, averages.contains("2.0次||场均进球||0.5次|") && averages.contains("52.7%||控球率||45.0%|"));
    }

    @Test
    public void basketballAnalysisShowsRankAndHalfFull() throws Exception {
        BasketballAnalysisFragment.BasicPage basic = analysis("篮球", "湖人", BasketballMatchActivity.class,
                BasketballAnalysisFragment.BasicPage.class);
        MainLooper.await(() -> texts(basic, "联赛积分").contains("湖人") && section(basic.getView(), "半全场") instanceof RecyclerView
                && ((RecyclerView) section(basic.getView(), "半全场")).getChildCount() == 7, 60000);
        // both teams' rows (guest first), points scored and conceded per game
        String rank = texts(basic, "联赛积分");
        assertTrue(rank, rank.contains("湖人|0-1|0.0%|99.0|115.0|"));
        assertTrue(rank, rank.indexOf("勇士|") < rank.indexOf("湖人|"));
        // 湖人's one finished game: behind at half time and at the end
        RecyclerView halfFull = (RecyclerView) section(basic.getView(), "半全场");
        assertEquals("总(1)|0|0|0|0|0|1|", ScoreHome.texts(halfFull.getChildAt(2)));
        assertEquals("半/全|胜/胜|胜/负|平/胜|平/负|负/胜|负/负|", ScoreHome.texts(halfFull.getChildAt(3)));

        // 技术面's 技术统计: 湖人 (host, 99-115 in its one game) in the host's cells, 勇士 (117-121) in the guest's
        BBProAnaFragment pro = (BBProAnaFragment) find(basic.getActivity().getSupportFragmentManager(), BBProAnaFragment.class);
        View technical = pro.getView().findViewById(R.id.table_technical);
        MainLooper.await(() -> ScoreHome.texts(technical).contains("胜率"), 60000);
        assertEquals("99.0||场均进球||117.0|115.0||场均失球||121.0|0.0%||胜率||0.0%|", ScoreHome.texts(technical));
    }
}
