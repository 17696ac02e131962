/*
 * Activity shown as a full-width sheet pinned to the bottom of the window, listing e-sport matches
 * related to one match. initView reads a parcelled MatchInfo and a JSON match list from the
 * intent, fills a MatchListRcvAdapter and loads the tournament logo from the first match, falling
 * back to MatchInfo. Tapping a row closes the sheet and opens the detail activity for that match's
 * game type; tapping the star adds or cancels a follow through CommonMatchVM. The observed results
 * update the row's follow flag and post a change event, and onDestroy posts the whole list back as
 * JSON on an event bus key.
 */
package com.yb.ballworld.match.ui.dialog;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ClickDebounceUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.vm.CommonMatchVM;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.ui.activity.CsDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.DotaDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.KogDetailESportsActivity;
import com.yb.ballworld.match.ui.activity.LolDetailESportsActivity;
import com.yb.ballworld.match.ui.adapter.MatchListRcvAdapter;
import com.yb.ballworld.match.vm.MatchListVM;

import java.util.ArrayList;
import java.util.List;

public class ESportMatchRelateActivityDialog extends BaseActivity {

    private MatchListVM matchListVM;

    private CommonMatchVM commonMatchVM;

    private MatchListRcvAdapter adapter;

    private MatchInfo matchInfo;
    private TextView tx_match_name;
    private ImageView img_match_icon;
    /**
     * The adapter receives the same MatchItem objects, so follow flags changed through the
     * adapter's data also appear in this list when it is posted in onDestroy.
     */
    private List<MatchItem> list = new ArrayList<>();


    private String logoUrl;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_relate_layout;
    }

    @Override
    protected void initVM() {
        matchListVM = getViewModel(MatchListVM.class);
        commonMatchVM = getViewModel(CommonMatchVM.class);
    }

    @Override
    public void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Bottom gravity plus parent width turns the activity window into a bottom sheet.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        Intent intent = getIntent();
        matchInfo = intent.getParcelableExtra("matchInfo");
        list = JsonUtils2.parseList(intent.getStringExtra("relateMatchList"), MatchItem.class);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.tx_match_data).setVisibility(View.GONE);
        findViewById(R.id.img_arrow).setVisibility(View.GONE);
        tx_match_name = findViewById(R.id.tx_match_name);
        img_match_icon = findViewById(R.id.img_match_icon);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MatchListRcvAdapter(this);
        adapter.setFullTime(true);
        adapter.addData(list);
        recyclerView.setAdapter(adapter);
        // The first match's tournament logo is preferred when the list has entries.
        if (list != null && list.size() > 0) {
            logoUrl = list.get(0).getTournamentLogo();
        }
        if (TextUtils.isEmpty(logoUrl)) {
            // When the list gives no logo, the intent must carry matchInfo, otherwise this call
            // throws a NullPointerException.
            logoUrl = matchInfo.getTournamentLogo();
        }
        GlideImageLoader2.loadTeam(this, logoUrl, img_match_icon);
    }

    @Override
    protected void bindEvent() {
        // adapter is created in initView, so event binding relies on initView having run first.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MatchItem item = (MatchItem) adapter.getData().get(position);

            // Rows whose item type is 2 do not respond to taps.
            if (item.getItemType() == 2) {
                return;
            }
            // The sheet is finished first, then the detail screen is started from this activity as
            // context.
            finish();
            startDetailActivity(item.getMatchId(), item.getMatchType());
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            MatchItem matchItem = (MatchItem) adapter.getItem(position);
            if (view.getId() == R.id.hisfrStarIv) {
                // A follow flag of 0 means not followed, so the star adds a follow; any other
                // value cancels it.
                if (matchItem.getHasFollow() == 0) {
                    commonMatchVM.addCollection(matchItem.getMatchType(), matchItem.getMatchId());
                } else {
                    commonMatchVM.cancelCollection(matchItem.getMatchType(), matchItem.getMatchId());
                }
            }
        });
        commonMatchVM.addCollectionResult.observe(this, new LiveDataObserver<String>() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                ToastUtils.show("收藏失败");
            }

            @Override
            public void onSuccess(String result) {
                ToastUtils.show("收藏成功");
                // The success result is used as the match id of the row to update.
                changeCollection(result, true);
            }
        });
        commonMatchVM.cancelCollectionResult.observe(this, new LiveDataObserver<String>() {
            @Override
            public void onFailed(int code, @Nullable String msg) {
                ToastUtils.show("取消失败");
            }

            @Override
            public void onSuccess(String result) {
                showToastMsgShort("取消成功");
                changeCollection(result, false);
            }
        });
    }

    private void changeCollection(String matchId, boolean isCollected) {
        if (adapter == null) return;
        List<MatchItem> matchItems = adapter.getData();
        // Stays -1 when the id is empty or no row has that match id.
        int changeIndex = -1;
        for (int i = 0, len = matchItems.size(); i < len; i++) {
            MatchItem item = matchItems.get(i);
            // Only the first row with the matching id is updated, then the loop stops.
            if (!TextUtils.isEmpty(matchId) && matchId.equals(item.getMatchId())) {
                item.setHasFollow(isCollected ? 1 : 0);
                changeIndex = i;
                break;
            }
        }
        adapter.notifyItemChanged(changeIndex);
        // Posted after both adds and cancels, with TRUE each time, so listeners learn that follows
        // changed but not which way.
        LiveEventBus.get("MATCH_COLLECTION_ADD_CHANGE", Boolean.class).post(Boolean.TRUE);
    }

    private void startDetailActivity(String matchId, int matchType) {
        // Rapid repeated taps are dropped; the sheet has already been finished by the caller.
        if (ClickDebounceUtils.isRapidRepeat()) {
            return;
        }
        // Each game type maps to its own detail activity, e.g. a KOG match opens
        // KogDetailESportsActivity; any type not listed opens nothing.
        if (matchType == MatchEnum.CS.code) {
            CsDetailESportsActivity.start(this, matchId);
        } else if (matchType == MatchEnum.DOTA.code) {
            DotaDetailESportsActivity.start(this, matchId);
        } else if (matchType == MatchEnum.KOG.code) {
            KogDetailESportsActivity.start(this, matchId);
        } else if (matchType == MatchEnum.LOL.code) {
            LolDetailESportsActivity.start(this, matchId);
        }
    }

    @Override
    public void initData() {
        // Called from the lifecycle and from setMatchInfo, so it returns quietly when no match
        // info is set yet.
        if (matchInfo == null) {
            return;
        }
        if (tx_match_name != null) {
            // Appending "" makes a null league name show as the text null instead of throwing.
            tx_match_name.setText(matchInfo.getLeagueName() + "");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is serialized before it is cleared, so receivers get the items with their
        // current follow flags.
        LiveEventBus.get("KEY_KEY_MATCH_DIALOG_DISMISS", String.class).post(JsonUtils2.toJson(list));
        list.clear();
        list = null;
    }

    /**
     * Replaces the shown list; a null list is ignored, and before initView the list is only stored
     * because adapter is still null.
     */
    public void setData(List<MatchItem> list) {
        if (list == null) {
            return;
        }
        this.list = list;
        if (list.size() > 0) {
            setTeamLogo(list.get(0).getTournamentLogo());
        }

        if (adapter != null) {
            adapter.setNewData(list);
        }

    }

    /**
     * Stores the URL even when the icon view does not exist yet, and loads it only once the view
     * exists.
     */
    private void setTeamLogo(String logoUrl) {
        this.logoUrl = logoUrl;
        if (img_match_icon != null) {
            GlideImageLoader2.loadTeam(this, logoUrl, img_match_icon);
        }
    }

    /**
     * The match info is stored before the null check, so passing null clears it without refreshing
     * the name.
     */
    public void setMatchInfo(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
        if (matchInfo == null) {
            return;
        }
        initData();
    }
}
