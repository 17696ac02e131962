/*
 * Backs a comment thread screen. It loads the replies to the comment given by commentId from the
 * information API and stamps each returned post with a view type. It pages through those replies
 * in both directions, and it also fetches report reasons, sends reports, likes comments and
 * deletes posts. initLoad must run before pullUp: it reads commentId, the sort order and targetId,
 * and sets pageNum, totalPage and upPageNum from the reply page. It then clears targetId, so later
 * pullUp calls fetch plain pages. Lists and errors go to commentData, and report reasons go to
 * reports.
 */
package com.yb.ballworld.information.ui.detail;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.HttpResponse;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.CommonUtils;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.Resource2;
import com.belnevio.sports.ResultCallback2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.bean.TopicComment;
import com.yb.ballworld.information.ui.community.bean.TopicCommentList;
import com.yb.ballworld.information.ui.community.presenter.TopicDetailVM;

import java.util.List;

import org.json.JSONObject;

public class CommunityCommentVM extends BaseViewModel {
    private InformationHttpApi inforMationHttpApi = new InformationHttpApi();

    public CommunityCommentVM(@NonNull Application application) {
        super(application);
    }

    final int INFOR_DETAIL = 0;
    final int INFOR_COMMITS = 1;

    private String newsId;
    private PersonalHttpApi personalHttpApi = new PersonalHttpApi();

    /**
     * Receives report reasons wrapped in a Resource2. Nothing is posted when the result is null or
     * the request fails, so observers keep any earlier value.
     */
    public MutableLiveData<Resource2<List<ReportReason>>> reports = new MutableLiveData<>();
    public void getReasonForReport() {
        onScopeStart(personalHttpApi.getReportReasons(new ResultCallback2<List<ReportReason>>() {
            @Override
            public void onSuccess(List<ReportReason> result) {
                if (result != null) {
                    Resource2<List<ReportReason>> resource2 = new Resource2<>();
                    resource2.setData(result);
                    reports.setValue(resource2);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {

            }
        }));
    }


    /**
     * Sets the view type from TopicDetailVM on the parent post and on every non-null post in the
     * reply list, so each can be laid out by type. A null list, parent, reply page or post is
     * skipped rather than failing.
     */
    private void setItemType(TopicCommentList parentList) {
        if (parentList == null) {
            return;
        }
        CommunityPost mMostHotParents = parentList.getParent();
        TopicComment userParentPostList = parentList.getSon();
        if (mMostHotParents != null) {
            mMostHotParents.setItemViewType(TopicDetailVM.getItemType(mMostHotParents));
        }
        if (userParentPostList != null) {
            List<CommunityPost> childPostList = userParentPostList.getList();
            if (childPostList != null && !childPostList.isEmpty()) {
                for (CommunityPost post : childPostList) {
                    if (post != null) {
                        post.setItemViewType(TopicDetailVM.getItemType(post));
                    }
                }
            }
        }
    }
    /**
     * Both initLoad and pullUp feed this, with either a loaded TopicCommentList or an error code
     * and message.
     */
    public LiveDataWrap<TopicCommentList> commentData = new LiveDataWrap<>();
    private boolean isHeat = true; //热度排序
    private boolean isFristPage = true;
    private int commentId = 0;
    /**
     * Only a positive value is sent as a target. Both 0 and -1 make getTargetId return an empty
     * string.
     */
    private int targetId = 0;
    private int action = 0;


    public void setAction(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    /**
     * targetId = 0 不用管
     * targetId = -1 详情，之前加载过
     */
    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    /**
     * 抽屉式跳转时 层楼id
     */
    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentId() {
        return commentId;
    }

    /**
     * pageNum is the next page that pullUp will request, and upPageNum counts pages that lie above
     * the first loaded one. totalPage is refreshed from every response that has a reply page.
     */
    private final int pageSize = 15;
    private int pageNum = 1;
    private int upPageNum = 0;
    private int totalPage = 1;
    private int totalcount;

    public void init(String id) {
        this.newsId = id;
    }

    public void initLoad() {
        // Asks for page 1 but then takes pageNum from the response. This means the page number the
        // server returns, not 1, drives later paging.
        onScopeStart(inforMationHttpApi.getCommentList(getCommentId(),1, pageSize, isHeatSort(), getTargetId(), new OwnedCallback<TopicCommentList>(this) {
            @Override
            public void onSuccess(TopicCommentList parentList) {
                if (parentList != null) {
                    setItemType(parentList);
                    TopicComment userPostList = parentList.getSon();
                    CommunityPost parentMost = parentList.getParent();
                    if (parentList.getSon() != null) {
                        setTotalcount(userPostList.getTotalCount());
                        totalPage = userPostList.getTotalPage();
                        pageNum = userPostList.getPageNum();
                        // getTargetId is non-empty only when targetId is positive. In that case
                        // upPageNum is worked out from the returned page; otherwise no pages are
                        // counted above it.
                        if (!TextUtils.isEmpty(getTargetId())) {
                            pageNum++;
                            List<CommunityPost> childPosts = userPostList.getList();
                            if (!CommonUtils.isEmptyCollection(childPosts)) {
                                // By precedence this reads (size % 15 + size / 15 > 0) ? 1 : 0,
                                // and a non-empty list makes the sum positive, so mod is 1.
                                // Example: server page 3 becomes pageNum 4 after the increment,
                                // giving upPageNum = 4 - 1 - 1 = 2, so hasPullDownMore returns
                                // true.
                                int mod = childPosts.size() % pageSize + childPosts.size() / pageSize > 0 ? 1 : 0;
                                upPageNum = pageNum - 1 - mod;
                            } else {
                                upPageNum = 0;
                            }
                        } else {
                            pageNum++;
                            upPageNum = 0;
                        }
                    }
                }
                // Runs after every successful response, even a null one, so later requests no
                // longer send the target. A failed request leaves targetId unchanged.
                setTargetId(-1);

                commentData.setData(parentList, isFristPage);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                commentData.setError(errCode, errMsg);
            }
        }));
    }

    /**
     * True when initLoad counted at least one page above the loaded one. Only initLoad assigns
     * upPageNum.
     */
    public boolean hasPullDownMore() {
        return upPageNum >= 1;
    }

    /**
     * pageNum is already one past the last loaded page. With totalPage 3, this stays true through
     * the fetch of page 3 and turns false once pageNum reaches 4.
     */
    public boolean hasPullUpMore() {
        return pageNum <= totalPage;
    }

    public void pullUp() {
        // Sends an empty target id and advances pageNum only when the reply page is present. A
        // response without a reply page would therefore lead to the same page being requested
        // again.
        onScopeStart(inforMationHttpApi.getCommentList(getCommentId(),pageNum, pageSize, isHeatSort(), "", new OwnedCallback<TopicCommentList>(this) {
            @Override
            public void onSuccess(TopicCommentList parentList) {
                if (parentList != null) {
                    setItemType(parentList);
                    TopicComment userPostList = parentList.getSon();
                    CommunityPost parentMost = parentList.getParent();
                    if (parentList.getSon() != null) {
                        setTotalcount(userPostList.getTotalCount());
                        totalPage = userPostList.getTotalPage();
                        pageNum++;
                    }
                }
                commentData.setData(parentList, isFristPage);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                commentData.setError(errCode, errMsg);
            }
        }));
    }

    public void addCommitLike(int targetId) {
        onScopeStart(inforMationHttpApi.commitLike(targetId, new OwnedCallback<String>(this) {
            @Override
            public void onSuccess(String result) {
                // Posts the liked id as a string to any subscriber of the KEY_COMMIT_LIKE bus.
                // Failures are ignored.
                LiveEventBus.get("KEY_COMMIT_LIKE", String.class).post("" + targetId);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }
        }));
    }

    public void setHeatSort(boolean attenId) {
        isHeat = attenId;
    }

    public boolean isHeatSort() {
        return isHeat;
    }

    public void setFristPage(boolean fristPage) {
        isFristPage = fristPage;
    }

    public boolean isFristPage() {
        return isFristPage;
    }

    public String getTargetId() {
        if (targetId > 0) {
            return String.valueOf(targetId);
        } else {
            return "";
        }
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public void reportTopic(ReportReason reportReason, int info) {
        // Sends the reason id, the reported item's id as text, the reason name and a fixed 1.
        // reportReason must not be null, because its id and name are read here.
        onScopeStart(personalHttpApi.reportTopic(reportReason.getId(), ""+info,reportReason.getName(),
                1, new ResultCallback2<HttpResponse>() {
                    @Override
                    public void onSuccess(HttpResponse result) {
                        int code = result.getCode();
                        // Only code 200 shows the reported toast, and any other code returns
                        // silently. A request failure shows the no-network message instead.
                        if (code == 200) {
                            ToastUtils.showToast(AppContext.getString(R.string.info_had_report));
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg) {
                        ToastUtils.showToast(AppContext.getString(R.string.info_refresh_no_net));
                    }
                }));
    }
    /**
     * 删除资讯帖子
     */
    public void deleteTopic(String topicId, LifecycleCallback<String> callback) {
        onScopeStart(inforMationHttpApi.deleteTopic(topicId,
                new ResultCallback2<String>() {
                    @Override
                    public void onSuccess(String s) {
                        // Counts the delete as done only when the body parses as JSON and its code
                        // field reads "200". An empty body, another code or a parse error all give
                        // the same failure message with error code 0.
                        try {
                            if (callback == null) {
                                return;
                            }
                            if (TextUtils.isEmpty(s)) {
                                callback.onFailed(0, AppContext.getString(R.string.info_delete_fail_please_try_again));
                                return;
                            }
                            JSONObject jsonObject = new JSONObject(s);
                            String code = jsonObject.optString("code");
                            if ("200".equals(code)) {
                                callback.onSuccess(AppContext.getString(R.string.info_delete_success));
                            } else {
                                callback.onFailed(0, AppContext.getString(R.string.info_delete_fail_please_try_again));
                            }
                        } catch (Exception e) {
                            // Reached only after the null check above has passed, so callback is
                            // non-null here. JSONObject throws on malformed text, which lands
                            // here.
                            callback.onFailed(0, AppContext.getString(R.string.info_delete_fail_please_try_again));
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        // Request failures replace the server's code and message with 0 and the
                        // generic retry text.
                        if (callback != null) {
                            callback.onFailed(0, AppContext.getString(R.string.info_delete_fail_please_try_again));
                        }
                    }
                }));
    }
}
