/*
 * Shows one wager from a live room's betting list, chosen by betType, with team logos and names,
 * pool totals per side, rates and a status banner, and lets a logged-in user bet on either side
 * through LiveBetDialog. Data comes from LiveBetVM: initData requests the list, the
 * betInfoListResult observer keeps the entry whose type equals betType in mBetInfo and renders it,
 * and a successful commit requests the list again. Money moves in hundredths: the dialog amount is
 * multiplied by 100 before committing, and totals are divided by 100 for display. Live updates
 * arrive over LiveEventBus, either as a BetInfo whose figures are merged into mBetInfo by id or as
 * a status-change signal that refetches the list.
 */
package com.yb.ballworld.main.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.BigDecimalUtils;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.LiveBetPanel;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MoneyFormatter;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BetBalance;
import com.yb.ballworld.baselib.data.live.data.entity.BetInfo;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.vm.LiveBetVM;
import com.yb.ballworld.main.ui.dialog.LiveBetDialog;

import java.util.List;

public class BetWinRateFragment extends BaseRefreshFragment {
    /**
     * Selects the wager: 1, 2 and 3 each choose a pair of side labels in setData, and the list
     * observer keeps the entry whose getType equals this value.
     */
    private int betType = 1;
    /**
     * roomId and matchId are replaced from the arguments and sent with every list request;
     * Bundle.getString gives null for an absent key.
     */
    private String roomId = "";
    private String matchId = "";
    private ConstraintLayout leftConfirmCl, rightConfirmCl;
    /**
     * commitTv is not bound from the layout; it holds the dialog's confirm view during a commit so
     * the result observer can enable it again.
     */
    private TextView leftTeamNameTv, rightTeamNameTv, totalPersonTv, totalCoinTv, leftNumTv, rightNumTv, leftRateTv, rightRateTv, centerResultTv, leftConfirmTitleTv, rightConfirmTitleTv, commitTv;
    private ImageView leftLogoIv, rightLogoIv, leftResultIv, rightResultIv;
    private LiveBetVM mPresenter;
    /**
     * Null until a successful list result holds an entry of betType; event-bus updates later
     * change this same object through setBetInfoData.
     */
    private BetInfo mBetInfo;
    /**
     * Kept so the commit observer can dismiss the dialog after a successful bet.
     */
    private LiveBetDialog liveBetDialog;

    /**
     * These keys are the ones getIntentData reads back, so a rename must be made on both sides.
     */
    public static Fragment newInstance(int type, String roomId, String matchId) {
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_BET_TYPE", type);
        bundle.putString("EXTRA_BET_ROOM_ID", roomId);
        bundle.putString("EXTRA_BET_MATCH_ID", matchId);
        Fragment fragment = new BetWinRateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Copies only the live figures (player count, both odds, both totals) from a posted BetInfo
     * into mBetInfo, leaving id, teams, type and status unchanged; mBetInfo must be non-null,
     * which the caller checks.
     */
    private void setBetInfoData(BetInfo betInfo) {
        if (betInfo == null){
            return;
        }
        mBetInfo.setGameCount(betInfo.getGameCount());
        mBetInfo.setLeftOdds(betInfo.getLeftOdds());
        mBetInfo.setRightOdds(betInfo.getRightOdds());
        mBetInfo.setTotalLeftMoney(betInfo.getTotalLeftMoney());
        mBetInfo.setTotalRightMoney(betInfo.getTotalRightMoney());

    }

    /**
     * Logos and names are read from mBetInfo; the argument is only checked for null. A betType
     * outside 1 to 3 leaves both side labels untouched.
     */
    private void setData(BetInfo betInfo) {
        if (betInfo == null){
            return;
        }
        GlideImageLoader2.loadMatchEventIcon(getContext(), mBetInfo.getHostLogo(), leftLogoIv);
        leftTeamNameTv.setText(mBetInfo.getHostTeamName());
        GlideImageLoader2.loadMatchEventIcon(getContext(), mBetInfo.getGuestLogo(), rightLogoIv);
        rightTeamNameTv.setText(mBetInfo.getGuestTeamName());
        switch (betType) {
            case 1:
                leftConfirmTitleTv.setText("主胜");
                rightConfirmTitleTv.setText("客胜");
                break;
            case 2:
                leftConfirmTitleTv.setText("单");
                rightConfirmTitleTv.setText("双");
                break;
            case 3:
                leftConfirmTitleTv.setText("大");
                rightConfirmTitleTv.setText("小");
                break;
        }
    }

    /**
     * type 1 opens the dialog for the left side and 2 for the right side.
     */
    private void showDialog(int type) {
        liveBetDialog = new LiveBetDialog().setBetInfo(mPresenter, mBetInfo, type)
                .setOnCommitBetListener((amount, betValue, confirmV) -> {
                    showDialogLoading();
                    if (mPresenter != null) {
                        // The confirm view is remembered and disabled until betCommitResult
                        // arrives, so a second tap cannot submit the same bet twice.
                        commitTv = confirmV;
                        if (confirmV != null) {
                            confirmV.setEnabled(false);
                        }
                        // Example: an entry of 5 is committed as 500.
                        mPresenter.commitBet(mBetInfo.getId(), amount * 100, betValue);
                    }
                });
        liveBetDialog.showDialog(getChildFragmentManager());
    }

    private void updateData(BetInfo betInfo) {
        if (betInfo == null){
            return;
        }
        // Totals are kept scaled by 100 and divided back for display; each rate shows the text
        // returned by reciprocalRoundDown for that side's odds with argument 2.
        leftNumTv.setText(MoneyFormatter.format(betInfo.getTotalLeftMoney() / 100));
        leftRateTv.setText("系数".concat(BigDecimalUtils.reciprocalRoundDown(betInfo.getLeftOdds(), 2)));
        rightNumTv.setText(MoneyFormatter.format(betInfo.getTotalRightMoney() / 100));
        rightRateTv.setText("系数".concat(BigDecimalUtils.reciprocalRoundDown(betInfo.getRightOdds(), 2)));
        // updateWeights receives the raw totals, not the divided ones.
        LiveBetPanel.updateWeights(leftNumTv, rightNumTv, betInfo.getTotalLeftMoney(), betInfo.getTotalRightMoney());

        totalPersonTv.setText("参与竞猜".concat(String.valueOf(betInfo.getGameCount())).concat("人"));
        // Example: left 150000 and right 50000 give a shown total of 2000.
        totalCoinTv.setText("合计".concat(String.valueOf((betInfo.getTotalLeftMoney() + betInfo.getTotalRightMoney()) / 100)).concat("球钻"));
    }

    /**
     * Maps status to the banner and buttons: 0 leaves both sides tappable, 2 and 3 show a settled
     * result with the losing side grayed, 4 and 5 hide the rates, and every non-zero status
     * disables both sides.
     */
    private void updateStatus(BetInfo betInfo) {
        if (betInfo == null){
            return;
        }
        int status = betInfo.getStatus();
        switch (status) {
            case 0:
                leftRateTv.setVisibility(View.VISIBLE);
                rightRateTv.setVisibility(View.VISIBLE);
                leftResultIv.setVisibility(View.INVISIBLE);
                rightResultIv.setVisibility(View.INVISIBLE);
                centerResultTv.setText("进行中");
                leftConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_left);
                rightConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_right);
                leftConfirmCl.setEnabled(true);
                rightConfirmCl.setEnabled(true);
                leftNumTv.setSelected(false);
                break;
            // default sits before case 2 but only takes values with no matching case, such as 1 or
            // 6; Java matches the later cases directly and does not enter default for them.
            default:
                leftRateTv.setVisibility(View.VISIBLE);
                rightRateTv.setVisibility(View.VISIBLE);
                leftResultIv.setVisibility(View.INVISIBLE);
                rightResultIv.setVisibility(View.INVISIBLE);
                centerResultTv.setText("停止竞猜");
                leftConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_left);
                rightConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_right);
                leftConfirmCl.setEnabled(false);
                rightConfirmCl.setEnabled(false);
                leftNumTv.setSelected(false);
                break;
            // Returns instead of breaking, so the shared rightNumTv.setSelected(false) at the end
            // does not clear the selection set above.
            case 2:
                leftRateTv.setVisibility(View.VISIBLE);
                rightRateTv.setVisibility(View.VISIBLE);
                leftResultIv.setVisibility(View.VISIBLE);
                leftResultIv.setImageResource(R.drawable.icon_sheng);
                leftConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_left);
                rightResultIv.setVisibility(View.VISIBLE);
                rightResultIv.setImageResource(R.drawable.icon_bai);
                rightConfirmCl.setBackgroundResource(R.drawable.main_corner_gray_a3a2a3);
                centerResultTv.setText("已结算");
                leftConfirmCl.setEnabled(false);
                rightConfirmCl.setEnabled(false);
                leftNumTv.setSelected(false);
                rightNumTv.setSelected(true);
                return;
            case 3:
                leftRateTv.setVisibility(View.VISIBLE);
                rightRateTv.setVisibility(View.VISIBLE);
                leftResultIv.setVisibility(View.VISIBLE);
                leftResultIv.setImageResource(R.drawable.icon_bai);
                leftConfirmCl.setBackgroundResource(R.drawable.main_corner_gray_a3a2a3);
                rightResultIv.setVisibility(View.VISIBLE);
                rightResultIv.setImageResource(R.drawable.icon_sheng);
                rightConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_right);
                centerResultTv.setText("已结算");
                leftConfirmCl.setEnabled(false);
                rightConfirmCl.setEnabled(false);
                // Only the left count is selected; after the break the shared last line keeps the
                // right count deselected.
                leftNumTv.setSelected(true);
                break;
            case 4:
                leftRateTv.setVisibility(View.GONE);
                rightRateTv.setVisibility(View.GONE);
                leftResultIv.setVisibility(View.INVISIBLE);
                rightResultIv.setVisibility(View.INVISIBLE);
                centerResultTv.setText("流局");
                leftConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_left);
                rightConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_right);
                leftConfirmCl.setEnabled(false);
                rightConfirmCl.setEnabled(false);
                leftNumTv.setSelected(false);
                break;
            case 5:
                leftRateTv.setVisibility(View.GONE);
                rightRateTv.setVisibility(View.GONE);
                leftResultIv.setVisibility(View.INVISIBLE);
                rightResultIv.setVisibility(View.INVISIBLE);
                centerResultTv.setText("已取消");
                leftConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_left);
                rightConfirmCl.setBackgroundResource(R.drawable.main_press_bet_match_right);
                leftConfirmCl.setEnabled(false);
                rightConfirmCl.setEnabled(false);
                leftNumTv.setSelected(false);
                break;
        }
        // Reached by every status except 2, leaving the right count deselected.
        rightNumTv.setSelected(false);
    }


    @Override
    protected void bindEvent() {
        // Both sides send a logged-out user to the login route instead of opening the dialog.
        leftConfirmCl.setOnClickListener(v -> {

            if (!UserSession.isLogin()) {
                ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation();
                return;
            }

            showDialog(1);
        });

        rightConfirmCl.setOnClickListener(v -> {
            if (!UserSession.isLogin()) {
                ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation();
                return;
            }

            showDialog(2);
        });

        // Loading is hidden and the confirm view enabled again for either outcome; on success the
        // dialog closes, the list is fetched again to refresh the totals, and the stored user's
        // balance is replaced with the returned valid balance.
        mPresenter.betCommitResult.observe(this, new Observer<LiveDataResult<BetBalance>>() {
            @Override
            public void onChanged(LiveDataResult<BetBalance> result) {
                hideDialogLoading();
                if (commitTv != null) {
                    commitTv.setEnabled(true);
                }
                if (result.isSuccessed()) {
                    ToastUtils.show("成功竞猜");
                    if (liveBetDialog != null) {
                        liveBetDialog.dismissAllowingStateLoss();
                    }
                    if (mPresenter != null) {
                        mPresenter.getLiveBetInfoList(roomId, matchId);
                    }
                    BetBalance betBalance = result.getData();
                    if (betBalance != null && UserSession.getUserInfo() != null){
                        UserInfo userInfo = UserSession.getUserInfo();
                        userInfo.setBalance(String.valueOf(betBalance.getValidBalance()));
                        UserSession.saveUserInfo(userInfo);
                    }
                } else {
                    ToastUtils.show(result.getErrorMsg());
                }
            }
        });

        // Renders the first entry whose type equals betType and stops; a failed or null result
        // leaves the current display as it is.
        mPresenter.betInfoListResult.observe(this, new Observer<LiveDataResult<List<BetInfo>>>() {
            @Override
            public void onChanged(LiveDataResult<List<BetInfo>> result) {
                if (!result.isSuccessed()) {
                    return;
                }
                Logan.w3("betInfoResult",result.getData());
                List<BetInfo> betInfoList = result.getData();
                if (betInfoList == null) {
                    return;
                }
                for (BetInfo betInfo : betInfoList) {
                    if (betType == betInfo.getType()) {
                        mBetInfo = betInfo;
                        setData(mBetInfo);
                        updateData(mBetInfo);
                        updateStatus(mBetInfo);
                        // 直播间的竞猜栏（LiveBetPanel）显示列表的第一项：它的最新金额与人数推给竞猜栏
                        if (betInfoList.get(0) == betInfo) {
                            // The check compares object identity with the list's first element.
                            // This fragment also observes this key, so its own post comes back to
                            // it and is merged by id.
                            LiveEventBus.get("KEY_MAIN_BET_INFO").post(betInfo);
                        }
                        break;
                    }
                }

            }
        });

        // Figures are applied only when the ids match, so fragments showing other wagers ignore
        // the post; status is not read here and changes only through a list refetch.
        LiveEventBus.get("KEY_MAIN_BET_INFO", BetInfo.class).observe(this, new Observer<BetInfo>() {
            @Override
            public void onChanged(BetInfo betInfo) {
                if (betInfo==null||mBetInfo==null){
                    return;
                }
                if (TextUtils.equals(mBetInfo.getId(), betInfo.getId())) {
                    setBetInfoData(betInfo);
                    updateData(betInfo);
                }

            }
        });

        // The payload is ignored; any post triggers a full list request, which is how a status
        // change reaches updateStatus.
        LiveEventBus.get("KEY_MAIN_BET_STATUS_CHANGE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (mPresenter!=null){
                    mPresenter.getLiveBetInfoList(roomId, matchId);
                }
            }
        });
    }

    @Override
    public boolean enableLazyData() {
        // Unlike BaseAnchorFragment, lazy data loading is turned off.
        return false;
    }

    @Override
    protected void getIntentData() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // getInt gives 0 for an absent key, which selects no labels in setData.
        betType = bundle.getInt("EXTRA_BET_TYPE");
        roomId = bundle.getString("EXTRA_BET_ROOM_ID");
        matchId = bundle.getString("EXTRA_BET_MATCH_ID");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_live_bet_win_rate;
    }

    @Override
    protected void initData() {
        mPresenter.getLiveBetInfoList(roomId, matchId);
    }

    @Override
    public void initVM() {
        // bindEvent and initData use mPresenter without a null check, so both depend on this
        // having run first.
        mPresenter = getViewModel(LiveBetVM.class);
    }

    @Override
    protected void initView() {
        // Every view field except commitTv is bound here, so each id must exist in
        // main_fragment_live_bet_win_rate.
        leftTeamNameTv = findView(R.id.tv_bet_match_left_team_name);
        rightTeamNameTv = findView(R.id.tv_bet_match_right_team_name);
        leftConfirmCl = findView(R.id.cl_bet_match_left_confirm);
        rightConfirmCl = findView(R.id.cl_bet_match_right_confirm);
        leftLogoIv = findView(R.id.iv_bet_match_left_team_icon);
        rightLogoIv = findView(R.id.iv_bet_match_right_team_icon);
        leftNumTv = findView(R.id.tv_bet_match_left_num);
        rightNumTv = findView(R.id.tv_bet_match_right_num);
        totalPersonTv = findView(R.id.tv_bet_match_total_num);
        totalCoinTv = findView(R.id.tv_bet_match_total_coin);
        leftRateTv = findView(R.id.tv_bet_content_left_rate);
        rightRateTv = findView(R.id.tv_bet_content_right_rate);

        leftResultIv = findView(R.id.iv_bet_content_left_result);
        rightResultIv = findView(R.id.iv_bet_content_right_result);
        centerResultTv = findView(R.id.tv_bet_content_center_result);
        leftConfirmTitleTv = findView(R.id.tv_bet_match_left_confirm_title);
        rightConfirmTitleTv = findView(R.id.tv_bet_match_right_confirm_title);
    }
}
