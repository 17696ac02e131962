/*
 * Shows a bottom list built from a caller-supplied list of QueryOddsBookBeen entries, with the row
 * at clickIndex preselected and scrolled into view. Tapping a row calls changeSelOddCompanyId and
 * then closes the dialog. That method reports the entry's name and position to the caller's
 * callback, saves the entry id under f_odd_company_id, mirrors it in Constants.ScoreSetConstant
 * and posts a MatchSettingEvent. Tapping the linearlayout view closes without changing anything.
 */
package com.yb.ballworld.score.ui.match.score.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.BiCallback;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.data.QueryOddsBookBeen;
import com.yb.ballworld.score.ui.match.score.adapter.ScoreFootballSetOddCompanyAdapter;
import com.yb.ballworld.score.utils.Constants;

import java.util.List;

/**
 * 赔率公司选择
 */
public class ScoreFootballSetOddCompanyDialog extends Dialog {

    private RecyclerView recyclerView;
    private Context context;
    private List<QueryOddsBookBeen> queryOddsBookBeenList;
    /**
     * Optional: receives the chosen entry's name and list position, and may be null.
     */
    private BiCallback<String, Integer> clickListener;
    /**
     * Row to mark selected and scroll to on open. It is not bounds-checked here.
     */
    private int clickIndex;

    public ScoreFootballSetOddCompanyDialog(@NonNull Context context, List<QueryOddsBookBeen> queryOddsBookBeenList, BiCallback<String, Integer> clickListener, int clickIndex) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.queryOddsBookBeenList = queryOddsBookBeenList;
        this.clickListener = clickListener;
        this.clickIndex = clickIndex;
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        // The adapter is built in onCreate from the list given to the constructor, so the list
        // must be set before the first show.
        scoreFootballSetOddCompanyAdapter = new ScoreFootballSetOddCompanyAdapter(queryOddsBookBeenList);
        recyclerView.setAdapter(scoreFootballSetOddCompanyAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        scoreFootballSetOddCompanyAdapter.selIndex = clickIndex;
        recyclerView.scrollToPosition(clickIndex);
        // The adapter hands back the tapped entry and its position. Saving happens before dismiss,
        // so the dialog closes only after the new setting is stored and posted.
        scoreFootballSetOddCompanyAdapter.setClickListenre((been, integer) -> {
            changeSelOddCompanyId(been, integer);
            dismiss();
        });
        findViewById(R.id.linearlayout).setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * The callback fires first, before the toast and before anything is saved. The stored value is
     * odsBean.getId(), not the position index passed to the callback.
     */
    public void changeSelOddCompanyId(QueryOddsBookBeen odsBean, int index) {
        if (clickListener != null) clickListener.call(odsBean.getName(), index);
        ToastUtils.showShort(R.string.setting_success);
        //保存配置项
        PreferenceUtils.putInt("f_odd_company_id", odsBean.getId());
        Constants.ScoreSetConstant.Companion.setFootball_odds_company_id(odsBean.getId());
        LiveEventBus.get("key_setting_event_football").post(new MatchSettingEvent("f_odd_company_id", 1));
    }

    /**
     * Drops this dialog's reference to the list after closing. The field is read only in initView,
     * which onCreate runs.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        queryOddsBookBeenList = null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_football_score_set_odd_company);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(params);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        dialogWindow.setWindowAnimations(R.style.dialog_bottom);
        initView();
    }

    /**
     * Package-visible. It is assigned in initView and stays null until the dialog is first
     * created.
     */
    ScoreFootballSetOddCompanyAdapter scoreFootballSetOddCompanyAdapter;
}
