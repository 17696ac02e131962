/*
 * Runs the recharge screen, starting from the balance passed in the launch intent and then
 * fetching the current balance and the pay channels through WalletVM. The user picks a channel and
 * then either a fixed amount option or a typed amount. The listeners share currentSpend/currentTab
 * for the chosen channel, payMoney for the amount to order and isCustomMoney for where that amount
 * came from. Submit first asks for the pay switch, and only an open switch leads to toPay, which
 * validates the amount and requests an order. The order result goes to PayManager for WX_APP and
 * ALIPAY_MOBILE, or to WalletWebActivity with a URL for every other channel.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.TextFormat;
import com.belnevio.sports.ModelBase;
import com.belnevio.sports.TextModel;
import com.belnevio.sports.ResultCallback4;
import com.belnevio.sports.PayManager;
import com.belnevio.sports.MoneyOption;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.PayChannel;
import com.belnevio.sports.PayInfo;
import com.belnevio.sports.WebUrlProvider;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.TextFieldsHolder;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.IconUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.adapter.WalletMoneyTabAdapter;
import com.yb.ballworld.user.adapter.WalletTabAdapter;
import com.yb.ballworld.user.ui.account.activity.vm.WalletVM;
import com.yb.ballworld.user.ui.ticket.BallTicketBuyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 钱包中心
 */
@Route(path = "/USER/WalletActivity")
public class WalletActivity extends SystemBarActivity {
    /**
     * Intent extra keys written by start and read back in initView.
     */
    public static final String UID = "uid";
    public static final String MOUNT = "mount";
    private CommonTitleBar mTitleBar;
    private TextView mTicketCount, mPayService;
    private long uid;
    /**
     * Balance passed in by the caller; initView divides it by 100 before showing it.
     */
    private double mount;
    private Button mSubmit;
    private RecyclerView rvWallet;
    /**
     * The same list instance backs tabAdapter, so mutating it and notifying the adapter redraws
     * the channel tabs.
     */
    private List<PayChannel> tabList = new ArrayList<>();
    private WalletTabAdapter tabAdapter = new WalletTabAdapter(tabList);
    /**
     * An empty string means no amount is chosen yet, and toPay rejects that case.
     */
    private String payMoney = "";
    /**
     * Index into tabList of the channel whose selected flag is set; it is reset to 0 each time a
     * channel list loads.
     */
    private int currentTab = 0; // 当前选择框
    /**
     * Null until the first successful channel load; toPay and the order observer return early
     * while it is null.
     */
    private PayChannel currentSpend;  // 当前支付方式
    /**
     * Shares its list with moneyTabAdapter and is refilled by reSetMoneyList on every channel
     * change.
     */
    private List<MoneyOption> moneyLists = new ArrayList<>();
    private WalletMoneyTabAdapter moneyTabAdapter = new WalletMoneyTabAdapter(moneyLists);
    private TextView tvShowHint;
    /**
     * Set true by touching the input and false by tapping a fixed option; toPay checks the min/max
     * range only when it is true.
     */
    private boolean isCustomMoney = false; //是否自定义金额
    private EditText etMoney;
    private WalletVM mPresenter;

    /**
     * 微信 1，支付宝 3
     */
    private int channelType;
    /**
     * Time of the last accepted submit press, used for the 1500 ms debounce; it starts at 0, so
     * the first press always passes.
     */
    private long currentTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(WalletVM.class);
    }

    //跳转钱包充值页面
    public static void start(Context context, long uid, double mount) {
        Intent intent = new Intent(context, WalletActivity.class);
        intent.putExtra(UID, uid);
        intent.putExtra(MOUNT, mount);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Both values default to 0 when the extras are absent.
        uid = getIntent().getLongExtra(UID, 0);
        mount = getIntent().getDoubleExtra(MOUNT, 0);
        mTitleBar = findViewById(R.id.commonTitleBar);
        mTicketCount = findViewById(R.id.ticket_count);
        mPayService = findViewById(R.id.tv_pay_service);
        mSubmit = findViewById(R.id.btSubmit);
        rvWallet = findView(R.id.rv_wallet_list);
        rvWallet.setAdapter(tabAdapter);
        tvShowHint = findViewById(R.id.tv_show_hint);
        // Example: a mount of 12345 is shown as 123.45; the text is replaced once amountData
        // delivers getBalanceYuan.
        mTicketCount.setText(TextFormat.formatAmount(String.valueOf(mount / 100)));
        RecyclerView recyclerView = findViewById(R.id.rv_wallet_money_list);
        recyclerView.setAdapter(moneyTabAdapter);

        etMoney = findViewById(R.id.cetInputMoney);
    }

    @Override
    protected void initData() {
        // Both requests are asynchronous, and their results arrive through the amountData and
        // tabList observers set up in bindEvent.
        mPresenter.getCurrentAmount();
        mPresenter.getWalletList();
    }

    /**
     * Rebuilds the amount options for currentSpend, so it needs currentSpend to be non-null, and
     * resets the amount state.
     */
    private void reSetMoneyList() {
        moneyLists.clear();
        List<MoneyOption> list = currentSpend.getFixedAmountItems();
        if (list != null && currentSpend.getFixedAmountItems().size() > 0) {
            moneyLists.addAll(currentSpend.getFixedAmountItems());
            // The first option's money becomes the default payMoney even though no option is
            // flagged selected.
            payMoney = moneyLists.get(0).getMoney();
        } else {
            payMoney = "";
        }
        moneyTabAdapter.notifyDataSetChanged();
        int isCustom = currentSpend.getCustomizeFlag();
        // The free input shows only when the channel's customize flag is 1; the hint shows its
        // range, for example 10-5000.
        etMoney.setVisibility(isCustom == 1 ? View.VISIBLE : View.GONE);
        int minAmount = currentSpend.getMinAmount();
        int maxAmount = currentSpend.getMaxAmount();
        etMoney.setHint("请输入购买球钻数量（" + minAmount + "-" + maxAmount + "）");
        // Clearing the text fires the TextWatcher, and since "" fails parseInt there, payMoney
        // keeps the value set above.
        etMoney.setText("");
    }

    /**
     * Puts a line break after every "。" and then collapses doubled breaks, so "A。B" becomes
     * "A。\nB" and "A。\nB" stays "A。\nB" instead of gaining a blank line.
     */
    private String splitTxt(String txt) {
        String newTxt = txt.replace("。", "。\n");

        newTxt = newTxt.replace("\n\n", "\n");
        return newTxt;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void bindEvent() {
        // Any post on this key refetches the balance; the posted value itself is ignored.
        LiveEventBus.get("KEY_WALLET_COUNT", String.class)
                .observe(this, value -> {
                    //钻石数量变化
                    mPresenter.getCurrentAmount();
                });
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The old tab is deselected before currentTab moves; tabList is the list the
                // adapter draws.
                tabList.get(currentTab).setSelected(false);
                currentTab = position;
                tabList.get(currentTab).setSelected(true);
                currentSpend = tabList.get(currentTab);
                adapter.notifyDataSetChanged();
                // Switching channel drops the amount chosen for the previous channel.
                reSetMoneyList();
            }
        });

        //获取渠道成功
        mPresenter.tabList.observe(this, wl -> {
            // A failed or empty response leaves the previous channel list and selection untouched.
            boolean isSuccess = wl.isSuccessed() && wl.getData() != null && wl.getData().size() > 0;
            if (isSuccess) {
                // Each successful load selects the first channel again.
                currentTab = 0;
                tabList.clear();
                tabList.addAll(wl.getData());
                currentSpend = tabList.get(currentTab);
                tabList.get(currentTab).setSelected(true);
                tabAdapter.setNewData(tabList);
                reSetMoneyList();
            }
        });
        //获取当前可用余额
        mPresenter.amountData.observe(this, wl -> {
            try {
                if (wl.isSuccessed()) {
                    mTicketCount.setText(TextFormat.formatAmount(String.valueOf(wl.getData().getBalanceYuan())));

                    //显示提示文字
                    tvShowHint.setVisibility(TextUtils.isEmpty(wl.getData().getDescription()) ? View.GONE : View.VISIBLE);

                    // splitTxt puts each sentence of the description on its own line.
                    String text = splitTxt(wl.getData().getDescription());
                    tvShowHint.setText(text);
                }
            } catch (Exception e) {

            }
        });
        //生成订单回来 下一步
        mPresenter.liveData.observe(this, wl -> {
            // Dismisses the loading dialog that toPay opened, whether the order succeeded or not.
            hideDialogLoading();
            if (wl.isSuccessed()) {
                PayInfo info = wl.getData();
                if (currentSpend == null) {
                    return;
                }
                // These two channel ids pay through the native SDK in toThirdPay; every other
                // channel opens a web page.
                if (currentSpend.getChannelId().equals("WX_APP")
                        || currentSpend.getChannelId().equals("ALIPAY_MOBILE")) {
                    toThirdPay(info);
                } else {
                    if (wl.getData() == null || wl.getData().getUrlInfo() == null) return;
                    String appUrl = wl.getData().getUrlInfo().getAppUrl();
                    String url = wl.getData().getUrlInfo().getUrl();
                    // For these four channels the page opened is appUrl instead of url.
                    if (currentSpend.getChannelId().equals("KJ_H5") ||
                            currentSpend.getChannelId().equals("KJ_ALIPAY_WAPH5") ||
                            currentSpend.getChannelId().equals("KJ_WX_MINI") ||
                            currentSpend.getChannelId().equals("KJ_KJZFXD")) {
                        url = appUrl;
                    }
                    // The current payMoney and the order number travel along as extras.
                    WalletWebActivity.goWalletActivity(this, url, payMoney, info.getOrderNo());
                }
            } else {
                String error = wl.getErrorMsg();
                // Shows the server message, or the default failure text when it is empty.
                ToastUtils.showToast(TextUtils.isEmpty(error) ? AppContext.getString(R.string.user_pay_fail) : error);
            }
        });

        //充值协议
        mPayService.setOnClickListener(v -> WebActivity.start(mContext, WebUrlProvider.getRechargeServiceAgreementUrl(), "示例应用充值服务协议", true, 0));

        moneyTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the option that is already selected changes nothing.
                if (moneyLists.get(position).isSelected()) {//防止重复进入
                    return;
                }
                for (MoneyOption option : moneyLists) { // 先全部设置false
                    option.setSelected(false);
                }
                if (moneyLists.size() > position) {
                    moneyLists.get(position).setSelected(true);
                    isCustomMoney = false;
                    payMoney = moneyLists.get(position).getMoney();
                }
                // Picking a fixed amount empties the input; the resulting onTextChanged cannot
                // parse "", so the payMoney set above survives.
                etMoney.setText("");
                etMoney.clearFocus();
                adapter.notifyDataSetChanged();
            }
        });
        // 设置自定义金额
        etMoney.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the input deselects every fixed option and clears payMoney, so only the
                // typed amount can be ordered.
                if (moneyTabAdapter.getData().size() > 0) {
                    for (MoneyOption option : moneyTabAdapter.getData()) { // 先全部设置false
                        option.setSelected(false);
                    }
                    moneyTabAdapter.notifyDataSetChanged();
                }
                payMoney = "";
                isCustomMoney = true;
                // Returning false lets the EditText still handle the touch itself, for focus and
                // the cursor.
                return false;
            }
        });
        etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // payMoney follows the text whenever it parses as an int; empty or non-numeric
                // text throws and leaves payMoney unchanged.
                String toString = s.toString();
                try {
                    if (Integer.parseInt(s.toString()) > currentSpend.getMaxAmount()) {
                        // The last character is dropped only when the entry also has more digits
                        // than the max: with max 5000, "50001" becomes "5000", while "6000" stays,
                        // gets the toast, and is refused later by toPay.
                        if (toString.length() > String.valueOf(currentSpend.getMaxAmount()).length()) {
                            String newStr = toString.subSequence(0, s.length() - 1).toString();
                            // setText re-enters this listener with the shortened text.
                            etMoney.setText(newStr);
                            etMoney.setSelection(s.length() - 1);
                        }

                        ToastUtils.showToast(AppContext.getString(R.string.user_chao_guo_max_money) + currentSpend.getMaxAmount());
                    }
                    payMoney = etMoney.getText().toString();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    RechargeConsumptionActivity.goActivity(WalletActivity.this, true, 0);
                }
            }
        });

        mSubmit.setOnClickListener(v -> {
            // The analytics event is recorded for every press, including those the debounce drops.
            Analytics.INSTANCE.onRechargeClick();
            // Presses within 1500 ms of the last accepted press are ignored.
            if ((System.currentTimeMillis() - currentTime) < 1500) {
                return;
            }
            currentTime = System.currentTimeMillis();
            // Payment goes on only when the payswitchdata observer below receives the result.
            mPresenter.getPaySwitch();
        });

        mPresenter.payswitchdata.observe(this, wl -> {
            boolean isOpen = wl.getData();
            if (isOpen) {
                toPay();
            } else {
                ToastUtils.showToastRes(R.string.userPay_switch_hint);
            }
        });
    }

    /**
     * Checks, in order: a channel exists, a customizable channel has an amount, any amount exists,
     * the amount is non-zero, a typed amount lies in the channel's min-max range, and the channel
     * id is non-empty; only then does it show loading and request an order.
     */
    private void toPay() {
        final String money = payMoney;
        if (currentSpend == null) {
            return;
        }
        if (currentSpend.getCustomizeFlag() == 1 && TextUtils.isEmpty(money)) {
            ToastUtils.showToast(AppContext.getString(R.string.user_input_money_over));
            return;
        }

        if (TextUtils.isEmpty(money)) {
            ToastUtils.showToast(AppContext.getString(R.string.user_please_input_buy_num));
            return;
        }

        if (Double.parseDouble(money) == 0) {
            ToastUtils.showToast(AppContext.getString(R.string.user_please_input_money));
            return;
        }

        // Fixed options skip this check; with range 10-5000 a typed "5" is refused here.
        if (isCustomMoney && currentSpend.getCustomizeFlag() == 1) {
            if (Double.parseDouble(money) > currentSpend.getMaxAmount() || Double.parseDouble(money) < currentSpend.getMinAmount()) {
                ToastUtils.showToast(AppContext.getString(R.string.user_input_money_over));
                return;
            }
        }

        if (currentSpend == null || TextUtils.isEmpty(currentSpend.getChannelId())) {
            ToastUtils.showToast(AppContext.getString(R.string.user_unselected_pay_type));
            return;
        }

        showDialogLoading(AppContext.getString(R.string.user_is_paying));
        // The amount goes to the order as IconUtils.parseInt(money), and the same string serves as
        // both descriptive texts.
        mPresenter.produceOrder(currentSpend.getChannelId(), IconUtils.parseInt(money), AppContext.getString(R.string.user_buy_live_ball_money), AppContext.getString(R.string.user_buy_live_ball_money));
    }

    /**
     * Wraps the order's payData in the model the chosen SDK channel expects, then starts
     * PayManager for that channel.
     */
    private void toThirdPay(PayInfo info) {
        ModelBase modelBase;
        if (currentSpend.getChannelId().equals("WX_APP")) {
            TextFieldsHolder holder = new TextFieldsHolder();
            PayInfo.PayParams params = null;
            try {
                // For WX_APP, payData is read as PayParams JSON; if parsing fails, an empty
                // PayParams is used so that building the holder can still go on.
                params = new Gson().fromJson(info.getPayData(), new TypeToken<PayInfo.PayParams>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (params == null) {
                params = new PayInfo.PayParams();
            }
            holder.setFooter(params.getFooter());
            holder.setDescription(params.getDescription());
            holder.setTitle(params.getTitle());
            holder.setLabel(params.getLabel());
            holder.setSubtitle("Sign=WXPay");//使用固定即可
            holder.setHint(params.getHint());
            holder.setNote(params.getNote());
            modelBase = holder;
        } else {
            // Any other channel gets the raw payData string unchanged.
            TextModel textModel = new TextModel();
            textModel.setText(info.getPayData());
            modelBase = textModel;
        }
        // Stored so that onDestroy releases the same PayManager instance.
        channelType = currentSpend.getChannelId().equals("WX_APP") ? 1 : 3;
        PayManager.instance(channelType).pay(this, modelBase, new ResultCallback4() {
            @Override
            public void onStatusChanged(int status) {
                // Any status change opens BallTicketBuyActivity for this order with the flag true.
                BallTicketBuyActivity.lunch(WalletActivity.this, info.getOrderNo(), true);
            }

            @Override
            public void onResult(int channel, int code, String msg) {
                // This code on channel 1 shows the not-installed toast; every other result opens
                // the order screen with the flag false.
                if (code == -110 && channel == 1) {
                    showToastMsgShort("未安装微信");
                } else {
                    BallTicketBuyActivity.lunch(WalletActivity.this, info.getOrderNo(), false);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return mTitleBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // channelType is still 0 if no SDK payment was started here.
        if (PayManager.instance(channelType) != null) {
            PayManager.instance(channelType).onDestroy();
        }
    }
}
