/*
 * ViewModel for the article detail page. Comment paging comes from LoadMoreVM: load is its hook
 * and requests the comment list for newsId in the current sort order. The article reaches
 * articleData either through a direct request (loadInfo) or through a preloaded result
 * (handlerPreloadData), which falls back to loadInfo. init must come first, because every article
 * request uses newsId. Likes, follow, collect, report reasons and reports each start one request
 * in the ViewModel's scope.
 */
package com.yb.ballworld.information.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.DataListener2;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.ObserverHelper;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.PreloaderResult;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.ArticleDetailBean;
import com.yb.ballworld.information.data.CommitBean;

import java.util.List;

/**
 * 文章详情页：文章（正文与相关资讯）、按热度或时间分页的评论，点赞文章与评论，关注作者，
 * 收藏文章，以及文章和评论各自的举报原因与举报。
 */
public class NewsTextDetailVMLollipop extends LoadMoreVM<CommitBean> {
    private final InformationHttpApi infoApi = new InformationHttpApi();
    private final PersonalHttpApi personalApi = new PersonalHttpApi();
    public final LiveDataWrap<ArticleDetailBean> articleData = new LiveDataWrap<>();
    /** 举报文章的原因 */
    public final LiveDataWrap<List<ReportReason>> reportReasonData = new LiveDataWrap<>();
    /** 举报评论的原因 */
    public final LiveDataWrap<List<ReportReason>> commentReasonData = new LiveDataWrap<>();

    private String newsId;
    /**
     * true sorts comments by heat, false by time; it is read on every load.
     */
    private boolean heat = true;

    public NewsTextDetailVMLollipop(@NonNull Application application) {
        super(application);
    }

    public void init(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

    public boolean isHeatSort() {
        return heat;
    }

    /** 只影响下一次加载的评论顺序 */
    public void setHeatSort(boolean heat) {
        this.heat = heat;
    }

    @Override
    protected void load() {
        // The paging arguments and result callback come from the LoadMoreVM base; this method adds
        // only newsId and the sort order.
        onScopeStart(infoApi.getCommentList(newsId, heat, getParams(), getScopeCallback()));
    }

    /** 加载文章；开始加载即通知列表把这条资讯置灰（已读） */
    public void loadInfo() {
        onScopeStart(infoApi.getNewsDetail(newsId, new OwnedCallback<ArticleDetailBean>(this) {
            @Override
            public void onSuccess(ArticleDetailBean data) {
                articleData.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                articleData.setError(code, message);
            }
        }));
        // Posted as soon as the request starts, not on its result, so the list greys this item
        // even if loading fails.
        LiveEventBus.get("KEY_MAIN_NOTIFY_INFO_GREY_REFRESH", String.class).post(newsId);
    }

    /** 用列表预先取好的文章（没有或失败时再请求一次） */
    public void handlerPreloadData(int requestId) {
        // Listens for the preload result filed under requestId.
        ObserverHelper.addCallback(requestId, new DataListener2<PreloaderResult<ArticleDetailBean>>() {
            @Override
            public void onDataArrived(PreloaderResult<ArticleDetailBean> result) {
                // Unregistered on the first arrival, whatever the outcome, so the listener acts at
                // most once.
                ObserverHelper.removeCallback(requestId);
                // A null or failed preload falls back to loadInfo, which posts the grey event
                // itself. The success path posts it here, so each path notifies once.
                if (result == null || !result.isSuccess()) {
                    loadInfo();
                } else {
                    articleData.setData(result.getData());
                    LiveEventBus.get("KEY_MAIN_NOTIFY_INFO_GREY_REFRESH", String.class).post(newsId);
                }
            }
        });
    }

    /** 点赞文章；成功后通知列表（KEY_NEWS_LIKE） */
    public void addArticleLike() {
        onScopeStart(infoApi.likeArticle(newsId, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // The event carries newsId so the list can update that item's like state. A
                // failure posts nothing.
                LiveEventBus.get("KEY_NEWS_LIKE", String.class).post(newsId);
            }

            @Override
            public void onFailed(int code, String message) {
            }
        }));
    }

    /** 点赞评论（界面已先改好，失败不回退） */
    public void addCommitLike(int commentId) {
        onScopeStart(infoApi.likeComment(commentId, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailed(int code, String message) {
            }
        }));
    }

    /** 关注（follow 为 true）或取消关注作者 */
    public void attentionAction(int userId, boolean follow, ResultCallback2<AttentionResult> callback) {
        // The caller's callback goes straight to either request, so the caller handles the result.
        onScopeStart(follow ? infoApi.followUser(userId, callback) : infoApi.unfollowUser(userId, callback));
    }

    /** 收藏（collect 为 true）或取消收藏文章 */
    public void collectAction(String newsId, boolean collect, ResultCallback2<ApiResponse> callback) {
        // Uses the newsId argument, not the field set by init.
        onScopeStart(collect ? infoApi.collectNews(newsId, callback) : infoApi.cancelCollectNews(newsId, callback));
    }

    /**
     * Fills reportReasonData, the article report dialog's source.
     */
    public void getReasonForReport() {
        onScopeStart(personalApi.getReportReasons(new OwnedCallback<List<ReportReason>>(this) {
            @Override
            public void onSuccess(List<ReportReason> data) {
                reportReasonData.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                reportReasonData.setError(code, message);
            }
        }));
    }

    /**
     * Same request as getReasonForReport, but into commentReasonData, so the article and comment
     * report dialogs don't react to each other's reasons.
     */
    public void getCommentReasonForReport() {
        onScopeStart(personalApi.getReportReasons(new OwnedCallback<List<ReportReason>>(this) {
            @Override
            public void onSuccess(List<ReportReason> data) {
                commentReasonData.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                commentReasonData.setError(code, message);
            }
        }));
    }

    /** 举报文章（type 5，id 为文章）或评论（type 3，id 为评论） */
    public void report(ReportReason reason, String targetId, int type) {
        // Every failure code shows the same no-network message.
        onScopeStart(personalApi.report(reason.getId(), targetId, reason.getReason(), type, new OwnedCallback<ApiResponse>(this) {
            @Override
            public void onSuccess(ApiResponse data) {
                ToastUtils.show(ResUtils.getString(R.string.info_had_report));
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtils.show(ResUtils.getString(R.string.info_refresh_no_net));
            }
        }));
    }
}
