/*
 * Each public request method builds a call with RequestBuilder2 through getApi, names the expected
 * body type (asClass, asList, asType or asString), and passes the observable to deliver. Paths are
 * added to getBaseUrl through url(), except the live-room calls, which use getLiveBaseUrl, and
 * requestGet/requestPost, which take full addresses. Calls whose callback type is not known here
 * go through deliverRaw. The static error helpers at the end all pass through fail, which does
 * nothing for a null callback or error. Three of them toast or log first, and forwardLoggedFailure
 * only logs.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.ConfigData;
import com.yb.ballworld.baselib.data.PageResponse;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.user.data.UserMessagerBean;

import java.util.List;
import java.util.Map;

/**
 * 用户中心的接口：账号与资料、验证码与密码、钱包（余额、充值、提现、银行卡、流水）、消息、
 * 关注作者与动态、邀请记录、客服与配置。结果绑定到回调的生命周期持有者，在主线程回到回调；
 * 出错时回调收到错误码与提示。
 */
public class UserRepository extends NetworkApi {

    /** 发出请求：结果交给 callback，错误以 (code, msg) 交给 callback.onFailed */
    private static <T> Disposable deliver(ApiObservable<T> request, final ResultCallback2<T> callback) {
        // RxLife.asOnMain delivers on the main thread and disposes when the owner's lifecycle
        // ends, so neither onSuccess nor onFailed runs after that. The callback must not be null,
        // because getOwner is called right away. Only errors exposing getErrorCode and
        // getErrorMessage reach onFailed as (code, msg).
        return request.as(RxLife.<T>asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, error -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    private String url(String path) {
        // Plain string joining. The path must begin with "/" and the base URL must not end with
        // one, or the address gets a doubled or missing slash.
        return getBaseUrl() + path;
    }

    // ------------------------------------------------------------------ 账号

    /** 发送验证码；type 表示用途（如 6 注销、7 绑定提现账户） */
    public Disposable sendVerifyCode(String phone, String areaCode, String type, ResultCallback2<String> callback) {
        // Form POST. areaCode is sent under the field name areaNo, and the reply is read as a
        // String.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-sms/sms/send/code")))
                .add("phone", phone).add("areaNo", areaCode).add("type", type)
                .asClass(String.class), callback);
    }

    /** 注销账号（带验证码） */
    public Disposable logOffUser(String code, String type, ResultCallback2<String> callback) {
        // The verification code from sendVerifyCode and its type are sent as form fields.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-usercenter/v1/user/unregister")))
                .add("code", code).add("type", type)
                .asClass(String.class), callback);
    }

    /** 退出登录：请求成功后清掉本地登录用户 */
    public Disposable logout(ResultCallback2<UserInfo> callback) {
        // The reply text only signals success. The map step then clears the local user, so a
        // failed request leaves the user logged in.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-passport/app/logout")))
                .asString()
                .map(s -> {
                    UserInfo info = UserManager.getUserInfo();
                    UserManager.logout();
                    // Returns the user captured before logout. When nobody was logged in, an empty
                    // UserInfo is returned instead, because an RxJava map step may not return
                    // null.
                    return info == null ? new UserInfo() : info;
                }), callback);
    }

    /** 当前登录用户的资料 */
    public Disposable getCurrentUserInfo(ResultCallback2<UserInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/user/info")))
                .asClass(UserInfo.class), callback);
    }

    /** 取当前用户资料（其中带设置密码所需的 ticket） */
    /** 已登录时取回自己的资料并保存（应答里没有的登录凭证沿用原来的）。 */
    public void refreshCurrentUserInfo() {
        // Nothing is fetched when logged out.
        if (!UserSession.isLogin()) {
            return;
        }
        getCurrentUserInfo(new ResultCallback2<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                // Login is checked again because the user may log out while the request is in
                // flight, and saving then would bring the old account back.
                if (data != null && UserSession.isLogin()) {
                    UserSession.saveUserInfo(data);
                    UserManager.saveUserInfo(UserSession.getUserInfo());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /** 修改资料：昵称、个性签名、性别（1 男、2 女）。 */
    public Disposable updateUserInfo(String nickName, String signature, int sex, ResultCallback2<String> callback) {
        // All three fields are always sent, with sex as an integer form field.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-usercenter/v1/user/update")))
                .add("nickName", nickName).add("signature", signature).add("sex", sex)
                .asClass(String.class), callback);
    }

    public Disposable getSetPwdTicketForCurrentUser(ResultCallback2<UserInfo> callback) {
        // Same request and result as getCurrentUserInfo.
        return getCurrentUserInfo(callback);
    }

    public Disposable getUserInfoById(Long uid, ResultCallback2<UserInfo> callback) {
        // The uid goes into the path as text. A null uid becomes the word "null".
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/user/info/" + uid)))
                .asClass(UserInfo.class), callback);
    }

    /** 设置密码 */
    public Disposable setPassword(String mobile, String password, String ticket, ResultCallback2<String> callback) {
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-passport/app/v4/password/set")))
                .add("mobile", mobile).add("password", password).add("ticket", ticket)
                .asClass(String.class), callback);
    }

    /** 第三方账号绑定手机号 */
    public Disposable bindThirdAccount(String phone, String verifyCode, String version, ThirdPartyAuth auth, ResultCallback2<UserInfo> callback) {
        // JSON POST. phone, code and version are added first, then every serialized field of auth.
        RequestBuilder2 request = getApi(RequestBuilder2.postJson(url("/qiutx-passport/app/v4/third/bind")))
                .add("phone", phone).add("code", verifyCode).add("version", version);
        if (auth != null) {
            // auth is turned into a map by a JSON round trip so its fields join the body under
            // their Gson names. Gson reads numbers in an untyped Map as Double, so an integer
            // field such as 1 comes back as 1.0.
            request.addAll(new Gson().fromJson(new Gson().toJson(auth), Map.class));
        }
        return deliver(request.asClass(UserInfo.class), callback);
    }

    /** 账户信息（余额等） */
    /** 邀请页的数字：邀请人数、佣金、已提现（分）与邀请链接 */
    public Disposable getAccountInfo(ResultCallback2<AccountInfo> callback) {
        // Reads the invite info endpoint into AccountInfo.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/invite/info")))
                .asClass(AccountInfo.class), callback);
    }

    /** 社区是否被禁言 */
    public Disposable getFreezeStatus(ResultCallback2<Boolean> callback) {
        // The body is read as a Boolean.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/freezeStatus")))
                .asClass(Boolean.class), callback);
    }

    // ------------------------------------------------------------------ 作者空间与关注

    public Disposable getAuthorSpace(long userId, ResultCallback2<PersonalInfo> callback) {
        // Passes the id on as a decimal string, so both overloads reach the same path.
        return getAuthorSpaceByString(String.valueOf(userId), callback);
    }

    public Disposable getAuthorSpaceByString(String userId, ResultCallback2<PersonalInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/post/author/space/" + userId)))
                .asClass(PersonalInfo.class), callback);
    }

    public Disposable followAuthor(String authorId, ResultCallback2 callback) {
        // The callback is raw here, so the call goes through deliverRaw with the body parsed as
        // AttentionResult.
        return deliverRaw(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/post/attention/" + authorId)))
                .asClass(AttentionResult.class), callback);
    }

    public Disposable unfollowAuthor(String authorId, ResultCallback2 callback) {
        // Same as followAuthor, with "/cancel" added to the path.
        return deliverRaw(getApi(RequestBuilder2.postForm(url("/qiutx-news/app/post/attention/" + authorId + "/cancel")))
                .asClass(AttentionResult.class), callback);
    }

    @SuppressWarnings("unchecked")
    private static Disposable deliverRaw(ApiObservable<?> request, ResultCallback2 callback) {
        // Unchecked casts. If the callback's onSuccess expects a type other than the parsed body,
        // it fails with ClassCastException when it runs.
        return deliver((ApiObservable<Object>) request, (ResultCallback2<Object>) callback);
    }

    /** 一个用户关注的人（type 1）或粉丝（type 2）（focusUserId，分页） */
    public Disposable getFocusFeed(Map<String, String> params, OwnedCallback<PageResponse<AttentionItem>> callback) {
        // The type is built at runtime because PageResponse<AttentionItem> cannot be written as a
        // class literal. All query values come from params.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/user/attention/list"))).addAll(params)
                .<PageResponse<AttentionItem>>asType(com.google.gson.reflect.TypeToken.getParameterized(PageResponse.class, AttentionItem.class).getType()), callback);
    }

    /** 我的评论或回复（分页） */
    public Disposable getMyCommentAndReply(Map<String, String> params, OwnedCallback<PageResponse<ReplyListBean.ReplyItem>> callback) {
        // Same page type built with TypeToken. Query values come only from params.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/comment/mine"))).addAll(params)
                .<PageResponse<ReplyListBean.ReplyItem>>asType(com.google.gson.reflect.TypeToken.getParameterized(PageResponse.class, ReplyListBean.ReplyItem.class).getType()), callback);
    }

    /** 点赞我的（likeMe 为 true，消息页 type 0）或评论我的消息（分页） */
    public Disposable getNewsCommentOrLike(Map<String, String> params, boolean likeMe, OwnedCallback<PageResponse<ReplyListBean.ReplyItem>> callback) {
        // Same endpoint as getMyCommentAndReply, plus a type field. likeMe true sends type=like
        // and false sends type=comment.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/app/comment/mine"))).addAll(params)
                .add("type", likeMe ? "like" : "comment")
                .<PageResponse<ReplyListBean.ReplyItem>>asType(com.google.gson.reflect.TypeToken.getParameterized(PageResponse.class, ReplyListBean.ReplyItem.class).getType()), callback);
    }

    // ------------------------------------------------------------------ 钱包

    /** 现金钱包（可提现余额、是否已设钱包密码、提现门槛）。 */
    public Disposable getWalletDetailCash(ResultCallback2<WalletInfo> callback) {
        // The cash wallet lives under the integral service path, not the usercenter wallet path
        // used by getCurrentAmount.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-integral/cash/wallet/v1/info")))
                .asClass(WalletInfo.class), callback);
    }

    public Disposable getCurrentAmount(ResultCallback2<UserAmount> callback) {
        // The balance arrives as a whole number. UserAmount.getBalanceYuan divides it by 100.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/wallet/info")))
                .asClass(UserAmount.class), callback);
    }

    /** 充值是否开放 */
    public Disposable getRechargeOpenStatus(ResultCallback2<Boolean> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/get/user/recharge/open")))
                .asClass(Boolean.class), callback);
    }

    public Disposable getPayChannelList(ResultCallback2<List<PayChannel>> callback) {
        // The body is parsed as a list of PayChannel.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/pay/channels")))
                .asList(PayChannel.class), callback);
    }

    /** 下充值单 */
    /** 下充值单：渠道、金额（WalletActivity 以这个次序传入）、商品名、说明 */
    public Disposable recharge(String channelId, int amount, String subject, String body, ResultCallback2<PayOrder> callback) {
        // amount is sent as an integer form field beside channelId, subject and body.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-usercenter/v1/wallet/recharge")))
                .add("channelId", channelId).add("amount", amount).add("subject", subject).add("body", body)
                .asClass(PayOrder.class), callback);
    }

    /** 提现 */
    public Disposable withdrawCash(int currencyType, String amount, String authKey, String authCode, String authKey1,
                                   ResultCallback2<AmountRecordBean> callback) {
        // amount is passed through as the caller's string, together with currencyType and the
        // three auth fields.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-usercenter/v1/wallet/withdraw")))
                .add("currencyType", currencyType).add("amount", amount).add("authKey", authKey)
                .add("authCode", authCode).add("authKey1", authKey1)
                .asClass(AmountRecordBean.class), callback);
    }

    /** 提现账户列表；type 1 银行卡，2 支付宝 */
    public Disposable getBankList(int type, ResultCallback2<List<WithdrawAccount>> callback) {
        // type is sent as a query parameter and selects the account kind.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/wallet/bank/list"))).add("type", type)
                .asList(WithdrawAccount.class), callback);
    }

    public Disposable getBankNameList(int type, ResultCallback2<List<String>> callback) {
        // Same type parameter as getBankList. The reply is a list of names.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/wallet/bank/names"))).add("type", type)
                .asList(String.class), callback);
    }

    public Disposable setWalletBank(AccountBindRequest request, ResultCallback2<String> callback) {
        // The whole request object is serialized by Gson as the JSON body, so its field names
        // become the JSON keys.
        return deliver(getApi(RequestBuilder2.postJson(url("/qiutx-usercenter/v1/wallet/bank/set")))
                .setJsonBody(new Gson().toJson(request))
                .asClass(String.class), callback);
    }

    public Disposable cancelWalletBank(AccountBindRequest request, ResultCallback2<String> callback) {
        // Same body shape as setWalletBank, posted to the cancel path.
        return deliver(getApi(RequestBuilder2.postJson(url("/qiutx-usercenter/v1/wallet/bank/cancel")))
                .setJsonBody(new Gson().toJson(request))
                .asClass(String.class), callback);
    }

    public Disposable setWalletPassword(String password, String code, ResultCallback2<String> callback) {
        // Form POST with the new password and a verification code.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-usercenter/v1/wallet/password/set")))
                .add("password", password).add("code", code)
                .asClass(String.class), callback);
    }

    /** 充值流水 */
    public Disposable getWalletFlow(Map<String, String> params, ResultCallback2<RechargeListResult> callback) {
        // All query values come from params. The reply is parsed whole into RechargeListResult.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/wallet/flow"))).addAll(params)
                .asClass(RechargeListResult.class), callback);
    }

    /** 球币收支明细（分页） */
    public Disposable getWalletDetail(Map<String, String> params, OwnedCallback<PageResponse<WalletDetailResult.FlowRecord>> callback) {
        // Same endpoint as getWalletFlow, parsed instead as a page of FlowRecord through a
        // runtime-built type.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/wallet/flow"))).addAll(params)
                .<PageResponse<WalletDetailResult.FlowRecord>>asType(com.google.gson.reflect.TypeToken.getParameterized(PageResponse.class, WalletDetailResult.FlowRecord.class).getType()), callback);
    }

    /** 提现记录 */
    public Disposable getRemittanceRecords(int pageSize, int page, ResultCallback2<PageResult3> callback) {
        // page is sent as pageNum, next to pageSize.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-integral/cash/wallet/v1/record")))
                .add("pageSize", pageSize).add("pageNum", page)
                .asClass(PageResult3.class), callback);
    }

    /** 邀请记录 */
    public Disposable getInviteRecords(int pageSize, int page, ResultCallback2<PagedResponse> callback) {
        // Same paging fields as getRemittanceRecords, parsed into PagedResponse.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-usercenter/v1/invite/records")))
                .add("pageSize", pageSize).add("pageNum", page)
                .asClass(PagedResponse.class), callback);
    }

    // ------------------------------------------------------------------ 消息

    /** 消息类型列表（整个应答体：消息中心自己解析外层） */
    public Disposable getMessageList(long userId, ResultCallback2<String> callback) {
        // userId is a query parameter. The reply text is passed on unparsed.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-sms/api/notice/v1/types"))).add("userId", userId)
                .asString(), callback);
    }

    /** 某一类型的消息（应答原文） */
    public Disposable getMessageTypeList(int messageType, long uid, ResultCallback2<String> callback) {
        // type and userId are query parameters. The body is read as a String.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-sms/api/notice/v1/type/list")))
                .add("type", messageType).add("userId", uid)
                .asClass(String.class), callback);
    }

    public Disposable loadMoreMessages(int page, ResultCallback2<UserMessagerBean> callback) {
        // Only pageNum is sent.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-sms/api/notice/v1/list"))).add("pageNum", page)
                .asClass(UserMessagerBean.class), callback);
    }

    public Disposable readMessage(int messageId, ResultCallback2<String> callback) {
        // messageId goes into the path. The reply text is passed on unparsed.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-sms/api/notice/v1/read/" + messageId)))
                .asString(), callback);
    }

    public Disposable deleteMessage(int messageId, ResultCallback2<String> callback) {
        // messageId goes into the path. The reply text is passed on unparsed.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-sms/api/notice/v1/delete/" + messageId)))
                .asString(), callback);
    }

    // ------------------------------------------------------------------ 其它

    /** 意见反馈：内容与联系方式 */
    public Disposable submitFeedback(String content, String contact, ResultCallback2<String> callback) {
        // Form POST with the two text fields.
        return deliver(getApi(RequestBuilder2.postForm(url("/qiutx-usercenter/v1/feedback")))
                .add("content", content).add("contact", contact)
                .asClass(String.class), callback);
    }

    /** 配置项列表；type 1 开播联系方式，3 关于我们的联系方式 */
    public Disposable getConfigList(int type, ResultCallback2<List<ConfigData>> callback) {
        // type is a query parameter. The reply is a list of ConfigData.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-support/support/config/query"))).add("type", type)
                .asList(ConfigData.class), callback);
    }

    public Disposable getBannersByPosition(Map<String, String> params, ResultCallback2<List<CommonBannerInfo>> callback) {
        // All query values come from params.
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-news/banner/find/position"))).addAll(params)
                .asList(CommonBannerInfo.class), callback);
    }

    /** 在线客服地址 */
    public Disposable getEchatUrl(ResultCallback2<EchatUrlInfo> callback) {
        return deliver(getApi(RequestBuilder2.get(url("/qiutx-support/get/echat/url")))
                .asClass(EchatUrlInfo.class), callback);
    }

    /** 主播直播间详情 */
    public Disposable getLiveDetail(String anchorId, long userId, ResultCallback2<LiveDetailEntity2> callback) {
        // Built on getLiveBaseUrl rather than url(), so the path goes to the live service.
        return deliver(getApi(RequestBuilder2.get(getLiveBaseUrl() + "/anonymous/v3/rooms/liveDetail"))
                .add("anchorId", anchorId).add("userId", userId)
                .asClass(LiveDetailEntity2.class), callback);
    }

    /** 这些用户里是否已有主播（应答原文） */
    public Disposable checkAnchorsExist(List<String> userIds, ResultCallback2<String> callback) {
        // The id list is posted as a JSON array body on the live service.
        return deliver(getApi(RequestBuilder2.postJson(getLiveBaseUrl() + "/v1/anchors/exist"))
                .setJsonBody(new Gson().toJson(userIds))
                .asClass(String.class), callback);
    }

    /** 任意地址的 GET（应答原文） */
    public Disposable requestGet(String url, ResultCallback2<String> callback) {
        // url is used exactly as given, with no base address added.
        return deliver(getApi(RequestBuilder2.get(url)).asString(), callback);
    }

    /** 任意地址的 POST（应答原文） */
    public Disposable requestPost(String url, ResultCallback2<String> callback) {
        // Form POST with no fields, to the address exactly as given.
        return deliver(getApi(RequestBuilder2.postForm(url)).asString(), callback);
    }

    // ------------------------------------------------------------------ 错误交给回调

    private static void fail(ResultCallback2 callback, ApiError error) {
        // A null callback or null error makes this do nothing, so callers need no checks of their
        // own.
        if (callback != null && error != null) {
            callback.onFailed(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /**
     * Like every public helper down to forwardReportFailure, this only forwards to fail. They
     * differ only in name.
     */
    public static void handleError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyLifecycleError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyLifecycleFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void notifyRequestFailed(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void onDispatchError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void onGifValidateCodeError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void onRequestError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void reportError(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    /**
     * Despite its name it checks nothing. It only forwards to fail like the others.
     */
    public static void verifyCode(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void forwardActionFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    public static void forwardReportFailure(ResultCallback2 callback, ApiError error) {
        fail(callback, error);
    }

    /** 提示出错信息，再交给回调 */
    public static void relayToastFailure(ResultCallback2 callback, ApiError error) {
        // The toast shows only when there is a non-empty message. The callback gets the error
        // either way, unless it is null.
        if (error != null && !TextUtils.isEmpty(error.getErrorMessage())) {
            ToastUtils.showToast(error.getErrorMessage());
        }
        fail(callback, error);
    }

    /** 记下出错信息，再交给回调 */
    public static void logError(ResultCallback2 callback, ApiError error) {
        if (error != null) {
            // Writes the code and message on one line before forwarding.
            Logger4.error("request failed: " + error.getErrorCode() + " " + error.getErrorMessage());
        }
        fail(callback, error);
    }

    /** 只记下出错信息 */
    public static void forwardLoggedFailure(ApiError error) {
        // There is no callback here, and a null error does nothing.
        if (error != null) {
            Logger4.error("request failed: " + error.getErrorCode() + " " + error.getErrorMessage());
        }
    }
}
