/*
 * Puts a VideoTwitchAdapter's RecyclerView inside a SmartRefreshLayout on a bare Activity and
 * drives it with synthetic touches. showList builds that tree and fills the activity,
 * refreshLayout and list fields that layout, drag and the tests share, so it has to run first in
 * each test. layout forces a full-size measure and layout so rows are attached, and drag feeds the
 * refresh layout a down, ten moves and an up. The tests cover row binding and selection, item
 * clicks, pull-to-refresh, load-more with its no-more-data state, and click positions once a
 * header is added.
 */
package com.scwang.smartrefresh.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.LoadMoreListener;
import com.belnevio.sports.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.widget.dialog.VideoTwitchAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A list of the first commit (VideoTwitchAdapter) inside the refresh layout: rows bind, clicks reach the listener, a pull refreshes. */
@RunWith(RobolectricTestRunner.class)
public class ListRefreshTest {

    private Activity activity;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView list;

    private VideoTwitchAdapter showList(List<String> rows) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        refreshLayout = new SmartRefreshLayout(activity);
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        refreshLayout.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A fixed 1080 by 1920 size, the same as the specs layout() measures with.
        activity.setContentView(refreshLayout, new ViewGroup.LayoutParams(1080, 1920));
        VideoTwitchAdapter adapter = new VideoTwitchAdapter(rows);
        list.setAdapter(adapter);
        // Laid out once here so the adapter's rows exist before a test inspects them.
        layout();
        return adapter;
    }

    private void layout() {
        // Idled first so pending adapter and view updates are applied before measuring, and again
        // after so anything the layout pass posts has run.
        shadowOf(Looper.getMainLooper()).idle();
        refreshLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        refreshLayout.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Moves are evenly spaced tenths of the distance, 16 ms apart, with the up at 200 ms;
     * drag(300, 900) passes 360, 420 and so on up to 900. A toY above fromY pulls down toward
     * refresh, one below pushes up toward load-more.
     */
    private void drag(float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            float y = fromY + (toY - fromY) * i / 10;
            refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500, toY, 0));
    }

    @Test
    public void rowsShowAndClickAndPullRefreshes() {
        VideoTwitchAdapter adapter = showList(new ArrayList<>(Arrays.asList("超清", "高清", "标清")));
        adapter.setSelectedPst(1);
        // The notify rebinds the rows so the selection set just before is shown.
        adapter.notifyDataSetChanged();
        final int[] clicked = {-1};
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = position;
            }
        });
        final int[] refreshes = {0};
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.belnevio.sports.RefreshLayout layout) {
                refreshes[0]++;
            }
        });
        // Laid out again so the rebinding from the notify is on screen before the rows are read.
        layout();

        assertEquals(3, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals("高清", ((TextView) second.findViewById(R.id.txtItem)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.imgItemChecked).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgItemChecked).getVisibility());

        // Clicking the third row must report data position 2 to the item listener.
        list.getChildAt(2).performClick();
        assertEquals(2, clicked[0]);

        // a short pull springs back without refreshing; a long one refreshes until finishRefresh
        drag(300, 340);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, refreshes[0]);
        drag(300, 900);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, refreshes[0]);
        assertEquals(RefreshState.Refreshing, refreshLayout.getState());

        adapter.setNewData(new ArrayList<>(Arrays.asList("流畅")));
        refreshLayout.finishRefresh();
        // Two seconds of looper time let the finish run to its end before the state is read back
        // as None.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        layout();
        assertEquals(RefreshState.None, refreshLayout.getState());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void loadMoreStopsAfterNoMoreDataAndHeaderShiftsNoPositions() {
        VideoTwitchAdapter adapter = showList(new ArrayList<>(Arrays.asList("a", "b")));
        final int[] loads = {0};
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(com.belnevio.sports.RefreshLayout layout) {
                loads[0]++;
            }
        });
        // Pushing up from 900 to 200 with only two short rows starts load-more once.
        drag(900, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);
        assertEquals(RefreshState.Loading, refreshLayout.getState());
        refreshLayout.finishLoadMoreWithNoMoreData();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        drag(900, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loads[0]);
        // While no-more-data is set neither a drag nor autoLoadMore reaches the listener; after
        // resetNoMoreData, autoLoadMore returns true and the listener has already run once more by
        // the time it returns.
        assertFalse(refreshLayout.autoLoadMore());
        refreshLayout.resetNoMoreData();
        assertTrue(refreshLayout.autoLoadMore());
        assertEquals(2, loads[0]);

        // a header row takes layout position 0; clicks still report data positions
        TextView header = new TextView(activity);
        header.setText("header");
        adapter.addHeaderView(header);
        final int[] clicked = {-1};
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                clicked[0] = position;
            }
        });
        layout();
        // The header plus the two data rows; child 2 is row "b", which sits at data position 1.
        assertEquals(3, list.getChildCount());
        list.getChildAt(2).performClick();
        assertEquals(1, clicked[0]);
        assertEquals("b", ((TextView) list.getChildAt(2).findViewById(R.id.txtItem)).getText().toString());
    }
}
