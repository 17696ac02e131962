/*
 * Backs the news video detail screen: it loads the article into articleData and pages comments
 * through LoadMoreVM's load, sorted by heat or by time according to isHeat. Once an article
 * arrives, from loadInfo or from a preloaded result passed in by handlerPreloadData, it starts a
 * timer sized from the preview length and then reports the view to the statistics API. Like,
 * follow, collect and report actions call the HTTP APIs; some run through onScopeStart with
 * OwnedCallback tied to this view model, and others hand the caller's callback straight through.
 * Both loads send newsId, which stays null until init sets it.
 */
package com.yb.ballworld.information.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.DataListener2;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.ObserverHelper;
import com.belnevio.sports.ObservableTimer;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.PreloaderResult;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SignUtil;
import com.belnevio.sports.SportsApi;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.ArticleDetailBean;
import com.yb.ballworld.information.data.CommitBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsVideoDetailVM extends LoadMoreVM<CommitBean> {
    private InformationHttpApi inforMationHttpApi = new InformationHttpApi();
    private SportsApi statisticsHttpApi = new SportsApi();
    private PersonalHttpApi personalHttpApi = new PersonalHttpApi();
    public LiveDataWrap<ArticleDetailBean> articleData = new LiveDataWrap<>();
    public LiveDataWrap<List<ReportReason>> reportReasonData = new LiveDataWrap<>();//快捷举报理由


    final int INFOR_DETAIL = 0;
    final int INFOR_COMMITS = 1;

    private String newsId = null;

    /**
     * Heat sort by default; it is read on each comment page request, so a change through
     * setHeatSort applies from the next load.
     */
    private boolean isHeat = true;


    public NewsVideoDetailVM(@NonNull Application application) {
        super(application);
    }

    public void init(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }

    @Override
    protected void load() {
        // Sends newsId, the sort flag and LoadMoreVM's paging params, with its scope callback
        // receiving the page.
        inforMationHttpApi.getCommentList(newsId, isHeatSort(), getParams(), getScopeCallback());
    }

    public boolean isHeatSort() {
        return isHeat;
    }

    public void loadInfo() {
        onScopeStart(inforMationHttpApi.getNewsDetail(newsId, new OwnedCallback<ArticleDetailBean>(this) {
            @Override
            public void onSuccess(ArticleDetailBean data) {
                infoDataCallback(data);
            }

            @Override
            public void onFailed(int code, String message) {
                articleData.setError(code, message);
            }
        }));
        // The bus event is posted as soon as the request starts, not when it returns.
        LiveEventBus.get("KEY_MAIN_NOTIFY_INFO_GREY_REFRESH", String.class).post(newsId);
    }

    private void infoDataCallback(ArticleDetailBean data) {
        articleData.setData(data);
        // 按内容长度计算观看时长（秒），计时结束后上报观看记录
        if (data != null && data.getNews() != null) {
            // The delay is the preview length times 3, divided by 100 in integer arithmetic: 250
            // characters give 7 seconds, and fewer than 34 characters give 0.
            videoLookCompleted(data.getNews().getPreview().length() * 3 / 100);
        }
    }

    private void videoLookCompleted(int time) {
        // Both the timer and the report request go through onScopeStart; the report's result is
        // ignored.
        onScopeStart(ObservableTimer.timer(time, TimeUnit.SECONDS).subscribe(aLong -> {
            String timestamp = String.valueOf(System.currentTimeMillis());
            // The sign covers the timestamp with a fixed suffix appended, and the same timestamp
            // string is sent alongside it.
            String sign = SignUtil.sign(timestamp + "YOUR_SIGN_SALT");
            onScopeStart(statisticsHttpApi.lookIntegral(newsId, sign, timestamp, new ResultCallback2<String>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onFailed(int code, String message) {

                }
            }));
        }));
    }

    public void addArticleLike() {
        onScopeStart(inforMationHttpApi.likeArticle(newsId, new OwnedCallback<String>(NewsVideoDetailVM.this) {
            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {
                // Only a successful like posts newsId on the KEY_INFO_LIKE bus key; failures are
                // silent.
                LiveEventBus.get("KEY_INFO_LIKE", String.class).post(newsId);
            }
        }));
    }

    public void addCommentLike(int commentId) {
        // The result is ignored; the visible like state is changed through the adapter's update
        // methods.
        onScopeStart(inforMationHttpApi.likeComment(commentId, new OwnedCallback<String>(NewsVideoDetailVM.this) {
            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onSuccess(String data) {
            }
        }));
    }

    public void attentionAction(int userId, boolean isFavor, ResultCallback2<AttentionResult> callback) {
        // Chooses follow or unfollow from isFavor; the request does not go through onScopeStart,
        // and the caller's callback gets the result.
        if (isFavor) {
            inforMationHttpApi.followUser(userId, callback);
        } else {
            inforMationHttpApi.unfollowUser(userId, callback);
        }
    }

    //收藏文章接口：
    public void collectAction(String newsId, boolean isCollect, ResultCallback2<ApiResponse> callback) {
        if (isCollect) {
            inforMationHttpApi.collectNews(newsId, callback);
        } else {
            inforMationHttpApi.cancelCollectNews(newsId, callback);
        }
    }

    /**
     * 获取用户举报选项
     */
    public void getReasonForReport() {
        // On success the reasons are published to reportReasonData; on failure it keeps its
        // previous value.
        personalHttpApi.getReportReasons(new OwnedCallback<List<ReportReason>>(this) {
            @Override
            public void onFailed(int code, String message) {
            }

            @Override
            public void onSuccess(List<ReportReason> data) {
                reportReasonData.setData(data);
            }
        });
    }

    public void handlerPreloadData(int requestId) {
        // The listener removes itself when data arrives, so it fires once. A null or failed result
        // falls back to loadInfo; a success goes through infoDataCallback, which also starts the
        // view timer, and posts the same bus event as loadInfo.
        ObserverHelper.addCallback(requestId, new DataListener2<PreloaderResult<ArticleDetailBean>>() {
            @Override
            public void onDataArrived(PreloaderResult<ArticleDetailBean> result) {
                ObserverHelper.removeCallback(requestId);
                if (result == null || !result.isSuccess()) {
                    loadInfo();
                } else {
                    // 请求成功：这里去设置数据
                    infoDataCallback(result.getData());
                    LiveEventBus.get("KEY_MAIN_NOTIFY_INFO_GREY_REFRESH", String.class).post(newsId);
                }
            }
        });
    }

    public void report(ReportReason reportReason, String sourceId, int reportType) {
        int nameID = reportReason.getId();
        personalHttpApi.report(nameID, sourceId, reportReason.getReason(), reportType, new ResultCallback2<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse data) {
                // The success toast appears only when the response code is 200; any failure shows
                // the no-network string, whatever its code.
                if (data.getCode() == 200) {
                    ToastUtils.show(ResUtils.getString(R.string.info_had_report));
                }
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtils.show(ResUtils.getString(R.string.info_refresh_no_net));
            }
        });
    }

    public void setHeatSort(boolean heat) {
        isHeat = heat;
    }
}
