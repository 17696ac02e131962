/*
 * Loads one comment's replies page by page, likes a reply, fetches report reasons and reports a
 * reply. initLoad resets pageNum to 1 and pullUp requests whatever pageNum holds. load moves
 * pageNum forward only when a response carries a reply page, and hasPullUpMore compares pageNum
 * with the server's totalPage. Reply pages go to commentData tagged with whether they were the
 * first page, and report reasons go to reportReasonData. Like results go out on the event bus and
 * report results as toasts.
 */
package com.yb.ballworld.information.ui.detail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiResponse;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.SonCommentList;

import java.util.List;

/**
 * 资讯评论详情页：一条评论和它的回复（分页），点赞回复，举报。
 * commentData 的 tag 为“是不是第一页”（true 时页面整体替换）。
 */
public class InfoCommentVM extends BaseViewModel {
    private final InformationHttpApi infoApi = new InformationHttpApi();
    private final PersonalHttpApi personalApi = new PersonalHttpApi();
    public final LiveDataWrap<SonCommentList> commentData = new LiveDataWrap<>();
    public final LiveDataWrap<List<ReportReason>> reportReasonData = new LiveDataWrap<>();

    /**
     * Number of replies asked for per request.
     */
    private static final int PAGE_SIZE = 15;
    private String newsId;
    private int commentId;
    private int targetId;
    private boolean heat = true;
    private boolean fristPage = true;
    /**
     * pageNum is the next page to request. totalPage starts at 1, so hasPullUpMore is true before
     * any response arrives.
     */
    private int pageNum = 1;
    private int totalPage = 1;
    private int totalcount;

    public InfoCommentVM(@NonNull Application application) {
        super(application);
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /** 要定位到的回复（0 为不定位） */
    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public void setHeatSort(boolean heat) {
        this.heat = heat;
    }

    public boolean isFristPage() {
        return fristPage;
    }

    public void setFristPage(boolean fristPage) {
        this.fristPage = fristPage;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    /** 还有下一页回复 */
    public boolean hasPullUpMore() {
        // Example: the first load returns totalPage 3 and pageNum becomes 2 (2 <= 3, more). After
        // the third page pageNum is 4 (4 > 3, none). If the server reports 0 pages, the first load
        // leaves pageNum 2 > 0, so there is nothing more.
        return pageNum <= totalPage;
    }

    /** 从第一页加载 */
    public void initLoad() {
        pageNum = 1;
        load();
    }

    /** 加载下一页 */
    public void pullUp() {
        load();
    }

    private void load() {
        // Captured before the request because onSuccess increments pageNum; by callback time
        // pageNum == 1 would no longer tell first from later pages.
        final boolean first = pageNum == 1;
        onScopeStart(infoApi.getCommentReplies(commentId, pageNum, PAGE_SIZE, new OwnedCallback<SonCommentList>(this) {
            @Override
            public void onSuccess(SonCommentList data) {
                // Without a reply page, pageNum stays put, so the next pullUp asks for the same
                // page again.
                if (data != null && data.getSonComments() != null) {
                    totalPage = data.getSonComments().getTotalPage();
                    totalcount = data.getSonComments().getTotalCount();
                    pageNum++;
                }
                // Data is posted even when it is null, so the observer still hears that the
                // request ended.
                commentData.setData(data, first);
            }

            @Override
            public void onFailed(int code, String message) {
                // A failure leaves pageNum unchanged, so retrying loads the same page.
                commentData.setError(code, message);
            }
        }));
    }

    /** 点赞回复；成功后通知（KEY_COMMIT_LIKE） */
    public void addCommitLike(int replyId) {
        onScopeStart(infoApi.likeComment(replyId, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // The reply id is posted as a string so listeners can match which reply was liked.
                // A failure posts nothing.
                LiveEventBus.get("KEY_COMMIT_LIKE", String.class).post(String.valueOf(replyId));
            }

            @Override
            public void onFailed(int code, String message) {
            }
        }));
    }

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

    /** 举报一条回复（type 3） */
    public void report(ReportReason reason, String replyId) {
        // Sends both the reason's id and its text, with target type 3 for a reply. Every failure
        // code shows the same no-network message.
        onScopeStart(personalApi.report(reason.getId(), replyId, reason.getReason(), 3, new OwnedCallback<ApiResponse>(this) {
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
