/*
 * Shows a football match lineup as one list: a coach header row, paired starter rows, a divider
 * row, then paired substitute rows, with host on the left and guest on the right. load asks
 * MatchBattleArrayVM for the lineup. showLineup turns the result into adapter items and fills
 * rowPlayers in step, so the adapter can map a tapped row back to its two players. Player and
 * coach taps request details through the same view model; responses open dialogs, and failures
 * only show a toast. The share button draws the list as currently laid out into a bitmap and opens
 * a dialog with it.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.common.data.bean.FootballPlayerInfo;
import com.belnevio.sports.CoachInfoDialog;
import com.belnevio.sports.FootballPlayerInfoDialog;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.data.bean.FootballCoachInfo;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.MatchBattleArrayItem;
import com.yb.ballworld.baselib.api.data.MatchLineup;
import com.yb.ballworld.baselib.api.data.MatchLineupItemBean;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.adapter.MatchBattleArrayAdapter;
import com.yb.ballworld.score.ui.detail.dialog.FootballBattleArrayImgShowDialog;
import com.yb.ballworld.score.ui.detail.vm.MatchBattleArrayVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 足球阵容：表头（两队主教练），首发（主队在左、客队在右，按名单顺序一行一对），分隔，替补。
 * 点球员头像打开球员卡（/getMatchLineup/getPlayerInfo）；“分享阵容”把列表画成图片交给分享图对话框。
 */
public class FootballMatchBattleArrayFragment extends BaseFragment {
    private MatchItemBean matchItemBean;
    private int type;
    private MatchBattleArrayVM vm;
    private PlaceholderView placeholder;
    private RecyclerView recyclerView;
    private LineupAdapter adapter;
    /** 与 adapter 的行对应：每行左右两名球员（表头与分隔行为 null） */
    private final List<MatchLineupItemBean[]> rowPlayers = new ArrayList<>();

    public static FootballMatchBattleArrayFragment newInstance(MatchItemBean matchItemBean, int type) {
        FootballMatchBattleArrayFragment fragment = new FootballMatchBattleArrayFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", matchItemBean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_match_battle_array;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() != null) {
            matchItemBean = (MatchItemBean) getArguments().getSerializable("data");
            type = getArguments().getInt("type", 1);
        }
    }

    @Override
    protected void initVM() {
        vm = getViewModel(MatchBattleArrayVM.class);
    }

    @Override
    protected void initView() {
        placeholder = findView(R.id.placeholder);
        recyclerView = findView(R.id.rv_battle_array);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new LineupAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        // Retry reloads directly, because load itself shows the loading page.
        placeholder.setPageErrorRetryListener(v -> load());
        findView(R.id.tv_battle_array_share).setOnClickListener(v -> shareImage());
        vm.getMatchLineup().observe(this, new LiveDataObserver<MatchLineup>() {
            @Override
            public void onSuccess(MatchLineup data) {
                // Loading is hidden before showLineup, which may still switch to the empty page.
                hidePageLoading();
                showLineup(data);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                hidePageLoading();
                showPageError(errorMsg);
            }
        });
        vm.footballPlayerInfo.observe(this, new LiveDataObserver<FootballPlayerInfo>() {
            @Override
            public void onSuccess(FootballPlayerInfo data) {
                // Skipped when the fragment has no context or the response is empty.
                if (getContext() != null && data != null) {
                    new FootballPlayerInfoDialog(getContext(), data).show();
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                // A failed detail request only shows a toast, leaving the lineup on screen.
                showToastMsgShort(errorMsg);
            }
        });
        vm.footballCoachInfo.observe(this, new LiveDataObserver<FootballCoachInfo>() {
            @Override
            public void onSuccess(FootballCoachInfo data) {
                if (getContext() != null && data != null) {
                    new CoachInfoDialog(getContext(), data).show();
                }
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                showToastMsgShort(errorMsg);
            }
        });
    }

    @Override
    protected void initData() {
        load();
    }

    private void load() {
        // Without a match there is nothing to request, so the empty page is shown and the loading
        // state is never entered.
        if (matchItemBean == null) {
            showPageEmpty();
            return;
        }
        showPageLoading();
        vm.loadMatchLineup(matchItemBean.getMatchId());
    }

    private void showLineup(MatchLineup lineup) {
        List<MatchLineupItemBean> host = lineup == null ? null : lineup.getHostTeamMatchLineupList();
        List<MatchLineupItemBean> guest = lineup == null ? null : lineup.getGuestTeamMatchLineupList();
        // The page is empty only when both sides have no players. One side alone is still laid
        // out, with blank cells opposite.
        if ((host == null || host.isEmpty()) && (guest == null || guest.isEmpty())) {
            showPageEmpty();
            return;
        }
        List<MatchBattleArrayItem> items = new ArrayList<>();
        // Cleared while a fresh item list is built. Every items.add below is matched by a
        // rowPlayers.add, so positions stay aligned.
        rowPlayers.clear();
        items.add(new MatchBattleArrayItem(1, lineup.getHostCoachName(), lineup.getGuestCoachName(),
                lineup.getHostTeamLogo(), lineup.getGuestTeamLogo(), null, null, null, null));
        // Header and divider rows have no players, so their slots hold null.
        rowPlayers.add(null);
        addRows(items, split(host, false), split(guest, false));
        items.add(new MatchBattleArrayItem(2, null, null, null, null, null, null, null, null));
        rowPlayers.add(null);
        // Substitutes are split by the same flag as starters, so each player lands in exactly one
        // of the two blocks.
        addRows(items, split(host, true), split(guest, true));
        adapter.setNewData(items);
    }

    private static List<MatchLineupItemBean> split(List<MatchLineupItemBean> list, boolean substitutes) {
        List<MatchLineupItemBean> out = new ArrayList<>();
        if (list != null) {
            for (MatchLineupItemBean b : list) {
                // Keeps a player when being a substitute (flag equal to 1) matches the requested
                // block; any other flag value counts as a starter. List order is preserved.
                if ((b.getSubstitute() == 1) == substitutes) {
                    out.add(b);
                }
            }
        }
        return out;
    }

    private void addRows(List<MatchBattleArrayItem> items, List<MatchLineupItemBean> host, List<MatchLineupItemBean> guest) {
        // Pairs players by index and pads the shorter side. For example, 11 host and 10 guest
        // starters give 11 rows; the last row has empty strings on the right and a null guest in
        // rowPlayers.
        int n = Math.max(host.size(), guest.size());
        for (int i = 0; i < n; i++) {
            MatchLineupItemBean h = i < host.size() ? host.get(i) : null;
            MatchLineupItemBean g = i < guest.size() ? guest.get(i) : null;
            items.add(new MatchBattleArrayItem(3,
                    h == null ? "" : h.getPlayerName(), g == null ? "" : g.getPlayerName(),
                    h == null ? "" : h.getPicUrl(), g == null ? "" : g.getPicUrl(),
                    h == null ? "" : h.getShirtNumber(), g == null ? "" : g.getShirtNumber(),
                    h == null ? "" : h.getPositionOften(), g == null ? "" : g.getPositionOften()));
            // Stored at the same index as the item just added, for the click handlers in
            // LineupAdapter.
            rowPlayers.add(new MatchLineupItemBean[]{h, g});
        }
    }

    /** 球员卡：球员 id = 球队 id × 100 + 名单序号，位置即号码 */
    private void openPlayer(MatchLineupItemBean player) {
        if (player == null || matchItemBean == null) {
            return;
        }
        // Under the id rule above, integer division by 100 drops the list index and leaves the
        // team id: for example, 123405 gives team 1234.
        int playerId = (int) player.getPlayerId();
        vm.getFootballPlayerInfo(matchItemBean.getMatchId(), playerId, playerId / 100, player.getShirtNumberInt());
    }

    /**
     * 教练卡：MatchHttpApi.getCoachInfo 依次把三个数作 coachId、matchId、teamId 发出（阵容里没有教练 id，按球队查）
     */
    private void openCoach(boolean host) {
        if (matchItemBean == null) {
            return;
        }
        // The team id comes from the match summary and is parsed by ParseUtils.
        int teamId = ParseUtils.parseInt(host ? matchItemBean.getHostTeamId() : matchItemBean.getGuestTeamId());
        // The logo of the same side is sent along with the ids.
        vm.getFootballCoachInfo(0, matchItemBean.getMatchId(), teamId, host ? matchItemBean.getHostTeamLogo() : matchItemBean.getGuestTeamLogo());
    }

    /** 把阵容列表画成图片（白底），交给分享图对话框 */
    private void shareImage() {
        // Skipped before layout, because a zero width or height would make Bitmap.createBitmap
        // throw; also skipped without a context, since the dialog needs one.
        if (recyclerView.getWidth() <= 0 || recyclerView.getHeight() <= 0 || getContext() == null) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that areas the rows leave undrawn come out white rather than
        // transparent in the ARGB bitmap.
        canvas.drawColor(Color.WHITE);
        // Captures the view at its current size, so the image holds what is laid out on screen now
        // rather than every row of the list.
        recyclerView.draw(canvas);
        new FootballBattleArrayImgShowDialog(getContext(), bitmap).show();
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void processClick(View v) {
    }

    private class LineupAdapter extends MatchBattleArrayAdapter {
        /**
         * Starts empty; showLineup supplies the items. The third argument is passed to
         * MatchBattleArrayAdapter as is.
         */
        LineupAdapter(android.content.Context context) {
            super(context, new ArrayList<>(), 1);
        }

        @Override
        protected void convert(BaseViewHolder holder, MatchBattleArrayItem item, int position) {
            super.convert(holder, item, position);
            // Listeners are set on every bind because holders are reused for different rows.
            if (item.getItemType() == 1) {
                holder.getView(R.id.iv_home_coach_portrait).setOnClickListener(v -> openCoach(true));
                holder.getView(R.id.iv_guest_coach_portrait).setOnClickListener(v -> openCoach(false));
            }
            // rowPlayers is indexed by adapter position; the bounds and null checks skip rows that
            // have no stored pair.
            if (item.getItemType() == 3 && position < rowPlayers.size() && rowPlayers.get(position) != null) {
                MatchLineupItemBean[] pair = rowPlayers.get(position);
                // A null side of the pair is ignored by openPlayer, so tapping an empty cell does
                // nothing.
                holder.getView(R.id.iv_left_player_icon).setOnClickListener(v -> openPlayer(pair[0]));
                holder.getView(R.id.iv_right_player_icon).setOnClickListener(v -> openPlayer(pair[1]));
            }
        }
    }
}
