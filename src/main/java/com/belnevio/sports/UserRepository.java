package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.baselib.data.ConfigData;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.information.data.PersonalInfo;
import com.zalmebex.sncomponent.loglib.Logan;

import java.util.List;
import java.util.Map;

/**
 * 用户模块的接口：账号（资料、密码、注销、第三方绑定、验证码）、钱包（余额、充值、流水、提现、提现账户、
 * 钱包密码）、消息、关注、作者空间、配置与横幅。
 * <p>
 * 每个请求的结果在主线程交给回调；回调带着页面（LifecycleOwner）时，页面销毁后不再回调。
 * 失败时回调收到服务器的错误码与提示；下面的静态方法是各个错误消费者（XxxErrorConsumer）交回错误的入口。
 */
public class UserRepository extends NetworkApi {

    // 账号
    static final String USER_INFO = "/qiutx-usercenter/v1/user/info";
    static final String USER_INFO_BY_ID = "/qiutx-usercenter/v1/user/info/";
    static final String LOGOUT = "/qiutx-passport/app/logout";
    static final String UNREGISTER = "/qiutx-usercenter/v1/user/unregister";
    static final String SEND_CODE = "/qiutx-sms/sms/send/code";
    static final String PASSWORD_TICKET = "/qiutx-passport/app/v4/password/ticket";
    static final String PASSWORD_SET = "/qiutx-passport/app/v4/password/set";
    static final String THIRD_BIND = "/qiutx-passport/app/v4/third/bind";
    static final String FREEZE_STATUS = "/qiutx-usercenter/v1/user/freeze/status";
    static final String ECHAT_URL = "/qiutx-support/get/echat/url";
    static final String CONFIG_LIST = "/qiutx-support/v1/config/list";
    static final String ANCHOR_CHECK = "/qiutx-usercenter/v1/anchor/check";
    static final String LIVE_DETAIL = "/anonymous/v3/rooms/liveDetail";
    static final String INVITE_RECORDS = "/qiutx-usercenter/v1/invite/records";
    static final String BANNERS = "/qiutx-news/banner/find/position";
    static final String AUTHOR_SPACE = "/qiutx-news/app/author/space";
    static final String FOLLOW_AUTHOR = "/qiutx-news/app/author/follow";
    static final String UNFOLLOW_AUTHOR = "/qiutx-news/app/author/unfollow";
    // 钱包
    static final String WALLET_INFO = "/qiutx-usercenter/v1/wallet/info";
    static final String RECHARGE_OPEN = "/qiutx-usercenter/get/user/recharge/open";
    static final String PAY_CHANNELS = "/qiutx-usercenter/v1/pay/channels";
    static final String RECHARGE = "/qiutx-usercenter/v1/wallet/recharge";
    static final String WALLET_FLOW = "/qiutx-usercenter/v1/wallet/flow";
    static final String WITHDRAW = "/qiutx-usercenter/v1/wallet/withdraw";
    static final String WITHDRAW_RECORDS = "/qiutx-integral/cash/wallet/v1/record";
    static final String BANK_LIST = "/qiutx-usercenter/v1/wallet/bank/list";
    static final String BANK_NAMES = "/qiutx-usercenter/v1/wallet/bank/names";
    static final String BANK_SET = "/qiutx-usercenter/v1/wallet/bank/set";
    static final String BANK_CANCEL = "/qiutx-usercenter/v1/wallet/bank/cancel";
    static final String WALLET_PASSWORD = "/qiutx-usercenter/v1/wallet/password/set";
    // 消息
    static final String MESSAGE_TYPES = "/qiutx-sms/api/notice/v1/types";
    static final String MESSAGE_TYPE_LIST = "/qiutx-sms/api/notice/v1/type/list";
    static final String MESSAGE_READ = "/qiutx-sms/api/notice/v1/read/";
    static final String MESSAGE_DELETE = "/qiutx-sms/api/notice/v1/delete/";
    static final String MESSAGE_LIST = "/qiutx-sms/api/notice/v1/list";

    // ------------------------------------------------------------------ 账号

    public Disposable getCurrentUserInfo(ResultCallback2<UserInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + USER_INFO)).asClass(UserInfo.class), callback);
    }

    /** 已登录时取回自己的资料并保存（登录凭证不在资料里，沿用原来的）。 */
    public void refreshCurrentUserInfo() {
        if (!UserSession.isLogin()) {
            return;
        }
        getCurrentUserInfo(new ResultCallback2<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                if (data != null && UserSession.isLogin()) {
                    UserSession.saveUserInfo(data);
                    UserManager.saveUserInfo(UserSession.getUserInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                Logan.d("UserRepository", "refreshCurrentUserInfo failed: " + code + " " + msg);
            }
        });
    }

    public Disposable getUserInfoById(Long uid, ResultCallback2<UserInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + USER_INFO_BY_ID + uid)).asClass(UserInfo.class), callback);
    }

    /** 通知服务器退出；回调的数据为空（本地的退出由调用方做）。 */
    public Disposable logout(ResultCallback2<UserInfo> callback) {
        return getApi(RequestBuilder2.postForm(getBaseUrl() + LOGOUT)).asString()
                .as(com.rxjava.rxlife.e.<String>d(callback.getOwner()))
                .subscribe(body -> callback.onSuccess(null), (ErrorInfo e) -> notifyError(callback, e));
    }

    /** 注销账号：验证码与其用途。 */
    public Disposable logOffUser(String code, String type, ResultCallback2<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + UNREGISTER))
                .add("code", code)
                .add("type", type)
                .asClass(String.class), callback);
    }

    /** 发送短信验证码；type 为用途（1 第三方绑定、6 注销、7 钱包密码与提现）。 */
    public Disposable sendVerifyCode(String phone, String areaNo, String type, ResultCallback2<String> callback) {
        String mobile = phone != null && phone.startsWith("0") ? phone.substring(1) : phone;
        return getApi(RequestBuilder2.postForm(getBaseUrl() + SEND_CODE))
                .add("phone", mobile)
                .add("areaNo", areaNo)
                .add("type", type)
                .asClass(String.class)
                .as(com.rxjava.rxlife.e.<String>d(callback.getOwner()))
                .subscribe(callback::onSuccess, (ErrorInfo e) -> verifyCode(callback, e));
    }

    /** 取设置密码用的票据（在资料的 ticket 里）。 */
    public Disposable getSetPwdTicketForCurrentUser(ResultCallback2<UserInfo> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + PASSWORD_TICKET)).asClass(UserInfo.class), callback);
    }

    public Disposable setPassword(String mobile, String password, String ticket, ResultCallback2<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + PASSWORD_SET))
                .add("mobile", mobile)
                .add("password", password)
                .add("ticket", ticket)
                .asClass(String.class), callback);
    }

    /** 第三方账号绑定手机号（验证码确认），成功即以该手机号的账号登录。 */
    public Disposable bindThirdAccount(String phone, String code, String areaNo, ThirdPartyAuth auth,
                                       ResultCallback2<UserInfo> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + THIRD_BIND))
                .add("phone", phone)
                .add("code", code)
                .add("areaNo", areaNo)
                .add("platform", auth.getPlatform())
                .add("openId", auth.getOpenId())
                .add("accessToken", auth.getAccessToken())
                .asClass(UserInfo.class), callback);
    }

    /** 账号是否被冻结（冻结时不能发帖）。 */
    public Disposable getFreezeStatus(ResultCallback2<Boolean> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + FREEZE_STATUS)).asClass(Boolean.class), callback);
    }

    public Disposable getEchatUrl(ResultCallback2<EchatUrlInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + ECHAT_URL)).asClass(EchatUrlInfo.class), callback);
    }

    /** 后台配置项（1 主播合作联系方式、3 关于我们、17 官方联系方式……）。 */
    public Disposable getConfigList(int type, ResultCallback2<List<ConfigData>> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + CONFIG_LIST)).add("type", type)
                .asList(ConfigData.class), callback);
    }

    /** 查询哪些用户是主播；回调收到整个应答体。 */
    public Disposable checkAnchorsExist(List<String> userIds, ResultCallback2<String> callback) {
        return deliverBody(getApi(RequestBuilder2.postForm(getBaseUrl() + ANCHOR_CHECK))
                .add("userIds", TextUtils.join(",", userIds)), callback);
    }

    /** 主播直播间的详情（公告）。 */
    public Disposable getLiveDetail(String anchorId, long uid, ResultCallback2<LiveDetailEntity2> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + LIVE_DETAIL))
                .add("anchorId", anchorId)
                .add("userId", uid)
                .asClass(LiveDetailEntity2.class), callback);
    }

    public Disposable getInviteRecords(int pageNum, int pageSize, ResultCallback2<PagedResponse> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + INVITE_RECORDS))
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asClass(PagedResponse.class), callback);
    }

    public Disposable getBannersByPosition(Map<String, String> params, ResultCallback2<List<CommonBannerInfo>> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + BANNERS)).addAll(params)
                .asList(CommonBannerInfo.class), callback);
    }

    public Disposable getAuthorSpace(long userId, ResultCallback2<PersonalInfo> callback) {
        return getAuthorSpaceByString(String.valueOf(userId), callback);
    }

    /** 作者空间：资料、作者/主播身份与各类内容数。 */
    public Disposable getAuthorSpaceByString(String userId, ResultCallback2<PersonalInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + AUTHOR_SPACE)).add("userId", userId)
                .asClass(PersonalInfo.class), callback);
    }

    public Disposable followAuthor(String authorId, ResultCallback2 callback) {
        return follow(FOLLOW_AUTHOR, authorId, callback);
    }

    public Disposable unfollowAuthor(String authorId, ResultCallback2 callback) {
        return follow(UNFOLLOW_AUTHOR, authorId, callback);
    }

    @SuppressWarnings("unchecked")
    private Disposable follow(String path, String authorId, ResultCallback2 callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + path)).add("authorId", authorId)
                .asClass(String.class), (ResultCallback2<String>) callback);
    }

    /** 任意地址的 GET，回调收到整个应答体（给 H5 页面转发请求用）。 */
    public Disposable requestGet(String url, ResultCallback2<String> callback) {
        return deliverBody(getApi(RequestBuilder2.get(url)), callback);
    }

    /** 任意地址的 POST，回调收到整个应答体。 */
    public Disposable requestPost(String url, ResultCallback2<String> callback) {
        return deliverBody(getApi(RequestBuilder2.postForm(url)), callback);
    }

    // ------------------------------------------------------------------ 钱包

    public Disposable getWalletDetailCash(ResultCallback2<WalletInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + WALLET_INFO)).asClass(WalletInfo.class), callback);
    }

    /** 已提现金额等账户信息。 */
    public Disposable getAccountInfo(ResultCallback2<AccountInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + WALLET_INFO)).asClass(AccountInfo.class), callback);
    }

    /** 球币余额与充值说明。 */
    public Disposable getCurrentAmount(ResultCallback2<UserAmount> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + WALLET_INFO)).asClass(UserAmount.class), callback);
    }

    /** 充值是否开放（服务器给 1 或 0）。 */
    public Disposable getRechargeOpenStatus(ResultCallback2<Boolean> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + RECHARGE_OPEN)).asClass(String.class)
                .as(com.rxjava.rxlife.e.<String>d(callback.getOwner()))
                .subscribe(open -> callback.onSuccess("1".equals(open) || "true".equalsIgnoreCase(open)),
                        (ErrorInfo e) -> notifyError(callback, e));
    }

    public Disposable getPayChannelList(ResultCallback2<List<PayChannel>> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + PAY_CHANNELS)).asList(PayChannel.class), callback);
    }

    /** 充值下单：渠道、金额（元）、商品名与说明。 */
    public Disposable recharge(String channelId, int amount, String subject, String body, ResultCallback2<PayOrder> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + RECHARGE))
                .add("channelId", channelId)
                .add("amount", amount)
                .add("subject", subject)
                .add("body", body)
                .asClass(PayOrder.class), callback);
    }

    /** 充值记录，按页（参数 pageNum、pageSize）。 */
    public Disposable getWalletFlow(Map<String, String> params, ResultCallback2<RechargeListResult> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + WALLET_FLOW)).addAll(params)
                .asClass(RechargeListResult.class), callback);
    }

    /** 提现：币种、金额、钱包密码与验证码。 */
    public Disposable withdrawCash(int currencyType, String amount, String authKey, String authCode, String accountId,
                                   ResultCallback2<AmountRecordBean> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + WITHDRAW))
                .add("currencyType", currencyType)
                .add("amount", amount)
                .add("password", authKey)
                .add("code", authCode)
                .add("accountId", accountId)
                .asClass(AmountRecordBean.class), callback);
    }

    public Disposable getRemittanceRecords(int pageSize, int pageNum, ResultCallback2<PageResult3> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + WITHDRAW_RECORDS))
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .asClass(PageResult3.class), callback);
    }

    /** 提现账户：type 1 支付宝、2 银行卡。 */
    public Disposable getBankList(int type, ResultCallback2<List<WithdrawAccount>> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + BANK_LIST)).add("bankType", type)
                .asList(WithdrawAccount.class), callback);
    }

    public Disposable getBankNameList(int type, ResultCallback2<List<String>> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + BANK_NAMES)).add("bankType", type)
                .asList(String.class), callback);
    }

    public Disposable setWalletBank(AccountBindRequest request, ResultCallback2<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + BANK_SET))
                .add("name", request.getName())
                .add("account", request.getAccount())
                .add("bankName", request.getBankName())
                .add("bankType", request.getBankType())
                .asClass(String.class), callback);
    }

    public Disposable cancelWalletBank(AccountBindRequest request, ResultCallback2<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + BANK_CANCEL))
                .add("id", request.getId())
                .asClass(String.class), callback);
    }

    /** 设置钱包（提现）密码：6 位数字与验证码。 */
    public Disposable setWalletPassword(String password, String code, ResultCallback2<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(getBaseUrl() + WALLET_PASSWORD))
                .add("password", password)
                .add("code", code)
                .asClass(String.class), callback);
    }

    // ------------------------------------------------------------------ 消息

    /** 消息分类（系统通知、赛事提醒、互动消息……）；回调收到整个应答体。 */
    public Disposable getMessageList(long userId, ResultCallback2<String> callback) {
        return deliverBody(getApi(RequestBuilder2.get(getBaseUrl() + MESSAGE_TYPES)).add("userId", userId), callback);
    }

    /** 一类消息的全部条目；回调收到 data（JSON 数组）。 */
    public Disposable getMessageTypeList(int messageType, long userId, ResultCallback2<String> callback) {
        return getApi(RequestBuilder2.get(getBaseUrl() + MESSAGE_TYPE_LIST))
                .add("type", messageType)
                .add("userId", userId)
                .asClass(com.google.gson.JsonElement.class)
                .as(com.rxjava.rxlife.e.<com.google.gson.JsonElement>d(callback.getOwner()))
                .subscribe(data -> callback.onSuccess(data == null ? "" : data.toString()),
                        (ErrorInfo e) -> notifyError(callback, e));
    }

    /** 第 page 页的消息。 */
    public Disposable loadMoreMessages(int page, ResultCallback2<com.yb.ballworld.user.data.UserMessagerBean> callback) {
        return deliver(getApi(RequestBuilder2.get(getBaseUrl() + MESSAGE_LIST)).add("pageNum", page)
                .asClass(com.yb.ballworld.user.data.UserMessagerBean.class), callback);
    }

    /** 标为已读；回调收到整个应答体。 */
    public Disposable readMessage(int messageId, ResultCallback2<String> callback) {
        return deliverBody(getApi(RequestBuilder2.postForm(getBaseUrl() + MESSAGE_READ + messageId)), callback);
    }

    /** 删除；回调收到整个应答体。 */
    public Disposable deleteMessage(int messageId, ResultCallback2<String> callback) {
        return deliverBody(getApi(RequestBuilder2.postForm(getBaseUrl() + MESSAGE_DELETE + messageId)), callback);
    }

    // ------------------------------------------------------------------ 结果交回

    private static <T> Disposable deliver(Observable<T> request, ResultCallback2<T> callback) {
        return request.as(com.rxjava.rxlife.e.<T>d(callback.getOwner()))
                .subscribe(callback::onSuccess, (ErrorInfo e) -> notifyError(callback, e));
    }

    /** 回调收到整个应答体（调用方自己看 code）。 */
    private static Disposable deliverBody(RequestBuilder2 request, ResultCallback2<String> callback) {
        return request.asString().as(com.rxjava.rxlife.e.<String>d(callback.getOwner()))
                .subscribe(callback::onSuccess, (ErrorInfo e) -> notifyError(callback, e));
    }

    /** 把错误交给回调：服务器的错误码与提示（没有提示时为空串）。 */
    public static void notifyError(ResultCallback2 callback, ErrorInfo error) {
        if (callback != null && error != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMsg() == null ? "" : error.getErrorMsg());
        }
    }

    public static void notifyFailure(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void handleError(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void handleError(ResultCallback2 callback, ApiError error) {
        notifyError(callback, error instanceof ErrorInfo ? (ErrorInfo) error : new ErrorInfo(error.getThrowable()));
    }

    public static void reportError(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void onRequestError(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void onDispatchError(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void notifyRequestFailed(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void notifyLifecycleError(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void notifyLifecycleFailure(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void forwardActionFailure(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    public static void forwardReportFailure(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    /** 交回错误，并把服务器的提示弹出来。 */
    public static void relayToastFailure(ResultCallback2 callback, ErrorInfo error) {
        if (error != null && !TextUtils.isEmpty(error.getErrorMsg())) {
            ToastUtils.showToast(error.getErrorMsg());
        }
        notifyError(callback, error);
    }

    /** 没有回调的请求：只记日志。 */
    public static void forwardLoggedFailure(ErrorInfo error) {
        Logan.d("UserRepository", "request failed: " + error);
    }

    public static void logError(ResultCallback2 callback, ErrorInfo error) {
        Logan.d("UserRepository", "request failed: " + error);
        notifyError(callback, error);
    }

    /** 发送验证码失败。 */
    public static void verifyCode(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }

    /** 图形验证码校验失败。 */
    public static void onGifValidateCodeError(ResultCallback2 callback, ErrorInfo error) {
        notifyError(callback, error);
    }
}
