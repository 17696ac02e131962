/*
 * Loads, pages, publishes and likes comments for a news item, publishing each outcome as a
 * LiveDataResult on its own MutableLiveData field. Top-level and child comments keep separate page
 * counters (15 per page and 100 per page). Each non-empty successful page advances its counter and
 * recomputes its load-more flag from the total page count. The request methods never rewind the
 * counters themselves, so resetSon must run before reloading from page one. Like results go to a
 * CommentBottomSheet that must be supplied through setHelper before praiseComment gets a response.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.CommentBottomSheet;
import com.belnevio.sports.ErrorHelper;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.information.ui.home.bean.CommentBean;
import com.yb.ballworld.information.ui.home.bean.PublishCommentResBean;
import com.yb.ballworld.information.ui.home.bean.SonCommentBeanList;

import java.util.ArrayList;
import java.util.List;

public class CommentVM extends BaseViewModel {

    private ErrorHelper httpApi = new ErrorHelper();
    private InformationHttpApi inforMationHttpApi = new InformationHttpApi();


    /**
     * 评论
     */
    public MutableLiveData<LiveDataResult<List<CommentBean.ListBean>>> commentBeanDatas = new MutableLiveData<>();
    /**
     * 子评论
     */
    public MutableLiveData<LiveDataResult<List<CommentBean.ListBean>>> commentBeanDatasSon = new MutableLiveData<>();
    /**
     * 评论条数
     */
    public MutableLiveData<LiveDataResult<Integer>> commentCounts = new MutableLiveData<>();
    /**
     * 发布评论结果
     */
    public MutableLiveData<LiveDataResult<PublishCommentResBean>> publishcommentresbean = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<Integer>> commitlike = new MutableLiveData<>();
    protected boolean isEnableLoadMore;
    private int pageNum = 1;
    private int pageNum1=1;
    private int pageSize = 15;
    /**
     * 5*20 gives 100 child comments per request.
     */
    private int pageSize1 = 5*20;
    protected boolean isEnableLoadMore1;
    private CommentBottomSheet helper;

    public CommentVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Rewinds both page counters and disables child load-more, but leaves isEnableLoadMore as it
     * was, so a top-level load-more right after a reset still follows the previous result.
     */
    public void resetSon(){
        isEnableLoadMore1 = false;
        pageNum1 = 1;
        pageNum = 1;
    }

    public void setHelper(CommentBottomSheet helper) {
        this.helper = helper;
    }

    /**
     * 发布评论
     */
    public void comment(String newsId, String parentId, String content, String userAppModelId) {

        // A non-null response is posted and toasted as success; a null response only toasts
        // failure and posts nothing, so observers of publishcommentresbean see no change.
        onScopeStart(httpApi.publishComment(newsId, parentId, content, userAppModelId, new ResultCallback2<PublishCommentResBean>() {
            @Override
            public void onSuccess(PublishCommentResBean publishCommentResBean) {
                String msg;
                if (publishCommentResBean != null) {
                    LiveDataResult<PublishCommentResBean> wl = new LiveDataResult<>();
                    wl.setData(publishCommentResBean);
                    publishcommentresbean.setValue(wl);
                    msg = "评论成功";
                } else {
                    msg = "评论失败";
                }

                ToastUtils.showToast(msg);
            }

            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<PublishCommentResBean> wl = new LiveDataResult<>();
                // An empty server message is replaced by a generic network-error text so the
                // observer always gets something to show.
                wl.setError(code, TextUtils.isEmpty(message) ? "网络异常" : message);
                publishcommentresbean.setValue(wl);
            }
        }));

    }

    /**
     * Integer.MAX_VALUE serves as the "all loaded" marker; since isEnableLoadMore starts false,
     * calling this before a successful first requestNewComments always reports all loaded.
     */
    public void loadMoreComments(String newsId, final String parentId, final List<Integer> list, final boolean isReset) {
        if (isEnableLoadMore) {
            requestNewComments(newsId, parentId, list, isReset);
        } else {
            LiveDataResult<List<CommentBean.ListBean>> wl = new LiveDataResult<>();
            wl.setError(Integer.MAX_VALUE, "已加载全部");
            commentBeanDatas.setValue(wl);
        }
    }


    /**
     * 点赞评论
     */
    public void praiseComment(final int position, int commentId) {
        // The helper is told only when the response string is non-empty; position is handed back
        // unchanged so the sheet can update that row.
        onScopeStart(inforMationHttpApi.likeComment(commentId, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                if(!TextUtils.isEmpty(data)){
                    helper.onCommentLiked(position);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                ToastUtils.showToast("点赞失败");
            }
        }));
    }

    /**
     * Requests the page at the current pageNum, which only a non-empty success advances, so
     * repeating after a failure retries the same page.
     */
    public void requestNewComments(String newsId, final String parentId, final List<Integer> list, final boolean isReset) {
        onScopeStart(httpApi.getComments(newsId, parentId, pageNum, pageSize, new ResultCallback2<CommentBean>() {


            @Override
            public void onSuccess(CommentBean commentBean) {
                LiveDataResult<List<CommentBean.ListBean>> wl = new LiveDataResult<>();
                if (commentBean != null && commentBean.getList() != null && !commentBean.getList().isEmpty()) {
                    //评论条数
                    LiveDataResult<Integer> wl1 = new LiveDataResult<>();
                    wl1.setData(commentBean.getTotalCount());
                    commentCounts.setValue(wl1);
                    // Example: on page 1 with 3 total pages the flag becomes true and pageNum
                    // becomes 2; on page 3 the flag becomes false.
                    isEnableLoadMore = pageNum < commentBean.getTotalPage();
                    wl.setSuccessed(true);
                    wl.setData(commentBean.getList());
                    // Integer.MIN_VALUE + 1 tags a non-empty first page, while Integer.MIN_VALUE
                    // below tags an empty first page, so observers can tell refresh success from
                    // no data.
                    if (pageNum == 1) {
                        // 首页刷新成功的标记码
                        wl.setErrorCode(Integer.MIN_VALUE + 1);
                    }

                    ++pageNum;
                } else {
                    // An empty page after the first is posted as data (the bean's list or a new
                    // empty list) rather than an error, and it turns load-more off without
                    // advancing pageNum.
                    if (pageNum > 1) {
                        isEnableLoadMore = false;
                        wl.setData(commentBean != null ? commentBean.getList() : new ArrayList<>());
                    } else {
                        wl.setError(Integer.MIN_VALUE, "暂无数据");
                    }

                }
                commentBeanDatas.setValue(wl);

            }



            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<CommentBean.ListBean>> wl = new LiveDataResult<>();
                wl.setError(code, TextUtils.isEmpty(message) ? "网络异常" : message);
                commentBeanDatas.setValue(wl);
            }
        }));

    }

    /**
     * Child pages use pageNum1 and pageSize1 and pass an empty string as the final query argument;
     * the total count they return overwrites the same commentCounts used by top-level comments.
     */
    public void requestNewCommentsSon(String newsId, final boolean isReset) {
        onScopeStart(inforMationHttpApi.getSonComments(newsId, pageNum1, pageSize1,isReset,"",new ResultCallback2<SonCommentBeanList>() {

            @Override
            public void onSuccess(SonCommentBeanList data) {
                LiveDataResult<List<CommentBean.ListBean>> wl = new LiveDataResult<>();
                if (data != null && data.getSonComments() != null  && data.getSonComments().getList()!=null && !data.getSonComments().getList().isEmpty()) {
                    LiveDataResult<Integer> wl1 = new LiveDataResult<>();
                    wl1.setData(data.getSonComments().getTotalCount());
                    commentCounts.setValue(wl1);

                    // Example: pageNum1 of 1 with 2 total pages keeps child load-more on, and
                    // pageNum1 moves to 2.
                    isEnableLoadMore1 = (pageNum1 < data.getSonComments().getTotalPage()) ;
                    ++pageNum1;
                    wl.setData(data.getSonComments().getList());



                } else {
                    // Unlike top-level comments, an empty child result is an error on every page,
                    // not only the first.
                    wl.setError(Integer.MIN_VALUE, "暂无数据");
                }
                commentBeanDatasSon.setValue(wl);
            }

            @Override
            public void onFailed(int code, String message) {
                LiveDataResult<List<CommentBean.ListBean>> wl = new LiveDataResult<>();
                wl.setError(code, TextUtils.isEmpty(message) ? "网络异常" : message);
                commentBeanDatasSon.setValue(wl);
            }
        }));

    }
}
