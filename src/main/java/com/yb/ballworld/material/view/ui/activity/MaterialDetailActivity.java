/*
 * Loads one material plan through DetailMaterialVM and fills the page from the returned
 * MaterialDetail, showing either the pick and analysis or a paid unlock button. initVM hands the
 * params extra to the view model before initData asks for the detail, and every later request
 * reads the id from there. Three LiveData streams drive the page: materialData renders the detail
 * or an error page, buyData reports a purchase and re-renders, and buyListData opens the buyer
 * list dialog. Page loading covers the first fetch, and dialog loading covers only the purchase.
 */
package com.yb.ballworld.material.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.MaterialPayDetailDialog;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.MaterialDetailParams;
import com.yb.ballworld.material.model.entity.MatchInfoBean;
import com.yb.ballworld.material.model.entity.MaterialDetail;
import com.yb.ballworld.material.model.vm.DetailMaterialVM;

import java.io.Serializable;

/**
 * 方案详情（/INFORMATION/MaterialDetailActivity，参数 params 为 MaterialDetailParams）：专家、标题、比赛、
 * 价格与购买人数；已公开（免费、自己的、已购、比赛已完）时显示推荐与分析，否则显示“N 料币查看”，
 * 点了用料币购买（未登录先去登录；余额不足等失败由接口给出原因并提示）。点“N人购买”列出购买人（MaterialPayDetailDialog）。
 */
@Route(path = "/INFORMATION/MaterialDetailActivity")
public class MaterialDetailActivity extends SystemBarActivity {
    private DetailMaterialVM vm;
    private CommonTitleBar titleBar;
    private PlaceholderView placeholderView;
    private ImageView headIv;
    private TextView nicknameTv, titleTv, matchTv, infoTv, choiceTv, contentTv, buyTv;

    /**
     * A context that is not an Activity gets FLAG_ACTIVITY_NEW_TASK, which Android requires when
     * an activity is started from outside an activity task.
     */
    public static void start(Context context, MaterialDetailParams params) {
        Intent intent = new Intent(context, MaterialDetailActivity.class);
        intent.putExtra("params", params);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_detail;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(DetailMaterialVM.class);
        // An extra of another type, or no extra at all, is ignored, and the view model then
        // receives no params.
        Serializable params = getIntent().getSerializableExtra("params");
        if (params instanceof MaterialDetailParams) {
            vm.setParams((MaterialDetailParams) params);
        }
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        placeholderView = findView(R.id.pv_material_detail);
        headIv = findView(R.id.iv_material_detail_head);
        nicknameTv = findView(R.id.tv_material_detail_nickname);
        titleTv = findView(R.id.tv_material_detail_title);
        matchTv = findView(R.id.tv_material_detail_match);
        infoTv = findView(R.id.tv_material_detail_info);
        choiceTv = findView(R.id.tv_material_detail_choice);
        contentTv = findView(R.id.tv_material_detail_content);
        buyTv = findView(R.id.tv_material_detail_buy);
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            // Title bar actions 1 and 2 both close the page.
            if (action == 1 || action == 2) {
                finish();
            }
        });
        // Retry from the error page repeats the whole initial load, including the page loading
        // indicator.
        setPageErrorRetryListener(v -> initData());
        buyTv.setOnClickListener(v -> {
            // When the user is not logged in, the login route opens instead and no purchase
            // starts; the user must tap again after logging in.
            if (!UserSession.isLogin()) {
                ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(this);
                return;
            }
            showDialogLoading();
            vm.buy(vm.getParams().getId());
        });
        // A reply without data counts as a failure, so show() never receives null from this
        // observer.
        vm.materialData.observe(this, result -> {
            hidePageLoading();
            if (!result.isSuccessed() || result.getData() == null) {
                showPageError(result.getErrorMsg());
                return;
            }
            show(result.getData());
        });
        // Each tap on the date and buyer-count line requests the buyer list again, and every
        // successful reply builds a new dialog.
        infoTv.setOnClickListener(v -> vm.getPayList());
        vm.buyListData.observe(this, result -> {
            if (!result.isSuccessed()) {
                ToastUtils.show(result.getErrorMsg());
                return;
            }
            new MaterialPayDetailDialog(this).showPayDetails(result.getData(), null);
        });
        vm.buyData.observe(this, result -> {
            hideDialogLoading();
            if (!result.isSuccessed()) {
                ToastUtils.show(result.getErrorMsg());
                return;
            }
            ToastUtils.show("购买成功");
            // When the buy reply carries the updated detail it is shown directly; otherwise the
            // detail is fetched again so the page reflects the purchase.
            if (result.getData() != null) {
                show(result.getData());
            } else {
                vm.getMaterialDetail();
            }
        });
    }

    private void show(MaterialDetail detail) {
        GlideImageLoader2.loadImage(this, detail.getHeadImgUrl(), headIv);
        nicknameTv.setText(detail.getNickname());
        titleTv.setText(detail.getTitle());
        // Only the first entry of the match list is shown; a null or empty list leaves the match
        // line blank.
        MatchInfoBean match = detail.getMatchList() == null || detail.getMatchList().isEmpty() ? null : detail.getMatchList().get(0).getMatch();
        matchTv.setText(match == null ? "" : text(match.getLeagueName()) + "  " + text(match.getHostTeamName()) + " VS " + text(match.getGuestTeamName()));
        infoTv.setText(detail.getCreateTime() + "   " + detail.getBuyCount() + "人购买");
        if (detail.isOpen()) {
            // Odds are appended only when positive: choice 主胜 with odds 1.85 gives "推荐：主胜  @1.85",
            // while odds 0 gives just "推荐：主胜".
            choiceTv.setText("推荐：" + text(detail.getChoice()) + (detail.getOdds() > 0 ? "  @" + detail.getOdds() : ""));
            contentTv.setText(detail.getContent());
            choiceTv.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.VISIBLE);
            buyTv.setVisibility(View.GONE);
        } else {
            choiceTv.setVisibility(View.GONE);
            contentTv.setVisibility(View.GONE);
            buyTv.setVisibility(View.VISIBLE);
            buyTv.setText(detail.getPrice() + "料币 查看方案");
        }
    }

    private static String text(String s) {
        // Turns null into an empty string so that concatenation never prints the word null.
        return TextUtils.isEmpty(s) ? "" : s;
    }

    @Override
    protected void initData() {
        showPageLoading();
        vm.getMaterialDetail();
    }

    @Override
    protected void processClick(View v) {
    }
}
