/*
 * Builds a paid material plan from the matches picked on the previous screen. The view model
 * supplies each match's odds and the publish rule. The user chooses one option per match and one
 * price, and publish() turns these into a MaterialPublishReqBody. Choices live in a map keyed by
 * match id, and showMatches() rebuilds the whole match area after every tap, so the highlighted
 * option is always read back from that map. The price grid is rebuilt whenever a rule arrives,
 * with tiers outside the rule's range disabled. A successful publish opens the success page and
 * closes this one.
 */
package com.yb.ballworld.material.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MatchInfoBean;
import com.yb.ballworld.material.model.entity.MaterialPublishMatchViewModel;
import com.yb.ballworld.material.model.entity.MaterialPublishPrice;
import com.yb.ballworld.material.model.entity.MaterialPublishReqBody;
import com.yb.ballworld.material.model.entity.MaterialPublishReqMatch;
import com.yb.ballworld.material.model.entity.MaterialPublishReqMatchOdd;
import com.yb.ballworld.material.model.entity.MaterialPublishRule;
import com.yb.ballworld.material.model.entity.OddInfoBean;
import com.yb.ballworld.material.model.vm.MaterialPublishPresenterVM;
import com.yb.ballworld.material.view.ui.adapter.MaterialPublishPriceAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 发方案第二步：选好的比赛各列出可选的玩法与选项（让球 typeId 1、胜平负 2、大小球 3，取比赛当前指数），每场点一个；
 * 再选价格（在发布规则的最低、最高价之间）、填标题和理由，发布（/qiutx-news/app/prophecy/2c1/publish）。
 * 成功后去发布成功页并关掉本页；失败时提示接口给的原因。
 */
public class MaterialPublishActivity extends SystemBarActivity {
    /** 可选的价格档，按发布规则的上下限筛 */
    private static final int[] PRICES = {0, 8, 18, 28, 38, 58, 88, 188, 388, 588};
    private MaterialPublishPresenterVM vm;
    private CommonTitleBar titleBar;
    private LinearLayout matchesLayout;
    private EditText titleEt, reasonEt;
    private TextView publishTv;
    private MaterialPublishPriceAdapter priceAdapter;
    /**
     * Backing list of the price adapter; it is cleared and refilled in place, so the adapter keeps
     * working on the same list object.
     */
    private final List<MaterialPublishPrice> prices = new ArrayList<>();
    /**
     * Replaced as a whole on each match info result and never null, because a missing result
     * becomes an empty list.
     */
    private List<MaterialPublishMatchViewModel> matches = new ArrayList<>();
    /** 每场比赛选中的选项（按比赛 id） */
    private final Map<String, Choice> choices = new LinkedHashMap<>();

    public static void start(Activity activity, List<String> matchIds) {
        if (activity != null) {
            Intent intent = new Intent(activity, MaterialPublishActivity.class);
            intent.putStringArrayListExtra("matchIds", new ArrayList<>(matchIds));
            activity.startActivity(intent);
        }
    }

    /** 一个可点的选项：玩法、选项文字、对应的赔率，以及该玩法的主/平(盘口)/客三个值 */
    static final class Choice {
        /**
         * home, draw and away hold the three values of the option's play type; for handicap and
         * over/under, draw carries the line rather than a draw price.
         */
        final String playType, text, odds, home, draw, away;

        Choice(String playType, String text, String odds, String home, String draw, String away) {
            this.playType = playType;
            this.text = text;
            this.odds = odds;
            this.home = home;
            this.draw = draw;
            this.away = away;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_publish;
    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(MaterialPublishPresenterVM.class);
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.titlebar);
        matchesLayout = findView(R.id.ll_material_publish_matches);
        titleEt = findView(R.id.et_material_publish_title);
        reasonEt = findView(R.id.et_material_publish_reason);
        publishTv = findView(R.id.tv_material_publish);
        RecyclerView priceList = findView(R.id.rv_material_publish_price);
        // Five columns, so the ten tiers fill two rows.
        priceList.setLayoutManager(new GridLayoutManager(this, 5));
        priceAdapter = new MaterialPublishPriceAdapter(prices);
        priceList.setAdapter(priceAdapter);
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        // Taps on disabled tiers are ignored. Selection compares identity, so the tapped tier ends
        // up as the only selected one and every other tier is cleared.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            MaterialPublishPrice clicked = prices.get(position);
            if (!clicked.isEnable()) {
                return;
            }
            for (MaterialPublishPrice p : prices) {
                p.setSelected(p == clicked);
            }
            priceAdapter.notifyDataSetChanged();
        });
        publishTv.setOnClickListener(v -> publish());
        vm.matchInfoData.observe(this, result -> {
            // An empty list still reaches showMatches, so any rows already shown are removed.
            matches = result.getData() == null ? new ArrayList<>() : result.getData();
            if (matches.isEmpty()) {
                ToastUtils.show("所选比赛暂无可选指数");
            }
            showMatches();
        });
        vm.publishRuleResponse.observe(this, result -> {
            MaterialPublishRule rule = result.getData();
            prices.clear();
            // Every tier in PRICES gets an entry. A tier is enabled when no rule came back, or
            // when it lies between min and max inclusive: min 8 and max 88 enable 8 through 88 and
            // disable 0, 188, 388 and 588. The rebuild drops any earlier selection.
            for (int price : PRICES) {
                MaterialPublishPrice p = new MaterialPublishPrice();
                p.setPrice(String.valueOf(price));
                // Every tier is sent with pay type QP, including price 0.
                p.setType("QP");
                p.setEnable(rule == null || price >= rule.getMinPrice() && price <= rule.getMaxPrice());
                prices.add(p);
            }
            priceAdapter.notifyDataSetChanged();
        });
        vm.publishResponse.observe(this, result -> {
            hideDialogLoading();
            // The button is re-enabled on both paths, undoing the disable done in publish().
            publishTv.setEnabled(true);
            if (!result.isSuccessed()) {
                ToastUtils.show(result.getErrorMsg());
                return;
            }
            PubSuccessActivity.navigate2publishSuccess(this, result.getData(), true);
            finish();
        });
    }

    @Override
    protected void initData() {
        ArrayList<String> ids = getIntent().getStringArrayListExtra("matchIds");
        // Match info and the publish rule are requested separately and may arrive in either order,
        // because each observer touches only its own part of the page.
        vm.getMatchInfo(ids);
        vm.getPublishRule();
    }

    private void showMatches() {
        // Everything is removed and rebuilt, so each call reflects the current choices map; option
        // clicks store the pick and then call this method again.
        matchesLayout.removeAllViews();
        for (MaterialPublishMatchViewModel model : matches) {
            MatchInfoBean match = model.getMatch();
            TextView title = new TextView(this);
            title.setText(match.getLeagueName() + "  " + match.getHostTeamName() + " VS " + match.getGuestTeamName());
            title.setTextColor(0xFF333333);
            title.setPadding(0, 24, 0, 8);
            matchesLayout.addView(title);
            for (OddInfoBean odd : model.getOdds()) {
                List<Choice> options = options(odd);
                // Odds of an unknown type, and handicap or over/under odds without a line, give no
                // options and so produce no row.
                if (options.isEmpty()) {
                    continue;
                }
                LinearLayout row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (Choice c : options) {
                    TextView tv = new TextView(this);
                    tv.setGravity(Gravity.CENTER);
                    tv.setText(c.text + "\n" + c.odds);
                    tv.setBackgroundResource(R.drawable.bg_material_match_select_check);
                    // An option is highlighted when the stored choice for this match has the same
                    // text. A match holds one map entry across all its odd rows, so a pick in one
                    // row replaces a pick made in another.
                    tv.setSelected(choices.get(match.getMatchId()) != null && c.text.equals(choices.get(match.getMatchId()).text));
                    tv.setOnClickListener(v -> {
                        choices.put(match.getMatchId(), c);
                        showMatches();
                    });
                    // Width 0 with weight 1 splits the row evenly between the options; the height
                    // is 120 pixels.
                    row.addView(tv, new LinearLayout.LayoutParams(0, 120, 1));
                }
                matchesLayout.addView(row);
            }
        }
    }

    /** 一种指数能选的项；文字与服务端判红黑的写法一致（主胜/平/客胜，主队-0.5/客队+0.5，大2.5/小2.5） */
    static List<Choice> options(OddInfoBean odd) {
        List<Choice> list = new ArrayList<>();
        String type = odd.getTypeId();
        // The numeric line ovalueNum is preferred, and ovalue is used only when ovalueNum is
        // empty.
        String line = TextUtils.isEmpty(odd.getOvalueNum()) ? odd.getOvalue() : odd.getOvalueNum();
        String h = odd.getValueForType1(), x = odd.getValueForTypeX(), a = odd.getValueForType2();
        // Match result gives 主胜 and 客胜, plus 平 only when a draw value exists, so a two-way market
        // shows two buttons.
        if ("2".equals(type)) {
            list.add(new Choice(type, "主胜", h, h, x, a));
            if (!TextUtils.isEmpty(x)) {
                list.add(new Choice(type, "平", x, h, x, a));
            }
            list.add(new Choice(type, "客胜", a, h, x, a));
        } else if ("1".equals(type) && !TextUtils.isEmpty(line)) {
            double l = Double.parseDouble(line);
            String abs = trim(Math.abs(l));
            list.add(new Choice(type, "主队" + (l >= 0 ? "-" : "+") + abs, h, h, line, a));
            list.add(new Choice(type, "客队" + (l >= 0 ? "+" : "-") + abs, a, h, line, a));
        } else if ("3".equals(type) && !TextUtils.isEmpty(line)) {
            list.add(new Choice(type, "大" + trim(Double.parseDouble(line)), h, h, line, a));
            list.add(new Choice(type, "小" + trim(Double.parseDouble(line)), a, h, line, a));
        }
        return list;
    }

    private static String trim(double v) {
        // Whole numbers print without a decimal part, so 2.0 becomes 2 while 2.5 stays 2.5.
        return v == Math.floor(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    private void publish() {
        MaterialPublishPrice price = null;
        // Keeps the last selected tier; the click handler allows only one selected tier, so the
        // result is that tier or null.
        for (MaterialPublishPrice p : prices) {
            price = p.isSelected() ? p : price;
        }
        String title = titleEt.getText().toString().trim();
        // The number of stored choices is checked against the number of matches, and an empty
        // match list also blocks publishing.
        if (matches.isEmpty() || choices.size() < matches.size()) {
            ToastUtils.show("请为每场比赛选择一个选项");
            return;
        }
        if (price == null) {
            ToastUtils.show("请选择价格");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show("请填写标题");
            return;
        }
        MaterialPublishReqBody body = new MaterialPublishReqBody();
        UserInfo user = UserSession.getUserInfo();
        // When there is no user info, an empty author name is sent.
        body.setAuthorName(user == null ? "" : user.getNickName());
        body.setPayType(price.getType());
        body.setPrice(price.getPrice());
        body.setTitle(title);
        body.setReason(reasonEt.getText().toString().trim());
        List<MaterialPublishReqMatch> list = new ArrayList<>();
        for (MaterialPublishMatchViewModel model : matches) {
            MatchInfoBean match = model.getMatch();
            // Each match's stored Choice supplies both the prediction fields and the nested odd
            // snapshot.
            Choice c = choices.get(match.getMatchId());
            MaterialPublishReqMatch m = new MaterialPublishReqMatch();
            m.setMatchId(match.getMatchId());
            m.setLeagueId(match.getLeagueId());
            m.setLeagueName(match.getLeagueName());
            m.setHostTeamName(match.getHostTeamName());
            m.setGuestTeamName(match.getGuestTeamName());
            m.setMatchTime(match.getMatchTime());
            m.setMatchStatus(String.valueOf(match.getStatus()));
            m.setSportId(String.valueOf(match.getSportId()));
            m.setPlayType(c.playType);
            m.setPredictionResult(c.text);
            m.setOdds(c.odds);
            MaterialPublishReqMatchOdd odd = new MaterialPublishReqMatchOdd();
            odd.setPlayType(c.playType);
            odd.setHome(c.home);
            odd.setDraw(c.draw);
            odd.setAway(c.away);
            odd.setChoice(c.text);
            m.setMatchOdd(odd);
            list.add(m);
        }
        body.setMatchList(list);
        // The button is disabled and a loading dialog covers the page until publishResponse
        // arrives, so a second submit cannot be sent meanwhile.
        publishTv.setEnabled(false);
        showDialogLoading();
        vm.postPublish(body);
    }

    @Override
    protected void processClick(View v) {
    }
}
