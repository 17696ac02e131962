package com.yb.ballworld.score;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.ColorText;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dragonports.sports.MainLooper;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.score.ui.detail.activity.BaseMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.BasketballMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibTeamDetailActivity;
import com.yb.ballworld.score.ui.match.score.basketball.BasketBallPlayerDetailActivity;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.baseball.BaseballIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.tennis.TennisIndexFragment;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The score tests' way in, as a user goes: the app from its launcher (AppStart), the main screen's
 * Match tab, a sport page of it and its list; and the screen a tap there opens: a match, its team's
 * library page, a player of the team.
 */
public final class ScoreHome {
    private ScoreHome() {
    }

    /** Starts the app and switches the main screen to the Match tab (the second bottom tab). */
    public static MatchHomeFragment open() throws Exception {
        // a new process: the Match tab's current sport, status and date as the app starts them
        // (an earlier test of this JVM may have left another sport in the singleton)
        java.lang.reflect.Field current = MatchHomeDataManager.class.getDeclaredField("instance");
        current.setAccessible(true);
        current.set(null, null);
        MainNewActivity main = AppStart.start();
        TabSelector<?> tabs = main.findViewById(com.dragonports.sports.R.id.tab_selector);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MatchHomeFragment[] home = new MatchHomeFragment[1];
        MainLooper.await(() -> (home[0] = find(main)) != null && home[0].getView() != null
                && ((ViewPager) home[0].getView().findViewById(R.id.viewPager)).getAdapter() != null, 60000);
        return home[0];
    }

    private static MatchHomeFragment find(MainNewActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchHomeFragment && f.isResumed()) {
                return (MatchHomeFragment) f;
            }
        }
        return null;
    }

    /** Taps the sport tab with this title ("足球", "篮球", "其他" ...) and returns its page. */
    public static Fragment tab(MatchHomeFragment home, String title) {
        ViewPager pager = home.getView().findViewById(R.id.viewPager);
        int index = -1;
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (title.contentEquals(pager.getAdapter().getPageTitle(i))) {
                index = i;
            }
        }
        if (index < 0) {
            throw new AssertionError("no sport tab " + title);
        }
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        return home.getChildFragmentManager().getFragments().stream()
                .filter(f -> title.contentEquals(pagerTitle(pager, f))).findFirst()
                .orElseThrow(() -> new AssertionError("sport page " + title + " not made"));
    }

    /** The football or basketball page ("足球", "篮球") once its list has rows. */
    public static BaseIndexFragment sport(MatchHomeFragment home, String title) throws Exception {
        return shown((BaseIndexFragment) tab(home, title));
    }

    /** Under "其他", the tennis (网球) or baseball (棒球) page, picked on its own tab bar, once its list has rows. */
    public static BaseIndexFragment other(MatchHomeFragment home, boolean baseball) throws Exception {
        Fragment other = tab(home, "其他");
        other.getView().findViewById(baseball ? R.id.ll_bangqiu : R.id.ll_wangqiu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> kind = baseball ? BaseballIndexFragment.class : TennisIndexFragment.class;
        return shown((BaseIndexFragment) other.getChildFragmentManager().getFragments().stream().filter(kind::isInstance)
                .findFirst().orElseThrow(() -> new AssertionError(kind.getSimpleName() + " not shown")));
    }

    private static BaseIndexFragment shown(BaseIndexFragment page) throws Exception {
        MainLooper.await(() -> list(page) != null && list(page).getAdapter() != null && list(page).getAdapter().getItemCount() > 0
                && list(page).getChildCount() > 0, 60000);
        RecyclerView l = list(page);
        if (l == null || l.getAdapter() == null || l.getChildCount() == 0) {
            throw new AssertionError(page.getClass().getSimpleName() + " shows no rows: " + (l == null ? "no list"
                    : l.getAdapter() == null ? "no adapter" : l.getAdapter().getItemCount() + " items, shown " + l.isShown() + " " + l.getWidth() + "x" + l.getHeight()));
        }
        return page;
    }

    private static CharSequence pagerTitle(ViewPager pager, Fragment f) {
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            if (((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(i) == f) {
                return pager.getAdapter().getPageTitle(i);
            }
        }
        return "";
    }

    /** The list of the page's current tab (完整, 进行中, 关注 ...). */
    public static RecyclerView list(BaseIndexFragment page) {
        Fragment current = page.getCurFragment();
        return current instanceof BaseScoreListFragment ? ((BaseScoreListFragment) current).getRecyclerView() : null;
    }

    /**
     * Taps the row of the match whose shown texts hold this one (e.g. a team name), once the list
     * takes a tap: it drops a tap within 500 ms of the one before (ClickGuard, a double tap).
     */
    public static void tapRow(RecyclerView list, String text) throws Exception {
        ClickGuards.tap(matchRow(list, text));
    }

    /** The row (its root, which carries the row's click) of the match whose shown texts hold this one. */
    private static View matchRow(RecyclerView list, String text) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            View root = list.getChildAt(i).findViewById(R.id.adapterRoot);
            if (root != null && texts(root).contains(text)) {
                return root;
            }
        }
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            int position = i;
            MainLooper.await(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View root = holder == null ? null : holder.itemView.findViewById(R.id.adapterRoot);
            if (root != null && texts(root).contains(text)) {
                return root;
            }
        }
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            shown.append('\n').append(texts(list.getChildAt(i)));
        }
        throw new AssertionError("no row with " + text + " among" + shown);
    }

    /** Every text shown under this view, each followed by "|". */
    /** The cells a MultTextView draws, in order (the view keeps them in a private list, with no getter). */
    public static List<String> drawn(View multTextView) {
        try {
            Field cells = MultTextView.class.getDeclaredField("texts");
            cells.setAccessible(true);
            return ((List<?>) cells.get(multTextView)).stream().map(c -> ((ColorText) c).getText()).collect(Collectors.toList());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static String texts(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText() + "|";
        }
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Builds and starts the activity that `from` asked for last (Robolectric starts none by itself). */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        // the intents `from` started, oldest first; others started before this one are passed over
        for (Intent intent = shadowOf(from).getNextStartedActivity(); intent != null; intent = shadowOf(from).getNextStartedActivity()) {
            if (intent.getComponent() != null && expected.getName().equals(intent.getComponent().getClassName())) {
                return AppStart.opened(Robolectric.buildActivity(expected, intent).setup()).get();
            }
        }
        throw new AssertionError(from.getClass().getSimpleName() + " started no " + expected.getSimpleName());
    }

    /**
     * From the app's start: the sport page's row of a match of this team ("足球", "篮球"), its detail screen, then a
     * tap on the team's logo there: the team's library page once its tabs are in.
     */
    public static MatchLibTeamDetailActivity teamPage(String sport, String team) throws Exception {
        MatchHomeFragment home = open();
        tapRow(list(sport(home, sport)), team + "|");
        Class<? extends BaseMatchActivity> screen = "篮球".equals(sport) ? BasketballMatchActivity.class : FootballMatchActivity.class;
        BaseMatchActivity match = next(home.getActivity(), screen);
        android.widget.TextView host = match.findViewById(R.id.tvHostName);
        MainLooper.await(() -> host.getText().length() > 0, 60000);
        match.findViewById(team.contentEquals(host.getText()) ? R.id.ivHostLogo : R.id.ivGuestLogo).performClick();
        MatchLibTeamDetailActivity page = next(match, MatchLibTeamDetailActivity.class);
        ViewPager tabs = page.findViewById(R.id.vp_match_lib_container);
        MainLooper.await(() -> tabs.getAdapter() != null, 60000);
        return page;
    }

    /** The team page's line-up tab (阵容), then a tap on this player's row: his page. */
    public static BasketBallPlayerDetailActivity playerPage(MatchLibTeamDetailActivity team, String name) throws Exception {
        ((ViewPager) team.findViewById(R.id.vp_match_lib_container)).setCurrentItem(1);
        RecyclerView[] players = new RecyclerView[1];
        MainLooper.await(() -> (players[0] = team.findViewById(R.id.rc_player)) != null
                && players[0].getAdapter().getItemCount() > 1, 60000);
        com.yb.ballworld.match.ScoresFromStart.laidOut(players[0]);
        for (int i = 0; i < players[0].getChildCount(); i++) {
            if (texts(players[0].getChildAt(i)).contains(name + "|")) {
                players[0].getChildAt(i).performClick();
                return next(team, BasketBallPlayerDetailActivity.class);
            }
        }
        throw new AssertionError("no row of " + name);
    }
}
