/*
 * Transfer list for one team. initData asks for base info, used only for the logo, and for the
 * list of transfer years. The years observer stores the years and loads the first one, and each
 * year tap advances yearIndex cyclically and reloads. A transfer response is flattened into one
 * list: a summary row for transfers in and its players, then a summary row for transfers out and
 * its players. The layout comes from a view binding inflated in doAfterSetcontentView rather than
 * from a layout id.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.GlideImageLoader2;
import com.yb.ballworld.baselib.api.data.PlayerTransfer;
import com.yb.ballworld.baselib.api.data.PlayerTransferIn;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.databinding.MatchLibTeamDetailTransferBinding;
import com.yb.ballworld.score.ui.match.score.adapter.MatchLibTeamDetailTransferAdapter;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibTeamDetailVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 球队转会（/SCORE/MatchLibTeamDetailTransferActivity，参数 teamId、sportId 同球队页）：标题栏与队徽，年份
 * （点年份换下一年），下面先转入、后转出，各组一行合计转会费（没有球员也在：适配器按位置给组头标来自/去往）
 * 再逐个球员。
 */
@Route(path = "/SCORE/MatchLibTeamDetailTransferActivity")
public class MatchLibTeamDetailTransferActivity extends SystemBarActivity {
    private MatchLibTeamDetailTransferBinding binding;
    private MatchLibTeamDetailVM vm;
    private MatchLibTeamDetailTransferAdapter adapter;
    private int teamId;
    private int sportId = 1;
    /**
     * Replaced wholesale by each years response. It starts empty, so a year tap before then does
     * nothing.
     */
    private List<Integer> years = new ArrayList<>();
    /**
     * Position in years of the year on screen; reset to 0 on every years response.
     */
    private int yearIndex;

    @Override
    protected void getIntentData() {
        Serializable team = getIntent().getSerializableExtra("teamId");
        Serializable sport = getIntent().getSerializableExtra("sportId");
        String teamText = getIntent().getStringExtra("teamId");
        // Same rule as the team page: a Number extra, else a digit string, else 0.
        teamId = team instanceof Number ? ((Number) team).intValue()
                : teamText != null && !teamText.isEmpty() && TextUtils.isDigitsOnly(teamText) ? Integer.parseInt(teamText) : 0;
        // Unlike the team page, a String sportId is not parsed; only a Number replaces the default
        // 1.
        if (sport instanceof Number) {
            sportId = ((Number) sport).intValue();
        }
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the content view is set from the binding in doAfterSetcontentView.
        return 0;
    }

    @Override
    protected void doAfterSetcontentView() {
        binding = MatchLibTeamDetailTransferBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initVM() {
        vm = new MatchLibTeamDetailVM(getApplication(), this, getSupportFragmentManager());
        vm.setOwner(this);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return binding.pvMatchLibPlaceholder;
    }

    @Override
    protected void initView() {
        binding.rcData.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MatchLibTeamDetailTransferAdapter(new ArrayList<>());
        binding.rcData.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        binding.imBack.setOnClickListener(v -> finish());
        View.OnClickListener nextYear = v -> {
            // Needs at least two years to switch. The modulo wraps from the last year back to the
            // first; with 3 years, index 2 goes to 0.
            if (years.size() > 1) {
                yearIndex = (yearIndex + 1) % years.size();
                loadYear();
            }
        };
        // Both the year text and its button advance the year.
        binding.tvSession.setOnClickListener(nextYear);
        binding.tvSesionButton.setOnClickListener(nextYear);
        setPageErrorRetryListener(v -> initData());
        // Base info only supplies the logo; a failure leaves the logo unset and shows no error.
        vm.baseInfo.observe(this, result -> {
            if (result.isSuccessed() && result.getData() != null) {
                GlideImageLoader2.loadImage(this, result.getData().getLogoUrl(), binding.imLogo);
            }
        });
        vm.playerTransferYears.observe(this, result -> {
            // When the years request fails, loading ends, the error page is shown and no transfer
            // request follows.
            if (!result.isSuccessed()) {
                hidePageLoading();
                showPageError(result.getErrorMsg());
                return;
            }
            // Null data is treated as having no years.
            years = result.getData() == null ? new ArrayList<>() : result.getData();
            if (years.isEmpty()) {
                hidePageLoading();
                showPageEmpty("");
                return;
            }
            // Every years response, including one after retry, restarts from the first year.
            yearIndex = 0;
            loadYear();
        });
        vm.playerTransfer.observe(this, result -> {
            hidePageLoading();
            if (!result.isSuccessed() || result.getData() == null) {
                showPageError(result.getErrorMsg());
                return;
            }
            PlayerTransfer transfer = result.getData();
            List<PlayerTransferIn> rows = new ArrayList<>();
            // Type 1 marks the transfers-in group and type 2 the transfers-out group; both summary
            // rows use the same fee unit.
            addGroup(rows, 1, transfer.getTransferIn(), transfer.getTransferInFee(), transfer.getTransferFeeUnit());
            addGroup(rows, 2, transfer.getTransferOut(), transfer.getTransferOutFee(), transfer.getTransferFeeUnit());
            adapter.setNewData(rows);
            // Two rows means only the two summary rows exist and neither group has a player, so
            // the empty page is shown.
            if (rows.size() == 2) {
                showPageEmpty("");
            }
        });
    }

    /** 一组（转入 1 / 转出 2）：先一行合计，再每人一行 */
    private static void addGroup(List<PlayerTransferIn> rows, int transferType, List<PlayerTransferIn> players, Double fee, String unit) {
        // The summary row is added even when there are no players, so each group always starts
        // with its head row.
        rows.add(new PlayerTransferIn(transferType, fee, unit));
        if (players == null) {
            return;
        }
        for (PlayerTransferIn player : players) {
            // Player rows are set to item type 2 on the response objects themselves, so the
            // adapter tells them apart from summary rows.
            player.setItemType(2);
            rows.add(player);
        }
    }

    private void loadYear() {
        // Shows the chosen year and requests that year's transfers; the playerTransfer observer
        // ends loading.
        int year = years.get(yearIndex);
        binding.tvSession.setText(String.valueOf(year));
        showPageLoading();
        vm.getPlayerTransfer(teamId, year, sportId);
    }

    @Override
    protected void initData() {
        showPageLoading();
        // The base info and year-list requests go out together. Only the years path goes on to
        // load transfers.
        vm.getBaweInfo(teamId, sportId);
        vm.getPlayerSelectList(teamId, sportId);
    }

    @Override
    protected void processClick(View v) {
    }
}
