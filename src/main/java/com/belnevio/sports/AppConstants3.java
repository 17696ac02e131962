/*
 * Holds string constants for the whole app: server hosts, API descriptions, error texts, storage
 * names, Android resource and intent names, animation properties, load-footer texts, share labels
 * and vote labels. The host fields are computed by method calls when the class is initialized.
 * Every other field is a literal compile-time constant, which Java copies into the code that reads
 * it, so changing one requires recompiling its readers.
 */
package com.belnevio.sports;

/**
 * 应用常量：提示文字、分享项名称、动画属性名、Intent 键、服务器地址等。
 * 服务器地址都取自设置 app.server.url（见 DomainManager3），不写死外部地址。
 */
public final class AppConstants3 {

    /**
     * Private, so the class is never instantiated.
     */
    private AppConstants3() {
    }

    // ---- 服务器地址（各环境相同，都指向设置里的服务器） ----
    public static final String DEFAULT_HOST = DomainManager3.getServerUrl();
    /**
     * Each host and backup host, for the default, test, beta and release environments, gets its
     * own call to the same method during class initialization. Because they are not compile-time
     * constants, a server address changed after that point is not reflected in them.
     */
    public static final String DEFAULT_BACKUP_HOST = DomainManager3.getServerUrl();
    public static final String TEST_HOST = DomainManager3.getServerUrl();
    public static final String TEST_BACKUP_HOST = DomainManager3.getServerUrl();
    public static final String BETA_HOST = DomainManager3.getServerUrl();
    public static final String BETA_BACKUP_HOST = DomainManager3.getServerUrl();
    public static final String RELEASE_HOST = DomainManager3.getServerUrl();
    public static final String RELEASE_BACKUP_HOST = DomainManager3.getServerUrl();

    // ---- 接口说明 ----
    public static final String API_DOMAIN_CONFIG = "域名配置";
    /**
     * Descriptions meaning domain configuration, fetching the server time, and fetching the
     * signing public key.
     */
    public static final String API_CURRENT_TIME = "获取服务器时间";
    public static final String API_SIGN_PUBLIC_KEY = "获取签名公钥";

    // ---- 错误提示 ----
    public static final String DEFAULT_ERROR_MSG = "网络异常,请稍后再试";
    /**
     * Same text as DEFAULT_ERROR_MSG, a network error asking the user to retry later.
     */
    public static final String defaultErrorMessage = "网络异常,请稍后再试";
    /**
     * Message for HTTP status 416, meaning the requested range cannot be satisfied.
     */
    public static final String ERROR_MSG_HTTP_416 = "请求范围不符合要求";
    /**
     * Message for result code -1, saying data parsing failed.
     */
    public static final String ERROR_MSG_CODE_MINUS_ONE = "数据解析失败,请稍后再试";

    // ---- 存储 ----
    public static final String DB_NAME = "sports.db";
    /**
     * A directory name for the HTTP cache; DB_NAME names the database file.
     */
    public static final String HTTP_CACHE_DIR = "http_cache";

    // ---- 系统资源 / Intent ----
    public static final String IDENTIFIER_NAME = "status_bar_height";
    /**
     * Together with IDENTIFIER_NAME and IDENTIFIER_PACKAGE, these match the name, type and package
     * arguments of Resources.getIdentifier, used to look up the platform's status bar height
     * dimension.
     */
    public static final String IDENTIFIER_TYPE = "dimen";
    public static final String IDENTIFIER_PACKAGE = "android";
    /**
     * This equals Intent.ACTION_VIEW, and the next two equal Intent.ACTION_MAIN and
     * Intent.CATEGORY_LAUNCHER.
     */
    public static final String ACTION_OPEN_URL = "android.intent.action.VIEW";
    public static final String INTENT_ACTION = "android.intent.action.MAIN";
    public static final String INTENT_CATEGORY = "android.intent.category.LAUNCHER";
    /**
     * Keys for a Bundle extra and a package-info extra.
     */
    public static final String KEY_EXTRA_BUNDLE = "key_extra_bundle";
    public static final String KEY_PKG_INFO = "key_pkg_info";

    // ---- 动画属性 ----
    public static final String ALPHA = "alpha";
    /**
     * View property names, usable with ObjectAnimator, for alpha and the two translations.
     */
    public static final String TRANSLATION_X = "translationX";
    public static final String TRANSLATION_Y = "translationY";

    // ---- 刷新头 / 加载尾 ----
    public static final String TEXT_PULL_TO_LOAD = "上拉加载更多";
    /**
     * Footer texts for the release, loading, finished and failed states.
     */
    public static final String TEXT_RELEASE = "释放立即加载";
    public static final String TEXT_LOADING = "正在加载...";
    public static final String TEXT_LOAD_FINISH = "加载完成";
    public static final String TEXT_LOAD_FAILED = "加载失败";
    /**
     * Mixes fixed text with the pattern letters M, d, HH and mm. Under SimpleDateFormat the
     * Chinese characters stay literal and the letters become month, day, hour and minute.
     */
    public static final String TEXT_LAST_UPDATE = "上次更新 M-d HH:mm";
    /**
     * Refresh-header text telling the user to release to enter the second floor.
     */
    public static final String TEXT_SECOND_FLOOR = "释放进入二楼";
    /**
     * Same text as TEXT_PULL_TO_LOAD.
     */
    public static final String TEXT_FOOTER_PULLING = "上拉加载更多";

    // ---- 分享 ----
    public static final String SHARE_TITLE = "分享到";
    /**
     * Share-target labels. Several names hold identical text, for example SHARE_WECHAT_MOMENTS,
     * SHARE_MOMENTS and WECHAT_MOMENTS.
     */
    public static final String SHARE_WECHAT = "微信";
    public static final String SHARE_WECHAT_MOMENTS = "朋友圈";
    public static final String SHARE_MOMENTS = "朋友圈";
    public static final String SHARE_WEIBO = "微博";
    public static final String SHARE_QQ = "QQ";
    public static final String SHARE_QZONE = "QQ空间";
    public static final String SHARE_COPY = "复制链接";
    public static final String SHARE_DEFAULT = "系统分享";
    /**
     * Label meaning face to face.
     */
    public static final String SHARE_MIAN = "面对面";
    public static final String SHARE_MORE = "更多";
    public static final String SHARE_REPORT = "举报";
    public static final String SHARE_BLOCK = "屏蔽";
    public static final String SHARE_BLOCK_SPECIAL = "屏蔽此人";
    public static final String SHARE_DELETE = "删除";
    public static final String SHARE_SECRET_WORD = "口令";
    public static final String SHARE_QR_CODE = "二维码";
    /**
     * Result messages. SHARE_FAILED, SHARE_FAILED_TIP and SHARE_FAILED_MESSAGE all hold the same
     * text.
     */
    public static final String SHARE_SUCCESS = "分享成功";
    public static final String SHARE_FAILED = "分享失败";
    public static final String SHARE_FAILED_TIP = "分享失败";
    public static final String SHARE_FAILED_MESSAGE = "分享失败";
    public static final String SHARE_ERROR = "分享出错";
    public static final String SHARE_CANCEL = "取消分享";
    /**
     * Tips asking the user to wait while share content or the share link is prepared.
     */
    public static final String SHARE_NOT_READY = "分享内容准备中,请稍后";
    public static final String SHARE_LINK_LOADING_TIP = "分享链接获取中,请稍后";
    public static final String SHARE_DONE_MSG = "分享完成";
    public static final String PLATFORM_UNAVAILABLE_TIP = "该平台暂不可用";
    public static final String WECHAT = "微信";
    public static final String WECHAT_MOMENTS = "朋友圈";
    public static final String WEIBO = "微博";
    public static final String COPY_LINK = "复制链接";
    public static final String COPY_SHARE_LINK = "复制分享链接";
    public static final String DOU_WORD = "口令";
    public static final String QR_CODE = "二维码";
    public static final String REPORT = "举报";
    public static final String BLOCK = "屏蔽";
    public static final String DELETE = "删除";
    public static final String DELETE_REPORTED = "删除";
    public static final String COLLECT = "收藏";
    public static final String COLLECTED = "已收藏";
    public static final String SAVE_IMAGE = "保存图片";
    /**
     * Messages shown when the matching share app is not installed.
     */
    public static final String WECHAT_NOT_INSTALLED = "您还没有安装微信";
    public static final String WEIBO_NOT_INSTALLED = "您还没有安装微博";
    public static final String QQ_NOT_INSTALLED = "您还没有安装QQ";
    /**
     * Copy confirmations; the first two hold identical text.
     */
    public static final String COPY_SUCCESS = "复制成功";
    public static final String COPY_SUCCESS_TIP = "复制成功";
    public static final String COPY_DONE_MSG = "已复制";
    public static final String COPIED_TIP = "已复制到剪贴板";

    // ---- 投票 / 置顶 / 时间 ----
    public static final String VOTE_UNIT = "票";
    /**
     * Units meaning votes and people taking part.
     */
    public static final String TOTAL_VOTE_UNIT = "人参与";
    public static final String VOTE_ENDED = "投票已结束";
    /**
     * Label meaning pinned.
     */
    public static final String topLabel = "置顶";
    /**
     * A 24-hour hour:minute pattern for date formatters.
     */
    public static final String TIME_FORMAT = "HH:mm";
}
